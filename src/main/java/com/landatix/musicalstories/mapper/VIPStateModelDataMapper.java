/*
 * Maps VIP state entities to VIP state models. The raw state becomes a PermissionsState, and the
 * id, name, valid date and modified date are copied. The collection overload returns a List built
 * from the single-item transform, or the shared immutable empty list for null or empty input.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.state.VIPState;
import com.landatix.musicalstories.model.VIPStateModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VIPStateModelDataMapper {

    @Inject
    public VIPStateModelDataMapper(){

    }

    /**
     * The parameter has the same name as the VIPState type. Inside expressions such as
     * VIPState.getId(), Java resolves that name to the parameter, so these are instance calls on
     * the argument.
     */
    public VIPStateModel transform(VIPState VIPState){
        // A null argument fails here with a NullPointerException.
        Preconditions.checkNotNull(VIPState, "不能转换一个空值");
        VIPStateModel VIPStateModel = new VIPStateModel();
        VIPStateModel.setId(VIPState.getId());
        VIPStateModel.setState(PermissionsState.valueOf(VIPState.getState()));
        VIPStateModel.setName(VIPState.getName());
        VIPStateModel.setValidDate(VIPState.getValidDate());
        VIPStateModel.setModifiedDate(VIPState.getModifiedDate());
        return VIPStateModel;
    }

    public List<VIPStateModel> transform(Collection<VIPState> VIPStateCollection){
        List<VIPStateModel> VIPStateModelCollection;
        // Null and empty input give the immutable empty list. A null element in a non-empty input
        // fails the single-item null check.
        if(VIPStateCollection != null && !VIPStateCollection.isEmpty()){
            VIPStateModelCollection = new ArrayList<>();
            for(VIPState VIPState: VIPStateCollection){
                VIPStateModelCollection.add(transform(VIPState));
            }
        }else{
            VIPStateModelCollection = Collections.emptyList();
        }
        return VIPStateModelCollection;
    }
}
