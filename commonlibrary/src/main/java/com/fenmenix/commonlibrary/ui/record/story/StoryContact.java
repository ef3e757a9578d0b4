/*
 * Pairs a view contract, which takes a story list, a role record, a selected role position and a
 * role's recording status, with a presenter contract that loads a course's story files from
 * external storage.
 */
package com.fenmenix.commonlibrary.ui.record.story;

import com.fenmenix.commonlibrary.BasePresenter;
import com.fenmenix.commonlibrary.BaseView;
import com.fenmenix.commonlibrary.data.mode.local.RecordModel;
import com.fenmenix.commonlibrary.db.bean.Course;

import java.util.List;

public interface StoryContact {

    /**
     * Builds on BaseView with the four story-specific setters.
     */
    interface IStoryView extends BaseView {

        /**
         * 设置故事文件列表
         * @param list
         */
        void setStoryList(List<StoryModel> list);

        /**
         * 设置角色
         * @param item
         */
        void setRoleName(RecordModel item);

        /**
         * 设置当前选中的角色
         * @param position
         */
        void setRoleSelectedStatus(int position);

        /**
         * 设置当前角色是否存在录音
         * @param item
         */
        void setRoleIsExistsRecord(RecordModel item);
    }

    /**
     * Builds on BasePresenter with one loader that takes a Course.
     */
    interface IStoryPresenter extends BasePresenter {

        /**
         * 获取SD卡上的课程数据
         * @param course
         */
        void getStoryFileFromSDCard(Course course);

    }

}
