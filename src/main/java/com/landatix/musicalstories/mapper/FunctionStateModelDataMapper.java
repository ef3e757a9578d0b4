/*
 * Converts ModuleState entities into FunctionStateModel objects. It copies id, validDate and
 * modifiedDate and turns the raw state into a PermissionsState through valueOf. The collection
 * overload maps each element with the single overload and keeps iteration order.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.base.model.FunctionStateModel;
import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 模块数据转换
 */

public class FunctionStateModelDataMapper {

    @Inject
    public FunctionStateModelDataMapper(){

    }

    public FunctionStateModel transform(ModuleState entity){
        // A null entity throws a NullPointerException here, and inside the collection overload it
        // aborts the whole conversion.
        Preconditions.checkNotNull(entity,"不能转换一个空值");
        FunctionStateModel model = new FunctionStateModel();
        model.setId(entity.getId());
        model.setState(PermissionsState.valueOf(entity.getState()));
        model.setValidDate(entity.getValidDate());
        model.setModifiedDate(entity.getModifiedDate());
        return model;
    }

    public List<FunctionStateModel> transform(Collection<ModuleState> collection){
        List<FunctionStateModel> result;
        if(collection != null && !collection.isEmpty()){
            result = new ArrayList<>();

            for (ModuleState entity : collection) {
                result.add(transform(entity));
            }

        }else {

            // Null or empty input returns the shared immutable empty list rather than a new
            // ArrayList.
            result = Collections.emptyList();
        }
        return result;
    }
}
