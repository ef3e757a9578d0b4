/*
 * Groups a Module, a ResConnBusinessEntity and a ModuleState. It can be built empty and filled
 * through setters, or filled in one constructor call.
 */
package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;

public class FunctionResourceBusiness {

    private Module function;
    private ResConnBusinessEntity resConnBusiness;
    private ModuleState functionState;

    /**
     * All three fields start null here, so callers must set each one they later read.
     */
    public FunctionResourceBusiness() {}

    /**
     * Stores the three references as given, with no null checks. Its parameter types all differ,
     * so a wrong argument order fails to compile.
     */
    public FunctionResourceBusiness(Module function, ResConnBusinessEntity resConnBusiness,
            ModuleState functionState) {
        this.function = function;
        this.resConnBusiness = resConnBusiness;
        this.functionState = functionState;
    }

    public Module getFunction() {
        return function;
    }

    public void setFunction(Module function) {
        this.function = function;
    }

    public ResConnBusinessEntity getResConnBusiness() {
        return resConnBusiness;
    }

    public void setResConnBusiness(ResConnBusinessEntity resConnBusiness) {
        this.resConnBusiness = resConnBusiness;
    }

    public ModuleState getFunctionState() {
        return functionState;
    }

    public void setFunctionState(ModuleState functionState) {
        this.functionState = functionState;
    }
}
