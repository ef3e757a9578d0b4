/*
 * Shows the record list screen: it sets up the toolbar, loads local categories through
 * CategorySourceHandler, and builds one tab and one RecordListFragment per category inside a
 * ViewPager. initView must run before initData, because createTabAndFragment writes to the tab
 * layout and pager that initView looks up. Every fragment gets the same record type,
 * mCurrentRecordType, and nothing here changes it from 0.
 */
package com.fenmenix.commonlibrary.ui.recordlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.ViewPagerOfFragmentAdapter;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.source.remote.CategorySourceHandler;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音列表
 */
public class RecordListActivity extends BaseActivity {
    private CenterTitleToolbar mToolbar;
    private TabLayout mTabLayoutCategory;
    private ViewPager mViewPager;
    private CategorySourceHandler mCategorySourceHandler;
    /**
     * Record type handed to every category fragment; it stays 0 in this class.
     */
    private int mCurrentRecordType=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        initView();
        initData();
    }

    private void initView() {
        mToolbar=(CenterTitleToolbar)findViewById(R.id.toolbar);
        mTabLayoutCategory=(TabLayout)findViewById(R.id.tabLayout);
        mViewPager=(ViewPager)findViewById(R.id.vp_recordList);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void initData() {
        // Created lazily, so a repeated initData call reuses the same handler.
        if (mCategorySourceHandler==null){
            mCategorySourceHandler=new CategorySourceHandler();
        }
        // On success the tabs are built from the category list; on failure the error is only
        // logged and the screen has no tabs or pages.
        mCategorySourceHandler.loadLocalCategory().subscribe(new Consumer<List<LocalCategoryModel>>() {
            @Override
            public void accept(List<LocalCategoryModel> localCategoryModels) throws Exception {
                createTabAndFragment(localCategoryModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("获取分类信息失败:"+throwable.getMessage());
            }
        });
    }
    public void createTabAndFragment(List<LocalCategoryModel> localCategoryModels){
        List<String> titles=new ArrayList<>();
        List<Fragment> fragments=new ArrayList<>();
        // A null or empty category list adds no tabs and sets no pager adapter.
        if (localCategoryModels!=null&&localCategoryModels.size()>0){
            for (int i=0;i<localCategoryModels.size();i++){
                LocalCategoryModel localCategoryModel=localCategoryModels.get(i);
                // The tab text and the adapter title come from the same category name, so tabs
                // rebuilt from the adapter by setupWithViewPager keep the same labels.
                mTabLayoutCategory.addTab(mTabLayoutCategory.newTab().setText(localCategoryModel.getCategoryName()));
                titles.add(localCategoryModel.getCategoryName());
                // Titles and fragments are appended in the same loop, so index i in both lists
                // belongs to the same category.
                fragments.add(RecordListFragment.newInstance(localCategoryModel,mCurrentRecordType));
            }
            mViewPager.setAdapter(new ViewPagerOfFragmentAdapter(getSupportFragmentManager(),titles,fragments));
            mTabLayoutCategory.setupWithViewPager(mViewPager);
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The fragments call setHasOptionsMenu and look up menu_recordlist_delete in this menu
        // inside their onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_record_list,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
