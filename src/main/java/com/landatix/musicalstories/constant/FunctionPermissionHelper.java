/*
 * Decides whether a module, or a resource in it, may be used: free items pass, otherwise the state
 * must be VALIDITY_IN or VALIDITY_PERMANENT.
 */
package com.landatix.musicalstories.constant;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.landatix.base.model.FunctionStateModel;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;

public class FunctionPermissionHelper {

    /**
     * 判断对应的功能是否有权限。
     */
    public static boolean hasPermission(ModuleModel moduleModel, LongSparseArray<FunctionStateModel> functionPermissionsArray) {
        // moduleModel must be non-null; a free module passes even when the array is null.
        if (moduleModel.isFree()) {
            return true;
        }
        if (functionPermissionsArray == null) {
            return false;
        }
        // A module id with no entry counts as no permission.
        FunctionStateModel functionStateModel = functionPermissionsArray.get(moduleModel.getId());
        if (functionStateModel == null) {
            return false;
        }
        return functionStateModel.getState() == PermissionsState.VALIDITY_IN || functionStateModel.getState() == PermissionsState.VALIDITY_PERMANENT;
    }

    public static boolean hasPermission(ModuleModel moduleModel, ResourceModel resourceModel) {
        // Checks run in order: module free, resource free, demo URL present, stored permission; a
        // non-free module needs a non-null resourceModel.
        if (moduleModel == null) {
            return false;
        }
        if (moduleModel.isFree()) {
            return true;
        }
        if (resourceModel.isFree()) {
            return true;
        }
        // TextUtils.isEmpty covers null and "", so any non-empty demo URL grants access.
        if (!TextUtils.isEmpty(resourceModel.getDemoUrl())) {
            return true;
        }
        PermissionsModel permissionsModel = resourceModel.getPermissions();
        if (permissionsModel == null) {
            return false;
        }
        return permissionsModel.getState() == PermissionsState.VALIDITY_PERMANENT || permissionsModel.getState() == PermissionsState.VALIDITY_IN;
    }

}
