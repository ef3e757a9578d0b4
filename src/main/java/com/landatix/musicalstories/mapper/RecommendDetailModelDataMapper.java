/*
 * Builds RecommendDetailModel objects from RecommendDetailEntity data, including its nested
 * resource-connection entries, and converts whole collections by applying the single-item method
 * to each element in order. The constructor is package-private, so only code in this package, such
 * as its factory, can construct it directly.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.RecommendDetailEntity;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.RecommendDetailModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 推荐详情mapper数据转换类
 */
public class RecommendDetailModelDataMapper {

    @Inject
    RecommendDetailModelDataMapper() {

    }

    /**
     * 转换成model
     */
    public RecommendDetailModel transform(RecommendDetailEntity data) {
        // A null entity throws NullPointerException; in the list overload this aborts the
        // conversion at the first null element.
        Preconditions.checkNotNull(data, "不能转换一个空值");
        RecommendDetailModel recommendDetailModel = new RecommendDetailModel();
        recommendDetailModel.setThemeId(data.getThemeId());
        recommendDetailModel.setName(data.getName());
        recommendDetailModel.setDesc(data.getDesc());
        recommendDetailModel.setImg(data.getImg());
        recommendDetailModel.setResUrl(data.getResUrl());
        recommendDetailModel.setShareUrl(data.getShareUrl());
        recommendDetailModel.setDisplayOrder(data.getDisplayOrder());
        recommendDetailModel.setFootmark(data.isFootmark());
        recommendDetailModel.setFootmarkDate(data.getFootmarkDate());
        recommendDetailModel.setThemeType(ThemeType.valueOf(data.getThemeType()));
        // Nested entries are rebuilt one for one in source order, each with both ids copied and
        // its raw subtype converted to a ResourceFunction; two ResConn entries yield two
        // ResConnModel objects.
        final List<RecommendDetailEntity.ResConn> resConnList = data.getResConnList();
        // A null or empty resConnList leaves the model's resConnList untouched, so it keeps
        // whatever RecommendDetailModel starts with rather than receiving an empty list.
        if (null != resConnList && !resConnList.isEmpty()) {
            List<RecommendDetailModel.ResConnModel> resConnModelList = new ArrayList<>();
            for (RecommendDetailEntity.ResConn resConn : resConnList) {
                RecommendDetailModel.ResConnModel resConnModel = new RecommendDetailModel.ResConnModel();
                resConnModel.setFunctionResConnId(resConn.getFunctionResConnId());
                resConnModel.setResConnId(resConn.getResConnId());
                resConnModel.setSubtype(ResourceFunction.valueOf(resConn.getSubtype()));
                resConnModelList.add(resConnModel);
            }
            recommendDetailModel.setResConnList(resConnModelList);
        }
        return recommendDetailModel;
    }

    /**
     * 转换成modellist
     */
    public List<RecommendDetailModel> transform(Collection<RecommendDetailEntity> dataList) {
        List<RecommendDetailModel> recommendDetailModelList;
        // Null or empty input gives the immutable Collections.emptyList(); otherwise a new
        // ArrayList of equal size and order is returned.
        if (null != dataList && !dataList.isEmpty()) {
            recommendDetailModelList = new ArrayList<>();
            for (RecommendDetailEntity data : dataList) {
                recommendDetailModelList.add(this.transform(data));
            }
        } else {
            recommendDetailModelList = Collections.emptyList();
        }
        return recommendDetailModelList;
    }
}
