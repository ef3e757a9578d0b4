/*
 * Supplies one vlayout section of user-created sheet rows in a linear layout. Each row shows a
 * cover, a name and a song count inside a swipe-to-reveal container, and its hidden delete button
 * can be opened only for deletable sheets. The adapter keeps its own copy of the list it was built
 * with, and removeSheetFromCollection is the only way rows leave it. Row taps and delete taps go
 * to listeners set after construction, and each carries the model the holder was last bound to.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.landatix.base.listener.OnRecyclerItemClickListener;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomSheetDelegate extends DelegateAdapter.Adapter<CustomSheetDelegate.SheetItemViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    /**
     * Private copy made in the constructor, so later edits to the caller's list do not reach this
     * adapter.
     */
    private List<CustomSheetModel> mList;

    /**
     * 列表适配器列表项点击事件监听器
     */
    private OnRecyclerItemClickListener<CustomSheetModel> mItemClickListener;
    /**
     * Receives the model behind a row when its revealed delete button is tapped; while it is null,
     * delete taps do nothing.
     */
    private OnDeleteClickListener mDeleteListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public CustomSheetDelegate(Context context, List<CustomSheetModel> collection) {
        super();
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutHelper = new LinearLayoutHelper();
        mList = new ArrayList<>(collection);
    }

    /**
     * 删除音乐单
     *
     * @param sheet 对应bean
     */
    public void removeSheetFromCollection(CustomSheetModel sheet) {
        // indexOf and remove(Object) both match by equals, so the first equal model is the one
        // removed. A sheet not in the list leaves it unchanged and sends no notification. Example:
        // removing the item at index 2 of five shifts the later rows up and notifies only position
        // 2.
        int index = mList.indexOf(sheet);
        if (index != -1) {
            mList.remove(sheet);
            notifyItemRemoved(index);
        }
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public SheetItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.listen_item_vlayout_sheet, parent, false);
        return new SheetItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SheetItemViewHolder holder, int position) {
        // The content click handler reads the row index from this tag, so it must be set on
        // every bind.
        holder.itemView.setTag(position);
        final CustomSheetModel model = mList.get(position);
        // Kept on the holder so both click handlers act on the model from the current bind instead
        // of looking it up again by position.
        holder.mBoundModel = model;

        holder.mTextName.setText(model.getName());
        holder.mTextCount.setText(String.format(Locale.getDefault(), "%d首", model.getCount()));

        // Sheets that cannot be deleted show a bundled asset image instead of their own cover. The
        // Glide options show the default drawable while loading, on error, or for a null URL.
        String url = model.isCanDeleted() ? model.getImg() : "file:///android_asset/listen_music_sheet_like.png";
        RequestOptions options = new RequestOptions()
                .fallback(R.drawable.base_default)
                .placeholder(R.drawable.base_default)
                .error(R.drawable.base_default);

        Glide.with(mContext).load(url).apply(options).into(holder.mImgIcon);

        // Drag is locked for sheets that cannot be deleted, so their delete button can never be
        // revealed. It is set on every bind because holders are reused across rows.
        holder.swipeRevealLayout.setLockDrag(!model.isCanDeleted());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener<CustomSheetModel> listener) {
        mItemClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mDeleteListener = listener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(CustomSheetModel sheet);
    }

    /**
     * 列表项布局
     */
    class SheetItemViewHolder extends RecyclerView.ViewHolder {

        private SwipeRevealLayout swipeRevealLayout;

        private ImageView mImgIcon;

        private TextView mTextName;

        private TextView mTextCount;

        private CustomSheetModel mBoundModel;


        public SheetItemViewHolder(View itemView) {
            super(itemView);

            swipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout);
            mImgIcon = itemView.findViewById(R.id.iv_icon);
            mTextName = itemView.findViewById(R.id.tv_name);
            mTextCount = itemView.findViewById(R.id.tv_count);

            itemView.findViewById(R.id.layout_content).setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // Reads the position stored as the tag at the last bind and passes it along
                    // with the bound model.
                    final int position = (Integer) itemView.getTag();
                    final CustomSheetModel model = mBoundModel;
                    mItemClickListener.onRecyclerItemClick(this, position, model);
                }
            });

            itemView.findViewById(R.id.tv_delete_sheet).setOnClickListener(v -> {
                if (mDeleteListener != null) {
                    final CustomSheetModel model = mBoundModel;
                    mDeleteListener.onDeleteClick(model);
                }
            });
        }

    }
}
