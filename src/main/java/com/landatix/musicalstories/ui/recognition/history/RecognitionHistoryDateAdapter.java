/*
 * Renders the single date header row placed above each history grid, turning the section's
 * yyyy-MM-dd string into a shorter label relative to the current date.
 */
package com.landatix.musicalstories.ui.recognition.history;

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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.Locale;

public class RecognitionHistoryDateAdapter extends DelegateAdapter.Adapter<RecognitionHistoryDateAdapter.RecognitionHistoryDateViewHolder> {

	private LayoutInflater inflater;
	private LinearLayoutHelper layoutHelper;

	/**
	 * Expected in yyyy-MM-dd form, since getDateTitle splits it on hyphens and reads three parts.
	 */
	private String yearMonthDay;

	public RecognitionHistoryDateAdapter(Context context, String yearMonthDay) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutHelper = new LinearLayoutHelper();

		this.yearMonthDay = yearMonthDay;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@NonNull
	@Override
	public RecognitionHistoryDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_recycler_recognition_history_date, parent, false);
		return new RecognitionHistoryDateViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecognitionHistoryDateViewHolder holder, int position) {
		holder.textDate.setText(getDateTitle());
	}

	/**
	 * 获取日期标题
	 * 如果当天返回：今天
	 * 如果今年返回：月-日
	 * 否者返回：年-月-日
	 */
	private String getDateTitle() {

		// Today's date is formatted with the same pattern, so the checks below can be plain string
		// and year-part equality.
		String currentDate = TimeUtil.format(TimeUtil.nowTime() * 1000L, "yyyy-MM-dd");
		if(TextUtils.equals(currentDate, yearMonthDay)) {
			return "今天";
		}

		String[] split = yearMonthDay.split("-");
		String[] splitCurrentDate = currentDate.split("-");
		// Only the year part is compared here; a date in the current year drops the year and shows
		// month-day, and any other year shows yearMonthDay unchanged.
		if(TextUtils.equals(splitCurrentDate[0], split[0])) {
			return String.format(Locale.getDefault(), "%s-%s", split[1], split[2]);
		}

		return yearMonthDay;
	}

	@Override
	public int getItemCount() {
		// Always one row: the header for this adapter's single date.
		return 1;
	}

	class RecognitionHistoryDateViewHolder extends RecyclerView.ViewHolder {

		private TextView textDate;

		RecognitionHistoryDateViewHolder(View itemView) {
			super(itemView);

			textDate = itemView.findViewById(R.id.tv_date);
		}
	}
}
