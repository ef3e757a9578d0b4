/*
 * Sends user feedback with attached files through a cloud feedback store and reduces the server's
 * reply entity to its info string.
 */
package com.landatix.data.repository.app;

import com.landatix.data.entity.BaseEntity;
import com.landatix.data.repository.app.datasource.feedback.FeedbackStore;
import com.landatix.data.repository.app.datasource.feedback.FeedbackStoreFactory;
import com.landatix.domain.repository.app.FeedbackRepository;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link FeedbackRepository} for retrieving data.
 */
@Singleton
public class FeedbackDataRepository implements FeedbackRepository {
    private final FeedbackStoreFactory feedbackStoreFactory;

    /**
     * Constructs a {@link FeedbackRepository}.
     */
    @Inject
    FeedbackDataRepository(FeedbackStoreFactory feedbackStoreFactory) {
        this.feedbackStoreFactory = feedbackStoreFactory;
    }

    @Override
    public Flowable<String> feedback(String content, String contact, List<File> files) {
        // No local or cached path is chosen here: every call builds a new cloud store from the
        // factory.
        final FeedbackStore feedbackStore = this.feedbackStoreFactory.createCloudStore();
        // The reply entity is a BaseEntity, so getInfo reduces it to the text the caller receives.
        return feedbackStore.feedback(content, contact, files).map(BaseEntity::getInfo);
    }
}
