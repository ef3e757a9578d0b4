package com.landatix.domain.repository.app;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * 类描述：意见反馈仓库
 */
public interface FeedbackRepository {
    /**
     * 提交意见反馈信息
     *
     * @param content  内容
     * @param contact  联系方式
     * @param uploads  图片
     * @return
     */
    Flowable<String> feedback(String content, String contact, List<File> uploads);
}
