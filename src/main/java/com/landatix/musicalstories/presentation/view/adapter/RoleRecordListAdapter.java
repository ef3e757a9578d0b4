/*
 * Shows a list of role-record projects in a RecyclerView. setProjectListData and removeItem change
 * the adapter's own list and redraw every row, and onBindViewHolder fills each reused row from the
 * model's state, choosing the date text, countdown, state icon and buttons. Timestamps from the
 * model are multiplied by 1000 before formatting, so they are treated as seconds. Each row stores
 * its model as the item view's tag, and the holder's click handlers read that tag to pass the
 * model to whichever listener is set at tap time.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.utils.TimeUtil;
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RoleRecordListAdapter extends RecyclerView.Adapter<RoleRecordListAdapter.RoleRecordListViewHolder> {

    /**
     * The adapter's own list of rows; setProjectListData copies the given elements into it, so
     * later changes to the caller's collection don't show until the next call.
     */
    private List<LocalProjectModel>   mList;
    private LayoutInflater            mLayoutInflater;
    private Context                   mContext;
    /**
     * Receives taps on both the close and the delete button of every row.
     */
    private OnDeleteClickListener     mListener;
    private OnItemClickListener       mItemClickListener;

    @Inject
    public RoleRecordListAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mList = new ArrayList<>();
    }

    /**
     * Replaces all rows at once; null leaves the list empty, which shows no rows.
     */
    public void setProjectListData(Collection<LocalProjectModel> models) {
        this.mList.clear();
        if (models != null) {
            mList.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * position must be within 0..size-1 or List.remove throws IndexOutOfBoundsException; the full
     * refresh rebinds every row so the positions the holders report match the list again.
     */
    public void removeItem(int position) {
        this.mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * True when the logged-in user's phone equals the project's creator phone; TextUtils.equals
     * also counts two nulls as equal.
     */
    private boolean isCreator(LocalProjectModel model) {
        return TextUtils.equals(UserManager.getInstance().getUser().getPhone(),
            model.getCreatorPhone());
    }

    /**
     * Formats a millisecond timestamp as year-month-day inside the complete-time string resource;
     * validTime does the same with the validity resource.
     */
    private String completeTime(long timestamp) {
        return mContext.getResources()
            .getString(R.string.role_record_complete_time,
                TimeUtil.formatTime(timestamp, "yyyy-MM-dd"));
    }

    private String validTime(long timestamp) {
        return mContext.getResources()
            .getString(R.string.role_record_valid_time,
                TimeUtil.formatTime(timestamp, "yyyy-MM-dd"));
    }

    private String needCount(long count) {
        return mContext.getResources().getString(R.string.role_record_need_file_count, count);
    }

    /**
     * Rounds the time left up to whole days if at least one full day remains, else to whole hours
     * if at least one full hour remains, else to minutes. For example 36 hours left gives day 1
     * with a remainder, so 2 days; 90 minutes gives 2 hours; 30 seconds gives 1 minute.
     */
    public String remainingTime(long deadline) {
        long now = new Date().getTime();
        long remaining = deadline - now;

        long day = (remaining) / (24 * 3600 * 1000);
        if (day > 0) {
            day = day < 0 ? 0 : day;
            // Any leftover part of a day counts as a whole day, so exactly 48 hours shows 2 days
            // but 48 hours and one second shows 3.
            day = remaining % (24 * 3600 * 1000) == 0 ? day : (day + 1);
            return String.format(Locale.getDefault(), "剩余%d天", day);
        }

        long hour = remaining / (3600 * 1000);
        if (hour > 0) {
            hour = hour < 0 ? 0 : hour;
            hour = remaining % (3600 * 1000) == 0 ? hour : (hour + 1);
            return String.format(Locale.getDefault(), "剩余%d小时", hour);
        }

        // Reached only with less than a full hour left or a past deadline; a deadline a full
        // minute or more in the past gives 0 minutes.
        long minites = remaining / (60 * 1000);
        minites = minites < 0 ? 0 : (remaining % (60 * 1000) == 0 ? minites : (minites + 1));
        return String.format(Locale.getDefault(), "剩余%d分钟", minites);
    }

    @NonNull
    @Override
    public RoleRecordListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = mLayoutInflater.inflate(R.layout.item_role_record_list, parent, false);
        return new RoleRecordListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleRecordListViewHolder holder, int position) {
        LocalProjectModel source = mList.get(position);
        // The holder's click handlers read the model back from this tag, so it has to be set on
        // every bind, not only when the holder is created.
        holder.itemView.setTag(source);

        // The same default image shows while loading, when the thumbnail is null, and when loading
        // fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.resource_list_default)
            .fallback(R.drawable.resource_list_default)
            .error(R.drawable.resource_list_default);
        Glide.with(mContext).load(source.getThumbnail()).apply(options).into(holder.mIvThumbnail);

        holder.mTvProjectName.setText(source.getName());
        holder.mTvCategory.setText(source.getCategoryName());

        // Each branch sets the close and delete buttons, the remaining-time text and the state
        // icon, because holders are reused and would otherwise keep another row's values.
        switch (source.getState()) {
            case READYING:
                holder.mTvCompleteTime.setText(needCount(source.getNeedUploadCount()));
                holder.mTvRemaining.setVisibility(View.GONE);
                holder.mTvRemaining.setText("");
                holder.mIbCloseBtn.setVisibility(View.GONE);
                holder.mIbDeleteBtn.setVisibility(View.VISIBLE);
                holder.mIvState.setImageResource(R.drawable.role_record_ready_state_icon);
                // getProgress is multiplied by 100 and cast to int, so any fractional part of the
                // percentage is dropped.
                holder.mRoleRecrodProgress.setProgress((int) (source.getProgress() * 100));
                break;
            case STARTING:
                // Validity is in seconds; times 1000 gives milliseconds, the unit remainingTime
                // compares against the current time.
                holder.mTvCompleteTime.setText(validTime(source.getValidity() * 1000L));
                holder.mTvRemaining.setVisibility(View.VISIBLE);
                holder.mTvRemaining.setText(remainingTime(source.getValidity() * 1000L));
                holder.mIvState.setImageResource(R.drawable.role_record_starting_state_icon);
                // While running, only CREATE-type projects offer the close button, and no project
                // offers delete.
                if (source.getType() == RoleRecordProjectType.CREATE) {
                    holder.mIbCloseBtn.setVisibility(View.VISIBLE);
                    holder.mIbDeleteBtn.setVisibility(View.GONE);
                }else{
                    holder.mIbCloseBtn.setVisibility(View.GONE);
                    holder.mIbDeleteBtn.setVisibility(View.GONE);
                }
                holder.mRoleRecrodProgress.setProgress((int) (source.getProgress() * 100));
                break;
            case ENDED:
                holder.mTvCompleteTime.setText(completeTime(source.getCompleteTime() * 1000L));
                holder.mTvRemaining.setVisibility(View.GONE);
                holder.mTvRemaining.setText("");
                holder.mIvState.setImageResource(R.drawable.role_record_end_state_icon);
                holder.mIbCloseBtn.setVisibility(View.GONE);
                holder.mIbDeleteBtn.setVisibility(View.GONE);
                holder.mRoleRecrodProgress.setProgress((int) (source.getProgress() * 100));
                break;
            case NOT_SYNTHESIS:
                holder.mTvCompleteTime.setText(validTime(source.getValidity() * 1000L));
                holder.mTvRemaining.setVisibility(View.GONE);
                holder.mTvRemaining.setText("");
                holder.mIvState.setImageResource(R.drawable.role_record_not_synthesis_state_icon);
                holder.mIbCloseBtn.setVisibility(View.GONE);
                holder.mIbDeleteBtn.setVisibility(View.GONE);
                holder.mRoleRecrodProgress.setProgress((int) (source.getProgress() * 100));
                break;
            case TIME_OUT_ENDED:
                holder.mTvCompleteTime.setText(validTime(source.getValidity() * 1000L));
                holder.mTvRemaining.setVisibility(View.GONE);
                holder.mTvRemaining.setText("");
                holder.mIvState.setImageResource(R.drawable.role_record_time_out_ended_state_icon);
                holder.mIbCloseBtn.setVisibility(View.GONE);
                // After a timeout only the project's creator gets the delete button.
                if (isCreator(source)){
                    holder.mIbDeleteBtn.setVisibility(View.VISIBLE);
                }else{
                    holder.mIbDeleteBtn.setVisibility(View.GONE);
                }
                holder.mRoleRecrodProgress.setProgress((int) (source.getProgress() * 100));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * A non-static inner class, so its handlers read the adapter's listener fields at tap time;
     * listeners set after rows already exist still take effect.
     */
    public class RoleRecordListViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView    mIvThumbnail;
        private AppCompatTextView     mTvCategory,mTvRemaining,mTvCompleteTime;
        private AppCompatTextView     mTvProjectName;
        private AppCompatImageButton  mIbDeleteBtn;
        private AppCompatImageButton  mIbCloseBtn;
        private AppCompatImageView    mIvState;
        private RoleRecordListProgress mRoleRecrodProgress;

        public RoleRecordListViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvThumbnail = itemView.findViewById(R.id.img_thumbnail);
            mTvCategory = itemView.findViewById(R.id.text_category);
            mTvProjectName = itemView.findViewById(R.id.text_name);
            mIbDeleteBtn = itemView.findViewById(R.id.btn_delete);
            mIbCloseBtn = itemView.findViewById(R.id.btn_close);
            mTvCompleteTime = itemView.findViewById(R.id.text_complete_time);
            mIvState = itemView.findViewById(R.id.img_state);
            mTvRemaining = itemView.findViewById(R.id.text_remaining_time);
            mRoleRecrodProgress = itemView.findViewById(R.id.progress);
            itemView.setOnClickListener((view) -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick((LocalProjectModel) itemView.getTag());
                }
            });
            mIbCloseBtn.setOnClickListener((view) -> {
                if (mListener != null) {
                    // getLayoutPosition gives the row's position in the current layout at the
                    // moment of the tap.
                    mListener.onCloseClick((LocalProjectModel) itemView.getTag(),
                        getLayoutPosition());
                }
            });
            mIbDeleteBtn.setOnClickListener((view) -> {
                if (mListener != null) {
                    mListener.onDeleteClick((LocalProjectModel) itemView.getTag(),
                        getLayoutPosition());
                }
            });
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(LocalProjectModel view);
    }

    /**
     * One listener serves both row buttons; each call gets the tapped model and its layout
     * position.
     */
    public interface OnDeleteClickListener {
        void onCloseClick(LocalProjectModel view, int position);
        void onDeleteClick(LocalProjectModel view, int position);
    }
}
