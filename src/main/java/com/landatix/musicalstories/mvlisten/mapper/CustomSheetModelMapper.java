/*
 * Converts CustomSheet domain objects into CustomSheetModel view objects, either one at a time or
 * as a list. The list overload sends each element through the single-object transform, so both
 * paths copy the same fields.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CustomSheetModelMapper {

    /**
     * The constructor is package-private and marked for injection, so instances come from the
     * injector or from the factory in this package.
     */
    @Inject
    CustomSheetModelMapper() {
    }

    /**
     * The id goes in through the constructor and five more fields are copied by setter; the domain
     * flag read by isCanDelete lands in setCanDeleted. A null argument fails at once with a
     * NullPointerException from the Guava check.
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
     * Always returns a new list, empty when the collection is null or empty. Elements keep the
     * collection's iteration order, and a null element throws through the single transform.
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
