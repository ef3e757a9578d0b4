/*
 * Supplies a single-row vlayout section showing a title above a group of sheets. It always reports
 * one item and binds the title given at construction.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.landatix.musicalstories.mvlisten.R;

public class SheetHeaderDelegate extends DelegateAdapter.Adapter<SheetHeaderDelegate.ViewHolder> {
    private LayoutHelper mLayoutHelper;

    private Context mContext;

    /**
     * Set once in the constructor, since there is no setter.
     */
    private String mTitleName;

    public SheetHeaderDelegate(Context context, String name) {
        super();
        mContext = context;
        mTitleName = name;
        mLayoutHelper = new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listen_item_vlayout_sheet_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null or empty title leaves the text the header view already holds, which at first is
        // the inflated layout's own text.
        if (!TextUtils.isEmpty(mTitleName)) {
            holder.mNameView.setText(mTitleName);
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at one whatever the title, so the header row is always present in its section.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNameView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNameView = itemView.findViewById(R.id.text_title);
        }
    }
}
