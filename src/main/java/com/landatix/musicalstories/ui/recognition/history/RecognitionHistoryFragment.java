/*
 * Shows recognition history as date sections, each a header adapter followed by a grid adapter,
 * inside one DelegateAdapter, and runs the edit mode used to delete entries. The presenter loads
 * histories and calls renderRecognitionHistory, which replaces all sections. Selection state lives
 * in the grid adapters, so every query or toggle here walks the DelegateAdapter's adapters and
 * acts on the RecognitionHistoryAdapter ones. Tapping an item outside edit mode returns its id and
 * image to the calling activity. After a delete succeeds, the fragment leaves edit mode, removes
 * the image files and asks the presenter to regroup the remaining items.
 */
package com.landatix.musicalstories.ui.recognition.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.RecognitionHistoryModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultActivity;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * desc：识别记录
 */
public class RecognitionHistoryFragment extends PresenterFragment<RecognitionHistoryPresenter> implements RecognitionHistoryView {

	/**
	 * Result intent extra keys set in itemClick for the chosen item's id and image.
	 */
	public static final String RESULT_SEARCH_ID = "result_search_id";
	public static final String RESULT_SEARCH_IMAGE = "result_search_image";

	private CenterTitleToolbar toolbar;

	private SimpleMultiStateView multiStateView;
	private RecyclerView recyclerView;


	/**
	 * Holds one date adapter and one grid adapter per section, in display order.
	 */
	private DelegateAdapter adapter;

	/**
	 * Bar with the select-all and delete buttons, toggled together with every switchEdit call
	 * here.
	 */
	private View viewBottomOperator;

	private TextView textAllSelectBtn;
	private TextView textDeleteBtn;

