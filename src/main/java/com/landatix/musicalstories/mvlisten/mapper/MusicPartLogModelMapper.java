/*
 * Turns CustomSheet domain objects into CustomSheetModel objects, field for field the same as
 * CustomSheetModelMapper, with a list overload that delegates to the single transform.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MusicPartLogModelMapper {

    @Inject
    MusicPartLogModelMapper() {
    }

    /**
     * A null sheet is rejected by the Guava check. The id goes through the constructor, and
     * functionId, name, img, count and the delete flag go through setters.
     */
    public CustomSheetModel transform(CustomSheet customSheet) {
        Preconditions.checkNotNull(customSheet);

        CustomSheetModel customSheetModel = new CustomSheetModel(customSheet.getId());

        customSheetModel.setFunctionId(customSheet.getFunctionId());
        customSheetModel.setName(customSheet.getName());
        customSheetModel.setImg(customSheet.getImg());
        customSheetModel.setCount(customSheet.getCount());
        customSheetModel.setCanDeleted(customSheet.isCanDelete());

        return customSheetModel;
    }

    /**
     * Never returns null: null or empty input gives an empty list, otherwise one model per sheet
     * in iteration order.
     */
    public List<CustomSheetModel> transform(Collection<CustomSheet> customSheetCollection) {
        List<CustomSheetModel> customSheetModelList = new ArrayList<>();

        if (customSheetCollection != null && !customSheetCollection.isEmpty()) {
            for (CustomSheet customSheet : customSheetCollection) {
                customSheetModelList.add(transform(customSheet));
            }
        }

        return customSheetModelList;
    }

}
