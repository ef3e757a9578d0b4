/*
 * Pairs a Module with its ModuleState so both travel as one value. Neither reference is checked,
 * so either may be null, and both can be replaced through the setters.
 */
package com.landatix.domain.entity.bean.module;

import com.landatix.domain.entity.bean.state.ModuleState;

public class ModuleWithState {

    private Module module;
    private ModuleState moduleState;

    public ModuleWithState(Module module, ModuleState moduleState) {
        this.module = module;
        this.moduleState = moduleState;
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public ModuleState getModuleState() {
        return moduleState;
    }

    public void setModuleState(ModuleState moduleState) {
        this.moduleState = moduleState;
    }
}
