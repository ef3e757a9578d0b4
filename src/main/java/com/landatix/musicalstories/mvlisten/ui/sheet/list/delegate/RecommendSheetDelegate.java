/*
 * Supplies one vlayout section of recommended sheet rows in a linear layout. It reuses the row
 * layout of the user-created section, but swiping is always locked, so no delete action is
 * reachable. The adapter holds a private copy of the list passed to its constructor and offers no
 * way to change it afterwards. Tapping a row's content area looks the model up by the position
 * stored in the row's tag and hands both to the listener set with setOnItemClickListener.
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
import com.landatix.musicalstories.mvlisten.model.RecommendSheetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecommendSheetDelegate extends DelegateAdapter.Adapter<RecommendSheetDelegate.RecommendSheetItemViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private List<RecommendSheetModel> mList;

    /**
     * 列表适配器列表项点击事件监听器
     */
    private OnRecyclerItemClickListener<RecommendSheetModel> mItemClickListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RecommendSheetDelegate(Context context, List<RecommendSheetModel> collection) {
        super();
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutHelper = new LinearLayoutHelper();
        // Copied so this section's rows stay as they were passed in, whatever the caller later
        // does to its own list.
        mList = new ArrayList<>(collection);
    }


    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecommendSheetItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.listen_item_vlayout_sheet, parent, false);
        return new RecommendSheetItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendSheetItemViewHolder holder, int position) {
        // Stored for the click handler in the holder, which turns the tag back into an index into
        // mList.
        holder.itemView.setTag(position);
        final RecommendSheetModel model = mList.get(position);

        RequestOptions options = new RequestOptions()
                .fallback(R.drawable.base_default)
                .placeholder(R.drawable.base_default)
                .error(R.drawable.base_default);

        // A null URL, a failed load, or a load still in progress shows the default drawable.
        Glide.with(mContext).load(model.getImg()).apply(options).into(holder.mImgIcon);

        holder.mTextName.setText(model.getName());
        // Example: a count of 8 is shown as 8 followed by the song measure word, with digits
        // formatted for the device locale.
        holder.mTextCount.setText(String.format(Locale.getDefault(), "%d首", model.getCount()));

        // Always locked, because recommended sheets share the swipe layout but must never reveal
        // its delete button.
        holder.swipeRevealLayout.setLockDrag(true);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener<RecommendSheetModel> listener) {
        mItemClickListener = listener;
    }

    /**
     * 列表项布局
     */
    class RecommendSheetItemViewHolder extends RecyclerView.ViewHolder {

        private SwipeRevealLayout swipeRevealLayout;

        private ImageView mImgIcon;

        private TextView mTextName;

        private TextView mTextCount;


        public RecommendSheetItemViewHolder(View itemView) {
            super(itemView);

            swipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout);

            mImgIcon = itemView.findViewById(R.id.iv_icon);
            mTextName = itemView.findViewById(R.id.tv_name);
            mTextCount = itemView.findViewById(R.id.tv_count);

            itemView.findViewById(R.id.layout_content).setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    final int position = (Integer) itemView.getTag();
                    // Unlike the user-created section, the model is fetched from mList by the
                    // tagged position instead of being held on the holder. This lines up because
                    // the list never changes after construction.
                    final RecommendSheetModel model = mList.get(position);
                    mItemClickListener.onRecyclerItemClick(this, position, model);
                }
            });
        }

    }
}
