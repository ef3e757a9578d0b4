package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalDownloadModel;
import com.fenmenix.commonlibrary.ui.download.DeleteSuccessListener;
import com.fenmenix.commonlibrary.ui.download.DownloadOnItemClickListener;
import com.fenmenix.commonlibrary.utils.FileSizeUtils;
import com.fenmenix.commonlibrary.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MyAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    /**
     * Group labels, used both as row titles and as keys into mChildrenList. Index 0 is the
     * unfinished group and index 1 the completed group, so at least two entries are required
     * before any grouping is done.
     */
    private List<String> mParents;
    /**
     * Flat list of every download model across both groups. Removals in delete happen here first;
     * the group lists are then rebuilt from it.
     */
    private List<LocalDownloadModel> mLocalDownloadModelList;
    /**
     * Per-label child lists derived from mLocalDownloadModelList. They hold the same model
     * objects, so field changes made through the flat list show up here too.
     */
    private HashMap<String, List<LocalDownloadModel>> mChildrenList;
    private Context mContext;
    private DownloadOnItemClickListener mOnItemClickListener;
    /**
     * True while rows show checkboxes and taps toggle selection instead of only being reported.
     */
    private boolean mIsOpenOperation;
    /**
     * Models currently ticked in operation mode. Membership is decided by LocalDownloadModel's
     * equals and hashCode, and the set is emptied whenever the mode is switched.
     */
    private Set<LocalDownloadModel> mSelectedDownloadModelSet;
    private DeleteSuccessListener mDeleteSuccessListener;

    /**
     * Builds the groups immediately, so parent must already hold both group labels when the
     * adapter is created.
     */
    public MyAdapter(Context context, List<String> parent, List<LocalDownloadModel> localDownloadModelList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        mParents = parent;
        mLocalDownloadModelList = localDownloadModelList;
        mSelectedDownloadModelSet = new HashSet<>();
        mChildrenList = new HashMap<>();
        toDownloadHashMap(mLocalDownloadModelList);
    }

    /**
     * Replaces the course data on every download whose course id matches, not just the first,
     * since one course can appear in several downloads. It does not notify the view, so the new
     * data shows on the next redraw.
     */
    public void updateCourse(LocalCourseModel course) {
        for (int i = 0; i < mLocalDownloadModelList.size(); i++) {
            if (mLocalDownloadModelList.get(i).getLocalCourseModel().getCourseId() == course.getCourseId()) {
                mLocalDownloadModelList.get(i).setLocalCourseModel(course);
            }
        }
    }

    /**
     * 按时间倒序排序
     *
     * @param localDownloadModelList
     */
    private void sort(List<LocalDownloadModel> localDownloadModelList) {
        // Long.compare keeps the result correct for any pair of timestamps, where subtracting them
        // could overflow an int. Arguments are swapped to get descending order: times 300 and 100
        // give 100 before 300 reversed, so 300 comes first.
        Collections.sort(localDownloadModelList, new Comparator<LocalDownloadModel>() {
            @Override
            public int compare(LocalDownloadModel o1, LocalDownloadModel o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
    }


    /**
     * 初始化为HashMap
     *
     * @param downloadEntity
     */
    private void toDownloadHashMap(List<LocalDownloadModel> downloadEntity) {
        // Each call makes fresh lists and replaces both map entries, so the split is always
        // rebuilt from scratch rather than patched. A null list leaves the previous groups
        // untouched.
        if (downloadEntity != null) {
            List<LocalDownloadModel> unfinishedChildren = new ArrayList<>();
            List<LocalDownloadModel> completedChildren = new ArrayList<>();
            mChildrenList.put(mParents.get(0), unfinishedChildren);
            mChildrenList.put(mParents.get(1), completedChildren);
            for (LocalDownloadModel de : downloadEntity) {
                // Anything other than completed, such as paused, pending or progress, counts as
                // unfinished.
                if (de.getStatus() != FileDownloadStatus.completed) {
                    unfinishedChildren.add(de);
                } else {
                    completedChildren.add(de);
                }
            }
            // Sorting happens after the split so each group is ordered on its own, newest first.
            sort(unfinishedChildren);
            sort(completedChildren);
        }
    }

    /**
     * 刷新列表
     *
     * @param task
     */
    public void refreshListView(BaseDownloadTask task) {
        // Finds the first model with the task's download id and copies its byte counts and status
        // onto that shared object.
        if (task != null) {
            for (int i = 0; i < mLocalDownloadModelList.size(); i++) {
                if (mLocalDownloadModelList.get(i).getDownloadId() == task.getId()) {
                    mLocalDownloadModelList.get(i).setSoFarBytes(task.getLargeFileSoFarBytes());
                    mLocalDownloadModelList.get(i).setTotalBytes(task.getLargeFileTotalBytes());
                    mLocalDownloadModelList.get(i).setStatus(task.getStatus());
                    break;
                }
            }
            // Only a completed task can move a row between groups, so regrouping is skipped for
            // plain progress updates and those rows simply redraw in place.
            if (task.getStatus() == FileDownloadStatus.completed) {
                toDownloadHashMap(mLocalDownloadModelList);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return mParents == null ? 0 : mParents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<LocalDownloadModel> list = mChildrenList.get(mParents.get(groupPosition));
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildrenList.get(mParents.get(groupPosition)).get(childPosition);
    }

    /**
     * Group and child ids are plain positions and are not unique across groups, which matches
     * hasStableIds returning false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        // Standard holder pattern: views are looked up once per inflated row and reused through
        // the tag when the list recycles it.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_download_navigation, parent, false);
            holder = new ParentViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_download_navigationTitle);
            holder.mIvIndicator = (ImageView) convertView.findViewById(R.id.iv_download_expandOrCollapseIndicator);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        String downloadParent = mParents.get(groupPosition);
        holder.mIvIndicator.setSelected(isExpanded);
        // Title shows the label with the child count, for example a label with three children
        // reads label(3).
        holder.mTvTitle.setText(downloadParent.concat("(").concat(String.valueOf(getChildrenCount(groupPosition))).concat(")"));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder downloadingViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_download_downloading, parent, false);
            downloadingViewHolder = new ChildViewHolder();
            downloadingViewHolder.mIvDownloadDefaultImg = (ImageView) convertView.findViewById(R.id.iv_downloading_img);
            downloadingViewHolder.mIvCourseResourcesUpdate = (ImageView) convertView.findViewById(R.id.iv_course_resource_update);
            downloadingViewHolder.mTvDownloadUnitAndOrder = (TextView) convertView.findViewById(R.id.tv_downloading_courseUnitOrder);
            downloadingViewHolder.mTvDownloadCourseName = (TextView) convertView.findViewById(R.id.tv_downloading_courseName);
            downloadingViewHolder.mTvDownloadCourseProgressOrCreateTime = (TextView) convertView.findViewById(R.id.tv_downloading_percentProgressOrCreateTime);
            downloadingViewHolder.mTvDownloadCourseTotalLength = (TextView) convertView.findViewById(R.id.tv_downloading_totalLength);
            downloadingViewHolder.mTvDownloadCourseCompleted = (TextView) convertView.findViewById(R.id.tv_downloading_completed);
            downloadingViewHolder.mProgressDownloadProgress = (ProgressBar) convertView.findViewById(R.id.pgb_downloading_progress);
            downloadingViewHolder.mIvDownloadedToPlayer = (ImageView) convertView.findViewById(R.id.iv_downloading_player);
            downloadingViewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            downloadingViewHolder.mViewRoot = convertView.findViewById(R.id.view_root);
            convertView.setTag(downloadingViewHolder);
        } else {
            downloadingViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Child lists hold the same objects as the flat list, so the status read here reflects the
        // latest refreshListView update.
        final LocalDownloadModel localDownloadModel = mChildrenList.get(mParents.get(groupPosition)).get(childPosition);
        LocalCourseModel localCourseModel = localDownloadModel.getLocalCourseModel();

        Glide.with(mContext).load(localCourseModel.getCourseImg())
                .placeholder(R.drawable.download_default_bg)
                .error(R.drawable.download_default_bg)
                .into(downloadingViewHolder.mIvDownloadDefaultImg);

        downloadingViewHolder.mTvDownloadUnitAndOrder.setText(String.format(Locale.getDefault(), "%s(第%d课)", localCourseModel.getCategoryOfCourse().getUnit().getUnitName(), localCourseModel.getCourseSort()));
        downloadingViewHolder.mTvDownloadCourseName.setText(localCourseModel.getCourseName());

        // The update badge appears only when the course has a non-empty new-course URL.
        downloadingViewHolder.mIvCourseResourcesUpdate.setVisibility(TextUtils.isEmpty(localCourseModel.getCourseUrlOfNew()) ? View.GONE : View.VISIBLE);

        // Each case sets every view whose state differs between statuses, because a recycled row
        // may still carry another status's settings. Statuses outside these four cases leave the
        // progress views as the recycled row had them.
        switch (localDownloadModel.getStatus()) {
            // Completed rows hide the progress bar and done-size text and show the download time
            // and course size with a play icon.
            case FileDownloadStatus.completed: {
                downloadingViewHolder.mProgressDownloadProgress.setVisibility(View.GONE);
                downloadingViewHolder.mTvDownloadCourseCompleted.setVisibility(View.GONE);
                downloadingViewHolder.mTvDownloadCourseProgressOrCreateTime.setText(TimeUtil.timeIntervalFormat(localDownloadModel.getTime()));
                downloadingViewHolder.mTvDownloadCourseTotalLength.setText(FileSizeUtils.formatFileSize(localCourseModel.getCourseSize()));
                downloadingViewHolder.mTvDownloadCourseCompleted.setText(FileSizeUtils.formatFileSize(localDownloadModel.getSoFarBytes()));
                downloadingViewHolder.mIvDownloadedToPlayer.setImageResource(R.drawable.ic_download_course_play);
                downloadingViewHolder.mIvDownloadedToPlayer.setVisibility(View.VISIBLE);
            }
            break;
            case FileDownloadStatus.paused: {
                downloadingViewHolder.mProgressDownloadProgress.setVisibility(View.VISIBLE);
                downloadingViewHolder.mTvDownloadCourseCompleted.setVisibility(View.VISIBLE);
                downloadingViewHolder.mTvDownloadCourseProgressOrCreateTime.setText(R.string.download_pause_text);
                // Percent is soFar*100/total in long arithmetic, for example 512 of 2048 bytes
                // gives 51200/2048 = 25. A total of zero or less shows 0 instead of dividing.
                downloadingViewHolder.mProgressDownloadProgress.setProgress(localDownloadModel.getTotalBytes() > 0 ? (int) ((localDownloadModel.getSoFarBytes() * 100) / localDownloadModel.getTotalBytes()) : 0);
                downloadingViewHolder.mTvDownloadCourseTotalLength.setText(FileSizeUtils.formatFileSize(localDownloadModel.getTotalBytes()));
                downloadingViewHolder.mTvDownloadCourseCompleted.setText(String.format(Locale.getDefault(), mContext.getString(R.string.download_complete_file_size), FileSizeUtils.formatFileSize(localDownloadModel.getSoFarBytes())));
                downloadingViewHolder.mIvDownloadedToPlayer.setImageResource(R.drawable.ic_download);
                break;
            }
            case FileDownloadStatus.pending: {
                downloadingViewHolder.mProgressDownloadProgress.setVisibility(View.VISIBLE);
                downloadingViewHolder.mTvDownloadCourseCompleted.setVisibility(View.VISIBLE);
                downloadingViewHolder.mTvDownloadCourseProgressOrCreateTime.setText(R.string.download_awaiting_text);
                downloadingViewHolder.mProgressDownloadProgress.setProgress(localDownloadModel.getTotalBytes() > 0 ? (int) ((localDownloadModel.getSoFarBytes() * 100) / localDownloadModel.getTotalBytes()) : 0);
                downloadingViewHolder.mTvDownloadCourseTotalLength.setText(FileSizeUtils.formatFileSize(localDownloadModel.getTotalBytes()));
                downloadingViewHolder.mTvDownloadCourseCompleted.setText(String.format(Locale.getDefault(), mContext.getString(R.string.download_complete_file_size), FileSizeUtils.formatFileSize(localDownloadModel.getSoFarBytes())));
                downloadingViewHolder.mIvDownloadedToPlayer.setImageResource(R.drawable.ic_download_course_pause);
                break;
            }
            case FileDownloadStatus.progress: {
                downloadingViewHolder.mProgressDownloadProgress.setVisibility(View.VISIBLE);
                downloadingViewHolder.mTvDownloadCourseCompleted.setVisibility(View.VISIBLE);
                // Same percent formula as above, used for both the bar and the text.
                downloadingViewHolder.mProgressDownloadProgress.setProgress((int) ((localDownloadModel.getSoFarBytes() * 100) / localDownloadModel.getTotalBytes()));
                // The %% in the appended pattern prints a literal percent sign after the number,
                // for example 25%.
                downloadingViewHolder.mTvDownloadCourseProgressOrCreateTime.setText(String.format(Locale.getDefault(), mContext.getString(R.string.download_downloading_text) + " %s%%", (localDownloadModel.getSoFarBytes() * 100) / localDownloadModel.getTotalBytes()));
                downloadingViewHolder.mTvDownloadCourseTotalLength.setText(FileSizeUtils.formatFileSize(localDownloadModel.getTotalBytes()));
                downloadingViewHolder.mTvDownloadCourseCompleted.setText(String.format(Locale.getDefault(), mContext.getString(R.string.download_complete_file_size), FileSizeUtils.formatFileSize(localDownloadModel.getSoFarBytes())));
                downloadingViewHolder.mIvDownloadedToPlayer.setImageResource(R.drawable.ic_download_course_pause);
                break;
            }
        }
        // Checkbox visibility, tick state and background are set on every bind so recycled rows
        // don't keep another row's selection.
        downloadingViewHolder.mCheckBox.setVisibility(mIsOpenOperation ? View.VISIBLE : View.GONE);
        downloadingViewHolder.mCheckBox.setChecked(mSelectedDownloadModelSet.contains(localDownloadModel));
        setSelectedItemBgColor(mSelectedDownloadModelSet.contains(localDownloadModel), downloadingViewHolder);
        // Tapping the cover image goes to the pause/resume callback, separate from the row tap
        // that setSelected handles. The listener is read at click time, so setting it later still
        // takes effect.
        downloadingViewHolder.mIvDownloadDefaultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDownloadPauseResume(localDownloadModel);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Toggles selection only in operation mode. The listener is told about every tap in either
     * mode, with a flag that is true when the set is as large as the whole flat list.
     */
    public void setSelected(LocalDownloadModel localDownloadModel) {
        if (mIsOpenOperation) {
            if (mSelectedDownloadModelSet.contains(localDownloadModel)) {
                mSelectedDownloadModelSet.remove(localDownloadModel);
            } else {
                mSelectedDownloadModelSet.add(localDownloadModel);
            }
            notifyDataSetChanged();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDownloadItemClick(localDownloadModel, mSelectedDownloadModelSet, mSelectedDownloadModelSet.size() == mLocalDownloadModelList.size(), mIsOpenOperation);
        }
    }

    private void setSelectedItemBgColor(boolean isSelected, ChildViewHolder downloadingViewHolder) {
        if (isSelected) {
            // Background colour is the only per-row selection cue besides the checkbox.
            downloadingViewHolder.mViewRoot.setBackgroundColor(mContext.getResources().getColor(R.color.item_selected));
        } else {
            downloadingViewHolder.mViewRoot.setBackgroundColor(mContext.getResources().getColor(R.color.item_unselected));
        }
    }

    public boolean isOpenOperation() {
        return mIsOpenOperation;
    }

    /**
     * Entering or leaving the mode always empties the selection, so no ticks carry over between
     * sessions.
     */
    public void openOperation(boolean isOpenOperation) {
        mIsOpenOperation = isOpenOperation;
        mSelectedDownloadModelSet.clear();
        notifyDataSetChanged();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onOpenOperation(mIsOpenOperation);
        }
    }

    /**
     * Acts as a toggle: if every model is already selected it clears them, otherwise it selects
     * all models from both groups. "All" is judged by comparing set size with flat list size.
     */
    public void selectedAllOrCancel() {
        if (mSelectedDownloadModelSet.size() == mLocalDownloadModelList.size()) {
            mSelectedDownloadModelSet.clear();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCancelSelectedAll();
            }
        } else {
            mSelectedDownloadModelSet.clear();
            mSelectedDownloadModelSet.addAll(mLocalDownloadModelList);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSelectedAll(mSelectedDownloadModelSet);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only hands the selection to the listener; nothing is removed here. The adapter drops rows
     * when delete is called.
     */
    public void deleteSelected() {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDeleteSelected(mSelectedDownloadModelSet);
        }
    }

    /**
     * Removes every selected model from the flat list, empties the selection and regroups, since
     * the group lists are separate lists that would still hold the removed models. An empty
     * selection does nothing.
     */
    public void delete() {
        if (mSelectedDownloadModelSet != null && mSelectedDownloadModelSet.size() > 0) {
            for (LocalDownloadModel localDownloadModel : mSelectedDownloadModelSet) {
                mLocalDownloadModelList.remove(localDownloadModel);
            }
            mSelectedDownloadModelSet.clear();
            toDownloadHashMap(mLocalDownloadModelList);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(DownloadOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setDeleteSuccessListener(DeleteSuccessListener deleteSuccessListener) {
        mDeleteSuccessListener = deleteSuccessListener;
    }

    private static class ChildViewHolder {
        private ImageView mIvDownloadDefaultImg;
        private TextView mTvDownloadUnitAndOrder;
        private TextView mTvDownloadCourseName;
        private ImageView mIvCourseResourcesUpdate;
        private TextView mTvDownloadCourseProgressOrCreateTime;
        private TextView mTvDownloadCourseTotalLength;
        private TextView mTvDownloadCourseCompleted;
        private ProgressBar mProgressDownloadProgress;
        private ImageView mIvDownloadedToPlayer;
        private CheckBox mCheckBox;
        private View mViewRoot;
    }

    private static class ParentViewHolder {
        private TextView mTvTitle;
        private ImageView mIvIndicator;
    }

}
