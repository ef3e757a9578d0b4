/*
 * Maps domain Search results into FunctionModularModel objects, turning the raw theme type into a
 * ThemeType and each theme modular's raw type into a ResourceFunction. The collection overload
 * calls the single-item overload for each search. Unlike the other mappers, it always returns a
 * new mutable ArrayList, even for null or empty input.
 */
package com.landatix.musicalstories.mapper.search;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.search.Search;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.FunctionModularModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SearchModelDataMapper {

    @Inject
    SearchModelDataMapper() {
    }

    public FunctionModularModel transform(Search search) {
        Preconditions.checkNotNull(search, "不能转换一个空值");
        FunctionModularModel functionModularModel = new FunctionModularModel();
        functionModularModel.setFunctionId(search.getFunctionId());
        functionModularModel.setThemeId(search.getThemeId());
        functionModularModel.setThemeType(ThemeType.valueOf(search.getThemeType()));
        functionModularModel.setName(search.getName());
        functionModularModel.setDesc(search.getDesc());
        functionModularModel.setImg(search.getImg());
        functionModularModel.setUrl(search.getUrl());
        functionModularModel.setShareUrl(search.getShareUrl());
        // The search's order value lands in displayOrder, which is the field the model parcels and
        // exposes for sorting.
        functionModularModel.setDisplayOrder(search.getOrder());
        List<Search.ThemeModular> themeModularList = search.getThemeModularList();
        // Without theme modulars the modular list is left unset, not set to an empty list. The
        // model's field then stays null, so readers of getModularList must handle null.
        if (themeModularList != null && !themeModularList.isEmpty()) {
            List<FunctionModularModel.ModularModel> modularModelList = new ArrayList<>();
            for (Search.ThemeModular themeModular : themeModularList) {
                FunctionModularModel.ModularModel modularModel = new FunctionModularModel.ModularModel();
                modularModel.setFunctionResConnId(themeModular.getFunctionResConnId());
                modularModel.setResConnId(themeModular.getResConnId());
                modularModel.setResId(themeModular.getResId());
                // Each modular's raw type is resolved through ResourceFunction.valueOf, so the
                // model carries an enum constant rather than the raw value. Any failure of that
                // lookup propagates out of transform.
                modularModel.setType(ResourceFunction.valueOf(themeModular.getType()));
                modularModelList.add(modularModel);
            }
            functionModularModel.setModularList(modularModelList);
        }
        return functionModularModel;
    }

    public List<FunctionModularModel> transform(Collection<Search> searches) {
        List<FunctionModularModel> functionModularModels = new ArrayList<>();

        // Returns the new ArrayList rather than Collections.emptyList(), so callers may add to the
        // result even when the input was null or empty.
        if (searches == null || searches.isEmpty()) {
            return functionModularModels;
        }

        for (Search search : searches) {
            FunctionModularModel functionModularModel = transform(search);
            if (functionModularModel != null) {
                functionModularModels.add(functionModularModel);
            }
        }

        return functionModularModels;
    }

}
