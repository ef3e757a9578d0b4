/*
 * Presenter for the audition step that saves a recording. It hands the resource id, file type and
 * file path to the PostRecord use case. When a record entity is emitted, it maps the entity to a
 * RecordModel and passes that model to the attached view.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.audition;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;

import javax.inject.Inject;

public class RhythmShootAuditionPresenter extends BasePresenter<RhythmShootAuditionView> {

    private PostRecord postRecord;
    private RecordModelDataMapper recordModelDataMapper;

    @Inject
    public RhythmShootAuditionPresenter(PostRecord postRecord, RecordModelDataMapper recordModelDataMapper) {
        this.postRecord = postRecord;
        this.recordModelDataMapper = recordModelDataMapper;
    }

    /**
     * Only onNext is overridden, so the view hears back only when an entity is emitted; mView
     * comes from BasePresenter and must be attached before that happens.
     */
    public void saveRecord(long resourceId, int fileType, String path) {
        postRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.saveRecordSuccess(recordModel);
            }
        }, PostRecord.Params.forParams(resourceId, fileType, path));
    }
}
