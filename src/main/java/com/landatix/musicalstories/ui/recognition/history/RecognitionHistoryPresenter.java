/*
 * Loads saved recognition records, maps them to view models, groups them by their year-month-day
 * key on an IO thread and hands the newest-first groups to the attached view, or shows the empty
 * state. Deletion collects the chosen records' ids, runs the delete interactor, and on success
 * passes the same model list back to the view. The two interactors and the mapper arrive through
 * the injected constructor and are only read afterwards.
 */
package com.landatix.musicalstories.ui.recognition.history;

import android.util.ArrayMap;

import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.domain.interactor.RecognitionHistoryDelete;
import com.landatix.domain.interactor.RecognitionHistoryGet;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.RecognitionHistoryModelDataMapper;
import com.landatix.musicalstories.model.RecognitionHistoryModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * 识别记录的Presenter view和interactor的中间调度器
 * </p>
 */

public class RecognitionHistoryPresenter extends BasePresenter<RecognitionHistoryView> {

    private RecognitionHistoryGet historyGet;
    private RecognitionHistoryDelete historyDelete;
    private RecognitionHistoryModelDataMapper historyModelDataMapper;

    @Inject
    public RecognitionHistoryPresenter(RecognitionHistoryGet get,
                                       RecognitionHistoryDelete delete,
                                       RecognitionHistoryModelDataMapper mapper) {
        historyGet = get;
        historyDelete = delete;
        historyModelDataMapper = mapper;
    }

    /**
     * 获取识别记录数据
     */
    void getHistories() {

        // The query runs with null parameters. A null or empty result shows the empty state
        // directly. A non-empty one is mapped on the delivering thread and then grouped
        // asynchronously by groupBy, which chooses between content and empty.
        historyGet.execute(new DefaultSubscriber<List<RecognitionHistoryEntity>>() {
            @Override
            public void onNext(List<RecognitionHistoryEntity> value) {
                super.onNext(value);
                if (value == null || value.isEmpty()) {
                    mView.showEmpty();
                } else {

                    List<RecognitionHistoryModel> models = historyModelDataMapper.transform(value);
                    groupBy(models);

                }
            }
        }, null);

    }

    /**
     * 删除选中的历史记录
     */
    void deleteHistories(List<RecognitionHistoryModel> list) {
        // Ids follow the order of the given list; an empty list still runs the delete, with an
        // empty id list.
        List<Long> ids = new ArrayList<>();
        for (RecognitionHistoryModel model : list) {
            ids.add(model.getId());
        }

        historyDelete.execute(new DefaultSubscriber<List<Long>>() {

            @Override
            public void onNext(List<Long> value) {
                super.onNext(value);
                // The view receives the caller's model list rather than the ids the interactor
                // emits, so it can remove exactly the items it passed in.
                mView.historyDeleteSuccessful(list);
            }
        }, RecognitionHistoryDelete.Params.forParams(ids));
    }


    void groupBy(List<RecognitionHistoryModel> list) {
        // Grouping and sorting run on an IO scheduler and the result is observed on the Android
        // main thread, so the view is only touched there.
        Single.create(new SingleOnSubscribe<List<RecognitionHistoryModelGroup>>() {
            @Override
            public void subscribe(SingleEmitter<List<RecognitionHistoryModelGroup>> emitter) throws Exception {
                emitter.onSuccess(transform(list));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupList -> {
                    if (groupList == null || groupList.isEmpty()) {
                        mView.showEmpty();
                    } else {
                        mView.showContent();
                        mView.renderRecognitionHistory(groupList);
                    }
                }, e -> {
                });
    }

    /**
     * Buckets models by getYearMonthDay, keeping input order inside each bucket, then sorts the
     * buckets. For keys A, B, A the result is two groups: A holds the first and third model and B
     * the second. Every group gets at least one model, which the comparator's get(0) relies on.
     */
    private ArrayList<RecognitionHistoryModelGroup> transform(List<RecognitionHistoryModel> list) {

        ArrayMap<String, RecognitionHistoryModelGroup> datas = new ArrayMap<>();

        for (RecognitionHistoryModel model : list) {
            RecognitionHistoryModelGroup group = datas.get(model.getYearMonthDay());
            if (group == null) {
                group = new RecognitionHistoryModelGroup();
            }
            group.setYearMonthDay(model.getYearMonthDay());

            List<RecognitionHistoryModel> tempList = group.getHistoryModels();
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(model);
            group.setHistoryModels(tempList);

            datas.put(model.getYearMonthDay(), group);

        }

        // ArrayMap iterates in the hash order of its keys, not insertion order, so only the sort
        // below fixes the final order.
        ArrayList<RecognitionHistoryModelGroup> result = new ArrayList<>(datas.values());

        // 按日期倒序排列
        Collections.sort(result, new Comparator<RecognitionHistoryModelGroup>() {
            @Override
            public int compare(RecognitionHistoryModelGroup o1, RecognitionHistoryModelGroup o2) {
                List<RecognitionHistoryModel> leftList = o1.getHistoryModels();
                List<RecognitionHistoryModel> rightList = o2.getHistoryModels();
                // The arguments are swapped to sort descending by each group's first model date.
                // If o1 leads with 200 and o2 with 100, Long.compare(100, 200) is negative, so the
                // 200 group comes first.
                return Long.compare(rightList.get(0).getDate(), leftList.get(0).getDate());
            }
        });

        return result;
    }


}
