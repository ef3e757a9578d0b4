/*
 * Copies VIPStateEntity database rows into domain VIPState objects, taking the id, name, state,
 * valid date and modified date. The list overload accepts null or empty input and skips null
 * elements.
 */
package com.landatix.data.entity.mapper.state;

import com.landatix.data.db.bean.VIPStateEntity;
import com.landatix.domain.entity.bean.state.VIPState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VIPStateEntityDataMapper {

    @Inject
    VIPStateEntityDataMapper() {
    }

    /**
     * Null or empty input returns an empty list; the output never contains null.
     */
    public List<VIPState> transform(Collection<VIPStateEntity> vipStates) {
        List<VIPState> userVips = new ArrayList<>();

        if (null != vipStates && !vipStates.isEmpty()) {
            for (VIPStateEntity vip : vipStates) {
                VIPState vipState = transform(vip);
                if (vipState != null) {
                    userVips.add(vipState);
                }
            }
        }

        return userVips;
    }

    /**
     * Returns null for a null entity; the fields are copied without conversion.
     */
    public VIPState transform(VIPStateEntity vipEntity) {
        if (null == vipEntity) {
            return null;
        }

        VIPState vipState = new VIPState();
        vipState.setId(vipEntity.getId());
        vipState.setName(vipEntity.getName());
        vipState.setState(vipEntity.getState());
        vipState.setValidDate(vipEntity.getValidDate());
        vipState.setModifiedDate(vipEntity.getModifiedDate());

        return vipState;
    }
}
