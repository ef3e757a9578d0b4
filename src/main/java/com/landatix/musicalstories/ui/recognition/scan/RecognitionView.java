/*
 * Callbacks through which the recognition presenter reports search and resource outcomes and asks
 * for an animation to be played.
 */
package com.landatix.musicalstories.ui.recognition.scan;

import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ImageMatchModel;

import java.io.File;

/**
 * The presenter calls these after its own checks, for example passing hasAssociate as true when
 * earlier briefs were sent.
 */
public interface RecognitionView extends BaseView {

    /**
     * 获取到对应的资源
     *
     * @param model
     */
    void onResourceSuccessful(ImageMatchModel model, String title, File imageFile);

    /**
     * 没有找到匹配资源
     */
    void onResourceNotFound(boolean hasAssociate);

    /**
     * 图片检索失败
     */
    void onImageSearchFail();

    /**
     * 网络错误
     */
    void onNetError();

    /**
     * 播放动画
     *
     * @param entity
     * @param isCamera
     */
    void playAnimation(AnimationEntity entity, boolean isCamera);

}
