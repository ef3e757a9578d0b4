/*
 * Lists one category's downloads in a two-group expandable list, in-progress first and finished
 * second, with pause/resume, an edit mode and multi-item deletion. The category comes from
 * newInstance arguments; onCreateView loads its downloads and builds MyAdapter, which reports
 * clicks and selection back through the DownloadOnItemClickListener methods. The menu delete item
 * toggles edit mode, and the bottom-bar buttons forward to the adapter. Deletion sends one request
 * per selected item and, once all are done, posts the surviving set on EventBus.
 * eventDeleteLocalDownloadModel receives that set and applies the removal through the adapter.
 */
package com.fenmenix.commonlibrary.ui.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.MyAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalDownloadModel;
import com.fenmenix.commonlibrary.data.source.remote.DownloadSourceHandler;
import com.fenmenix.commonlibrary.net.download.DownloadEntity;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.ui.detail.CourseDetailActivity;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.NetworkUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends BaseFragment implements DownloadOnItemClickListener {
    private ExpandableListView mDownloadListView;
    /**
     * Bundle key under which newInstance stores the category.
     */
    private static final String PARAMS = "category";
    private MyAdapter mAdapter;
    private LinearLayout mLayoutBottomOperation;
    private TextView mSelectedAllBtn;
    private TextView nDeleteBtn;
    private TextView mCancelBtn;
    private LocalCategoryModel mLocalCategoryModel;
    /**
     * Holds the download load and every delete request; cleared in onDestroyView.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Last loaded list, kept only to decide in onPrepareOptionsMenu whether the delete item is
     * shown.
     */
    private List<LocalDownloadModel> mLocalDownloadModelList;
    private DownloadSourceHandler mDownloadSourceHandler;

    /**
     * Stores the category as a serializable argument, so it survives fragment re-creation and
     * onCreate can read it back.
     */
    public static DownloadFragment newInstance(LocalCategoryModel localCategoryModel) {
        Bundle args = new Bundle();
        args.putSerializable(PARAMS, localCategoryModel);
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        // Created before any view exists because initData and delete both add to it.
        mCompositeDisposable = new CompositeDisposable();
        if (arguments != null) {
            mLocalCategoryModel = (LocalCategoryModel) arguments.getSerializable(PARAMS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        initView(view);
        initData();
        // Registration spans onCreateView to onDestroyView, so events only reach a fragment with a
        // view; the handlers also skip work until mAdapter exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes pending loads and deletes but, unlike dispose, keeps the container
            // usable for the next onCreateView.
            mCompositeDisposable.clear();
        }
    }

    private void initView(View view) {
        mDownloadListView = (ExpandableListView) view.findViewById(R.id.lv_download_listView);
        mLayoutBottomOperation = (LinearLayout) view.findViewById(R.id.layout_bottom_button);
        mSelectedAllBtn = (TextView) view.findViewById(R.id.tv_download_all_selected);
        nDeleteBtn = (TextView) view.findViewById(R.id.tv_download_delete);
        mCancelBtn = (TextView) view.findViewById(R.id.tv_download_cancel);
        mSelectedAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.selectedAllOrCancel();
            }
        });
        nDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.deleteSelected();
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出编辑模式
                mAdapter.openOperation(false);
            }
        });
        mDownloadListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                LocalDownloadModel child = (LocalDownloadModel) mAdapter.getChild(groupPosition, childPosition);
                mAdapter.setSelected(child);
                // Returning false leaves the click unconsumed, so the list's default child
                // handling still runs after the adapter is told about the child.
                return false;
            }
        });
    }

    private void initData() {
        // Group 0 is the downloading list and group 1 the finished list; the group positions used
        // in processView and onOptionsItemSelected depend on this order.
        final List<String> parentList = new ArrayList<String>();
        parentList.add(getString(R.string.download_downloading));
        parentList.add(getString(R.string.download_downloaded));
        mDownloadSourceHandler = new DownloadSourceHandler();
        // Needs the category from the arguments; its id picks which downloads are loaded.
        mCompositeDisposable.add(mDownloadSourceHandler.getLocalDownload(mLocalCategoryModel.getCategoryId())
                .subscribe(new Consumer<List<LocalDownloadModel>>() {
                    @Override
                    public void accept(List<LocalDownloadModel> localDownloadModels) throws Exception {
                        L.d("获取到下载数据" + localDownloadModels);
                        processView(parentList, localDownloadModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e("获取下载数据错误：" + throwable.getMessage());
                    }
                }));
    }

    private void processView(List<String> parentList, List<LocalDownloadModel> localDownloadModels) {
        mLocalDownloadModelList = localDownloadModels;
        mAdapter = new MyAdapter(getContext().getApplicationContext(), parentList, localDownloadModels);
        mDownloadListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The delete item's visibility depends on the loaded list, so the menu is rebuilt now that
        // the list is known.
        getActivity().supportInvalidateOptionsMenu();
        mDownloadListView.expandGroup(0);
    }

    /**
     * Delivered on the main thread, so the adapter may touch its views; ignored until the list is
     * built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDownload(BaseDownloadTask task) {
        if (mAdapter != null) {
            mAdapter.refreshListView(task);
        }
    }

    /**
     * Course changes, including the URL swap posted by delete, reach the adapter here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCourse(LocalCourseModel model) {
        if (mAdapter != null) {
            mAdapter.updateCourse(model);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.menu_download_delete);
        // Shown only when at least one download was loaded; a null list, before loading finishes
        // or after it fails, hides the item.
        item.setVisible(mLocalDownloadModelList != null && mLocalDownloadModelList.size() > 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The delete item toggles edit mode; any other item, or a tap before the adapter exists,
        // falls through to the superclass.
        if (item.getItemId() == R.id.menu_download_delete && mAdapter != null) {
            //切换编辑模式
            if (mAdapter.isOpenOperation()) {
                mAdapter.openOperation(false);
            } else {
                mAdapter.openOperation(true);
                // Entering edit mode opens each non-empty group so all items can be selected.
                if (mAdapter.getChildrenCount(0) > 0) {
                    mDownloadListView.expandGroup(0);
                }
                if (mAdapter.getChildrenCount(1) > 0) {
                    mDownloadListView.expandGroup(1);
                }
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onDownloadItemClick(LocalDownloadModel bean, Set<LocalDownloadModel> selected, boolean isAllSelected, boolean isOpenOperation) {
        L.d("选中数据:" + selected);
        if (isOpenOperation) {
            mSelectedAllBtn.setSelected(isAllSelected);
            mSelectedAllBtn.setText(isAllSelected ? R.string.unSelect : R.string.select_all);
        } else {
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("Course", bean.getLocalCourseModel());
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onOpenOperation(boolean isOpenOperation) {
        // Switching mode in either direction resets the select-all button.
        mLayoutBottomOperation.setVisibility(isOpenOperation ? View.VISIBLE : View.GONE);
        mSelectedAllBtn.setSelected(false);
        mSelectedAllBtn.setText(R.string.select_all);
    }

    @Override
    public void onSelectedAll(Set<LocalDownloadModel> selected) {
        mSelectedAllBtn.setSelected(true);
        mSelectedAllBtn.setText(R.string.unSelect);
    }

    @Override
    public void onCancelSelectedAll() {
        mSelectedAllBtn.setSelected(false);
        mSelectedAllBtn.setText(R.string.select_all);
    }

    @Override
    public void onDeleteSelected(final Set<LocalDownloadModel> selected) {
        if (selected != null && selected.size() > 0) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.tips)
                    .setMessage(R.string.download_delete_tip_content)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delete(selected);
                        }
                    }).setCancelable(false).show();
        } else {
            Toast.makeText(getContext(), R.string.download_delete_selected_tip_empty, Toast.LENGTH_LONG).show();
        }
    }

    private void delete(final Set<LocalDownloadModel> selected) {
        // Sends one delete request per selected item. Once every request has finished, one toast
        // is shown and only the deleted items are posted.
        final int total = selected.size();
        final List<LocalDownloadModel> failed = new ArrayList<LocalDownloadModel>();
        // One-element array as completion counter, since the anonymous consumers cannot assign a
        // captured local.
        final int[] finished = {0};
        // Iterates a copy because onDeleteFinished removes failures from selected, which would
        // otherwise modify the set mid-loop if a request completed synchronously.
        for (final LocalDownloadModel model : new ArrayList<LocalDownloadModel>(selected)) {
            mCompositeDisposable.add(mDownloadSourceHandler.deleteLocalDownload(model.getLocalCourseModel().getCourseUrl())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            LocalCourseModel localCourseModel = model.getLocalCourseModel();
                            // When the course has a newer URL, it becomes the current one and the
                            // pending value is cleared before the course is posted.
                            if (localCourseModel != null && !TextUtils.isEmpty(localCourseModel.getCourseUrlOfNew())) {
                                localCourseModel.setCourseUrl(localCourseModel.getCourseUrlOfNew());
                                localCourseModel.setCourseUrlOfNew(null);
                                EventBus.getDefault().post(localCourseModel);
                            }

                            DownloadEntity entity = new DownloadEntity();
                            // Read after the swap above, so the posted entity carries the replaced
                            // URL when one existed.
                            entity.setUrl(model.getLocalCourseModel().getCourseUrl());
                            EventBus.getDefault().post(entity);
                            // Pre-increment counts this request before the check, so the last of N
                            // callbacks passes N.
                            onDeleteFinished(selected, failed, total, ++finished[0]);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            L.e("删除下载资源失败：" + throwable.getMessage());
                            failed.add(model);
                            onDeleteFinished(selected, failed, total, ++finished[0]);
                        }
                    }));
        }
    }

    /**
     * Returns until finished equals total. Example: three items selected, the second fails; the
     * third callback passes 3, the toast reports failure, selected shrinks to two and those two
     * are posted. If every request fails, nothing is posted.
     */
    private void onDeleteFinished(Set<LocalDownloadModel> selected, List<LocalDownloadModel> failed, int total, int finished) {
        if (finished < total) {
            return;
        }
        Toast.makeText(getContext(), failed.isEmpty() ? R.string.download_delete_success : R.string.download_delete_failed, Toast.LENGTH_LONG).show();
        // Mutates the set handed in by the adapter, so afterwards it holds just the removed items.
        selected.removeAll(failed);
        if (!selected.isEmpty()) {
            // EventBus delivers this to every registered subscriber for Set, so each
            // DownloadFragment with a view receives it, not only this one.
            EventBus.getDefault().post(selected);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDeleteLocalDownloadModel(Set<LocalDownloadModel> selected) {
        if (mAdapter != null && selected != null && selected.size() > 0) {
            mAdapter.delete();
            mAdapter.openOperation(false);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDownloadPauseResume(LocalDownloadModel model) {
        // A paused item is restarted by URL, only with a network connection; an item in progress
        // is paused by its download id; any other status is ignored.
        switch (model.getStatus()) {
            case FileDownloadStatus.paused: // 开始下载
                if (NetworkUtil.hasNetwork(BaseApplication.getContext())) {
                    DownloadManager.getInstance().startDownload(model.getLocalCourseModel().getCourseUrl());
                } else {
                    Toast.makeText(BaseApplication.getContext(), R.string.net_connect, Toast.LENGTH_SHORT).show();
                }
                break;
            case FileDownloadStatus.progress: // 暂停下载
                DownloadManager.getInstance().pauseDownload(model.getDownloadId());
                break;
        }
    }

}
