/*
 * Turns stored animation rows into AnimationEntity objects and chooses each one's background
 * music. The bgm type decides the source: a random row of the shared common-bgm table, a file
 * beside the animation's frames, or no path at all. The list overload maps each element through
 * the single-item one and skips nulls.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsCommonBgm;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.AnimationEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 动画数据转换实体赋值
 */
@Singleton
public class AnimationDataMapper {

    @Inject
    public AnimationDataMapper() {
    }

    public AnimationEntity transform(Animations animations) {
        AnimationEntity data = null;
        if (animations != null) {
            data = new AnimationEntity();
            data.setId(animations.getId());
            data.setType(animations.getType());
            // The entity's duration is taken from the stored minimum duration.
            data.setDuration(animations.getMinDuration());
            data.setLoopNum(animations.getLoopNum());
            data.setDir(animations.getDir());
            data.setFrameRelativePath(animations.getFrameRelativePath());
            data.setFps(animations.getFps());
            data.setSource(animations.getSource());

            data.setBgmType(animations.getBgmType());
            data.setBgmLoopNum(animations.getBgmLoopNum());

            if (animations.getBgmType() == 2) {
                // Type 2 reads the whole common-bgm table on every call, through the DBHelper
                // singleton. If the table is empty, the bgm path and source stay unset.
                List<AnimationsCommonBgm> commonBgms = DBHelper.getInstance().getDaoSession().getAnimationsCommonBgmDao().queryBuilder().build().list();
                if (commonBgms != null && commonBgms.size() > 0) {
                    int start = 0;
                    int end = commonBgms.size();
                    // Math.random lies in [0, 1). With 3 rows the product lies in [0, 3), so the
                    // cast gives index 0, 1 or 2 and never 3.
                    int randomIndex = start + (int) (Math.random() * (end - start));
                    data.setBgmPath(commonBgms.get(randomIndex).getPath());
                    data.setBgmSource(commonBgms.get(randomIndex).getSource());
                }
            } else if (animations.getBgmType() == 1) {
                // The relative bgm path is resolved against the animation's directory, so dir "/a"
                // with "m.mp3" gives "/a/m.mp3".
                data.setBgmPath(new File(animations.getDir(), animations.getBgmRelativePath()).getPath());
                data.setBgmSource(animations.getSource());
            } else {
                // Any other type gets no bgm path. Only the source is copied.
                data.setBgmSource(animations.getSource());
            }
        }
        return data;
    }

    public List<AnimationEntity> transform(Collection<Animations> animations) {
        List<AnimationEntity> datas = new ArrayList<>();
        for (Animations animation : animations) {
            AnimationEntity data = transform(animation);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

}
