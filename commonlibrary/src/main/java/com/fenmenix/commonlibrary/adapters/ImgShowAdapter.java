/*
 * Shows thumbnails of local image files and asks for confirmation before a picture is removed.
 * Each bind decodes the file at that position into a downsampled bitmap. Each row's delete icon
 * carries its path as a tag and opens an AlertDialog; on confirmation the path goes to the
 * ImgChangeAlert callback. The adapter never edits its own list, and new contents arrive through
 * resetData.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.R;

import java.util.List;

public class ImgShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mData;
    /**
     * Used both to inflate rows and to build the delete dialog, so it has to be a context that can
     * show a dialog, such as an activity.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private ImgChangeAlert mImgChangeAlert;
    /**
     * Target thumbnail size in pixels, passed to createImageThumbnail on every bind.
     */
    private static final int Width=100;
    private static final int Height=100;

    public ImgShowAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgShowViewHolder(mInflater.inflate(R.layout.item_img_show, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position  ) {
        if (holder instanceof ImgShowViewHolder) {
            ImgShowViewHolder viewHolder = (ImgShowViewHolder) holder;
            String filePath = mData.get(position);
            viewHolder.mShowingImg.setTag(position);
            // Tags the delete icon with this row's path, so a recycled holder's click always
            // refers to the file now shown.
            viewHolder.mRemoveImg.setTag(filePath);
            // The bitmap is decoded synchronously while the row is bound.
            Bitmap bitmap = createImageThumbnail(filePath, Width, Height);
            viewHolder.mShowingImg.setImageBitmap(bitmap);
        }else {
            Logger.d("不相等。。。。。");
        }

    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    class ImgShowViewHolder extends RecyclerView.ViewHolder {
        private ImageView mShowingImg;
        private ImageView mRemoveImg;
        public ImgShowViewHolder(View itemView) {
            super(itemView);
            mShowingImg = (ImageView) itemView.findViewById(R.id.ic_pic);
            mRemoveImg = (ImageView) itemView.findViewById(R.id.iv_delete);
            mRemoveImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the path from the tag at click time rather than from a value captured
                    // when the holder was created.
                    final String filePath = (String) mRemoveImg.getTag();
                    showQueryDeleteDialog(filePath);
                }
            });
        }
    }


    /**
     * Decodes the file twice. The first pass, with inJustDecodeBounds, only fills outWidth and
     * outHeight; the second decodes the pixels using a sample size derived from those bounds.
     */
    private Bitmap createImageThumbnail(String filepath ,int newWidth,int newheight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(filepath, opts);
        int oldHeight = opts.outHeight;
        int oldWidth = opts.outWidth;
        int rationHeight = oldHeight/newheight;
        int rationWidth = oldWidth/newWidth;
        // 取较小的缩放比
        int ration = rationHeight>rationWidth ? rationWidth : rationHeight;
        // For a 4000 by 3000 file and a 100 by 100 target, the ratios are 40 and 30, so 30 is used
        // and both sides stay at least 100. The decoder rounds this down to a power of two, 16,
        // giving about 250 by 187. Files smaller than the target give 0, which decodes at full
        // size.
        opts.inSampleSize = ration;
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inJustDecodeBounds = false;
        bm = BitmapFactory.decodeFile(filepath, opts);
        return bm;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void resetData(List<String> refreshedData){
        mData = refreshedData;
        notifyDataSetChanged();
        Logger.d("=============="+getItemCount());
    }

    private void showQueryDeleteDialog(final String filePath) {
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确定删除该图片")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position) {
                        // The callback must be set with setImgChangeAlert before any delete is
                        // confirmed, because it is called here without a null check. The path
                        // comes from the tag read when the icon was tapped.
                        mImgChangeAlert.deleteImage(filePath);
                    }
                }).show();
    }

        /**
         * 确认删除图片时的回调
         */
        public interface ImgChangeAlert{
            /**
             * Receives the path the user confirmed for deletion. Removing it from the shown data
             * is left to the receiver.
             */
            void deleteImage(String filePath);
        }

        public void setImgChangeAlert(ImgChangeAlert imgChangeAlert) {
            mImgChangeAlert = imgChangeAlert;
        }
    }
