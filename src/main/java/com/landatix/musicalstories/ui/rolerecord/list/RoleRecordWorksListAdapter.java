/*
 * Binds role-record works to RecyclerView rows that show a thumbnail and a name, and reports row
 * taps. setRoleRecordWorksModel replaces the whole list and redraws it. Each bound row carries its
 * model as the item view's tag, and the holder's click listener reads that tag and passes the
 * model to the registered OnActionListener.
 */
package com.landatix.musicalstories.ui.rolerecord.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RoleRecordWorksListAdapter extends RecyclerView.Adapter<RoleRecordWorksListAdapter.WorksListViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list. Callers hand in collections whose elements are copied in, so
     * later changes to the caller's collection do not change the rows.
     */
    private List<RoleRecordWorksModel> mList;

    public RoleRecordWorksListAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null collection empties the list. notifyDataSetChanged redraws every row, because no finer
     * change information is kept.
     */
    public void setRoleRecordWorksModel(Collection<RoleRecordWorksModel> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WorksListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_role_record_works_list, parent, false);
        return new WorksListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorksListViewHolder holder, int position) {
        RoleRecordWorksModel model = mList.get(position);
        // The tag must be set on every bind, because holders are recycled and the click listener
        // reads whichever model was bound last.
        holder.itemView.setTag(model);
        // The same default drawable covers loading, a null thumbnail URL and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default);
        Glide.with(mContext).load(model.getThumbnail()).apply(options).into(holder.mIvThumbnail);
        holder.mTvName.setText(model.getName());
    }


    @Override
    public int getItemCount() {
        // mList is set in the constructor and only cleared or filled afterwards, so the null
        // branch gives 0 only as a guard.
        return mList == null ? 0 : mList.size();
    }

    public class WorksListViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView mIvThumbnail;
        private AppCompatTextView mTvName;
        public WorksListViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvThumbnail = (AppCompatImageView) itemView.findViewById(R.id.img_thumbnail);
            mTvName = (AppCompatTextView) itemView.findViewById(R.id.text_name);
            // The listener field is read at click time, so a listener set after the rows are
            // created still receives taps. Taps are ignored while it is null.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionItem((RoleRecordWorksModel) itemView.getTag());
                }
            });
        }
    }


    /**
     * Holds at most one listener, and each call to setOnActionListener replaces the previous one.
     */
    private OnActionListener mListener;

    public void setOnActionListener(OnActionListener l) {
        this.mListener = l;
    }

    public interface OnActionListener {
        void onActionItem(RoleRecordWorksModel resourceModel);
    }
}
