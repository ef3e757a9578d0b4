/*
 * Plain RecyclerView adapter listing the songs of one recommended sheet, with a thumbnail, a name
 * and a theme label on each row. Its list starts empty and is replaced as a whole by
 * setMusicCollection, which redraws every row. The add-mode flag fixed at construction decides
 * whether each row's add button is visible. Taps on a row and on its add button go to separate
 * listeners, and each looks the song up by the row's layout position.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.listener.OnRecyclerItemClickListener;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.utils.ThemeHelper;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecommendSheetMusicListAdapter extends RecyclerView.Adapter<RecommendSheetMusicListAdapter.SheetMusicItemViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<RecommendSheetMusic> mList;
    /**
     * Fixed for the adapter's lifetime; rows show the add button only when it is true.
     */
    private boolean mIsFromAddMusicView;
    /**
     * 列表适配器列表项点击事件监听器
     */
    private OnRecyclerItemClickListener<RecommendSheetMusic> mItemClickListener;

    /**
     * 音乐列表添加按钮点击事件监听器
     */
    private OnAddClickListener mOnAddClickListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RecommendSheetMusicListAdapter(Context context, boolean isFromAddMusicView) {
        mContext = context;
        mIsFromAddMusicView = isFromAddMusicView;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener<RecommendSheetMusic> listener) {
        mItemClickListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        mOnAddClickListener = listener;
    }

    /**
     * 设置音乐音乐列表
     *
     * @param collection 音乐音乐列表
     */
    public void setMusicCollection(Collection<RecommendSheetMusic> collection) {
        // Clearing first means a null or empty collection leaves the list empty instead of keeping
        // the old songs. notifyDataSetChanged then rebinds all rows, since individual changes are
        // not tracked.
        mList.clear();
        if (collection != null && !collection.isEmpty()) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    @Override
    public SheetMusicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.listen_item_recycler_recommend_sheet_music, parent, false);
        return new SheetMusicItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SheetMusicItemViewHolder holder, int position) {
        final RecommendSheetMusic musicModel = mList.get(position);

        RequestOptions options = new RequestOptions()
                .fallback(R.drawable.base_default)
                .placeholder(R.drawable.base_default)
                .error(R.drawable.base_default);

        Glide.with(mContext).load(musicModel.getImg()).apply(options).into(holder.mImgThumbnail);

        holder.mTextName.setText(musicModel.getName());

        //主题信息
        ThemeHelper.setThemeInfo(musicModel.getThemeType(), holder.mTextLabel);

        // GONE rather than INVISIBLE, so outside add mode the button takes no space in the row.
        holder.mImgAddButton.setVisibility(mIsFromAddMusicView ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 音乐项布局
     */
    public class SheetMusicItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 缩略图
         */
        private NiceImageView mImgThumbnail;

        /**
         * 名称
         */
        private TextView mTextName;

        /**
         * 主题信息
         */
        private WithBackgroundTextView mTextLabel;

        /**
         * 添加按钮
         */
        private ImageView mImgAddButton;


        /**
         * 构造函数
         *
         * @param itemView 视图元素
         */
        public SheetMusicItemViewHolder(View itemView) {
            super(itemView);

            mImgThumbnail = (NiceImageView) itemView.findViewById(R.id.iv_thumbnail);
            mTextName = (TextView) itemView.findViewById(R.id.tv_name);
            mTextLabel = (WithBackgroundTextView) itemView.findViewById(R.id.tv_label);
            mImgAddButton = (ImageView) itemView.findViewById(R.id.iv_btn_add);

            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // The layout position is read at tap time, and because every list change
                    // triggers a full rebind, it indexes mList directly.
                    final int position = getLayoutPosition();
                    final RecommendSheetMusic musicModel = mList.get(position);
                    mItemClickListener.onRecyclerItemClick(this, position, musicModel);
                }
            });

            // Reachable only while the button is visible, that is in add mode. The listener gets
            // the song but not its position.
            mImgAddButton.setOnClickListener(v -> {
                if (mOnAddClickListener != null) {
                    final int position = getLayoutPosition();
                    final RecommendSheetMusic model = mList.get(position);
                    mOnAddClickListener.onAddClick(model);
                }
            });
        }
    }

    /**
     * Receives one song each time a row's add button is tapped.
     */
    public interface OnAddClickListener {
        void onAddClick(RecommendSheetMusic music);
    }
}
