/*
 * Shows image paths in a RecyclerView and lets the user toggle up to MAX_COUNT of them as
 * selected. The selection is kept as a list of paths, not positions, so it survives setImagePaths
 * and rebinding. Each click updates the tapped row's cover and check state directly. It then hands
 * the live selected list to the OnItemSelectedListener, if one is set.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：ImgChooseAdapter
 * <p>描述：图片选择</p>
 */
public class ImgChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * A tap that would select a sixth path is refused with a toast whose message includes this
     * limit.
     */
    private static final int MAX_COUNT=5;

    private List<String> mImagePaths;
    /**
     * Holds the selected paths in tap order. The same list is returned by getSelectedPath and
     * passed to the listener, so all of them see one shared list.
     */
    private List<String> mSelectedPath;
    private LayoutInflater mInflater;
    private OnItemSelectedListener mListener;

    public ImgChooseAdapter(List<String> imageList){
        this.mImagePaths = imageList;
        this.mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSelectedPath = new ArrayList<>();
    }

    public List<String> getSelectedPath(){
        return mSelectedPath;
    }

    /**
     * Selected paths that are missing from the new list still count toward MAX_COUNT.
     */
    public void setImagePaths(List<String> imagePaths){
        // Replaces the displayed list; the selection stays as it is.
        this.mImagePaths = imagePaths;
        notifyDataSetChanged();
    }

    /**
     * 见 item_phone.xml
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_phone,parent,false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        // Glide decodes each image at 300 by 300 pixels rather than at full resolution.
        String imagePath = mImagePaths.get(position);
        // 加载图片
        Glide.with(BaseApplication.getContext()).load(imagePath).override(300,300).into(viewHolder.mIvImage);
        // Selection is checked by path equality, so the cover and check mark are recomputed for
        // whatever path a recycled holder now shows.
        viewHolder.mIvCover.setVisibility(mSelectedPath.contains(imagePath)?View.VISIBLE:View.GONE);
        viewHolder.mIvSelectedIcon.setSelected(mSelectedPath.contains(imagePath));
        // The click handler reads the path from this tag instead of from the adapter position, so
        // it always acts on the path last bound to the row.
        viewHolder.itemView.setTag(imagePath);
    }

    @Override
    public int getItemCount() {
        return mImagePaths==null?0:mImagePaths.size();
    }

    /**
     * 见 item_phone
     */
    private class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView mIvImage,mIvCover;
        private ImageView mIvSelectedIcon;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            mIvImage = (ImageView) itemView.findViewById(R.id.iv_image);
            mIvCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mIvSelectedIcon = (ImageView) itemView.findViewById(R.id.cbx_selected_icon);
            // The holder itself handles clicks anywhere on the row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            String path = (String) v.getTag();
            // 选中的图片，如果在列表中，则移除
            if(mSelectedPath.contains(path)){
                // Removes the path by value and updates only this row's views. No notify call is
                // made, since no other row changes.
                mSelectedPath.remove(path);
                mIvCover.setVisibility(View.GONE);
                mIvSelectedIcon.setSelected(false);
            }else {

                // When MAX_COUNT paths are already selected, the tap only shows a toast and
                // returns before the listener is called.
                if(mSelectedPath!=null&&mSelectedPath.size()>=MAX_COUNT){
                    Toast.makeText(BaseApplication.getContext(),
                            BaseApplication.getContext().getString(R.string.imgChoose_amax_choose,MAX_COUNT),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                mSelectedPath.add(path);
                mIvCover.setVisibility(View.VISIBLE);
                mIvSelectedIcon.setSelected(true);
            }

            if(mListener!=null){
                // Called after both select and deselect with the same list object, so a receiver
                // that keeps it sees later changes.
                mListener.onItemClick(mSelectedPath);
            }

        }
    }

    /**
     * Receives the current selection after every accepted toggle.
     */
    public interface OnItemSelectedListener{
        void onItemClick(List<String> selectedPaths);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.mListener = listener;
    }

}