	public static RecognitionHistoryFragment newInstance() {
		Bundle bundle = new Bundle();
		RecognitionHistoryFragment fragment = new RecognitionHistoryFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override protected int layout() {
		return R.layout.fragment_recognition_history;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The presenter is injected here, before onViewCreated uses mPresenter.
		AppModuleKit.getInstance().fragmentPlus().inject(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		this.toolbar = view.findViewById(R.id.toolbar);

		this.multiStateView = view.findViewById(R.id.multiStateView);
		this.recyclerView = view.findViewById(R.id.recyclerView);

		viewBottomOperator = view.findViewById(R.id.bottom_operator);
		textAllSelectBtn = view.findViewById(R.id.tv_all);
		textDeleteBtn = view.findViewById(R.id.tv_delete);

		textAllSelectBtn.setOnClickListener(v -> onAllClickButton());
		textDeleteBtn.setOnClickListener(v -> onDeleteClickButton());

		// The view is attached and the recycler view set up before getHistories, so the
		// presenter's results have an adapter to render into.
		mPresenter.setView(this);

		initMenu();

		initRecyclerView();

		mPresenter.getHistories();
	}

	private void initMenu() {
		setupToolbar(toolbar);
		this.toolbar.inflateMenu(R.menu.menu_recognition_history_delete);
		this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				// Each menu item toggles the bottom bar and edit mode, then swaps the menu so the
				// delete item and the cancel item alternate. Clearing first matters because
				// inflateMenu adds to the existing menu.
				if (item.getItemId() == R.id.menu_delete) {

					viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

					switchEdit();

					toolbar.getMenu().clear();
					toolbar.inflateMenu(R.menu.menu_recognition_history_delete_close);

					return true;
				}
				else if (item.getItemId() == R.id.menu_delete_cancel) {

					viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

					switchEdit();

					toolbar.getMenu().clear();
					toolbar.inflateMenu(R.menu.menu_recognition_history_delete);
					return true;
				}

				return false;
			}
		});
	}

	private void initRecyclerView() {

		final Context context = getContext();
		VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);

		this.adapter = new DelegateAdapter(layoutManager);
		recyclerView.setAdapter(adapter);
	}

	private void onAllClickButton() {
		switchAllSelect();
	}

	private void onDeleteClickButton() {

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

		builder.setTitle("提示");
		builder.setMessage("确认删除选中的选项");
		// The selection is read again when the button is pressed, and an empty selection sends
		// nothing to the presenter.
		builder.setPositiveButton("删除", (dialog, which) -> {

			List<RecognitionHistoryModel> selectList = getAllSelectedList();
			if(selectList == null || selectList.size() <= 0) {
				return;
			}

			mPresenter.deleteHistories(selectList);
		});

		builder.setNegativeButton("取消", null);
		// Not cancelable, so the dialog closes only through one of its two buttons.
		builder.setCancelable(false);

		builder.create().show();
	}

	@Override
	public void showEmpty() {
		if(this.multiStateView != null) {
			this.multiStateView.showEmptyView();
		}

		// With no history the delete entry is removed from the toolbar.
		this.toolbar.getMenu().clear();
	}

	@Override
	public void showContent() {
		if(this.multiStateView != null) {
			this.multiStateView.showContentView();
		}

		// Cleared before inflating so repeated calls do not stack duplicate delete items.
		this.toolbar.getMenu().clear();
		this.toolbar.inflateMenu(R.menu.menu_recognition_history_delete);
	}

	@Override
	public void hideEmpty() {

	}

	@Override
	public void showError(String msg) {

	}

	@Override
	public void showRetry() {

	}

	@Override
	public void hideRetry() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showNoNetwork() {

	}

	@Override
	public void hideNoNetwork() {

	}

	@Override
	public LoadingDialog showLoadingDialog(String message) {
		LoadingDialog dialog = new LoadingDialog(getContext());
		dialog.setHintText(message);
		dialog.show();

		return dialog;
	}

	@Override
	public void renderRecognitionHistory(List<RecognitionHistoryModelGroup> resultModels) {

		// Adapters get the application context for their inflaters.
		final Context context = App.getContext();

		List<DelegateAdapter.Adapter> list = new ArrayList<>();

		// Order matters: each header adapter is added right before its grid, so the date appears
		// above its items. New grid adapters start outside edit mode with nothing selected.
		for (RecognitionHistoryModelGroup resultModel : resultModels) {

			RecognitionHistoryDateAdapter dateAdapter = new RecognitionHistoryDateAdapter(context, resultModel.getYearMonthDay());
			RecognitionHistoryAdapter adapter = new RecognitionHistoryAdapter(context, resultModel.getHistoryModels());

			adapter.setRecognitionHistoryItemSelectCallback(this::itemSelectClick);
			adapter.setRecognitionHistoryItemCallback(this::itemClick);

			list.add(dateAdapter);
			list.add(adapter);
		}

		// All previous sections are dropped and replaced, so any edit state in the old adapters is
		// lost.
		this.adapter.clear();
		this.adapter.setAdapters(list);
		this.adapter.notifyDataSetChanged();
	}

	private void itemClick(RecognitionHistoryModel historyModel) {

		Intent intent = new Intent();
		intent.putExtra(RESULT_SEARCH_ID, historyModel.getId());
		intent.putExtra(RESULT_SEARCH_IMAGE, historyModel.getImage());

		// Returns the tapped item to the calling activity with RESULT_OK and closes this screen.
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	private void itemSelectClick(int selectedCount) {

		// The selectedCount argument covers one section only, so counts are recomputed across all
		// sections. With 2 selected in one section and 1 in another, the button reads 删除(3). When
		// count equals total, including 0 of 0, the select-all label switches to its cancel form.
		List<RecognitionHistoryModel> list = getAllDataList();
		List<RecognitionHistoryModel> selectList = getAllSelectedList();

		int count = selectList.size();
		int total = list == null ? 0 : list.size();

		textDeleteBtn.setEnabled(count > 0);
		textDeleteBtn.setText(String.format(Locale.getDefault(), "删除(%d)", count));
		textAllSelectBtn.setText(count == total ? "取消全选" : "全选");
	}

	@Override
	public void historyDeleteSuccessful(List<RecognitionHistoryModel> deleteList) {

		// Toggling the bar and calling switchEdit leave the edit mode in which the delete button
		// was pressed.
		viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		switchEdit();

		for (RecognitionHistoryModel history : deleteList) {
			FileUtil.deleteFilePath(history.getImage());
		}

		// getAllDataList builds a new list, so removeAll, which matches by equals, leaves the
		// adapters untouched; the remaining items go to the presenter's groupBy.
		List<RecognitionHistoryModel> all = getAllDataList();
		all.removeAll(deleteList);

		mPresenter.groupBy(all);
	}

	@Override
	public void imageMatchSuccessful(ImageMatchModel model, String imageUrl) {

		// Resources of the in-app type open the video screen when a resource model is present;
		// otherwise nothing happens for that type.
		if(model.getResourceType() == RecognitionResourceType.RECOGNITION_RESOURCE_IN) {

			ResourceModel resourceModel = model.getResourceModel();
			if(resourceModel != null) {
				new Navigator().navigateToQRVideo(getContext(), resourceModel, QRCodeResultActivity.FROM_RECOGNITION);
			}

			return;
		}

		ImageMatchModel.ExternalModel externalModel = model.getExternalModel();
		if(externalModel == null) {
			return;
		}

		ExternalResourceType resourceType = externalModel.getType();

		ArrayList<String> images = new ArrayList<>();
		images.add(imageUrl);
		// Web results and video or audio results go to different screens, both given the image URL
		// as a one-item list; other external types do nothing.
		switch (resourceType) {
			case EXTERNAL_RESOURCE_WEB:
				mNavigator.navigatorToRecognitionForWeb(getContext(), model, images, false);
				break;
			case EXTERNAL_RESOURCE_VIDEO:
			case EXTERNAL_RESOURCE_AUDIO:
				mNavigator.navigatorToRecognitionForMedia(getContext(), model, images, false);
				break;
		}
	}

	/**
	 * Concatenates the items of every grid section in display order; header adapters are skipped
	 * by the type check.
	 */
	private List<RecognitionHistoryModel> getAllDataList() {

		List<RecognitionHistoryModel> list = new ArrayList<>();

		final int count = adapter.getAdaptersCount();
		for (int i = 0; i < count; i++) {

			DelegateAdapter.Adapter adapter = this.adapter.findAdapterByIndex(i);

			if (adapter instanceof RecognitionHistoryAdapter) {
				list.addAll(((RecognitionHistoryAdapter) adapter).getAllList());
			}
		}

		return list;
	}

	/**
	 * Same walk as getAllDataList, collecting each section's current selection.
	 */
	private List<RecognitionHistoryModel> getAllSelectedList() {

		List<RecognitionHistoryModel> list = new ArrayList<>();

		final int count = adapter.getAdaptersCount();
		for (int i = 0; i < count; i++) {

			DelegateAdapter.Adapter adapter = this.adapter.findAdapterByIndex(i);

			if (adapter instanceof RecognitionHistoryAdapter) {
				list.addAll(((RecognitionHistoryAdapter) adapter).getSelectedList());
			}
		}

		return list;
	}

	/**
	 * 切换编辑模式
	 */
	private void switchEdit() {

		// Each section's switchEdit reports back through itemSelectClick, so the bottom-bar labels
		// are refreshed during the loop.
		final int count = adapter.getAdaptersCount();
		for (int i = 0; i < count; i++) {

			DelegateAdapter.Adapter adapter = this.adapter.findAdapterByIndex(i);

			if (adapter instanceof RecognitionHistoryAdapter) {
				((RecognitionHistoryAdapter) adapter).switchEdit();
			}
		}
	}

	/**
	 * 全选
	 */
	private void switchAllSelect() {

		final int count = adapter.getAdaptersCount();
		// Worked case: sections of 2 and 3 items with 2 and 1 selected give 3 of 5, so only the
		// second section toggles and the result is 5 of 5. With 5 of 5 selected, both sections
		// clear.
		final boolean allSelected = getAllSelectedList().size() == getAllDataList().size();
		// The choice is made across all sections. When everything is selected every section is
		// cleared; otherwise only the sections not yet fully selected are toggled to fully selected.
		for (int i = 0; i < count; i++) {

			DelegateAdapter.Adapter adapter = this.adapter.findAdapterByIndex(i);

			if (adapter instanceof RecognitionHistoryAdapter) {
				RecognitionHistoryAdapter section = (RecognitionHistoryAdapter) adapter;
				boolean sectionSelected = section.getSelectedList().size() == section.getAllList().size();
				if (allSelected || !sectionSelected) {
					section.switchAllSelect();
				}
			}
		}
	}

	@Override
	public Context context() {
		return null;
	}
}
