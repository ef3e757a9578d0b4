/*
 * Feeds a RecyclerView from one flat history list plus a second list of entries ticked in edit
 * mode. On bind, each row gets its model, whether it is selected and the current mode. In edit
 * mode a row also gets both lists and the select callback so a tap can change the selection;
 * otherwise it gets the click callback. Date headers are computed from neighbouring rows' day
 * strings. switchEdit and switchAllSelect report counts through the select callback, so it must be
 * set before they run.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.model.BrowsingHistoryModel;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录列表适配器
 */

class BrowsingHistoryAdapter extends RecyclerView.Adapter<BrowsingHistoryViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<BrowsingHistoryModel> list;//全部浏览记录的集合（未分组）
    private List<BrowsingHistoryModel> selectedBrowsingHistories;//选中的浏览记录

    private boolean isOpenEdit;
    private BrowsingHistoryItemCallback itemCallback;
    private BrowsingHistoryItemSelectCallback itemSelectCallback;

    BrowsingHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = new ArrayList<>();
        this.selectedBrowsingHistories = new ArrayList<>();
    }

    /**
     * Replaces the whole content, treats null as empty, and leaves the selection list untouched.
     */
    void setCollection(List<BrowsingHistoryModel> models) {
        this.list.clear();
        if (models != null) {
            this.list.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除历史记录
     */
    void removeHistories() {
        // Removes every row equal to a selected model, then empties the selection so later taps
        // start fresh.
        list.removeAll(selectedBrowsingHistories);
        notifyDataSetChanged();
        selectedBrowsingHistories.clear();
    }

    /**
     * 获取选中的历史记录
     */
    List<BrowsingHistoryModel> getSelectedHistories() {
        // Returns the adapter's own list, so a caller changing it changes the selection directly.
        return selectedBrowsingHistories;
    }

    /**
     * 设置条目点击回调
     */
    void setBrowsingHistoryItemCallback(BrowsingHistoryItemCallback callback) {
        this.itemCallback = callback;
    }

    /**
     * 设置选中回调
     */
    void setBrowsingHistoryItemSelectCallback(BrowsingHistoryItemSelectCallback selectCallback) {
        this.itemSelectCallback = selectCallback;
    }

    @Override
    public BrowsingHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BrowsingHistoryViewHolder.createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(BrowsingHistoryViewHolder holder, int position) {
        BrowsingHistoryModel model = list.get(position);
        // Selection is tested with equals, so an equal model counts as selected even if it is
        // another instance.
        holder.setContent(model, selectedBrowsingHistories.contains(model), isOpenEdit);
        if (isOpenEdit) {
            holder.setItemSelectedCallback(model, selectedBrowsingHistories, list, itemSelectCallback);
        } else {
            holder.setItemCallback(model, itemCallback);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Row 0 is always a header, and any other row is a header when its day differs from the row
     * above. With days A, A, B, rows 0 and 2 are headers. This assumes rows of the same day are
     * adjacent.
     */
    boolean isItemHeader(int position) {
        if (position == 0) return true;
        return !TextUtils.equals(list.get(position - 1).getYearMonthDay(),
                list.get(position).getYearMonthDay());
    }

    /**
     * Matches the row's day string against today formatted as yyyy-MM-dd, so getYearMonthDay must
     * use that form. On a match it returns the 'today' label; otherwise it formats the row's date
     * as month and day. Both time values are multiplied by 1000 before formatting.
     */
    String getGroupName(int position) {
        if (TextUtils.equals(list.get(position).getYearMonthDay(),
                TimeUtil.format(TimeUtil.nowTime() * 1000L, "yyyy-MM-dd"))) {
            return "今天";
        } else return TimeUtil.format(list.get(position).getDate() * 1000L, "MM月dd日");
    }

    /**
     * Opening edit mode clears the old selection, so every session starts at zero; closing keeps
     * the selection as it was.
     */
    void switchEdit() {
        if (isOpenEdit) {//当前是编辑状态，关闭编辑模式
            isOpenEdit = false;
        } else {//当前不是编辑状态，打开编辑
            isOpenEdit = true;
            selectedBrowsingHistories.clear();
        }
        notifyDataSetChanged();//刷新列表选择状态（checkBox是否显示）

        //重新计算已选择和未选择的条数
        itemSelectCallback.itemSelectedCallback(selectedBrowsingHistories.size(), list.size());
    }

    /**
     * Only the sizes are compared: with 3 of 5 rows selected it selects all 5, and with 5 of 5 it
     * clears them. An empty list gives 0 == 0 and simply clears.
     */
    void switchAllSelect() {
        if (selectedBrowsingHistories.size() == list.size()) {
            //全选中--->全取消
            selectedBrowsingHistories.clear();
        } else {
            //全取消--->全选中
            selectedBrowsingHistories.clear();
            selectedBrowsingHistories.addAll(list);
        }
        notifyDataSetChanged();
        itemSelectCallback.itemSelectedCallback(selectedBrowsingHistories.size(), list.size());
    }
}
