/*
 * Links the record screen to two domain use cases, one that saves a recording and one that deletes
 * it, and writes the edited category tree to an XML file. Each use-case result is mapped to a
 * GuLiYuRecordModel and handed to the attached view. The view must be set through setView before
 * any of these calls.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.DeleteGuLiYuRecord;
import com.landatix.domain.interactor.PostGuLiYuRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class GuLiYuRecordPresenter extends BasePresenter<GuLiYuRecordView> {

    private PostGuLiYuRecord postGuLiYuRecord;
    private DeleteGuLiYuRecord deleteGuLiYuRecord;
    private GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper;

    @Inject
    public GuLiYuRecordPresenter(PostGuLiYuRecord postGuLiYuRecord, DeleteGuLiYuRecord deleteGuLiYuRecord,
                                 GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper) {
        this.postGuLiYuRecord = postGuLiYuRecord;
        this.deleteGuLiYuRecord = deleteGuLiYuRecord;
        this.guLiYuRecordModelDataMapper = guLiYuRecordModelDataMapper;
    }

    void saveGuLiYuRecord(String categoryId, String subCategoryId, String audioId, String path) {
        // Only onNext is overridden, so errors and completion are handled by DefaultSubscriber.
        // The mapped model reaches saveRecordSuccess, which stores it under its audio id.
        postGuLiYuRecord.execute(new DefaultSubscriber<GuLiYuRecordEntity>() {
            @Override
            public void onNext(GuLiYuRecordEntity entity) {
                super.onNext(entity);
                GuLiYuRecordModel postRecord = guLiYuRecordModelDataMapper.transform(entity);
                mView.saveRecordSuccess(postRecord);
            }
        }, PostGuLiYuRecord.Params.forParams(categoryId, subCategoryId, audioId, path));
    }

    void deleteGuLiYuRecord(String categoryId, String subCategoryId, String audioId) {
        // The entity returned by the delete is mapped and passed to deleteRecordSuccess, which
        // uses its path and audio id to remove the file and the map entry.
        deleteGuLiYuRecord.execute(new DefaultSubscriber<GuLiYuRecordEntity>() {
            @Override
            public void onNext(GuLiYuRecordEntity model) {
                super.onNext(model);
                GuLiYuRecordModel deleteRecord = guLiYuRecordModelDataMapper.transform(model);
                mView.deleteRecordSuccess(deleteRecord);
            }
        }, DeleteGuLiYuRecord.Params.forParams(categoryId, subCategoryId, audioId));
    }

    /**
     * The write runs on the calling thread and replaces the file's contents. The alias makes
     * "Categorys" the root element of the list, and processAnnotations applies the XStream
     * annotations on GuLiYuCategory. If the file cannot be opened, the error is only printed. The
     * stream is closed in the finally block if it was opened, and saveCustomSuccess runs
     * afterwards whether or not the file opened.
     */
    void saveEditXml(List<GuLiYuCategory> categories, String configFilePath) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(configFilePath);
            XStream xStream = new XStream(new Xpp3Driver());
            xStream.alias("Categorys", List.class);
            xStream.processAnnotations(GuLiYuCategory.class);
            xStream.toXML(categories, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mView.saveCustomSuccess();
    }
}
