/*
 * Converts custom music sheets between their stored form and the domain CustomSheet, in both
 * directions. Reading maps one entity or a whole collection; writing builds a new entity from a
 * domain sheet.
 */
package com.landatix.data.entity.mapper.music;

import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.domain.entity.bean.music.CustomSheet;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class CustomSheetEntityDataMapper {
    @Inject
    CustomSheetEntityDataMapper() {

    }

    public CustomSheet transform(MusicCustomSheetEntity entity){
        CustomSheet result = null;
        if(entity!=null){
            result = new CustomSheet(entity.getId());
            result.setFunctionId(entity.getFunctionId());
            result.setName(entity.getName());
            result.setImg(entity.getImg());
            result.setCount(entity.getCount());
            // Stored value 1 means deletable; any other value maps to false.
            result.setCanDelete(entity.getCanDelete()==1);
        }
        return result;
    }

    /**
     * The collection must not be null, because it is iterated without a check; null elements are
     * skipped.
     */
    public List<CustomSheet> transform(Collection<MusicCustomSheetEntity> entityCollection){
        List<CustomSheet> sheets = new ArrayList<>();
        CustomSheet sheet;
        for (MusicCustomSheetEntity entity : entityCollection) {
            sheet = this.transform(entity);
            if (sheet != null) {
                sheets.add(sheet);
            }
        }
        return sheets;
    }

    public MusicCustomSheetEntity transform(CustomSheet localSheet){
        MusicCustomSheetEntity result = null;
        if(localSheet==null){
            return result;
        }
        // Only function id, name and date are copied, so id, img and count are not written.
        // canDelete is fixed at 1, so the sheet reads back as deletable.
        result = new MusicCustomSheetEntity();
        result.setFunctionId(localSheet.getFunctionId());
        result.setName(localSheet.getName());
        result.setDate(localSheet.getDate());
        result.setCanDelete(1);
        return result;
    }
}
