/*
 * Pairs a Module with its ModuleState. Both are supplied in the only constructor and can be
 * replaced through the setters, and neither is null-checked.
 */
package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;

public class PurchasedBusiness {

    private Module function;
    private ModuleState functionState;

    public PurchasedBusiness(Module function, ModuleState functionState) {
        this.function = function;
        this.functionState= functionState;
    }

    public Module getFunction() {
        return function;
    }

    public void setFunction(Module function) {
        this.function = function;
    }

    public ModuleState getFunctionState() {
        return functionState;
    }

    public void setFunctionState(ModuleState functionState) {
        this.functionState = functionState;
    }
}
