/*
 * Lists the pages of a picture story, one row per PictureRecordConfig. Each row gets a plain
 * layout with a record button, or, when the page already has a recording, a layout with its date
 * and rerecord, try and delete actions. A page counts as recorded when recordModelMap holds an
 * entry under the config's id. The page list and the map are set separately, and each setter
 * refreshes every row. Record, rerecord and try taps pass the adapter's page list and the row's
 * layout position to the OnActionListener, while delete passes the RecordModel stored on the row
 * view during binding.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PictureCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_EXIST_RECORD = 1;


    private Context mContext;
    /**
     * The adapter's own copy of the page configs, replaced as a whole by setPictureCatalogData;
     * listeners receive this same list.
     */
    private List<PictureRecordConfig> mList;


    /**
     * Recordings keyed by page config id; null means no page is recorded. The setter keeps the
     * caller's map itself, so the getter returns that same object.
     */
    private Map<Integer, RecordModel> recordModelMap;

    private OnActionListener mListener;

    public PictureCatalogAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Clears and refills the list, leaving it empty on null, then rebinds every row.
     */
    public void setPictureCatalogData(List<PictureRecordConfig> pictureRecordConfigs) {
        mList.clear();
        if (pictureRecordConfigs != null) {
            mList.addAll(pictureRecordConfigs);
        }
        notifyDataSetChanged();
    }

    public Map<Integer, RecordModel> getRecordModelMap() {
        return recordModelMap;
    }

    /**
     * Changes made to the map after this call only show once the rows are refreshed again.
     */
    public void setPictureRecordListData(Map<Integer, RecordModel> recordModelMap) {
        this.recordModelMap = recordModelMap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        PictureRecordConfig pictureRecordConfig = mList.get(position);

        // A row is plain when its config is null, no map is set, or the map has no entry for the
        // config's id; for example, config id 4 with a map holding key 4 gets the recorded layout.
        return pictureRecordConfig == null || recordModelMap == null || recordModelMap.get(pictureRecordConfig.getId()) == null ? VIEW_TYPE_NORMAL : VIEW_TYPE_EXIST_RECORD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new PictureCatalogNormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_picture_catalog, parent, false));
            case VIEW_TYPE_EXIST_RECORD:
                return new PictureCatalogExistViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_picture_catalog_exist_record, parent, false));
            // Unknown types fall back to the plain layout.
            default:
                return new PictureCatalogNormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_picture_catalog, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the current data; it matches the holder's class only
        // while the data are unchanged since the holder was created.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                onBindCatalogNormal(holder, position);
                break;
            case VIEW_TYPE_EXIST_RECORD:
                onBindCatalogExistRecord(holder, position);
                break;
            default:
                break;
        }
    }

    private void onBindCatalogNormal(RecyclerView.ViewHolder holder, int position) {

        PictureCatalogNormalViewHolder viewHolder = (PictureCatalogNormalViewHolder) holder;

        PictureRecordConfig pictureRecordConfig = mList.get(position);

        // The page number is zero-padded to two digits and followed by 页: id 5 shows as "05页", id
        // 12 as "12页".
        viewHolder.mTvPageIndex.setText(String.format(String.format(Locale.getDefault(), "%02d页", pictureRecordConfig.getId())));
    }

    private void onBindCatalogExistRecord(RecyclerView.ViewHolder holder, int position) {

        PictureCatalogExistViewHolder viewHolder = (PictureCatalogExistViewHolder) holder;

        PictureRecordConfig pictureRecordConfig = mList.get(position);
        RecordModel recordModel = recordModelMap.get(pictureRecordConfig.getId());

        // Lets the delete button hand back this row's recording without a lookup; it is set again
        // on every bind, so a recycled view carries its current row's record.
        holder.itemView.setTag(recordModel);

        viewHolder.mTvPageIndex.setText(String.format(String.format(Locale.getDefault(), "%02d页", pictureRecordConfig.getId())));

        if (recordModel != null) {
            // The date is multiplied by 1000 as a long, treating it as seconds and giving
            // milliseconds, then shown as year, month and day with Chinese unit characters.
            viewHolder.mTvDate.setText(TimeUtil.format(recordModel.getDate() * 1000l, "yyyy年MM月dd日"));
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for the row buttons; the position-based ones index into the list they receive.
     */
    public interface OnActionListener {

        void onActionRerecord(List<PictureRecordConfig> list, int position);

        void onActionDelete(RecordModel recordModel);

        void onActionTry(List<PictureRecordConfig> list, int position);

        void onActionRecord(List<PictureRecordConfig> list, int position);
    }


    public class PictureCatalogNormalViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvPageIndex;
        private AppCompatImageView mIvRecordBtn;


        public PictureCatalogNormalViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvPageIndex = itemView.findViewById(R.id.tv_page_index);
            mIvRecordBtn = itemView.findViewById(R.id.btn_record);

            mIvRecordBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getLayoutPosition gives the row's position in the layout at click time,
                        // not when the holder was bound.
                        mListener.onActionRecord(mList, getLayoutPosition());
                    }
                }
            });
        }
    }

    public class PictureCatalogExistViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvPageIndex;
        private AppCompatTextView mTvDate;
        private View mViewRerecord;
        private View mViewTry;
        private View mViewDelete;


        public PictureCatalogExistViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvPageIndex = itemView.findViewById(R.id.tv_page_index);
            mTvDate = itemView.findViewById(R.id.tv_date);

            mViewRerecord = itemView.findViewById(R.id.layout_rerecord);
            mViewTry = itemView.findViewById(R.id.layout_try);
            mViewDelete = itemView.findViewById(R.id.layout_delete);

            mViewRerecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onActionRerecord(mList, getLayoutPosition());
                    }
                }
            });

            mViewTry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onActionTry(mList, getLayoutPosition());
                    }
                }
            });

            mViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reads the record that onBindCatalogExistRecord set as the tag.
                        mListener.onActionDelete((RecordModel) itemView.getTag());
                    }
                }
            });
        }
    }


}
