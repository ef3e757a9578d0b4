package com.landatix.data.repository.app.datasource.feedback;

import com.landatix.data.entity.ServerFeedbackEntity;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * Implementations send the content, contact and attached files, and emit the server's response
 * entity.
 */
public interface FeedbackStore {

    /**
     * Get an {@link Flowable} which will emit a ServerFeedbackEntity feedback.
     */
    Flowable<ServerFeedbackEntity> feedback(String content, String contact, List<File> files);
}
