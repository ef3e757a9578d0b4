/*
 * Forwards save and delete requests from the record screen to the PostRecord and DeleteRecord use
 * cases. It turns each emitted RecordEntity into a RecordModel through RecordModelDataMapper
 * before handing it to the view. setView must be called before a result arrives, since both
 * callbacks use mView. Only onNext is overridden; other events fall to DefaultSubscriber's own
 * handling.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;

import javax.inject.Inject;

public class StorySpeakRecordPresenter extends BasePresenter<StorySpeakRecordView> {

    private PostRecord mPostRecord;
    private DeleteRecord mDeleteRecord;
    private RecordModelDataMapper mRecordModelDataMapper;

    @Inject
    public StorySpeakRecordPresenter(PostRecord postRecord, DeleteRecord deleteRecord, RecordModelDataMapper recordModelDataMapper) {
        mPostRecord = postRecord;
        mDeleteRecord = deleteRecord;
        mRecordModelDataMapper = recordModelDataMapper;
    }

    /**
     * The use case receives the resource id, the page index and the file path; the index of the
     * mapped result is what the fragment uses as its map key.
     */
    public void saveRecord(long resId, int index, String recordPath) {
        mPostRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity resourceDetailEntity) {
                super.onNext(resourceDetailEntity);

                RecordModel recordModel = mRecordModelDataMapper.transform(resourceDetailEntity);
                mView.saveRecordSuccess(recordModel);

            }

        }, PostRecord.Params.forParams(resId,index, recordPath));
    }

    /**
     * Deletes by record id; the returned entity is mapped so the view gets the page index and file
     * path of the removed recording.
     */
    public void deleteRecord(long recordId) {
        mDeleteRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity resourceDetailEntity) {
                super.onNext(resourceDetailEntity);

                RecordModel recordModel = mRecordModelDataMapper.transform(resourceDetailEntity);
                mView.deleteRecordSuccess(recordModel);

            }

        }, DeleteRecord.Params.forParams(recordId));
    }
}
