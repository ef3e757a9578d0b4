/*
 * Lists recordings, each item being a HashMap from a role sort key to a LocalRecordModel, and
 * highlights one current position. Binding takes the map's first key and loads getFileImg when the
 * course type is 2, otherwise getFileMp4. It shows the file id as an order label and the duration
 * of the recording whose role sort matches the key; that recording's URL becomes the row tag. A
 * tap moves the highlight, redraws every row and passes the model, URL and bound position to the
 * listener.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MergePlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    /**
     * Selects which model field the row image is loaded from; only the value 2 is treated
     * differently.
     */
    private int mCourseType;
    private List<HashMap<Integer,LocalRecordModel>> mData;
    /**
     * Starts at 0, so the first row is highlighted until a tap or setCurrentPosition changes it.
     */
    private int mCurrentPosition;
    OnClickItemMergePlayer mListener;

    public MergePlayerListAdapter(List<HashMap<Integer,LocalRecordModel>> data,int courseType){
        mData = data;
        mCourseType = courseType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_merge_player_list,parent,false);
        return new MergePlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final HashMap<Integer,LocalRecordModel> integerLocalRecordModelHashMap = mData.get(position);
        // 获取 Key
        final Integer key = new ArrayList<>(integerLocalRecordModelHashMap.keySet()).get(0);
        final LocalRecordModel model = integerLocalRecordModelHashMap.get(key);

        final MergePlayerViewHolder viewHolder = (MergePlayerViewHolder) holder;
        if(mCourseType == 2){
            Glide.with(BaseApplication.getContext()).load(model.getFileImg()).into(viewHolder.mIvCourseImg);
        }else{
            Glide.with(BaseApplication.getContext()).load(model.getFileMp4()).into(viewHolder.mIvCourseImg);
        }
        viewHolder.mTvOrder.setText(String.format(Locale.getDefault(),"(%d)",model.getFileId()));
        // The covering image's selected state marks the current row.
        viewHolder.mIvCovering.setSelected(mCurrentPosition==position);

        // 查找与 key 对应角色的录音文件
        List<LocalRecordModel.RecordFile> recordFile = model.getRecordFile();
        if(recordFile!=null&&recordFile.size()>0){
            for(int i=0;i<recordFile.size();i++){
                // Only the first recording whose role sort equals the key is used; its duration
                // and URL go on this row.
                if(recordFile.get(i).getRoleSort() == key){
                    viewHolder.mTvDuration.setText(durationFormat(recordFile.get(i).getFileDuration()));
                    // The URL is stored as the row tag so the click handler can pass it to the
                    // listener.
                    viewHolder.itemView.setTag(recordFile.get(i).getFileUrl());
                    break;
                }
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes the holder's layout position at click time as the new highlight.
                mCurrentPosition = viewHolder.getLayoutPosition();

                // Rebinds every row so the previously highlighted one loses its selected state.
                notifyDataSetChanged();

                if(mListener!=null){
                    // 回调
                    mListener.onClickItem(model,(String) viewHolder.itemView.getTag(),position);
                }

            }
        });

    }

    /**
     * 时长格式化
     * @param duration  毫秒
     * @return
     */
    private String durationFormat(long duration){
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        // Splits milliseconds into whole hours, minutes and seconds, dropping any remainder. For
        // example, 3,725,000 ms gives 1 h 2 min 5 s and "01:02:05". By contrast, 65,999 ms gives
        // "01:05", since the hour field appears only when it is nonzero.
        long h = duration / hh;
        long m = (duration - h * hh) / mi;
        long s = (duration - h * hh - m * mi) / ss;

        return (h > 0) ? String.format(Locale.getDefault(),"%02d:%02d:%02d", h, m, s) :
                String.format(Locale.getDefault(),"%02d:%02d", m, s);
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    /**
     *  设定当前选中的位置并刷新
     * @param position
     */
    public void setCurrentPosition(int position){
        // Lets the owner move the highlight without a tap; the listener is not called.
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    public class MergePlayerViewHolder extends RecyclerView.ViewHolder{

        private ImageView mIvCourseImg;
        private ImageView mIvCovering;
        private TextView mTvOrder;
        private TextView mTvDuration;

        public MergePlayerViewHolder(View itemView) {
            super(itemView);
            mIvCourseImg = (ImageView) itemView.findViewById(R.id.iv_course_img);
            mIvCovering = (ImageView) itemView.findViewById(R.id.iv_covering);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnClickItemMergePlayer{
        void onClickItem(LocalRecordModel model, String fileUrl,int position);
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnClickItemMergePlayer(OnClickItemMergePlayer onClickItemMergePlayer){
        mListener = onClickItemMergePlayer;
    }

}
