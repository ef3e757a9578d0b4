/*
 * Turns a server recommendation-detail response into a list of RecommendDetailEntity, one per
 * function entry, in server order. Each entry is enriched from the local database: the theme table
 * gives its category, and a RecommendNotes row matching both the theme and the given functionId
 * marks it with a footmark and its date. Module entries are copied into ResConn objects.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.RecommendNotes;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.RecommendNotesDao;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerRecommendDetailEntity;
import com.landatix.domain.entity.bean.RecommendDetailEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecommendDetailDataMapper {
    /**
     * Package-private constructor, so instances come through Dagger injection or from code in the
     * same package.
     */
    @Inject
    RecommendDetailDataMapper() {
    }

    /**
     * Returns null, not an empty list, when the function list is null or empty, and getData() must
     * be non-null. functionId is used only to match notes rows.
     */
    public List<RecommendDetailEntity> transform(ServerRecommendDetailEntity recommendDetailEntity, long functionId) {
        List<ServerRecommendDetailEntity.RecommendFunction> functionList = recommendDetailEntity.getData().getFunctionList();
        if (functionList == null || functionList.isEmpty()) return null;
        // Both DAOs are fetched once and reused for every function in the loop.
        ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
        RecommendNotesDao recommendNotesDao = DBHelper.getInstance().getDaoSession().getRecommendNotesDao();
        List<RecommendDetailEntity> list = new ArrayList<>();
        for (ServerRecommendDetailEntity.RecommendFunction function : functionList) {
            RecommendDetailEntity recommendDetailEntity1 = new RecommendDetailEntity();
            recommendDetailEntity1.setThemeId(function.getThemeId());
            recommendDetailEntity1.setName(function.getName());
            recommendDetailEntity1.setDesc(function.getDesc());
            recommendDetailEntity1.setImg(function.getImg());
            recommendDetailEntity1.setResUrl(function.getResUrl());
            recommendDetailEntity1.setShareUrl(function.getShareUrl());
            recommendDetailEntity1.setDisplayOrder(function.getDisplayOrder());
            Theme theme = themeDao.queryBuilder()
                    .where(ThemeDao.Properties.Id.eq(function.getThemeId())).build().unique();
            if (theme != null) {
                recommendDetailEntity1.setThemeType((int) theme.getCategory());
            }

            // unique() throws if more than one notes row matches the theme and function pair. When
            // none matches, the footmark is left unset.
            RecommendNotes recommendNotes = recommendNotesDao.queryBuilder()
                    .where(RecommendNotesDao.Properties.ThemeId.eq(function.getThemeId()),
                            RecommendNotesDao.Properties.FunctionId.eq(functionId)).build().unique();
            if (recommendNotes != null) {
                recommendDetailEntity1.setFootmark(true);
                recommendDetailEntity1.setFootmarkDate(recommendNotes.getDate());
            }
            List<ServerRecommendDetailEntity.Modular> modularList = function.getModularList();
            // With a null or empty module list, setResConnList is never called, so the entity
            // keeps whatever default its class gives.
            if (modularList != null && !modularList.isEmpty()) {
                List<RecommendDetailEntity.ResConn> resConnList = new ArrayList<>();
                for (ServerRecommendDetailEntity.Modular modular : modularList) {
                    RecommendDetailEntity.ResConn resConn = new RecommendDetailEntity.ResConn();
                    resConn.setFunctionResConnId(modular.getFunctionResConnId());
                    resConn.setResConnId(modular.getResConnId());
                    resConn.setSubtype(modular.getSubtype());
                    resConnList.add(resConn);
                }
                recommendDetailEntity1.setResConnList(resConnList);
            }
            list.add(recommendDetailEntity1);
        }
        return list;
    }
}
