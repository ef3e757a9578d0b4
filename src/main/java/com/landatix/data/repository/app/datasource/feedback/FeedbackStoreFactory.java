package com.landatix.data.repository.app.datasource.feedback;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of FeedbackStore.
 */
@Singleton
public class FeedbackStoreFactory {
    /**
     * Construct a {@link FeedbackStoreFactory}
     */
    @Inject
    FeedbackStoreFactory() {
    }

    /**
     * Create {@link FeedbackStore} to get data from the Cloud API.
     */
    public FeedbackStore createCloudStore() {
        // Takes no dependencies, so every call returns a newly built CloudFeedbackStore.
        return new CloudFeedbackStore();
    }

}
