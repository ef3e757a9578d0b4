/*
 * Shows a selectable list of resources for role recording, one row per ResourceModel, with a cover
 * image, a name and a validity line. The adapter keeps one selected index, which starts at 0.
 * Tapping a row stores that row's position and rebinds every row, so only that row shows the check
 * icon and the selected state. getCurrentResourceModel returns the item at that index. The
 * validity line reads as free when either the item or the whole module is free; otherwise it comes
 * from the item's permission state.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class RoleRecordResourceSelectedAdapter extends RecyclerView.Adapter<RoleRecordResourceSelectedAdapter.ResourceSelectedViewHolder> {
    private Context mContext;
    private ModuleModel mFunctionModel;
    private List<ResourceModel> mList;
    /**
     * Index into mList of the chosen row; the first row counts as selected until the user taps
     * another.
     */
    private int mCurrentSelectPosition = 0;

    public RoleRecordResourceSelectedAdapter(Context context, ModuleModel functionModel, List<ResourceModel> list) {
        this.mContext = context;
        this.mFunctionModel = functionModel;
        this.mList = list;
    }

    /**
     * Returns null only when no list was given; otherwise it reads the selected index, so callers
     * need a non-empty list.
     */
    public ResourceModel getCurrentResourceModel(){
        if(mList == null){
            return null;
        }
        return mList.get(mCurrentSelectPosition);
    }

    @NonNull
    @Override
    public ResourceSelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_role_record_resource_selected, parent, false);
        return new ResourceSelectedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceSelectedViewHolder holder, int position) {
        ResourceModel bean = mList.get(position);
        // Keeps the bound model on the row view as its tag, so code holding only the view can
        // reach the item.
        holder.itemView.setTag(bean);
        // Icon visibility and selected state are recomputed on every bind, because a recycled view
        // keeps whatever its previous row set.
        holder.mIconSelected.setVisibility(mCurrentSelectPosition == position ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(mCurrentSelectPosition == position);

        // The same default image is used while loading, when the image source is null and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .error(R.drawable.default_img);
        Glide.with(mContext).load(bean.getImg()).apply(options).into(holder.mImgView);

        holder.mNameView.setText(bean.getName());

        // Free status on the item or on the module wins over permissions, and the early return
        // skips the permission lookup entirely.
        if(bean.isFree() || mFunctionModel.isFree()){
            //免费
            holder.mDateView.setText("免费");
            return;
        }

        PermissionsModel permissionsModel = bean.getPermissions();
        if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {//授权状态有效
            // The end value is multiplied by 1000 before formatting, so it is read as seconds: an
            // end of 86400 becomes 86400000 ms, printed as year-month-day.
            holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s", TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd")));
        } else if (permissionsModel.getState() == PermissionsState.VALIDITY_OUT) {//授权状态到期
            holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s", TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd")));
        } else if (permissionsModel.getState() == PermissionsState.VALIDITY_NON) {//暂无授权
            // With no permission, and for any state not listed above, a dash takes the place of
            // the date.
            holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s", "-"));
        } else {
            holder.mDateView.setText(String.format(Locale.getDefault(), "有效期至：%s", "-"));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * A non-static inner class, so its click listener can write the adapter's selection and call
     * notifyDataSetChanged.
     */
    class ResourceSelectedViewHolder extends RecyclerView.ViewHolder {
        private NiceImageView mImgView;
        private TextView mNameView;
        private ImageView mIconSelected;
        private TextView mDateView;

        ResourceSelectedViewHolder(View v) {
            super(v);
            mImgView = v.findViewById(R.id.iv_img);
            mNameView = v.findViewById(R.id.tv_studentName);
            mIconSelected = v.findViewById(R.id.iv_selected);
            mDateView = v.findViewById(R.id.tv_date);
            v.setOnClickListener(v1 -> {
                // getLayoutPosition gives the row's position as currently laid out. A full refresh
                // is used because both the old and the new selected rows must redraw.
                mCurrentSelectPosition = getLayoutPosition();
                notifyDataSetChanged();
            });
        }
    }
}
