/*
 * Hosts one tab per locally stored category, each page a DownloadFragment. onCreate inflates the
 * layout, installs the toolbar as action bar and starts loading categories. When the list arrives,
 * initFragment builds matching title and fragment lists and hands them to the pager, which the tab
 * bar then mirrors. mSubscribe is shared by the lifecycle methods: onPause disposes it, and
 * onResume starts a new load only while the pager has no adapter.
 */
package com.fenmenix.commonlibrary.ui.download;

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

public class DownloadActivity extends BaseActivity {

    private CenterTitleToolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Subscription of the category load; null before the first load and replaced by each call to
     * initData.
     */
    private Disposable mSubscribe;

    private void initView() {
        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.vewPager);
    }

    /**
     * Errors are only logged, and the pager is left without an adapter.
     */
    private void initData() {
        CategorySourceHandler categorySourceHandler = new CategorySourceHandler();
        mSubscribe = categorySourceHandler.loadLocalCategory()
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

    /**
     * Title i and fragment i are added in the same loop step, so each tab label matches its page.
     * A null or empty list still installs an adapter with no pages, which keeps onResume from
     * loading again.
     */
    private void initFragment(List<LocalCategoryModel> localCategoryModels) {
        List<String> titleList = new ArrayList<String>();
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        if (localCategoryModels != null && localCategoryModels.size() > 0) {
            for (LocalCategoryModel model : localCategoryModels) {
                titleList.add(model.getCategoryName());
                DownloadFragment downloadFragment = DownloadFragment.newInstance(model);
                fragmentList.add(downloadFragment);
            }
        }
        DownloadViewPagerAdapter adapter = new DownloadViewPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, because the tab bar builds its tabs from the pager's current
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        initView();
        setSupportActionBar(mToolbar);
        // setSupportActionBar above makes the action bar non-null here.
        getSupportActionBar().setHomeButtonEnabled(true);
        initData();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops a load that has not finished yet. onResume starts it again if the pager still
        // has no adapter.
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewPager.getAdapter() == null && (mSubscribe == null || mSubscribe.isDisposed())) {
            initData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item in this menu is the one each DownloadFragment looks up and shows or
        // hides in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
