/*
 * Shows one row per lyric line of a picture role-record work, each with the speaking role's round
 * avatar and the line's text. The owner calls setRoleRecordWorksModel and
 * setPictureRoleRecordLyric, and the works URL picks the folder the avatar files are loaded from,
 * so it should be set before or together with the list. At bind time each row's model is stored as
 * the item view's tag. The record and rerecord buttons read that tag back and pass the current row
 * to the OnActionListener.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.MD5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureRoleRecordRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MODE_NORMAL = 0;

    public static final int MODEL_ALL_TYPE = 1;

    public static final int MODEL_ALL_DELETE = 2;

    /**
     * Used both to inflate rows and as the context for Glide loads.
     */
    private Context mContext;

    /**
     * Owned by the adapter; the setter copies entries into it, so later changes to the caller's
     * list do not alter the rows.
     */
    private List<PictureRoleRecordLyricViewModel> mList;

    /**
     * Supplies the URL whose MD5Util.MD5 value names the folder that holds the avatar files; it
     * may be null, in which case an empty string is used instead.
     */
    private RoleRecordWorksModel mRoleRecordWorksModel;

    private OnActionListener mListener;

    public PictureRoleRecordRecordAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Every row is rebound because every avatar path depends on this model.
     */
    public void setRoleRecordWorksModel(RoleRecordWorksModel model) {
        mRoleRecordWorksModel = model;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the adapter's own list rather than keeping the caller's reference;
     * a null list leaves the adapter empty.
     */
    public void setPictureRoleRecordLyric(List<PictureRoleRecordLyricViewModel> list) {
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same normal layout and holder.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycler_picture_role_record_record_normal, parent, false);
        return new PictureRoleRecordRecordNormalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureRoleRecordRecordNormalViewHolder viewHolder = (PictureRoleRecordRecordNormalViewHolder) holder;
        PictureRoleRecordLyricViewModel model = mList.get(position);

        // The holder's click listeners read this tag, so it must be refreshed on every bind;
        // otherwise a recycled holder would report the row it showed earlier.
        holder.itemView.setTag(model);

        // The same character drawable covers loading, a failed load and a null source, and
        // circleCrop makes the avatar round.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_character_nor)
                .error(R.drawable.ic_character_nor)
                .fallback(R.drawable.ic_character_nor)
                .circleCrop();

        String url = this.mRoleRecordWorksModel == null ? "" : this.mRoleRecordWorksModel.getUrl();
        // The avatar path is <resource dir>/<MD5Util.MD5 of works URL>/<avatar file name>, the
        // same folder the presenter reads lrc.txt from.
        File file = new File(SDCardFileManager.getResourceFileForSDCard(mContext)
                + File.separator + MD5Util.MD5(url), model.getAvatar());
        Glide.with(mContext).load(file).apply(options).into(viewHolder.mImgAvatar);
        // The stored text uses the two-character sequence backslash-r as a line marker, and it
        // becomes a real newline here; a stored "A\rB" shows "A" above "B".
        viewHolder.mTextContent.setText(model.getContent().replace("\\r","\n"));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created. onBindViewHolder fills only the
     * avatar and the text, and only the record and rerecord buttons get click handlers.
     */
    public class PictureRoleRecordRecordNormalViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mImgAvatar;
        private AppCompatTextView mTextContent;
        private View mLayoutTop;
        private ProgressBar mProgressBarTop;
        private AppCompatTextView mTextTimeTop;
        private AppCompatTextView mTextTimeTotal;
        private View mLayoutCenter;
        private AppCompatImageView mImgRecord;
        private AppCompatImageView mImgAudition;
        private AppCompatImageView mImgRerecord;
        private AppCompatImageView mImgDelete;
        private View mLayoutBottom;
        private AppCompatImageView mImgAuditionStop;
        private AppCompatTextView mTextBottomTime;
        private ProgressBar mProgressBarBottom;
        private AppCompatImageView mDeleteRoleSelect;
        private View mDivisionLine;

        public PictureRoleRecordRecordNormalViewHolder(View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.img_role_avatar);
            mTextContent = itemView.findViewById(R.id.text_content);
            mLayoutTop = itemView.findViewById(R.id.layout_top);
            mProgressBarTop = itemView.findViewById(R.id.progressBar_top);

            mTextTimeTop = itemView.findViewById(R.id.text_current_time_top);
            mTextTimeTotal = itemView.findViewById(R.id.text_current_time_total);
            mLayoutCenter = itemView.findViewById(R.id.layout_center);
            mImgRecord = itemView.findViewById(R.id.btn_record);
            mImgAudition = itemView.findViewById(R.id.btn_auditions);
            mImgRerecord = itemView.findViewById(R.id.btn_rerecord);
            mImgDelete = itemView.findViewById(R.id.btn_delete);
            mLayoutBottom = itemView.findViewById(R.id.layout_bottom);
            mImgAuditionStop = itemView.findViewById(R.id.img_audition_stop);
            mTextBottomTime = itemView.findViewById(R.id.text_time_bottom);
            mProgressBarBottom = itemView.findViewById(R.id.progress_bottom);

            mDeleteRoleSelect = itemView.findViewById(R.id.img_role_select);
            mDivisionLine = itemView.findViewById(R.id.division_line);

            // The listener field is read at click time, so a listener set after the rows were
            // created still receives clicks.
            mImgRecord.setOnClickListener(v -> {
                if(mListener != null) {
                    mListener.onActionRecord((PictureRoleRecordLyricViewModel) itemView.getTag());
                }
            });

            mImgRerecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null) {
                        mListener.onActionRerecord((PictureRoleRecordLyricViewModel) itemView.getTag());
                    }
                }
            });

        }
    }

    /**
     * Passing null switches off both button callbacks.
     */
    public void setOnActionListener(OnActionListener l) {
        mListener = l;
    }

    public interface OnActionListener {
        void onActionRecord(PictureRoleRecordLyricViewModel model);

        void onActionRerecord(PictureRoleRecordLyricViewModel model);
    }

}
