/*
 * Declares the MVP contract for the collection screen: a model that loads a user's course
 * collection rows, a view with check-mode and delete callbacks, and a presenter that repeats those
 * callbacks and adds a no-data hook and a load call.
 */
package com.fenmenix.commonlibrary.ui.collection;

import com.fenmenix.commonlibrary.db.bean.CourseCollection;

import java.util.List;

public interface CollectionContract {

    public interface Model {
        List<CourseCollection> loadData(long userId);
    }

    public interface View {
        void theCancelClick();
        void theAllChecked();
        void theCancelCheckClick();
        void theAfterDelete(boolean isThereNoItemLeft);
        void theShowAllCheckMode();
        void theShowCancelCheckMode();
        void theWhenTouchMore();
    }

    public interface Presenter {
        void theCancelClick();
        void theAllChecked();
        void theCancelCheckClick();
        void theAfterDelete(boolean isThereNoItemLeft);
        void theShowAllCheckMode();
        void theShowCancelCheckMode();
        void theWhenTouchMore();
        void theIfNoData(boolean isThereNoItemLeft);

        /**
         * In CollectionPresenter this passes the user id straight to the model and returns its
         * list.
         */
        List<CourseCollection> loadData(long userId);
    }

}
