/*
 * Binds a sheet's songs to list rows and reports taps on those rows to listeners set by the owner.
 * The adapter keeps its own list: setMusicCollection fills it, removeMusicFromCollection shrinks
 * it, and each view holder looks up the tapped song in it by adapter position. The add-mode flag
 * is fixed at construction and decides whether rows show an add button. Item, add and delete taps
 * each go to their own optional listener, and a tap whose listener is unset is dropped.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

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
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.utils.ThemeHelper;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CustomSheetMusicListAdapter extends RecyclerView.Adapter<CustomSheetMusicListAdapter.SheetMusicItemViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mIsFromAddMusicView;
    private OnDeleteClickListener mDeleteListener;
    private OnAddClickListener mOnAddClickListener;
    /**
     * The adapter's own copy: setMusicCollection copies elements into it, so later changes to the
     * caller's collection don't reach the rows.
     */
    private List<CustomSheetMusic> mList;

    private OnRecyclerItemClickListener<CustomSheetMusic> mItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener<CustomSheetMusic> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setOnAddClickListener(OnAddClickListener addClickListener) {
        this.mOnAddClickListener = addClickListener;
    }

    public CustomSheetMusicListAdapter(Context context, boolean isFromAddMusicView) {
        this.mContext = context;
        this.mIsFromAddMusicView = isFromAddMusicView;

        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList = new ArrayList<>();
    }

    /**
     * Replaces every row. The list is cleared first, so a null or empty collection leaves the
     * adapter empty, and all rows are rebound without item animations.
     */
    public void setMusicCollection(Collection<CustomSheetMusic> collection) {
        mList.clear();
        if (collection != null && !collection.isEmpty()) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the first element equal to model, removes it and notifies only that position so the
     * row animates out; a song not in the list is ignored.
     */
    public void removeMusicFromCollection(CustomSheetMusic model) {
        int index = mList.indexOf(model);
        if (index != -1) {
            mList.remove(model);
            notifyItemRemoved(index);
        }
    }

    @Override
    public SheetMusicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.listen_item_recycler_custom_sheet_music, parent, false);
        return new SheetMusicItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SheetMusicItemViewHolder holder, int position) {
        CustomSheetMusic model = mList.get(position);
        // The same default drawable covers a null image URL (fallback), a load in progress
        // (placeholder) and a failed load (error).
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.base_default)
                .placeholder(R.drawable.base_default)
                .error(R.drawable.base_default);
        Glide.with(mContext).load(model.getImg()).apply(requestOptions).into(holder.mImgThumbnail);
        holder.mTextName.setText(model.getName());
        // ThemeHelper fills the label from the song's theme type.
        ThemeHelper.setThemeInfo(model.getThemeType(), holder.mTextLabel);
        // Outside add mode GONE takes the add button out of the row layout entirely.
        holder.mImgAddButton.setVisibility(mIsFromAddMusicView ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }


    /**
     * Finds its views once and attaches the tap handlers at creation, and those handlers stay in
     * use when RecyclerView rebinds the holder to another song.
     */
    public class SheetMusicItemViewHolder extends RecyclerView.ViewHolder {

        private NiceImageView mImgThumbnail;
        private TextView mTextName;
        private WithBackgroundTextView mTextLabel;
        private ImageView mImgAddButton;
        private TextView mTextCancelCollectButton;

        public SheetMusicItemViewHolder(View itemView) {
            super(itemView);
            mImgThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            mTextName = itemView.findViewById(R.id.tv_name);
            mTextLabel = itemView.findViewById(R.id.tv_label);
            mImgAddButton = itemView.findViewById(R.id.iv_btn_add);
            mTextCancelCollectButton = itemView.findViewById(R.id.tv_cancel_collect);

            // The adapter position is read at click time rather than bind time, so it reflects
            // removals made since the row was last bound or laid out.
            itemView.findViewById(R.id.layout_content).setOnClickListener(view -> {
                if (mItemClickListener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes up while the row is being removed or before a layout pass,
                    // and the tap is ignored then.
                    if (position == RecyclerView.NO_POSITION) return;
                    CustomSheetMusic customSheetMusic = mList.get(position);
                    mItemClickListener.onRecyclerItemClick(this, position, customSheetMusic);
                }
            });

            mImgAddButton.setOnClickListener(view -> {
                if (mOnAddClickListener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    CustomSheetMusic customSheetMusic = mList.get(position);
                    mOnAddClickListener.onAddClick(customSheetMusic);
                }
            });

            // The cancel button is wired whichever mode the adapter is in; only the add button
            // depends on the flag.
            mTextCancelCollectButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                CustomSheetMusic customSheetMusic = mList.get(position);
                if (mDeleteListener != null) {
                    mDeleteListener.onDeleteClick(customSheetMusic);
                }
            });

        }

    }

    /**
     * Called with the row's song when its add button is tapped.
     */
    public interface OnAddClickListener {
        void onAddClick(CustomSheetMusic model);
    }

    /**
     * Called with the row's song when its cancel button is tapped; the adapter removes nothing
     * itself, and the row goes only when removeMusicFromCollection is called.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(CustomSheetMusic model);
    }
}
