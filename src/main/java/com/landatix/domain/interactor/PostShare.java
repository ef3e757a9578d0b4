/*
 * Saves a share through ShareRepository.saveShare as a use case yielding a Flowable of
 * ShareEntity. A caller packs twelve values into Params via forParams (content id, theme type,
 * resource type, function, title, image, URL, description, platform, content type, a hasRecord
 * flag and a share id), and buildUseCaseObservable passes them on in that same order. Thread
 * objects go to the UseCase base class; the repository is the only state kept.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ShareEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.share.ShareRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostShare extends UseCase<ShareEntity, PostShare.Params> {

    private ShareRepository shareRepository;

    @Inject
    public PostShare(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                     ShareRepository shareRepository) {
        super(threadExecutor, postExecutionThread);
        this.shareRepository = shareRepository;
    }

    @Override
    protected Flowable<ShareEntity> buildUseCaseObservable(Params params) {
        // Many adjacent parameters share a type (the ints themeType, resourceType, function,
        // platform, contentType; the strings title, image, url, desc), so this order must match
        // saveShare's signature, since a swap would still compile.
        return this.shareRepository.saveShare(params.contentId, params.themeType,
                params.resourceType, params.function, params.title, params.image, params.url,
                params.desc, params.platform, params.contentType, params.hasRecord, params.shareId);
    }

    public static class Params {

        private long contentId;
        private int themeType;
        private int resourceType;
        private int function;
        private String title;
        private String image;
        private String url;
        private String desc;
        private int platform;
        private int contentType;
        /**
         * hasRecord is a primitive boolean, so it is always true or false and cannot be left
         * unset.
         */
        private boolean hasRecord;
        private long shareId;


        /**
         * Private; forParams is the only way to build one, and no value is checked.
         */
        private Params(long contentId, int themeType, int resourceType, int function, String title,
                       String image, String url, String desc, int platform, int contentType,
                       boolean hasRecord, long shareId) {
            this.contentId = contentId;
            this.themeType = themeType;
            this.resourceType = resourceType;
            this.function = function;
            this.title = title;
            this.image = image;
            this.url = url;
            this.desc = desc;
            this.platform = platform;
            this.contentType = contentType;
            this.hasRecord = hasRecord;
            this.shareId = shareId;
        }

        public static Params forParams(long contentId, int themeType, int resourceType, int function,
                                       String title, String image, String url, String desc,
                                       int platform, int contentType, boolean hasRecord, long shareId) {
            return new Params(contentId, themeType, resourceType, function, title, image, url,
                    desc, platform, contentType, hasRecord, shareId);
        }
    }
}
