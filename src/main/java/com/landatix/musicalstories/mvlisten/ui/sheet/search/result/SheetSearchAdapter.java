/*
 * Lists sheet-music search results in a RecyclerView, one row per SheetSearchModel, each showing a
 * thumbnail, a name, a theme label and an optional add button. The adapter keeps its own list,
 * which setData replaces wholesale. Rows read from that list by position, both when binding and
 * when a tap arrives. Row taps and add-button taps go to listeners the host sets; if a listener is
 * unset, that tap does nothing.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.listener.OnRecyclerItemClickListener;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.SheetSearchModel;
import com.landatix.musicalstories.mvlisten.utils.ThemeHelper;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import java.util.ArrayList;
import java.util.List;

public class SheetSearchAdapter extends RecyclerView.Adapter<SheetSearchAdapter.SheetSearchViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Never null: it is created in the constructor and afterwards only cleared and refilled, so
     * later changes to the list a caller passed in don't reach it.
     */
    private List<SheetSearchModel> mList;

    private OnRecyclerItemClickListener<SheetSearchModel> mItemClickListener;
    private OnAddClickListener mOnAddClickListener;

    /**
     * Fixed at construction; when true, every row shows the add button.
     */
    private boolean mIsFromAddMusicView;

    public SheetSearchAdapter(Context context, boolean isFromAddMusicView) {
        mContext = context;
        mIsFromAddMusicView = isFromAddMusicView;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener<SheetSearchModel> listener) {
        mItemClickListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        mOnAddClickListener = listener;
    }

    public void setData(List<SheetSearchModel> list) {
        mList.clear();
        // A null list clears all rows, the same as an empty list.
        if (list != null) {
            mList.addAll(list);
        }
        // Full refresh with no per-item diffing, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SheetSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.listen_item_recycler_recommend_sheet_music, parent, false);
        return new SheetSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SheetSearchViewHolder holder, int position) {
        SheetSearchModel model = mList.get(position);

        // One default image covers three cases: while loading, when the load fails, and when the
        // image source is null (fallback).
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.base_default)
                .placeholder(R.drawable.base_default)
                .error(R.drawable.base_default);

        Glide.with(mContext).load(model.getImg())
                .apply(requestOptions)
                .into(holder.mImgThumbnail);

        holder.mTextName.setText(model.getName());

        ThemeHelper.setThemeInfo(model.getThemeType(), holder.mTextLabel);

        // Set on every bind because recycled holders keep the visibility they had before.
        holder.mImgAddButton.setVisibility(mIsFromAddMusicView ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class SheetSearchViewHolder extends RecyclerView.ViewHolder {
        private NiceImageView mImgThumbnail;
        private TextView mTextName;
        private WithBackgroundTextView mTextLabel;
        private ImageView mImgAddButton;

        public SheetSearchViewHolder(@NonNull View itemView) {
            super(itemView);

            mImgThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            mTextName = itemView.findViewById(R.id.tv_name);
            mTextLabel = itemView.findViewById(R.id.tv_label);
            mImgAddButton = itemView.findViewById(R.id.iv_btn_add);

            // Listeners are attached once per holder, not on each bind; the item is looked up at
            // click time from getLayoutPosition, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener(v -> {
                int pos = getLayoutPosition();
                SheetSearchModel model = mList.get(pos);
                if (null != mItemClickListener) {
                    mItemClickListener.onRecyclerItemClick(SheetSearchViewHolder.this, pos, model);
                }
            });

            // Only the model is forwarded, not the holder or the position.
            mImgAddButton.setOnClickListener(v -> {
                if (null != mOnAddClickListener) {
                    int pos = getLayoutPosition();
                    SheetSearchModel model = mList.get(pos);
                    mOnAddClickListener.onAddClick(model);
                }
            });
        }
    }

    /**
     * Callback for the add button; it receives the model of the row whose button was tapped.
     */
    public interface OnAddClickListener {
        void onAddClick(SheetSearchModel model);
    }
}
