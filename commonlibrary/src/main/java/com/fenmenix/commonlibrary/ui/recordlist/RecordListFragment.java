/*
 * Lists the recorded courses of one category and runs a multi-select delete mode. newInstance
 * packs the category and record type into arguments, onCreate reads them back, and onViewCreated
 * builds the RecyclerView and loads records through RecordListSourceHandler, newest first. The
 * toolbar delete item toggles the bottom bar and the adapter's option mode. The select-all, delete
 * and cancel buttons, item clicks reported back through onItemClick, and leaving the page all keep
 * isAllSelected, the select-all text and its selected state in step with the adapter. Outside
 * option mode, a click asks for storage and audio permissions and then offers two MergeActivity
 * modes.
 */
package com.fenmenix.commonlibrary.ui.recordlist;

import android.Manifest;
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

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.RecordListAdapter;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordListModel;
import com.fenmenix.commonlibrary.data.source.remote.RecordListSourceHandler;
import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.ui.record.merge.MergeActivity;
import com.fenmenix.commonlibrary.utils.APPInfoHelper;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.view.RecordTypeSelectedDialog;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordListFragment extends BaseFragment implements View.OnClickListener,OnItemClickListener {

    /**
     * Argument key for the Serializable category.
     */
    private static final String ARG_PARAM_01="param_category";
    /**
     * Argument key for the record type int.
     */
    private static final String ARG_PARAM_02="param_recordType";

    /**
     * Stays null when no arguments were set, and initData dereferences it, so the fragment has to
     * be created through newInstance.
     */
    private LocalCategoryModel mLocalCategoryModel;
    private RecyclerView mRecyclerView;
    private RecordListAdapter recordListAdapter;
    private LinearLayout mLayoutEmpty;
    private LinearLayout mLayoutBottom;
    private TextView mTvSelectedAllBtn;
    private TextView mTvDeleteBtn;
    private TextView mTvCancelBtn;
    /**
     * Mirrors whether the adapter has every row selected; every path that leaves option mode
     * resets it to false.
     */
    private boolean isAllSelected;
    /**
     * Defaults to 0 when the argument is missing.
     */
    private int mRecordType;

    /**
     * Storing both values in arguments lets them be read back in onCreate when the system
     * recreates the fragment.
     */
    public static RecordListFragment newInstance(LocalCategoryModel category,int recordType){
        Bundle args=new Bundle();
        args.putSerializable(ARG_PARAM_01,category);
        args.putInt(ARG_PARAM_02,recordType);

        RecordListFragment fragment=new RecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            mLocalCategoryModel=(LocalCategoryModel) bundle.getSerializable(ARG_PARAM_01);
            mRecordType=bundle.getInt(ARG_PARAM_02,0);
        }
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_record_list,container,false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before initData, because the load callback writes the records
        // into recordListAdapter.
        initRecyclerView();
        initData();
    }

    private void initView(View view) {
        mRecyclerView=(RecyclerView)view.findViewById(R.id.rv_recordList);
        mLayoutEmpty=(LinearLayout)view.findViewById(R.id.layout_empty);
        mLayoutBottom=(LinearLayout)view.findViewById(R.id.layout_bottom_button);
        mTvSelectedAllBtn=(TextView)view.findViewById(R.id.tv_recordlist_all_selected);
        mTvDeleteBtn=(TextView)view.findViewById(R.id.tv_recordlist_delete);
        mTvCancelBtn=(TextView)view.findViewById(R.id.tv_recordlist_cancel);

        mTvSelectedAllBtn.setOnClickListener(this);
        mTvDeleteBtn.setOnClickListener(this);
        mTvCancelBtn.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Uses the application context for the layout manager and adapter.
        LinearLayoutManager llm=new LinearLayoutManager(getContext().getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(llm);
        recordListAdapter=new RecordListAdapter(getContext().getApplicationContext());
        mRecyclerView.setAdapter(recordListAdapter);
        // The adapter reports row clicks back to onItemClick below.
        recordListAdapter.setOnItemClickListener(this);
    }

    private void initData() {
        RecordListSourceHandler recordListSourceHandler=new RecordListSourceHandler();
        // Loads the records for this page's category id and record type.
        recordListSourceHandler.loadLocalCourseByWithRecord(mLocalCategoryModel.getCategoryId(),mRecordType).subscribe(new Consumer<List<LocalRecordListModel>>() {
            @Override
            public void accept(List<LocalRecordListModel> localRecordListModels) throws Exception {
                // With a non-empty result, the list is sorted and replaces the adapter contents.
                // With an empty result, only the empty layout is shown and the adapter is left as
                // it was.
                if (localRecordListModels != null && localRecordListModels.size() > 0) {
                    sortList(localRecordListModels);
                    mLayoutEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    recordListAdapter.clearAfterAddData(localRecordListModels);
                }else {
                    mLayoutEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                // Re-runs onPrepareOptionsMenu so the delete item's visibility follows the new
                // adapter contents.
                getActivity().invalidateOptionsMenu();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("获取录音列表失败："+throwable.getMessage());
            }
        });
    }

    /**
     * 对列表进行排序，按时间降序排列
     * @param localRecordListModels
     */
    private void sortList(List<LocalRecordListModel> localRecordListModels) {
        Collections.sort(localRecordListModels, new Comparator<LocalRecordListModel>() {
            @Override
            public int compare(LocalRecordListModel o1, LocalRecordListModel o2) {
                // Arguments are reversed for descending order: with record times 100 and 200,
                // compare returns a positive value for (100, 200), so the 200 record comes first.
                return Long.compare(o2.getRecordTime(),o1.getRecordTime());
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item=menu.findItem(R.id.menu_recordlist_delete);
        // The delete item appears only when the adapter holds at least one record.
        item.setVisible(recordListAdapter!=null&&recordListAdapter.getLocalRecordListModels()!=null&&recordListAdapter.getLocalRecordListModels().size()>0);

        // Also re-syncs the empty view with the adapter, so after every record is deleted and the
        // menu is invalidated, the empty layout comes back.
        if (recordListAdapter!=null&&recordListAdapter.getLocalRecordListModels()!=null&&recordListAdapter.getLocalRecordListModels().size()>0) {
            mLayoutEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.menu_recordlist_delete){
            // A visible bottom bar means option mode is on. A second tap leaves option mode and
            // resets the select-all button and flag.
            if (mLayoutBottom.getVisibility()==View.VISIBLE){
                mLayoutBottom.setVisibility(View.GONE);
                recordListAdapter.cancelOption();
                mTvSelectedAllBtn.setText(R.string.select_all);
                mTvSelectedAllBtn.setSelected(false);
                isAllSelected=false;
            }else {
                mLayoutBottom.setVisibility(View.VISIBLE);
                recordListAdapter.openOption();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_recordlist_all_selected){
           // Toggles between selecting all rows and clearing them. The flag is flipped after the
           // branch, so it then describes the new state.
           if (isAllSelected){
               mTvSelectedAllBtn.setText(R.string.select_all);
               recordListAdapter.cancelAllSelected();
               mTvSelectedAllBtn.setSelected(false);
           }else {
               mTvSelectedAllBtn.setText(R.string.unSelect);
               recordListAdapter.allSelected();
               mTvSelectedAllBtn.setSelected(true);
           }
            isAllSelected=!isAllSelected;
        }else if (v.getId()==R.id.tv_recordlist_delete){
           deleteRecord();
        }else if (v.getId()==R.id.tv_recordlist_cancel){
            // Same reset as leaving option mode from the toolbar item.
            recordListAdapter.cancelOption();
            mLayoutBottom.setVisibility(View.GONE);
            mTvSelectedAllBtn.setSelected(false);
            isAllSelected=false;
            mTvSelectedAllBtn.setText(R.string.select_all);
        }
    }

    @Override
    public void onItemClick(final LocalRecordListModel recordListModel, HashMap<Long, LocalRecordListModel> selectedList, boolean isOpenOption, boolean isSelectedAll) {
        // The adapter decides the all-selected state, and the fragment copies it on each click.
        // For example, selecting the last unselected row by hand switches the button to the
        // unSelect text.
        this.isAllSelected=isSelectedAll;
        mTvSelectedAllBtn.setSelected(isSelectedAll);
        if (isAllSelected){
            mTvSelectedAllBtn.setText(R.string.unSelect);
        }else {
            mTvSelectedAllBtn.setText(R.string.select_all);
        }

        // In option mode a click only changes the selection. Outside it, the click opens the
        // record once both permissions are granted.
        if (!isOpenOption){
            RxPermissions rxPermissions=new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // If a permission is denied, nothing happens.
                            if (aBoolean){
                                startFactory(recordListModel,APPInfoHelper.getAppType());
                            }
                        }
                    });

        }

    }

    private void startFactory(final LocalRecordListModel model,int appType) {
        RecordTypeSelectedDialog dialog=new RecordTypeSelectedDialog(getContext());
        dialog.setHint(getString(R.string.multi_switch_case));
        dialog.setLeftBtnName(getString(R.string.animation_record_list));
        dialog.setRightBtnName(getString(R.string.picture_book_record_list));
        // The left button starts MergeActivity with type 1 and the right button with type 2. Both
        // pass the record's course model under the "course" extra.
        dialog.setOnSwitchItemClickListener(new RecordTypeSelectedDialog.OnSwitchItemClickListener() {
            @Override
            public void onLeftItemClick() {
                Intent intent=new Intent(getContext(),MergeActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("course",model.getLocalCourseModel());
                startActivity(intent);
            }

            @Override
            public void onRightItemClick() {
                Intent intent=new Intent(getContext(),MergeActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("course",model.getLocalCourseModel());
                startActivity(intent);
            }
        });
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     *  删除录音
     */
    public void deleteRecord() {
        // Selected records are keyed by a Long id.
        final HashMap<Long,LocalRecordListModel> selectedItem=recordListAdapter.getSelectedItem();
        // With nothing selected, a toast is shown and no dialog opens.
        if (selectedItem!=null&&selectedItem.size()>0){
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.tips)
                    .setMessage(R.string.record_list_delete_content)
                    .setNegativeButton(R.string.cancel,null)
                    .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // For each selected record, the course's database records are deleted
                            // by course id, and the file URL of each returned record is then
                            // deleted from disk.
                            ICourseRecordDal iCourseRecordDal=new CourseRecordDalImpl();
                            for (Map.Entry<Long,LocalRecordListModel> entry:selectedItem.entrySet()){
                                List<CourseRecord> courseRecords=iCourseRecordDal.deleteCourseRecord(entry.getValue().getLocalCourseModel().getCourseId());
                                if (courseRecords!=null&&courseRecords.size()>0){
                                    for (CourseRecord c:courseRecords){
                                        FileOrDirDeleteUtils.deleteAllFileOrDir(c.getFileUrl());
                                    }
                                }
                            }
                            // Once storage is cleared, the rows leave the adapter and option mode
                            // ends. The menu is then invalidated so the delete item hides if the
                            // list is now empty.
                            recordListAdapter.deleteSelectedFromLocalRecordList();
                            recordListAdapter.cancelOption();
                            mLayoutBottom.setVisibility(View.GONE);
                            mTvSelectedAllBtn.setSelected(false);
                            isAllSelected=false;
                            mTvSelectedAllBtn.setText(R.string.select_all);
                            getActivity().invalidateOptionsMenu();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }else {
            Toast.makeText(getContext(),R.string.record_list_delete_empty_tips,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The ViewPager calls this when a page is swiped away, possibly before the views exist,
        // hence the null checks. Leaving the page always exits option mode and resets select-all.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser){
            if (recordListAdapter==null||mLayoutBottom==null||mTvSelectedAllBtn==null){
                return;
            }
            recordListAdapter.cancelOption();
            mLayoutBottom.setVisibility(View.GONE);
            mTvSelectedAllBtn.setSelected(false);
            isAllSelected=false;
            mTvSelectedAllBtn.setText(R.string.select_all);
        }
    }
}
