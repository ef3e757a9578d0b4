/*
 * Section adapter for a vlayout DelegateAdapter that shows one row describing a single role-record
 * works: thumbnail, name, progress bar, percentage text and creator nickname. The row exists even
 * before data arrives. setRoleRecordWorks stores the model and triggers a rebind, and
 * onBindViewHolder fills the views only once a model is present. The layout helper is supplied by
 * the caller and returned unchanged, so the parent DelegateAdapter can place this section.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.widget.RoleRecordListProgress;

import java.util.Locale;

public class StoryRoleRecordDetailWorksAdapter extends DelegateAdapter.Adapter<StoryRoleRecordDetailWorksAdapter.StoryRoleRecordDetailWorksViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private RoleRecordWorksModel mRoleRecordWorksModel;

    /**
     * Replacing the model and calling notifyDataSetChanged is the only way new data reaches the
     * row; passing null leaves the previously bound views untouched on the next bind, since
     * binding skips a null model.
     */
    public void setRoleRecordWorks(RoleRecordWorksModel mRoleRecordWorksModel) {
        this.mRoleRecordWorksModel = mRoleRecordWorksModel;
        notifyDataSetChanged();
    }

    public StoryRoleRecordDetailWorksAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public StoryRoleRecordDetailWorksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_story_role_record_detail_works, parent, false);
        return new StoryRoleRecordDetailWorksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryRoleRecordDetailWorksViewHolder holder, int position) {
        // With no model yet, the row keeps whatever the inflated layout shows; nothing is cleared.
        if (mRoleRecordWorksModel != null) {
            // The same default drawable serves as placeholder, fallback and error image, so a
            // loading, null or failed thumbnail URL all show it.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.theme_recommend_default)
                    .fallback(R.drawable.theme_recommend_default)
                    .error(R.drawable.theme_recommend_default);
            Glide.with(mContext).load(mRoleRecordWorksModel.getThumbnail())
                    .apply(requestOptions).into(holder.mImgThumbnail);
            holder.mTextProjectName.setText(mRoleRecordWorksModel.getName());
            // Progress is scaled by 100; the bar truncates with an int cast while the label below
            // rounds, so 0.456 gives a bar value of 45 but a text of 46%.
            holder.mProjectProgress.setProgress((int) (mRoleRecordWorksModel.getProgress() * 100));
            // The bar's built-in text is turned off because the separate text view shows the
            // percentage.
            holder.mProjectProgress.setVisbileTextProgress(false);
            holder.mTextProjectProgress.setText(String.format(Locale.getDefault(), "%d%%", Math.round(mRoleRecordWorksModel.getProgress() * 100)));
            holder.mTextCreatorName.setText(mRoleRecordWorksModel.getNickname());
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even when no model has been set, so the section keeps its place in the
        // combined list.
        return 1;
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view hierarchy
     * again.
     */
    public class StoryRoleRecordDetailWorksViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mImgPlayBtn;
        private AppCompatTextView mTextProjectName;

        private AppCompatImageView mImgThumbnail;
        private AppCompatTextView  mTextDuration;

        private AppCompatImageView mImgProjectStateIcon;
        private RoleRecordListProgress mProjectProgress;
        private AppCompatTextView mTextProjectProgress;
        private AppCompatTextView mTextCreatorName;
        private AppCompatTextView mTextRemainingDayLabel;
        private AppCompatTextView mTextRemainingDay;
        private AppCompatTextView mTextCompleteTimeLabel;
        private AppCompatTextView mTextEndDate;
        private AppCompatTextView mTextSynthesis;

        public StoryRoleRecordDetailWorksViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgPlayBtn = itemView.findViewById(R.id.btn_play);
            mTextProjectName = itemView.findViewById(R.id.text_project_name);

            mImgThumbnail = itemView.findViewById(R.id.img_thumbnail);
            mTextDuration = itemView.findViewById(R.id.text_duration);

            mImgProjectStateIcon = itemView.findViewById(R.id.img_project_tip);
            mProjectProgress = itemView.findViewById(R.id.progress_project);
            mTextProjectProgress = itemView.findViewById(R.id.text_project_progress);
            mTextCreatorName = itemView.findViewById(R.id.text_creator_name);
            mTextRemainingDayLabel = itemView.findViewById(R.id.text_remaining_day_label);
            mTextRemainingDay = itemView.findViewById(R.id.text_remaining_day);
            mTextCompleteTimeLabel = itemView.findViewById(R.id.text_complete_time_label);
            mTextEndDate = itemView.findViewById(R.id.text_end_date);
            mTextSynthesis = itemView.findViewById(R.id.text_synthesis);
        }
    }
}
