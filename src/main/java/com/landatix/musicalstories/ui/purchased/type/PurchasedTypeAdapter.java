/*
 * Shows the list of purchase categories, each with an image, a name, a validity line and a buy
 * button, and forwards clicks to two listeners set by the owner. setPurchasedCollection replaces
 * the held list and redraws everything. onBindViewHolder stores the row position as the item
 * view's tag, and both click handlers read that tag back to look up the model, so the tag and the
 * list must agree. Theme rows hide the buy button and show fixed text, while other rows show an
 * expiry line computed against the current clock.
 */
package com.landatix.musicalstories.ui.purchased.type;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landatix.musicalstories.R;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchasedTypeAdapter extends RecyclerView.Adapter<PurchasedTypeAdapter.ItemViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PurchasedTypeModel> mList;
    private OnItemClickListener mItemClickListener;
    private OnPurchasedClickListener mPurchasedClickListener;

    public PurchasedTypeAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    void setOnPurchasedClickListener(OnPurchasedClickListener listener) {
        mPurchasedClickListener = listener;
    }

    /**
     * The caller's items are copied into the adapter's own list, so later changes to the caller's
     * list don't show here; null or empty input clears the rows.
     */
    void setPurchasedCollection(List<PurchasedTypeModel> purchasedTypeList) {
        mList.clear();
        if (purchasedTypeList != null && !purchasedTypeList.isEmpty()) {
            mList.addAll(purchasedTypeList);
        }
        // A full refresh, since any row may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recycler_purchased_type, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position tag is what itemClick and purchaseClick use to find this row's model, so it
        // is rewritten on every bind.
        holder.itemView.setTag(position);
        PurchasedTypeModel data = mList.get(position);

        // Function items carry an image string for Glide to load. Every other type stores a
        // drawable resource id as a decimal string, which Integer.parseInt converts; it throws
        // NumberFormatException if the string is not numeric.
        if (data.getType() == PurchasedTypeModel.TYPE_FUNCTION) {
            Glide.with(mContext).load(data.getImg()).into(holder.mImgView);
        } else {
            Glide.with(mContext).load(Integer.parseInt(data.getImg())).into(holder.mImgView);
        }

        holder.mNameView.setText(data.getName());
        holder.setValidDate(data);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgView;
        private TextView mNameView;
        private TextView mDateView;
        private TextView mBuyView;
        /**
         * Captured once from the layout so the theme branch can restore the original color after
         * this recycled holder showed a colored expiry date.
         */
        private ColorStateList mDefaultDateColors;

        ItemViewHolder(View itemView) {
            super(itemView);
            mImgView = itemView.findViewById(R.id.iv_img);
            mNameView = itemView.findViewById(R.id.tv_studentName);
            mDateView = itemView.findViewById(R.id.tv_date);
            mDefaultDateColors = mDateView.getTextColors();
            mBuyView = itemView.findViewById(R.id.tv_buy_button);
            // Listeners are attached once per holder, not on each bind. They still hit the right
            // model because they look it up by the tag set in onBindViewHolder.
            itemView.setOnClickListener(v -> itemClick(v));
            mBuyView.setOnClickListener(this::purchaseClick);
        }

        private void setValidDate(PurchasedTypeModel data) {
            if (data.getType() == PurchasedTypeModel.TYPE_THEME) {
                mDateView.setText("扫一扫，绘本及操作手册专用");
                mDateView.setTextColor(mDefaultDateColors);
                mBuyView.setVisibility(View.INVISIBLE);
                return;
            }
            // Visibility is set back explicitly because a recycled holder may have hidden the
            // button for a theme row.
            mBuyView.setVisibility(View.VISIBLE);
            // getValidDate is treated as seconds, and times 1000L gives milliseconds to compare
            // with System.currentTimeMillis. A date equal to now is not treated as expired and
            // falls through to the countdown branch, which shows 0 days.
            if (data.getValidDate() * 1000L < System.currentTimeMillis()) {
                String validDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(data.getValidDate() * 1000L);
                mDateView.setText(String.format(Locale.getDefault(), "已过期:%s", validDate));
                mDateView.setTextColor(Color.parseColor("#ff0000"));
            } else if (data.getValidDate() * 1000L - System.currentTimeMillis() > 30 * 24 * 60 * 60 * 1000L) {
                Logger.e("a:" + (data.getValidDate() * 1000L) + "b:" + System.currentTimeMillis());
                String validDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(data.getValidDate() * 1000L);
                mDateView.setText(String.format(Locale.getDefault(), "%s到期", validDate));
                mDateView.setTextColor(Color.parseColor("#b0b0b0"));
            } else {
                // Partial days round up: 36 hours left is 129,600,000 / 86,400,000 = 1.5, shown as
                // 2 days. Dividing by a double keeps the fraction for Math.ceil.
                long days = (long) Math.ceil(((data.getValidDate() * 1000L - System.currentTimeMillis()) / (((24 * 60 * 60) * 1000d))));
                mDateView.setText(String.format(Locale.getDefault(), "剩余%d天到期", days));
                mDateView.setTextColor(Color.parseColor("#b0b0b0"));
            }
        }

        private void itemClick(View view) {
            if (mItemClickListener != null) {
                PurchasedTypeModel data = mList.get((int) view.getTag());
                mItemClickListener.onItemClick(data);
            }
        }

        private void purchaseClick(View view) {
            if (mPurchasedClickListener != null) {
                // Reads the tag from the row, not from the clicked button, since only itemView
                // carries the position.
                PurchasedTypeModel data = mList.get((int) itemView.getTag());
                mPurchasedClickListener.purchaseClick(data);
            }
        }
    }

    interface OnItemClickListener {
        void onItemClick(PurchasedTypeModel data);
    }

    interface OnPurchasedClickListener {
        void purchaseClick(PurchasedTypeModel data);
    }
}
