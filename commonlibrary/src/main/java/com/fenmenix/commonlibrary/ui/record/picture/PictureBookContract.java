/*
 * Pairs the view and presenter interfaces of the picture-book screen. The presenter loads page
 * models for a Course. The view receives them both as a list and as player content, switches to a
 * part at a given position, and takes RecordModel values and a selected position for roles.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import com.fenmenix.commonlibrary.BasePresenter;
import com.fenmenix.commonlibrary.BaseView;
import com.fenmenix.commonlibrary.data.mode.local.RecordModel;
import com.fenmenix.commonlibrary.db.bean.Course;

import java.util.List;

public interface PictureBookContract {
    interface IPictureBookView extends BaseView {

        void setPictureListView(List<PictureBookModel> pictureBookModels);
        void setPicturePlayerView(List<PictureBookModel> pictureBookModels);
        void switchPictureBookPart(PictureBookModel pictureBookModel,int position);
        void setRoleIsExistsRecord(RecordModel isExistsRecord);
        void setRoleName(RecordModel record);
        void setRoleSelectedStatus(int Position);

    }

    interface IPictureBookPresenter extends BasePresenter {

        void getPictureBookImgFromSDCard(Course course);

    }
}
