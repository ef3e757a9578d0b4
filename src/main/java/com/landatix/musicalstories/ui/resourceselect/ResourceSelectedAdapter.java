/*
 * Binds a list of ResourceModel rows to item views that show an image, a name, a validity line and
 * a buy button. The button's state comes from whether the resource or the whole module is free,
 * and otherwise from the resource's permission state. onBindViewHolder stores each row's position
 * as the item view's tag. The click handlers in the view holder read that tag back to find the
 * model for the item and purchase callbacks. Both callbacks are optional and are registered
 * through the package-private setters.
 */
package com.landatix.musicalstories.ui.resourceselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

import java.util.List;
import java.util.Locale;

public class ResourceSelectedAdapter extends RecyclerView.Adapter<ResourceSelectedAdapter.ResourceSelectedViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, not copied, so the caller's changes show up only after the
     * caller notifies the adapter.
     */
    private List<ResourceModel> mList;
    /**
     * Module-level model: when it is free, every row is shown as free no matter what the row's own
     * permissions say.
     */
    private ModuleModel mFunctionModel;
    private OnItemClickListener mItemClickListener;
    private OnPurchaseClickListener mPurchaseClickListener;



    public ResourceSelectedAdapter(Context context, ModuleModel multiplayFunction, List<ResourceModel> list) {
        mContext = context;
        mFunctionModel = multiplayFunction;
        mList = list;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    void setOnPurchaseClickListener(OnPurchaseClickListener listener) {
        this.mPurchaseClickListener = listener;
    }


    @Override
    public void onBindViewHolder(ResourceSelectedViewHolder holder, int position) {
        ResourceModel model = mList.get(position);
        // The position tag is what itemClick and purchaseClick use to look the model up, so it
        // must be refreshed on every bind as holders are recycled.
        holder.itemView.setTag(position);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .error(R.drawable.default_img);
        // Placeholder, fallback and error all use the same default image, so a null URL, a slow
        // load and a failed load look identical.
        Glide.with(mContext).load(model.getImg()).apply(requestOptions).into(holder.mImgView);
        holder.mNameView.setText(model.getName());
        // The free branch shows the free label and removes the button completely with GONE. The
        // paid branches below keep the button in the layout.
        if (model.isFree() || mFunctionModel.isFree()) {
            holder.mDateView.setText("免费");
            holder.mBuyButton.setVisibility(View.GONE);
        } else {
            PermissionsModel permissions = model.getPermissions();
            if (permissions.getState() == PermissionsState.VALIDITY_IN) {
                // getEndData is in seconds and is scaled to milliseconds before formatting, for
                // example 86400 becomes 86400000.
                holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s",
                        TimeUtil.format(permissions.getEndData() * 1000L, "yyyy-MM-dd")));
                holder.mBuyButton.setVisibility(View.VISIBLE);
                holder.mBuyButton.setText("续时");
            } else if (permissions.getState() == PermissionsState.VALIDITY_OUT) {
                holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s",
                        TimeUtil.format(permissions.getEndData() * 1000L, "yyyy-MM-dd")));
                holder.mBuyButton.setVisibility(View.VISIBLE);
                holder.mBuyButton.setText("再次续时");
            } else if (permissions.getState() == PermissionsState.VALIDITY_NON) {
                holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s", "-"));
                holder.mBuyButton.setVisibility(View.VISIBLE);
                holder.mBuyButton.setText("去续时");
            } else {
                holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s", "-"));
                holder.mBuyButton.setVisibility(View.INVISIBLE);
                holder.mBuyButton.setText("去续时");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, but onBindViewHolder would still fail on a null list if
        // it were ever called.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ResourceSelectedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_resource_selected, viewGroup, false);
        return new ResourceSelectedViewHolder(view);
    }

    class ResourceSelectedViewHolder extends RecyclerView.ViewHolder {

        private NiceImageView mImgView;
        private TextView mNameView;
        private TextView mDateView;
        private TextView mBuyButton;

        ResourceSelectedViewHolder(View itemView) {
            super(itemView);
            mImgView = itemView.findViewById(R.id.iv_img);
            mNameView = itemView.findViewById(R.id.tv_studentName);
            mDateView = itemView.findViewById(R.id.tv_date);
            mBuyButton = itemView.findViewById(R.id.tv_buy_button);
            // Listeners are attached once per holder, when it is created. The model is looked up
            // at click time through the tag, so recycled holders still report the row they
            // currently show.
            itemView.setOnClickListener(v -> itemClick(v));
            mBuyButton.setOnClickListener(v -> purchaseClick(v));
        }

        private void itemClick(View v) {
            if (mItemClickListener != null) {
                ResourceModel model = mList.get((int) v.getTag());
                mItemClickListener.itemClick(model);
            }
        }

        private void purchaseClick(View v) {
            if (mPurchaseClickListener != null) {
                // The tag is read from itemView, not from the clicked button, because only the
                // item view carries the position tag.
                ResourceModel model = mList.get((int) itemView.getTag());
                mPurchaseClickListener.purchaseClick(model);
            }
        }
    }

    /**
     * item点击回调
     */
    interface OnItemClickListener {

        void itemClick(ResourceModel model);
    }

    /**
     * 购买点击回调
     */
    interface OnPurchaseClickListener {

        void purchaseClick(ResourceModel model);
    }

}
