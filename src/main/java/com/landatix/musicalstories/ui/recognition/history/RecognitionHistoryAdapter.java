/*
 * Shows one date's history items as a four-column grid section of a vlayout DelegateAdapter and
 * keeps that section's selection. Outside edit mode each cell is bound with the tap callback; in
 * edit mode it gets the select callback and selectedList instead. switchEdit and switchAllSelect
 * change that state, rebind all cells and report the count through itemSelectCallback, so that
 * callback must be set before either is called.
 */
package com.landatix.musicalstories.ui.recognition.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.landatix.musicalstories.model.RecognitionHistoryModel;
import com.landatix.musicalstories.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RecognitionHistoryAdapter extends DelegateAdapter.Adapter<RecognitionHistoryViewHolder> {

	/**
	 * Auto-expand is off, so a last row with fewer than four items keeps the normal cell width.
	 */
	private final GridLayoutHelper layoutHelper;

	private LayoutInflater inflater;

	private List<RecognitionHistoryModel> list;
	/**
	 * This section's selection; the same list instance is handed to holders and returned by
	 * getSelectedList.
	 */
	private List<RecognitionHistoryModel> selectedList;

	private boolean isOpenEdit;

	private RecognitionHistoryItemCallback itemCallback;
	private RecognitionHistoryItemSelectCallback itemSelectCallback;

	RecognitionHistoryAdapter(Context context, List<RecognitionHistoryModel> list) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.list = list;
		this.selectedList = new ArrayList<>();

		layoutHelper = new GridLayoutHelper(4);

		layoutHelper.setMarginLeft(DensityUtil.dp2px(context, 2));
		layoutHelper.setMarginRight(DensityUtil.dp2px(context, 2));
		layoutHelper.setHGap(DensityUtil.dp2px(context, 2));
		layoutHelper.setVGap(DensityUtil.dp2px(context, 2));
		layoutHelper.setAutoExpand(false);
	}

	List<RecognitionHistoryModel> getSelectedList() {
		return selectedList;
	}

	List<RecognitionHistoryModel> getAllList() {
		return list;
	}

	void setRecognitionHistoryItemCallback(RecognitionHistoryItemCallback callback) {
		this.itemCallback = callback;
	}

	void setRecognitionHistoryItemSelectCallback(RecognitionHistoryItemSelectCallback callback) {
		this.itemSelectCallback = callback;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@NonNull
	@Override
	public RecognitionHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return RecognitionHistoryViewHolder.createViewHolder(inflater, parent);
	}

	@Override
	public void onBindViewHolder(@NonNull RecognitionHistoryViewHolder holder, int position) {

		RecognitionHistoryModel historyModel = list.get(position);

		holder.setContent(historyModel, selectedList.contains(historyModel), isOpenEdit);

		// Only one callback is wired per bind, so toggling edit mode relies on
		// notifyDataSetChanged to rebind and swap them.
		if(isOpenEdit) {
			holder.setItemSelectedCallback(historyModel, selectedList, itemSelectCallback);
		}
		else {
			holder.setItemCallback(historyModel, itemCallback);
		}
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	/**
	 * 切换编辑模式
	 */
	void switchEdit() {

		// Entering edit mode starts from an empty selection; leaving it keeps selectedList as it
		// is.
		if(isOpenEdit) {
			isOpenEdit = false;
		}
		else {
			isOpenEdit = true;
			selectedList.clear();
		}

		notifyDataSetChanged();
		itemSelectCallback.itemSelectedCallback(selectedList.size());
	}

	/**
	 * 切换全选
	 */
	void switchAllSelect() {

		// With 1 of 4 selected this becomes 4 of 4, and 4 of 4 becomes 0; an empty section counts
		// as fully selected and stays empty.
		if(selectedList.size() == list.size()) {
			selectedList.clear();
		}
		else {
			selectedList.clear();
			selectedList.addAll(list);
		}

		notifyDataSetChanged();
		itemSelectCallback.itemSelectedCallback(selectedList.size());
	}
}
