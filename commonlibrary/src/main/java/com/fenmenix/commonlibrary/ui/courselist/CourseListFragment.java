/*
 * Shows course categories as tabs over a ViewPager, with one CourseListContentFragment page per
 * category. Loading starts in onViewCreated. Categories come from the remote source when the
 * network is up, and from local storage when it is down or when the remote call fails to connect.
 * ViewStatusHelper shows the loading, empty or no-network state around the pager. Every
 * subscription goes into one CompositeDisposable, which onPause clears, and two flags record
 * whether a load was cut off so that onResume can start it again.
 */
package com.fenmenix.commonlibrary.ui.courselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.CourseListViewPagerAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.source.remote.CategorySourceHandler;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.NetworkUtil;
import com.fenmenix.commonlibrary.utils.ViewStatusHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 课程列表Fragment，分类Tab + ViewPager
 **/
public class CourseListFragment extends BaseFragment {


    // Fragment标签页
    private TabLayout mTabLayout;

    // 标签页的容器
    private ViewPager mViewPager;

    // 获取Category
    private CompositeDisposable mCompositeDisposable;

    /**
     * Wraps the ViewPager to switch between the loading, done, empty and no-network states; its
     * reload action calls getCategory again.
     */
    private ViewStatusHelper mViewStatusHelper;

    private CategorySourceHandler mCategorySourceHandler;

    /**
     * Shown only when a non-empty category list has been loaded; hidden on empty results and on
     * errors.
     */
    private View mTabLayoutParent;

    // 分类是否正在加载，以及是否因onPause被取消
    private boolean mLoadingCategory;
    /**
     * Set in onPause from mLoadingCategory and consumed by onResume.
     */
    private boolean mReloadOnResume;

    /**
     * {@link CourseListFragment} 新的实例
     **/
    public static CourseListFragment newInstance() {

        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        // Arguments are set with an empty bundle; nothing in this class reads them.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance. onPause uses clear rather than dispose, so the same
        // container still accepts subscriptions after resume.
        mCompositeDisposable = new CompositeDisposable();
    }

    private void initView(View view) {
        mTabLayoutParent = view.findViewById(R.id.tabLayoutParent);
        mTabLayout = view.findViewById(R.id.tabLayout);
        mViewPager = view.findViewById(R.id.vp_courseList);
        mViewStatusHelper = new ViewStatusHelper(mViewPager);
        mViewStatusHelper.setOnReloadListener(new ViewStatusHelper.OnReloadListener() {
            @Override
            public void onReload() {
                getCategory();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_list, container, false);
        initView(view);
        return view;
    }

    /**
     * Starts a category load and marks it in flight. mLoadingCategory goes back to false only once
     * a list or a final error has been handled, so a pause before that triggers a reload on
     * resume.
     */
    private void getCategory() {
        if (mCategorySourceHandler == null) {
            mCategorySourceHandler = new CategorySourceHandler();
        }

        mViewStatusHelper.onLoading();
        mLoadingCategory = true;

        if (!NetworkUtil.hasNetwork(BaseApplication.getContext())) {
            loadLocalCategory();
        } else {
            CustomSubscriber<List<LocalCategoryModel>> customSubscriber = mCategorySourceHandler.loadRemoteCategory().subscribeWith(new CustomSubscriber<List<LocalCategoryModel>>() {
                @Override
                public void onNext(List<LocalCategoryModel> localCategoryModels) {
                    mLoadingCategory = false;
                    mViewStatusHelper.onDone();

                    // A null or empty remote list shows the empty state, whereas an empty local
                    // list shows the no-network state.
                    if (localCategoryModels != null && localCategoryModels.size() > 0) {
                        mTabLayoutParent.setVisibility(View.VISIBLE);
                        createFragmentAndTab(localCategoryModels);
                    } else {
                        mTabLayoutParent.setVisibility(View.GONE);
                        mViewStatusHelper.onEmpty();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Only connection failures (refused, connect or socket timeout, unknown host)
                    // fall back to locally stored categories. Other errors leave the loading
                    // state and show the reloadable no-network state.
                    if (e instanceof ConnectException || e instanceof ConnectTimeoutException
                            || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                        loadLocalCategory();
                    } else {
                        mLoadingCategory = false;
                        mTabLayoutParent.setVisibility(View.GONE);
                        mViewStatusHelper.onNoNetwork();
                    }
                }
            });
            // Tracking the subscriber lets onPause cancel a pending remote request.
            mCompositeDisposable.add(customSubscriber);
        }
    }

    /**
     * Builds one page and one title per category in list order, so tab i shows the category at
     * index i. setupWithViewPager then creates the tabs from the pager's adapter, and the child
     * fragment manager ties the pages to this fragment.
     */
    private void createFragmentAndTab(List<LocalCategoryModel> localCategoryModels) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (LocalCategoryModel model : localCategoryModels) {
            titleList.add(model.getCategoryName());
            fragmentList.add(CourseListContentFragment.newInstance(model));
        }
        CourseListViewPagerAdapter adapter = new CourseListViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Reads stored categories, both when offline and as the fallback after a remote connection
     * failure. A non-empty list builds the tabs; an empty list or a read error shows the
     * reloadable no-network state. It relies on getCategory having created mCategorySourceHandler.
     */
    private void loadLocalCategory() {

        mCompositeDisposable.add(mCategorySourceHandler.loadLocalCategory()
                .subscribe(new Consumer<List<LocalCategoryModel>>() {
                    @Override
                    public void accept(List<LocalCategoryModel> localCategoryModels) throws Exception {
                        mLoadingCategory = false;
                        if (localCategoryModels != null && localCategoryModels.size() > 0) {
                            mTabLayoutParent.setVisibility(View.VISIBLE);
                            mViewStatusHelper.onDone();
                            createFragmentAndTab(localCategoryModels);
                        } else {
                            mTabLayoutParent.setVisibility(View.GONE);
                            mViewStatusHelper.onNoNetwork();
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e("加载课程列表本地分类信息失败：" + throwable.getMessage());
                        mLoadingCategory = false;
                        mTabLayoutParent.setVisibility(View.GONE);
                        mViewStatusHelper.onNoNetwork();
                    }
                }));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Starts the first load; initView in onCreateView has already created the views and
        // ViewStatusHelper it uses.
        getCategory();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()){
            // Records whether a load was cut off. For example, leaving while the remote request is
            // pending keeps mLoadingCategory true, so mReloadOnResume becomes true; after a
            // finished load it is false, and resume does nothing.
            mReloadOnResume = mLoadingCategory;
            // clear cancels pending callbacks, so a paused fragment gets no UI updates from a
            // load, and mLoadingCategory is left as it was.
            mCompositeDisposable.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReloadOnResume) {
            // The flag is reset before reloading, so one pause causes at most one extra load.
            mReloadOnResume = false;
            getCategory();
        }
    }

}
