/*
 * Backs the sheet list in AddSheetDialog: it keeps its own list of sheet models, binds each to a
 * row with name, song count and cover, and reports the tapped model to a single listener. The
 * dialog replaces the list after loading and appends to it after creating a sheet, and each change
 * refreshes every row.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.fenmenix.common.widget.imageview.NiceImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddSheetDialogAdapter extends RecyclerView.Adapter<AddSheetDialogAdapter.EditListSheetItemViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CustomSheetModel> mList;

    public AddSheetDialogAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter; null or empty input leaves it empty.
     */
    public void setSheetCollection(List<CustomSheetModel> list) {
        this.mList.clear();
        if (null != list && !list.isEmpty()) {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends one sheet; notifyDataSetChanged rebinds every row, not only the new one.
     */
    public void addSheetCollection(CustomSheetModel sheet) {
        mList.add(sheet);
        notifyDataSetChanged();
    }

    @Override
    public EditListSheetItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.listen_item_music_sheet, parent, false);
        return new EditListSheetItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditListSheetItemViewHolder holder, int position) {
        CustomSheetModel sheetModel = mList.get(position);
        holder.mTextName.setText(sheetModel.getName());
        // The count is formatted in the default locale's digits followed by a fixed suffix.
        holder.mTextCount.setText(String.format(Locale.getDefault(), "%d首", sheetModel.getCount()));
        // sheets that cannot be deleted use the built-in "like" cover
        String img = sheetModel.isCanDeleted() ? sheetModel.getImg() : "file:///android_asset/listen_music_sheet_like.png";
        // The default drawable stands in while loading, on a load error and when the URL is null.
        RequestOptions options = new RequestOptions().fallback(R.drawable.base_default).placeholder(R.drawable.base_default).error(R.drawable.base_default);
        Glide.with(mContext).load(img).apply(options).into(holder.mImgIcon);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class EditListSheetItemViewHolder extends RecyclerView.ViewHolder {
        private NiceImageView mImgIcon;
        private TextView mTextName;
        private TextView mTextCount;

        public EditListSheetItemViewHolder(View itemView) {
            super(itemView);
            mImgIcon = itemView.findViewById(R.id.iv_icon);
            mTextName = itemView.findViewById(R.id.tv_name);
            mTextCount = itemView.findViewById(R.id.tv_count);
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so the
                    // model matches the row in the adapter's current list.
                    int position = getAdapterPosition();
                    // NO_POSITION means the row is no longer bound to a position, for example
                    // while it is being removed, so the click is dropped instead of indexing the
                    // list.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CustomSheetModel model = mList.get(position);
                    mItemClickListener.onItemClick(model);
                }
            });
        }
    }

    public interface OnItemClickListener {

        void onItemClick(CustomSheetModel sheetModel);
    }

    /**
     * Read at click time, so a listener set after rows exist still receives clicks; with none set,
     * clicks do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
