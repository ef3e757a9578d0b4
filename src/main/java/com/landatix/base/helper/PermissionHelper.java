/*
 * Decides whether a module may be opened: a free module always passes; otherwise the requested
 * module state must be permanent or within its validity period.
 */
package com.landatix.base.helper;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.google.common.base.Preconditions;

public class PermissionHelper {

    /**
     * For example, a paid module with state 1 returns true, while state 2 (expired) or 3 (unknown)
     * returns false.
     */
    public static boolean hasPermission(Module module, ModuleState moduleState){
        // Guava's checkNotNull throws NullPointerException on a null module or state before any
        // check runs.
        Preconditions.checkNotNull(module);
        Preconditions.checkNotNull(moduleState);

        //判断模块是否免费，免费模块有权访问
        if(module.isFree()){
            // Free modules skip the state check entirely, so even an expired state grants access
            // here.
            return true;
        }

        //若模块无影响版本，由申请模块状态确认版本
        return moduleState.getState() == PermissionsState.VALIDITY_PERMANENT.getValue()
                || moduleState.getState() == PermissionsState.VALIDITY_IN.getValue();
    }

}
