/*
 * Maps stored recommended music sheets to domain RecommendSheet objects, passing the id to the
 * constructor and copying name, image, count and order. The collection method applies this to each
 * element.
 */
package com.landatix.data.entity.mapper.music;

import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.domain.entity.bean.music.RecommendSheet;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class RecommendSheetEntityDataMapper {
    @Inject
    RecommendSheetEntityDataMapper() {
    }

    /**
     * A null entity yields null, which the collection method filters out.
     */
    public RecommendSheet transform(MusicRecommendSheetEntity entity){
        RecommendSheet sheet = null;
        if(entity!=null){
            sheet = new RecommendSheet(entity.getId());
            sheet.setName(entity.getName());
            sheet.setImg(entity.getImg());
            sheet.setCount(entity.getCount());
            sheet.setOrder(entity.getOrder());
        }
        return sheet;
    }



    /**
     * The collection must not be null, because it is iterated without a check; null elements map
     * to null and are left out.
     */
    public List<RecommendSheet> transform(Collection<MusicRecommendSheetEntity> entityCollection){
        List<RecommendSheet> sheets = new ArrayList<>();
        RecommendSheet sheet;
        for (MusicRecommendSheetEntity entity : entityCollection) {
            sheet = this.transform(entity);
            if (sheet != null) {
                sheets.add(sheet);
            }
        }
        return sheets;
    }
}
