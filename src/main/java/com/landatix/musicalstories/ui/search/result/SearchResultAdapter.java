/*
 * Turns a list of SearchResultModel into RecyclerView rows. onCreateViewHolder inflates an
 * ItemRecyclerSearchViewBinding per row and keeps it in the holder, and onBindViewHolder fills
 * that binding from the model at the position. A tile tap passes from the option layout to the
 * listener the screen sets, together with the row's model. Rows are recycled, so each bound view
 * is set on both branches of its condition, and an earlier row's text or tiles cannot show
 * through.
 */
package com.landatix.musicalstories.ui.search.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.FunctionStateModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.databinding.ItemRecyclerSearchViewBinding;
import com.landatix.musicalstories.model.FunctionModularModel;
import com.landatix.musicalstories.model.SearchResultModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * One card per search result: the theme's picture, name and type, the function's valid date, and
 * a tile per resource kind. A tile tap hands on the result and the tapped kind.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ItemViewHolder> {

    /**
     * The adapter keeps the caller's list itself, not a copy, so after changing it the caller must
     * call a notify method before the rows update.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SearchResultModel> mList;
    private OnItemClickListener mItemClickListener;

    public SearchResultAdapter(Context context, List<SearchResultModel> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new ItemViewHolder(ItemRecyclerSearchViewBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SearchResultModel model = mList.get(position);
        FunctionModularModel functionModular = model.getFunctionModular();
        ItemRecyclerSearchViewBinding binding = holder.binding;

        // One default picture covers all three cases: while the image loads, when the load fails,
        // and when the image address is null.
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.default_img)
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img);
        // Glide.with(mContext) ties the request to that context's lifecycle, and into(ivBg)
        // replaces any earlier request on the reused view.
        Glide.with(mContext).load(functionModular.getImg()).apply(requestOptions).into(binding.ivBg);
        binding.tvStudentName.setText(functionModular.getName());
        binding.tvTheme.setText(functionModular.getThemeType() == null ? "" : functionModular.getThemeType().getName());

        // The date is in seconds; none is shown without a state or a date.
        FunctionStateModel state = model.getState();
        if (state != null && state.getValidDate() > 0) {
            // Seconds become milliseconds for formatting: 1,700,000,000 becomes 1,700,000,000,000.
            // If the value is an int, the long literal keeps the product from overflowing. The
            // pattern is year, month and day, each followed by its Chinese unit mark.
            String validDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(state.getValidDate() * 1000L);
            // The text is the formatted date followed by 到期, expires.
            binding.tvDate.setText(String.format(Locale.getDefault(), "%s到期", validDate));
        } else {
            binding.tvDate.setText("");
        }

        // No modules (the mappers give null for none): no option row, and none of a reused row's tiles.
        List<FunctionModularModel.ModularModel> modularList = functionModular.getModularList();
        binding.layoutOption.setVisibility(modularList == null ? View.GONE : View.VISIBLE);
        if (modularList != null) {
            binding.layoutOption.setData(modularList);
        }
        // The lambda captures this row's model and reads mItemClickListener only when tapped, so a
        // listener set after binding still receives the tap.
        binding.layoutOption.setOnOptionItemClickListener(modularModel -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(model, modularModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecyclerSearchViewBinding binding;

        ItemViewHolder(ItemRecyclerSearchViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnItemClickListener {
        void onItemClick(SearchResultModel model, FunctionModularModel.ModularModel modularModel);
    }
}
