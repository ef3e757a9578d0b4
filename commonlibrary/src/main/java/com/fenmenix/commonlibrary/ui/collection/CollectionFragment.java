/*
 * Shows one category's collected courses in a RecyclerView, newest first, and lets the user select
 * and delete them. The category reaches the fragment through the arguments Bundle built in
 * newInstance and read back in onCreate. onCreateView binds the views and then subscribes to
 * CollectionSourceHandler for the list. An options-menu item is visible only while the adapter
 * holds items, and it toggles a bottom bar with select-all, delete and cancel. The fragment keeps
 * isAllSelected, the select-all button's text and selected state, and the adapter's option mode in
 * step. Deleting clears each course's collected flag, posts it on the EventBus and removes its
 * database row, then shows the empty text once nothing remains.
 */
package com.fenmenix.commonlibrary.ui.collection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.CollectionAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.source.remote.CollectionSourceHandler;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.ui.detail.CourseDetailActivity;
import com.fenmenix.commonlibrary.utils.L;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for its own bottom-bar buttons, for item clicks reported by the adapter,
 * and for single-item cancellation reported by the adapter.
 */
public class CollectionFragment extends BaseFragment
        implements View.OnClickListener,OnItemClickCollectionListener,
        CollectionAdapter.OnItemCancelCollectionListener {

    /**
     * Created only when a non-empty list arrives and null otherwise, which is why
     * onPrepareOptionsMenu and setUserVisibleHint test it before use.
     */
    private CollectionAdapter mAdapter;
    private CollectionSourceHandler mCollectionSourceHandler;

    /**
     * The key must match between newInstance, which writes the category, and onCreate, which reads
     * it.
     */
    private static final String ARG_PARAM = "localCategoryModel";
    private LocalCategoryModel mLocalCategoryModel;

    /**
     * The category goes into the arguments Bundle rather than a field, so the framework can
     * restore it when it recreates the fragment.
     */
    public static CollectionFragment newInstance(LocalCategoryModel localCategoryModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, localCategoryModel);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments mLocalCategoryModel stays null, and initData then loads nothing.
        if (bundle != null) {
            mLocalCategoryModel = (LocalCategoryModel)bundle.getSerializable(ARG_PARAM);
        }
        // Created here because initData, which runs later from onCreateView, subscribes through
        // it.
        mCollectionSourceHandler = new CollectionSourceHandler();

        // Without this call the framework does not invoke onPrepareOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    private RecyclerView mRecyclerView;
    private LinearLayout mLayoutContent;
    private TextView mTvEmptyView;
    private LinearLayout mLayoutBottom;
    private TextView mAllSelectBtn;
    private TextView mDeleteBtn;
    private TextView mCancelBtn;

    /**
     * All three bottom-bar buttons share onClick, which tells them apart by view id.
     */
    private void initView(View view){
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rlv_collection);
        mLayoutContent = (LinearLayout) view.findViewById(R.id.layout_recyclerAndBottomTab);
        mTvEmptyView = (TextView) view.findViewById(R.id.tv_no_collection);

        mLayoutBottom = (LinearLayout) view.findViewById(R.id.rgp_deleteDetails);
        mAllSelectBtn = (TextView) view.findViewById(R.id.tv_allSelected);
        mDeleteBtn = (TextView) view.findViewById(R.id.tv_delete);
        mCancelBtn = (TextView) view.findViewById(R.id.tv_cancel);

        mAllSelectBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection,container,false);
        initView(view);

        // Must run after initView, because the load callback toggles mLayoutContent and
        // mTvEmptyView.
        initData();

        return view;
    }

    /**
     * Subscribes to the category's collection list. On success the consumer sorts the list and
     * shows either the list or the empty text. It refreshes the options menu in both cases, so the
     * more item matches the current adapter state.
     */
    private void initData(){
        if (mLocalCategoryModel != null) {
            Consumer<List<LocalCollectionModel>> consumer = new Consumer<List<LocalCollectionModel>>() {
                @Override
                public void accept(List<LocalCollectionModel> localCollectionModels) throws Exception {
                    // A null or empty result shows the empty text and leaves mAdapter unset, so
                    // the menu item stays hidden.
                    if (localCollectionModels != null && localCollectionModels.size() > 0) {
                        sortCollectionModel(localCollectionModels);
                        mLayoutContent.setVisibility(View.VISIBLE);
                        mTvEmptyView.setVisibility(View.GONE);
                        initRecyclerView(localCollectionModels);
                    } else {
                        mLayoutContent.setVisibility(View.GONE);
                        mTvEmptyView.setVisibility(View.VISIBLE);
                    }
                    // Causes onPrepareOptionsMenu to run again, so the more item appears once the
                    // adapter exists.
                    getActivity().invalidateOptionsMenu();
                }
            };

            Consumer<Throwable> consumerError = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors are only logged, and the layout stays as it was inflated.
                    L.e("获取收藏信息错误：" + throwable.getMessage());
                }
            };
            mCollectionSourceHandler.getLocalCollectionList(mLocalCategoryModel.getCategoryId())
                    .subscribe(consumer, consumerError);
        }

    }

    /*
    * 按照收藏时间降序排列
    * */
    private void sortCollectionModel(List<LocalCollectionModel> localCollectionModels) {
        // Returns o2's time minus o1's, so larger times sort first. For example, o1 at 100 and o2
        // at 200 give 100, which is positive, so o1 is placed after o2.
        Collections.sort(localCollectionModels, new Comparator<LocalCollectionModel>() {
            @Override
            public int compare(LocalCollectionModel o1, LocalCollectionModel o2) {
                return (int)(o2.getCollection().getTime() - o1.getCollection().getTime());
            }
        });
    }

    /**
     * Each call builds a fresh adapter over the sorted list and registers this fragment for item
     * clicks and item cancellation before the adapter is attached.
     */
    private void initRecyclerView(List<LocalCollectionModel> localCollectionModelList) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CollectionAdapter(getContext(),localCollectionModelList);
        mAdapter.setOnItemClickCollectListener(this);
        mAdapter.setOnItemCancelCollectionListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.menu_collection_more);
        // The item is hidden when the adapter is null, when its list is null, or when its list is
        // empty.
        item.setVisible(mAdapter != null && mAdapter.getLocalCollectionList() != null && mAdapter.getLocalCollectionList().size() > 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A visible bottom bar means check mode is on, so this closes check mode and resets
        // select-all. Otherwise the bar opens and the adapter enters option mode.
        if(item.getItemId() == R.id.menu_collection_more) {
            if (mLayoutBottom.getVisibility() == View.VISIBLE) {
                mLayoutBottom.setVisibility(View.GONE);
                mAdapter.cancelOption();
                mAllSelectBtn.setText(getString(R.string.select_all));
                mAllSelectBtn.setSelected(false);
                isAllSelected = false;

            } else {
                mLayoutBottom.setVisibility(View.VISIBLE);
                mAdapter.openOption();
            }
        }

        // Every item, including the handled one, still reaches the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * True while the select-all button shows its unselect text. It is reset to false wherever
     * check mode closes and overwritten by the adapter's flag on each item click.
     */
    private boolean isAllSelected;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_allSelected) {
            // Switches between clearing and selecting all items. The flag is inverted after the
            // branch, so it then describes the new state.
            if (isAllSelected) {
                mAllSelectBtn.setText(getString(R.string.select_all));
                mAdapter.cancelAllSelected();
                mAllSelectBtn.setSelected(false);
            } else {
                mAllSelectBtn.setText(getString(R.string.unSelect));
                mAdapter.allSelected();
                mAllSelectBtn.setSelected(true);
            }
            isAllSelected= !isAllSelected;
        } else if (v.getId() == R.id.tv_delete) {
            deleteRecord();
        } else if (v.getId() == R.id.tv_cancel) {
            mAdapter.cancelOption();
            mLayoutBottom.setVisibility(View.GONE);
            mAllSelectBtn.setSelected(false);
            isAllSelected = false;
            mAllSelectBtn.setText(getString(R.string.select_all));
        }
    }

    /**
     * On every click, syncs the select-all button with the adapter's allSelected flag. It opens
     * the course detail only when check mode is off, passing the course under the "Course" extra.
     */
    @Override
    public void onItemClickCollection(LocalCollectionModel localCollectionModelList,HashMap<Long,LocalCollectionModel> selectedItem,
                                      boolean isOpenOption,boolean allSelected) {
        this.isAllSelected = allSelected;
        mAllSelectBtn.setSelected(allSelected);
        if (allSelected) {
            mAllSelectBtn.setText(getString(R.string.unSelect));
        } else {
            mAllSelectBtn.setText(getString(R.string.select_all));
        }
        if (!isOpenOption) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("Course",localCollectionModelList.getLocalCourseModel());
            getActivity().startActivity(intent);
        }
    }

    /**
     * Asks for confirmation only when the adapter has selected items, and shows a toast otherwise.
     * On confirm, the selected entries are removed from the database and the adapter, check mode
     * closes, the menu is refreshed, and the empty text appears if the list is now empty.
     */
    public void deleteRecord(){
        // Declared final so the dialog's callback works on this same map when the user confirms
        // later.
        final HashMap<Long,LocalCollectionModel> selectedItem = mAdapter.getSelectedItem();
        if(selectedItem!=null&&selectedItem.size()>0){
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.tips)
                    .setMessage(getString(R.string.collect_delete_content))
                    .setNegativeButton(R.string.cancel,null)//取消
                    .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {//确定
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ICollectionDal collectionDal = new CollectionDalImpl();
                            Iterator<Map.Entry<Long,LocalCollectionModel>> iterator = selectedItem.entrySet().iterator();
                            while (iterator.hasNext()){
                                Map.Entry<Long,LocalCollectionModel> next = iterator.next();
                                LocalCourseModel localCourseModel = next.getValue().getLocalCourseModel();
                                localCourseModel.setCollection(false);
                                // The course is posted after its collected flag is cleared, so
                                // subscribers receive it already marked as not collected.
                                EventBus.getDefault().post(localCourseModel);
                                // The collection row is deleted by course id, not by the map's
                                // Long key.
                                collectionDal.deleteCollection(next.getValue().getLocalCourseModel().getCourseId());
                            }
                            // Trims the adapter's list only after the EventBus post and database
                            // delete have run for every selected entry.
                            mAdapter.deleteSelectedFromLocalRecordList();

                            mAdapter.cancelOption();
                            mLayoutBottom.setVisibility(View.GONE);
                            mAllSelectBtn.setSelected(false);
                            isAllSelected = false;
                            mAllSelectBtn.setText(getString(R.string.select_all));

                            // Hides the more item when the deletion left the list empty.
                            getActivity().invalidateOptionsMenu();

                            if (mAdapter.getLocalCollectionList() == null || mAdapter.getLocalCollectionList().size() <= 0) {
                                mLayoutContent.setVisibility(View.GONE);
                                mTvEmptyView.setVisibility(View.VISIBLE);
                            }

                        }
                    })
                    .setCancelable(false)
                    .show();

        }else{
            Toast.makeText(getContext(),R.string.collect_selected_empty_tip,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adapter callback for cancelling one collection. It shows the empty text when the adapter's
     * list is null or empty, and it refreshes the menu either way.
     */
    @Override
    public void onItemCancelCollection() {
        if (mAdapter.getLocalCollectionList() == null || mAdapter.getLocalCollectionList().size() <= 0) {
            mLayoutContent.setVisibility(View.GONE);
            mTvEmptyView.setVisibility(View.VISIBLE);
        }
        getActivity().invalidateOptionsMenu();

    }

    /**
     * When the page stops being visible, this leaves check mode and resets select-all, so the page
     * is not in check mode when the user returns. The null checks are needed because this can be
     * called before onCreateView has bound the views, or before any adapter exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            if (mAdapter != null && mLayoutBottom != null && mAllSelectBtn != null) {
                mAdapter.cancelOption();
                mLayoutBottom.setVisibility(View.GONE);
                mAllSelectBtn.setSelected(false);
                isAllSelected = false;
                mAllSelectBtn.setText(getString(R.string.select_all));
            }
        }
    }

}
