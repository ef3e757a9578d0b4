/*
 * Shows picked images in a grid of five cells per row, with a trailing placeholder cell the user
 * taps to ask for another image. The view and its adapter share one list of entries. The adapter's
 * constructor seeds that list with the placeholder, and addImage, removeImage and clearImage edit
 * it in place, then call notifyDataSetChanged so the grid is rebound. Taps on the placeholder and
 * on an image's delete icon go out through the listener set with setOnImageClickListener. The view
 * never edits the list on a tap; the listener's owner does that through addImage or removeImage.
 */
package com.fenmenix.commonlibrary.view;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmenix.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 支持添加多张图片的盒子View
 * <p>
 * 点击添加图片按钮,调用onAddClick，点击删除按钮,调用onDeleteClick
 */
public class ImageBoxView extends RecyclerView {
    private List<ImageEntity> mImageEntities;
    private ImageBoxAdapter mAdapter;
    private static final int MAX_IMAGE_NUM = 5;

    /**
     * Caps the entry count with the placeholder included: with 5, up to four images sit before the
     * placeholder, and a fifth image takes the placeholder's own slot.
     */
    private int mMaxImageCount = 5;
    private int mMaxImageColumn = 5;
    public static final int IMAGE_NUM_ONE_LINE = 5;


    public ImageBoxView(Context context) {
        this(context, null);
    }

    public ImageBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBoxView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        // The list must exist before the adapter is built, because the adapter constructor appends
        // the first placeholder entry to this same list object.
        mImageEntities = new ArrayList<>();
        setHasFixedSize(true);
        setLayoutManager(new GridLayoutManager(context, IMAGE_NUM_ONE_LINE));
        mAdapter = new ImageBoxAdapter(context, mImageEntities);
        setAdapter(mAdapter);
    }

    /**
     * Inserts the new image just before the trailing placeholder, so [img1, add] becomes [img1,
     * img2, add]. Once the list holds five entries, the last entry takes the path and stops being
     * a placeholder, so [i1, i2, i3, i4, add] becomes five images. An empty list takes nothing.
     */
    public void addImage(String pathFile) {
        if (mImageEntities != null) {
            if (mImageEntities.size() < mMaxImageCount && mImageEntities.size() > 0) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setPicFilePath(pathFile);
                imageEntity.setAddImageBtn(false);
                mAdapter.mIsLastImage = false;
                mImageEntities.add(mImageEntities.size() - 1, imageEntity);

            } else if (mImageEntities.size() == mMaxImageCount) {
                mAdapter.mIsLastImage = true;
                mImageEntities.get(mImageEntities.size() - 1).setAddImageBtn(false);
                mImageEntities.get(mImageEntities.size() - 1).setPicFilePath(pathFile);
            }

        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Goes back to the starting state of a single placeholder entry, which addImage needs as the
     * last element to insert before.
     */
    public void clearImage() {
        if (mImageEntities != null) {
            mImageEntities.clear();
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setAddImageBtn(true);
            mImageEntities.add(imageEntity);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * posi must be a valid index into the list. When five images fill every slot, a placeholder is
     * appended first so one is back after the removal: [i1..i5] becomes [i1..i5, add], and
     * removing index 2 then gives [i1, i2, i4, i5, add].
     */
    public void removeImage(int posi) {
        if (mImageEntities != null) {
            if (mImageEntities.size() == mMaxImageCount && !mImageEntities.get(mMaxImageCount - 1).isAddImageBtn()) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setAddImageBtn(true);
                mImageEntities.add(imageEntity);
            }
            mImageEntities.remove(posi);
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onAddClick();

        void onDeleteClick(int posi);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mAdapter.mListener = listener;
    }

    private static class ImageBoxAdapter extends Adapter<ViewHolder> {
        private boolean mIsLastImage;

        private LayoutInflater mInflater;
        private List<ImageEntity> mEntityList;
        private OnImageClickListener mListener;
        private Context mContext;

        public ImageBoxAdapter(Context context, List<ImageEntity> list) {
            mContext = context;
            mEntityList = list;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setAddImageBtn(true);
            mEntityList.add(imageEntity);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_img_show, parent, false);
            return new ImageBoxViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof ImageBoxViewHolder) {
                ImageBoxViewHolder vh = (ImageBoxViewHolder) holder;
                if (mEntityList.get(position).isAddImageBtn()) {
                    vh.mIvPic.setImageResource(R.drawable.ic_feedback_addpicture);
                    vh.mIvDelete.setVisibility(View.GONE);
                    vh.mIvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onAddClick();
                            }
                        }
                    });
                } else {
                    vh.mIvPic.setImageURI(Uri.parse(mEntityList.get(position).getPicFilePath()));
                    vh.mIvDelete.setVisibility(View.VISIBLE);
                    // The position is fixed when the cell is bound. Every list change calls
                    // notifyDataSetChanged, so cells are rebound and the reported index keeps in
                    // step with the list.
                    vh.mIvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onDeleteClick(position);
                            }
                        }
                    });
                    // Drops any add-tap listener left from when this recycled cell showed the
                    // placeholder, so tapping an image doesn't fire onAddClick.
                    vh.mIvPic.setOnClickListener(null);
                }
            }

        }

        @Override
        public int getItemCount() {
            return mEntityList == null ? 0 : mEntityList.size();
        }

        class ImageBoxViewHolder extends ViewHolder {
            private ImageView mIvPic;
            private ImageView mIvDelete;

            public ImageBoxViewHolder(View itemView) {
                super(itemView);
                mIvPic = (ImageView) itemView.findViewById(R.id.ic_pic);
                mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            }
        }

    }

    /**
     * One grid cell: either the add placeholder (flag set, no path) or an image given by its file
     * path.
     */
    private static class ImageEntity {
        private String picFilePath;
        private boolean isAddImageBtn;

        public String getPicFilePath() {
            return picFilePath;
        }

        public void setPicFilePath(String picFilePath) {
            this.picFilePath = picFilePath;
        }

        public boolean isAddImageBtn() {
            return isAddImageBtn;
        }

        public void setAddImageBtn(boolean addImageBtn) {
            isAddImageBtn = addImageBtn;
        }
    }
}
