/*
 * Handles image recognition: matching an uploaded query against cloud resources, fetching cut
 * scenes, and keeping a local history of recognized images. The match path chains two cloud calls.
 * It first uploads resource read records, then asks the recognition cloud store for a match,
 * caches the raw result and maps it. Cut scenes come from their own store, and the three history
 * operations go to the disk store. The only state the class holds is the injected cache, which the
 * match path writes to.
 */
package com.landatix.data.repository.other;

import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.entity.mapper.CutScenesDataMapper;
import com.landatix.data.entity.mapper.ImageMatchEntityDataMapper;
import com.landatix.data.entity.mapper.RecognitionHistoryEntityDataMapper;
import com.landatix.data.repository.other.datasource.recognition.RecognitionStore;
import com.landatix.data.repository.other.datasource.recognition.RecognitionStoreFactory;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;
import com.landatix.domain.entity.bean.CutScenesEntity;
import com.landatix.domain.entity.bean.ImageMatchEntity;
import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.domain.repository.RecognitionRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecognitionDataRepository implements RecognitionRepository {

    private RecognitionCache recognitionCache;
    private RecognitionStoreFactory recognitionStoreFactory;
    private ResourceStoreFactory resourceStoreFactory;
    private ImageMatchEntityDataMapper checkImageEntityDataMapper;
    private CutScenesDataMapper cutScenesDataMapper;
    private RecognitionHistoryEntityDataMapper historyEntityDataMapper;

    /**
     * Constructs a {@link RecognitionDataRepository}.
     */
    @Inject
    public RecognitionDataRepository(RecognitionCache recognitionCache,
                                     RecognitionStoreFactory recognitionStoreFactory,
                                     ResourceStoreFactory resourceStoreFactory,
                                     ImageMatchEntityDataMapper checkImageEntityDataMapper,
                                     CutScenesDataMapper cutScenesDataMapper,
                                     RecognitionHistoryEntityDataMapper historyEntityDataMapper) {
        this.recognitionCache = recognitionCache;
        this.recognitionStoreFactory = recognitionStoreFactory;
        this.resourceStoreFactory = resourceStoreFactory;
        this.checkImageEntityDataMapper = checkImageEntityDataMapper;
        this.cutScenesDataMapper = cutScenesDataMapper;
        this.historyEntityDataMapper = historyEntityDataMapper;
    }

    @Override
    public Flowable<ImageMatchEntity> getImageMatchResource(String uploadJsonStr) {

        // The cloud store is made once, when the method is called, and the flatMap lambda below
        // reuses that one instance for every emitted value.
        RecognitionStore cloudStore = this.recognitionStoreFactory.createCloud();

        return this.resourceStoreFactory.createCloud()
                .uploadResourceReadRecord()
                .flatMap((value) -> {
                     return cloudStore.getMatchResource(uploadJsonStr);
                 })
                .doOnNext(recognitionCache::putResource)
                .map(checkImageEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<CutScenesEntity>> getCutScenes() {
        return this.recognitionStoreFactory.createCutScenes()
                .getCutScenes()
                .map(cutScenesDataMapper::transform);
    }

    @Override
    public Flowable<RecognitionHistoryEntity> saveRecognitionHistory(final String imagePath) {
        // The same mapper serves both the single saved record here and the list in
        // getRecognitionHistory, through two transform methods that share a name.
        return this.recognitionStoreFactory.createDisk()
                .saveRecognitionHistory(imagePath)
                .map(historyEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<RecognitionHistoryEntity>> getRecognitionHistory() {
        return this.recognitionStoreFactory.createDisk()
                .getRecognitionHistory()
                .map(historyEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<Long>> deleteRecognitionHistory(List<Long> ids) {
        // The ids the disk store emits are passed through with no mapping.
        return this.recognitionStoreFactory.createDisk()
                .deleteRecognitionHistory(ids);
    }
}
