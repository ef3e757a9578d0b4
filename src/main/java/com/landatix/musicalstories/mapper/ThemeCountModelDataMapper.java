/*
 * Maps theme count entities to theme count models. The raw theme type goes through
 * ThemeType.valueOf and the count is copied. The collection overload maps each element with the
 * single-item transform, and it returns the shared immutable empty list for null or empty input.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ThemeCountEntity;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.ThemeCountModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class ThemeCountModelDataMapper {

    @Inject
    public ThemeCountModelDataMapper(){

    }

    /**
     * Builds a new model per call. A null entity fails the null check with a NullPointerException.
     */
    public ThemeCountModel transform(ThemeCountEntity themeCountEntity){
        Preconditions.checkNotNull(themeCountEntity, "不能转换一个空值");
        ThemeCountModel themeCountModel = new ThemeCountModel();
        themeCountModel.setThemeType(ThemeType.valueOf(themeCountEntity.getThemeType()));
        themeCountModel.setCount(themeCountEntity.getCount());
        return themeCountModel;
    }

    public Collection<ThemeCountModel> transform(Collection<ThemeCountEntity> themeCountEntityCollection){
        Collection<ThemeCountModel> themeCountModelCollection;
        // Null and empty input both produce the empty list instead of null. A null element in a
        // non-empty input fails inside the single-item transform.
        if(themeCountEntityCollection != null && !themeCountEntityCollection.isEmpty()){
            themeCountModelCollection = new ArrayList<>();
            for(ThemeCountEntity themeCountEntity: themeCountEntityCollection){
                themeCountModelCollection.add(transform(themeCountEntity));
            }
        }else{
            themeCountModelCollection = Collections.emptyList();
        }
        return themeCountModelCollection;
    }
}
