/*
 * Presenter for the collection screen that forwards each view-event method to its
 * CollectionContract.View and forwards loadData to the CollectionModel singleton. subscribe,
 * unSubscribe and theIfNoData have empty bodies.
 */
package com.fenmenix.commonlibrary.ui.collection;

import com.fenmenix.commonlibrary.base.BasePresenter;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;

import java.util.List;

public class CollectionPresenter implements BasePresenter, CollectionContract.Presenter {

    private CollectionContract.Model mModel;
    private CollectionContract.View mView;

    /**
     * The model comes from the CollectionModel singleton, so every presenter shares the same DAO
     * holder.
     */
    public CollectionPresenter(CollectionFragment view) {
        mModel = CollectionModel.getCollectionModel();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void theCancelClick() {
        mView.theCancelClick();
    }

    @Override
    public void theAllChecked() {
        mView.theAllChecked();
    }

    @Override
    public void theCancelCheckClick() {
        mView.theCancelCheckClick();
    }

    @Override
    public void theAfterDelete(boolean isThereNoItemLeft) {
        mView.theAfterDelete(isThereNoItemLeft);
    }

    @Override
    public void theShowAllCheckMode() {
        mView.theShowAllCheckMode();
    }

    @Override
    public void theShowCancelCheckMode() {
        mView.theShowCancelCheckMode();
    }

    @Override
    public void theWhenTouchMore() {
        mView.theWhenTouchMore();
    }

    @Override
    public void theIfNoData(boolean isThereNoItemLeft) {

    }

    @Override
    public List<CourseCollection> loadData(long userId) {
        // Passes the user id through unchanged. The result is never null, because
        // CollectionModel.loadData substitutes an empty list.
        return mModel.loadData(userId);
    }
}
