/*
 * Pairs a ResConnBusinessEntity with a ModuleState. Both are set in the only constructor, stored
 * unchecked and replaceable through the setters.
 */
package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.state.ModuleState;

public class RecommendDataResourceBusiness {
    
    private ResConnBusinessEntity resConnBusiness;
    private ModuleState functionState;

    /**
     * There is no no-argument constructor, so every instance starts with both references supplied,
     * though either may be null.
     */
    public RecommendDataResourceBusiness(ResConnBusinessEntity resConnBusiness,
            ModuleState functionState) {
        this.resConnBusiness = resConnBusiness;
        this.functionState = functionState;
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
