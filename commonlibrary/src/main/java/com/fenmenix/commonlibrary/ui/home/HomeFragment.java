/*
 * Shows course categories as tabs and, for the selected category, one pager page per course,
 * taking courses unit by unit. Categories come from the remote source, or from the database when
 * offline or when the request fails. Courses for the first unit that has any come from the
 * network, or from the database when offline. Dragging past the last page asks for the next such
 * unit and appends its pages. The fields mLocalCategoryModelList, mCurrentPosition,
 * mCurrentUnitPosition, mFragmentList and mLocalCourseModelList carry this state between
 * callbacks. A server-time request also warns when the stored account is close to, or past, its
 * end time.
 */
package com.fenmenix.commonlibrary.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.HomeViewPagerAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.bean.ServerInfoEntity;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.source.remote.APPDescriptionSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.CategorySourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.CourseSourceHandler;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.share.ShareDialog;
import com.fenmenix.commonlibrary.ui.recharge.RechargeActivity;
import com.fenmenix.commonlibrary.ui.recordlist.RecordListActivity;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.NetworkUtil;
import com.fenmenix.commonlibrary.utils.ViewStatusHelper;
import com.fenmenix.commonlibrary.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 *      功能里面一个fragment
 */

public class HomeFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    private ImageButton mImgBtnRecordList;
    private ImageButton mImgBtnShare;
    private TabLayout mTabLayout;
    /**
     * Pages of the current category, in pager order; cleared by loadData and grown by
     * createFragment and the load-more path.
     */
    private List<HomeContentFragment> mFragmentList;
    private ViewPager mViewPager;
    private HomeViewPagerAdapter mAdapter;
    /**
     * True only while the pager reports SCROLL_STATE_DRAGGING, so load-more reacts to a user drag
     * and not to a programmatic scroll or settle.
     */
    private boolean isDrag;
    /**
     * Index of the selected tab, and so of the category in mLocalCategoryModelList; starts at 0.
     */
    private int mCurrentPosition;
    /**
     * Holds every request started here so onDestroyView can cancel them together.
     */
    private CompositeDisposable mCompositeDisposable;
    private CategorySourceHandler mCategoryHandler;
    private CourseSourceHandler mCourseSourceHandler;
    /**
     * Category request subscriber, added to the composite after the cast to Disposable.
     */
    private Subscriber mSubscriber;
    private List<LocalCategoryModel> mLocalCategoryModelList;
    private ViewStatusHelper mViewStatusHelper;
    /**
     * Courses already shown for the current category; duplicate checks run against it before a
     * page is added.
     */
    private List<LocalCourseModel> mLocalCourseModelList;
    private LoadingDialog mLoadingDialog;
    /**
     * Index of the last unit whose courses were loaded; load-more searches from the next index.
     */
    private int mCurrentUnitPosition;
    /**
     * Category picked in loadData; the course requests and the new pages read its id and units.
     */
    private LocalCategoryModel mCurrentLocalCategoryModel;
    /**
     * True when no load-more request is pending. It is cleared when a request starts and set again
     * once the request returns a result or falls back to stored courses.
     */
    private boolean isComplete = true;

    /**
     * Arguments are an empty bundle; the fragment reads none of them.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The handlers, lists, composite and loading dialog are built here, not with the view, so they
     * outlive a view rebuild. initData and loadData depend on them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategoryHandler = new CategorySourceHandler();
        mCourseSourceHandler = new CourseSourceHandler();
        mFragmentList = new ArrayList<>();
        mLocalCourseModelList = new ArrayList<>();
        mCompositeDisposable = new CompositeDisposable();
        mLoadingDialog = new LoadingDialog(getContext());
    }

    /**
     * Inflates and wires the views, then starts the account expiry check, so the check repeats
     * each time the view is recreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        isVisibleUserValid();
        return view;
    }

    /**
     * initData runs after initView because it uses mViewStatusHelper and mTabLayout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Looks up the views and registers this fragment as tab and click listener and
     * mOnPageChangeListener for page changes. It then creates the status helper that later loading
     * steps report to.
     */
    private void initView(View view) {
        mImgBtnRecordList = (ImageButton) view.findViewById(R.id.ib_recordList);
        mImgBtnShare = (ImageButton) view.findViewById(R.id.ib_share);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_content);
        mTabLayout.addOnTabSelectedListener(this);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mImgBtnRecordList.setOnClickListener(this);
        mImgBtnShare.setOnClickListener(this);
        // The status helper overlays the pager, and its reload button re-runs loadData for the
        // current tab, or initData while no categories have loaded.
        mViewStatusHelper = new ViewStatusHelper(mViewPager);
        mViewStatusHelper.setOnReloadListener(new ViewStatusHelper.OnReloadListener() {
            @Override
            public void onReload() {
                if (mLocalCategoryModelList == null) {
                    initData();
                } else {
                    loadData();
                }
            }
        });
    }

    /**
     * With no network, categories come straight from the database. Otherwise the loading state is
     * shown, and the remote result either fills the tabs or falls back to the database on error.
     */
    public void initData() {

        if (!NetworkUtil.hasNetwork(BaseApplication.getContext())) {
            loadLocalCategory();
        } else {
            mViewStatusHelper.onLoading();
            mSubscriber = mCategoryHandler.loadRemoteCategory().subscribeWith(new CustomSubscriber<List<LocalCategoryModel>>() {
                @Override
                public void onNext(List<LocalCategoryModel> localCategoryModels) {
                    // Adding the first tab to an empty TabLayout selects it, which calls
                    // onTabSelected and so loadData for position 0. That is how courses load on
                    // this path.
                    mViewStatusHelper.onDone();
                    mLocalCategoryModelList = localCategoryModels;
                    for (int i = 0; i < localCategoryModels.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(localCategoryModels.get(i).getCategoryName()));
                    }

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    L.e("获取课程分类失败：" + t.getMessage());
                    mViewStatusHelper.onDone();
                    loadLocalCategory();
                }
            });
            // Kept in the composite so that onDestroyView cancels it.
            mCompositeDisposable.add((Disposable) mSubscriber);
        }


    }

    /**
     * The guard skips work until categories exist and when the tab index is out of range, for
     * example 3 tabs and position 3. Clearing both lists drops the previous category's pages
     * before the new ones are built.
     */
    private void loadData() {
        if (mLocalCategoryModelList != null && mLocalCategoryModelList.size() > mCurrentPosition) {
            mFragmentList.clear();
            mLocalCourseModelList.clear();
            mCurrentLocalCategoryModel = mLocalCategoryModelList.get(mCurrentPosition);

            final List<LocalCategoryModel.Unit> units = mCurrentLocalCategoryModel.getUnits();


            // Courses are built only after READ_EXTERNAL_STORAGE is granted. If it is denied, the
            // cleared lists stay empty and the pager keeps its old adapter.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                createFragment(units);

                            }
                        }
                    });
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mCurrentPosition = tab.getPosition();
        loadData();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Watches the pager to detect a drag beyond the last page and to track whether the user is
     * dragging.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Load-more runs only when the last page is current, the user is dragging, the pixel
            // offset is 0 (the pager cannot move further) and no earlier request is pending.
            if (mViewPager.getCurrentItem() == mFragmentList.size() - 1 && isDrag) {
                if (positionOffsetPixels == 0 && isComplete) {
                    // Cleared before the request so that the repeated scroll callbacks during one
                    // drag start just one request.
                    isComplete = false;
                    List<LocalCategoryModel.Unit> units = mCurrentLocalCategoryModel.getUnits();
                    // Takes the first later unit that has courses. For example, with course counts
                    // [3, 0, 5] and cursor 0, unit 1 is skipped and unit 2 is requested.
                    for (int i = mCurrentUnitPosition + 1; i < units.size(); i++) {
                        if (units.get(i).getCourseCount() > 0) {
                            final int unitPosition = i;
                            CustomSubscriber<List<LocalCourseModel>> subscriber = mCourseSourceHandler.loadRemoteCourse(units.get(i).getUnitId(), mCurrentLocalCategoryModel.getCategoryId())
                                    .doOnSubscribe(new Consumer<Subscription>() {
                                        @Override
                                        public void accept(Subscription subscription) throws Exception {
                                            if (mLoadingDialog != null && !mLoadingDialog.isShowing())
                                                mLoadingDialog.show();
                                        }
                                    }).subscribeWith(new CustomSubscriber<List<LocalCourseModel>>() {
                                        @Override
                                        public void onNext(List<LocalCourseModel> localCourseModels) {
                                            if (mLoadingDialog != null && mLoadingDialog.isShowing())
                                                mLoadingDialog.dismiss();
                                            // On an empty result the dialog is dismissed and no
                                            // page is added, but the unit cursor still moves to
                                            // the requested unit and isComplete is set again.
                                            if (localCourseModels != null && localCourseModels.size() > 0) {
                                                // New courses are appended after the existing pages,
                                                // and clearToAdd hands the adapter the whole grown
                                                // list.
                                                for (LocalCourseModel model : localCourseModels) {
                                                    if (!mLocalCourseModelList.contains(model)) {
                                                        mLocalCourseModelList.add(model);
                                                        mFragmentList.add(HomeContentFragment.newInstance(mCurrentLocalCategoryModel, model, mLocalCourseModelList));
                                                    }
                                                }
                                                mAdapter.clearToAdd(mFragmentList);
                                            }
                                            // The cursor moves only after a result, so a later
                                            // drag continues from the unit just loaded.
                                            mCurrentUnitPosition = unitPosition;
                                            isComplete = true;

                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            super.onError(t);
                                            if (mLoadingDialog != null && mLoadingDialog.isShowing())
                                                mLoadingDialog.dismiss();
                                            List<LocalCourseModel> localCourseModels = mCourseSourceHandler.getCourseFromDb(units.get(unitPosition).getUnitId());
                                            if (localCourseModels != null && localCourseModels.size() > 0) {
                                                for (LocalCourseModel model : localCourseModels) {
                                                    if (!mLocalCourseModelList.contains(model)) {
                                                        mLocalCourseModelList.add(model);
                                                        mFragmentList.add(HomeContentFragment.newInstance(mCurrentLocalCategoryModel, model, mLocalCourseModelList));
                                                    }
                                                }
                                                mAdapter.clearToAdd(mFragmentList);
                                                mCurrentUnitPosition = unitPosition;
                                                isComplete = true;
                                            }
                                        }
                                    });
                            // Returning after the first qualifying unit keeps each drag to a
                            // single unit request.
                            mCompositeDisposable.add(subscriber);
                            return;
                        }
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Idle and settling both clear the flag.
            isDrag = state == ViewPager.SCROLL_STATE_DRAGGING ? true : false;

        }
    };


    /**
     * Loads only the first unit with a positive course count and then breaks. For counts [0, 0, 4]
     * it sets the cursor to 2 and loads unit 2. If no unit has courses, nothing is loaded and the
     * cursor is unchanged.
     */
    private void createFragment(List<LocalCategoryModel.Unit> units) {
        // Resets the load-more gate, since a new category starts with no request pending.
        isComplete = true;
        for (int i = 0; i < units.size(); ++i) {
            if (units.get(i).getCourseCount() <= 0) {
                continue;
            }

            mCurrentUnitPosition = i;

            // Offline, stored courses build the pages at once, and an empty result shows the
            // no-network state instead.
            if (!NetworkUtil.hasNetwork(BaseApplication.getContext())) {
                List<LocalCourseModel> localCourseModels = mCourseSourceHandler.getCourseFromDb(units.get(mCurrentUnitPosition).getUnitId());
                if (localCourseModels != null && localCourseModels.size() > 0) {
                    for (LocalCourseModel model : localCourseModels) {
                        if (!mLocalCourseModelList.contains(model)) {
                            mLocalCourseModelList.add(model);
                            mFragmentList.add(HomeContentFragment.newInstance(mCurrentLocalCategoryModel, model, mLocalCourseModelList));
                        }
                    }

                    // A fresh adapter is made each time, so the pager restarts from the first page
                    // of the new list.
                    if (mAdapter != null) {
                        mAdapter = null;
                    }
                    mAdapter = new HomeViewPagerAdapter(getFragmentManager(), mFragmentList);
                    mViewPager.setAdapter(mAdapter);
                } else {
                    mViewStatusHelper.onNoNetwork();
                }

            } else {
                // Online, the loading state covers the pager until the remote result arrives. On
                // success the pages are built the same way as offline, and on error the status is
                // only cleared.
                mViewStatusHelper.onLoading();
                CustomSubscriber<List<LocalCourseModel>> subscriber = mCourseSourceHandler.loadRemoteCourse(units.get(mCurrentUnitPosition).getUnitId(), mCurrentLocalCategoryModel.getCategoryId())
                        .subscribeWith(new CustomSubscriber<List<LocalCourseModel>>() {
                            @Override
                            public void onNext(List<LocalCourseModel> localCourseModels) {
                                mViewStatusHelper.onDone();

                                for (LocalCourseModel model : localCourseModels) {
                                    if (!mLocalCourseModelList.contains(model)) {
                                        mLocalCourseModelList.add(model);
                                        mFragmentList.add(HomeContentFragment.newInstance(mCurrentLocalCategoryModel, model, mLocalCourseModelList));
                                    }
                                }

                                if (mAdapter != null) {
                                    mAdapter = null;
                                }
                                mAdapter = new HomeViewPagerAdapter(getFragmentManager(), mFragmentList);
                                mViewPager.setAdapter(mAdapter);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mViewStatusHelper.onDone();
                            }
                        });
                mCompositeDisposable.add(subscriber);
            }

            break;
        }


    }

    /**
     * Fetches the app description address and opens the share dialog with it; the request is held
     * in the composite like the others.
     */
    private void shareApp() {
        mCompositeDisposable.add(
                new APPDescriptionSourceHandler().getAppDescriptionUrl()
                        .subscribeWith(new CustomSubscriber<String>() {
                            @Override
                            public void onNext(String url) {
                                L.d("APP分享地址：" + url);
                                ShareDialog.newInstance(url, ShareDialog.SHARE_TYPE_APP, null).show(HomeFragment.this.getFragmentManager(), "");

                            }
                        })
        );
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_share) {
            shareApp();
        } else if (v.getId() == R.id.ib_recordList) {
            getContext().startActivity(new Intent(getContext(), RecordListActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() keeps the composite usable, so requests started after
        // the view is recreated can still be added.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed())
            mCompositeDisposable.clear();
    }

    /**检测用户是否过期
     *
     */
    private void isVisibleUserValid(){
        User user = DbManager.getInstances().getDaoSession().getUserDao().load(ConfigModelImpl.getConfigModel().getCurrentUserId());
        if (user != null && user.getUserEndTime() != -1 && user.getUserEndTime() == -2){

        }
        CustomSubscriber<ServerInfoEntity> subscriber = NetHelper.getInstance().getApiWrapper().getServerTime().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomSubscriber<ServerInfoEntity>() {
                    @Override
                    public void onNext(ServerInfoEntity serverInfoEntity) {
                        ServerInfoEntity.ServerTime data = serverInfoEntity.getData();
                        if (data != null){
                            L.d("服务器时间："+data.getServerDateTime());
                            // A zero server time, or a user end time that is not positive, shows
                            // no dialog.
                            if (data.getServerDateTime() != 0){
                                User user = DbManager.getInstances().getDaoSession().getUserDao().load(ConfigModelImpl.getConfigModel().getCurrentUserId());
                                if (user != null && user.getUserEndTime() > 0){
                                    isShowHintUserVaildDialog(user.getUserEndTime(),data.getServerDateTime());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
        mCompositeDisposable.add(subscriber);
    }

    /**提示用户过期
     * @param userEndTime
     * @param serverDateTime
     */
    private void isShowHintUserVaildDialog(long userEndTime, long serverDateTime) {
        long tomm = 24*60*60;
        long week = 7*24*60*60;
        if (userEndTime - serverDateTime > 0){
            if (userEndTime - serverDateTime <= week){
                new AlertDialog.Builder(getContext()).setTitle(R.string.tips)
                        .setMessage(getString(R.string.validity_surplus,((userEndTime - serverDateTime+tomm-1)/tomm)))
                        .setNegativeButton(R.string.continue_using, null)
                        .setPositiveButton(R.string.instant_recharge, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getContext(),RechargeActivity.class);
                                User user  = new UserDalImpl().getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
                                intent.putExtra("from_activity",1);
                                intent.putExtra("phone",user.getPhone());
                                startActivity(intent);
                            }
                        })
                        .setCancelable(false)
                        .create().show();
            }
        }else {
            new AlertDialog.Builder(getContext()).setTitle(R.string.tips)
                    .setMessage(R.string.account_has_expired)
                    .setNegativeButton(R.string.continue_using, null)
                    .setPositiveButton(R.string.instant_recharge, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(),RechargeActivity.class);
                            User user  = new UserDalImpl().getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
                            intent.putExtra("from_activity",1);
                            intent.putExtra("phone",user.getPhone());
                            startActivity(intent);
                        }
                    })
                    .setCancelable(false)
                    .create().show();
        }
    }

    /**从数据库加载课程分类
     *
     */
    private void loadLocalCategory(){
        mCategoryHandler.loadLocalCategory()
                .subscribe(new Consumer<List<LocalCategoryModel>>() {
                    @Override
                    public void accept(List<LocalCategoryModel> localCategoryModels) throws Exception {
                        if (localCategoryModels != null && localCategoryModels.size() > 0){
                            mLocalCategoryModelList = localCategoryModels;
                            for (int i = 0; i < localCategoryModels.size(); i++) {
                                mTabLayout.addTab(mTabLayout.newTab().setText(localCategoryModels.get(i).getCategoryName()));
                            }
                            List<LocalCategoryModel.Unit> units = mLocalCategoryModelList.get(0).getUnits();
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                // createFragment is called directly here with the
                                                // first category's units, which uses
                                                // mCurrentLocalCategoryModel as it stands.
                                                createFragment(mLocalCategoryModelList.get(0).getUnits());
                                            }
                                        }
                                    });
                        }else {
                            mViewStatusHelper.onNoNetwork();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mViewStatusHelper.onNoNetwork();
                    }
                });
    }
}
