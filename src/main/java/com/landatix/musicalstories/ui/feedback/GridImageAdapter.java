/*
 * Feeds the feedback image grid from a list of picked media, ending in an add tile while fewer
 * than max images are held. The list comes in by reference through setList, so the delete buttons
 * here remove entries from the caller's own list. Both tile kinds share one layout and holder.
 * onBindViewHolder decides by position whether to show the add icon wired to OnAddPicClickListener
 * or an image with a delete button.
 */
package com.landatix.musicalstories.ui.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridImageViewHolder> {
    private static final int TYPE_ADD_IMAGE = 0;
    private static final int TYPE_IMAGE = 1;

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Upper limit on images; once the list reaches this size, getItemCount drops the add tile.
     */
    private int max = 6;
    private List<LocalMedia> mList;
    private OnAddPicClickListener mListener;

    public GridImageAdapter(Context context, OnAddPicClickListener mListener) {
        this.mContext = context;
        this.mListener = mListener;
        this.mInflater = LayoutInflater.from(context);
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself; the caller must call a notify method afterwards for the grid
     * to redraw.
     */
    public void setList(List<LocalMedia> list) {
        this.mList = list;
    }

    /**
     * The add tile sits just past the last image: with three images it is at position 3.
     */
    private boolean isShowAddItem(int position) {
        int size = mList.size();
        return position == size;
    }

    @Override
    public GridImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here; add and image tiles inflate the same layout.
        View view = mInflater.inflate(R.layout.grid_filter_image, parent, false);
        return new GridImageViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD_IMAGE;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(final GridImageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD_IMAGE) {
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            holder.mIvDelete.setVisibility(View.INVISIBLE);

            holder.mIvImage.setImageResource(R.drawable.ic_image_add);
            holder.mIvImage.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAddPickClick();
                }
            });
        } else {
            holder.mIvDelete.setVisibility(View.VISIBLE);
            holder.mIvDelete.setOnClickListener(v -> {
                // Reads the position at click time, because earlier deletions shift items away
                // from the position this holder was bound with.
                int positionHolder = holder.getAdapterPosition();
                if (positionHolder != RecyclerView.NO_POSITION) {
                    mList.remove(positionHolder);
                    notifyItemRemoved(positionHolder);
                    // A full grid had no add tile; with one image fewer it comes back as the
                    // last item.
                    if (mList.size() == max - 1) {
                        notifyItemInserted(mList.size());
                    }
                    // Rebinds the items from the removed slot onward, so their positions match the
                    // shortened list.
                    notifyItemRangeChanged(positionHolder, mList.size());
                }
            });

            LocalMedia media = mList.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Glide loads the view only when the media type is image.
            if (mimeType == PictureMimeType.ofImage()) {
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.theme_recommend_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext)
                        .load(path)
                        .apply(options)
                        .into(holder.mIvImage);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 images give 5 items with the add tile at position 4, while 6 images give
        // 6 items and no add tile.
        if (mList.size() < max) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    public class GridImageViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mIvImage;
        private AppCompatImageView mIvDelete;

        public GridImageViewHolder(View itemView) {
            super(itemView);
            mIvImage = (AppCompatImageView) itemView.findViewById(R.id.ic_image);
            mIvDelete = (AppCompatImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPickClick();
    }
}
