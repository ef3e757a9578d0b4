/*
 * Shows picture-book pages in a RecyclerView, each row with its image, order number and a marker
 * when a recording exists for that page. A single selected position is kept in the adapter. A row
 * tap stores it, reports the page model and position to the listener, and redraws every row so
 * only that row has the selected covering. Each bound row carries its PictureBookModel as the item
 * view tag, and the click handler reads the model from it. External code replaces the data with
 * clearAfterToAddData and updates a page's recording flag by order number with
 * refreshIsExitsRecord.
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
import com.fenmenix.commonlibrary.ui.record.picture.PictureBookModel;

import java.util.List;
import java.util.Locale;

public class PictureBookImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PictureBookModel> list;
    private LayoutInflater mInflater;
    /**
     * Starts at 0 as an int field default, so the first page is shown selected before any tap.
     */
    private int mCurrentSelectedItemPosition;
    private OnClickPictureImgListItemListener mListener;

    public class PictureBookImgListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mIvImg, mIvCoverImg, mIvBottomCovering;
        private TextView mTvOrder, mIvDuration;
        private ImageView mIvIsExistsRecordIcon;

        public PictureBookImgListViewHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_img);
            mIvCoverImg = (ImageView) itemView.findViewById(R.id.iv_covering);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mIvIsExistsRecordIcon = (ImageView) itemView.findViewById(R.id.iv_is_exists_record_icon);
            mIvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            mIvBottomCovering = (ImageView) itemView.findViewById(R.id.iv_bottom_covert);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Inner class writes the adapter's field directly; notifying the whole set then
            // redraws both the old and the new selected rows.
            mCurrentSelectedItemPosition = getLayoutPosition();
            if (mListener != null) {
                // The model comes from the tag set in onBindViewHolder.
                mListener.onClickPictureListItem((PictureBookModel) v.getTag(), mCurrentSelectedItemPosition);
            }
            notifyDataSetChanged();
        }
    }

    public PictureBookImgListAdapter(List<PictureBookModel> list) {
        this.list = list;
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_picture_book_img, parent, false);
        return new PictureBookImgListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureBookImgListViewHolder) {
            PictureBookImgListViewHolder viewHolder = (PictureBookImgListViewHolder) holder;
            PictureBookModel pictureBookModel = list.get(position);
            Glide.with(BaseApplication.getContext())
                    .load(pictureBookModel.getImg())
                    .into(viewHolder.mIvImg);
            // The two coverings are opposite: the top covering is selected only on the chosen row,
            // and the bottom covering is selected on every other row.
            viewHolder.mIvCoverImg.setSelected(mCurrentSelectedItemPosition == position);
            viewHolder.mIvBottomCovering.setSelected(mCurrentSelectedItemPosition != position);
            viewHolder.mTvOrder.setText(String.format(Locale.getDefault(), "(%d)", pictureBookModel.getOrder()));
            viewHolder.mIvDuration.setText(long2Str(list.get(position).getDuration()));
            // Duration text is filled in and then hidden, so it never shows.
            viewHolder.mIvDuration.setVisibility(View.GONE);
            if (pictureBookModel.isExistsRecord()) {
                viewHolder.mIvIsExistsRecordIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a
                // recording keep the same layout.
                viewHolder.mIvIsExistsRecordIcon.setVisibility(View.INVISIBLE);
            }
            viewHolder.itemView.setTag(pictureBookModel);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A null argument leaves the current data in place. Otherwise the adapter's own list is
     * emptied and refilled, and the selected position is not reset.
     */
    public void clearAfterToAddData(List<PictureBookModel> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshIsExitsRecord(PictureBookModel pictureBookModel) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Pages are matched by order number, and only the first match is updated and
                // redrawn.
                if (list.get(i).getOrder() == pictureBookModel.getOrder()) {
                    list.get(i).setExistsRecord(pictureBookModel.isExistsRecord());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 将秒数转为mm:ss字符串
     *
     * @param longOfMillisecond
     * @return
     */
    private String long2Str(long longOfMillisecond) {
        // Input is whole seconds, converted to milliseconds first. For example 125 seconds gives
        // 125000 ms, so minute is 2 and second is (125000 - 120000) / 1000 = 5, giving "02:05".
        // Minutes are not wrapped into hours: 3700 seconds gives "61:40".
        longOfMillisecond = longOfMillisecond * 1000;
        int millisecond_Per_Hour = 1000 * 60 * 60;
        int millisecond_Per_Minute = 1000 * 60;
        int millisecond_Per_Second = 1000;
        int minute = (int) (longOfMillisecond / millisecond_Per_Minute);
        int second = (int) ((longOfMillisecond - minute * millisecond_Per_Minute) / millisecond_Per_Second);
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    public void setOnClickPictureImgListItemListener(OnClickPictureImgListItemListener listener) {
        mListener = listener;
    }

    public interface OnClickPictureImgListItemListener {
        void onClickPictureListItem(PictureBookModel pictureBookModel, int position);
    }
}
