/*
 * Builds a tabbed screen from the local category list. CategorySourceHandler.loadLocalCategory()
 * emits the list, and initFragment turns it into parallel title and CollectionFragment lists that
 * back a ViewPager linked to the TabLayout. The subscription is kept in mSubscribe and disposed in
 * onDestroy, so a result arriving after the screen closes does not reach its views. On a load
 * error only a log line is written and the pager gets no adapter.
 */
package com.fenmenix.commonlibrary.ui.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.DownloadViewPagerAdapter;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.source.remote.CategorySourceHandler;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：每个本地课程分类一个标签页，各由一个CollectionFragment显示该分类下收藏的课程。
 */
public class CollectionActivity extends BaseActivity {

    private CenterTitleToolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Disposable mSubscribe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.vewPager);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initFragment touches views, so this result has to be delivered on the main thread.
        mSubscribe = new CategorySourceHandler().loadLocalCategory()
                .subscribe(new Consumer<List<LocalCategoryModel>>() {
                    @Override
                    public void accept(List<LocalCategoryModel> localCategoryModels) throws Exception {
                        initFragment(localCategoryModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e("获取分类信息错误：" + throwable.getMessage());
                    }
                });
    }

    private void initFragment(List<LocalCategoryModel> localCategoryModels) {
        // Titles and fragments are filled in the same loop, which keeps index i of both lists on
        // the same category.
        List<String> titleList = new ArrayList<String>();
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        // A null list leaves both lists empty, so the pager still gets an adapter, just with zero
        // pages.
        if (localCategoryModels != null) {
            for (LocalCategoryModel model : localCategoryModels) {
                titleList.add(model.getCategoryName());
                fragmentList.add(CollectionFragment.newInstance(model));
            }
        }
        mViewPager.setAdapter(new DownloadViewPagerAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collection, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
        super.onDestroy();
    }
}
