/*
 * Holds a ResConnBusinessEntity and a ModuleState, filled only through setters.
 */
package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.state.ModuleState;

public class TimeLimitedFreeDetailBusiness {

    /**
     * With only the default constructor, both fields are null until their setters run.
     */
    private ResConnBusinessEntity resConnBusiness;
    private ModuleState functionState;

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
