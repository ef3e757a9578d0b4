/*
 * Hosts the app's four main tabs as fragments under a bottom bar and feeds the bar's badges from
 * EventBus events. Creation registers for events and requests common settings from the server;
 * only when that request ends, successfully or not, are the tab fragments built, the tap handler
 * wired and the starting tab shown. A tab change hides the current fragment and shows the chosen
 * one in one transaction, reusing fragments the fragment manager restored by tag. Each resume also
 * tries to bind the push alias, at most once per instance, while logged in.
 */
package com.landatix.musicalstories.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landatix.base.model.UserModel;
import com.landatix.base.ui.activity.ActivityManager;
import com.landatix.base.ui.activity.BaseActivity;
import com.landatix.data.entity.CommonSettingEntity;
import com.landatix.data.net.HttpHelper;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.AnimationVersionHasUpdate;
import com.landatix.musicalstories.manager.MessageUnCountManager;
import com.landatix.musicalstories.manager.NewCommentCountUpdate;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.MessageUnReadCountModel;
import com.landatix.musicalstories.push.Push;
import com.landatix.musicalstories.service.ResourceReadLog;
import com.landatix.musicalstories.ui.home.HomeFragment;
import com.landatix.musicalstories.ui.mall.MallFragment;
import com.landatix.musicalstories.ui.message.MessageFragment;
import com.landatix.musicalstories.ui.mine.MineFragment;
import com.fenmenix.auth.Auth;
import com.fenmenix.common.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * These indices must match the bar's tab order and the order fragments are added in
     * setupFragment, since both are addressed by the same number.
     */
    public static final int INDEX_HOME = 0;
    public static final int INDEX_MALL = 1;
    public static final int INDEX_MESSAGE = 2;
    public static final int INDEX_MINE = 3;

    private static final String INTENT_EXTRA_TAB_INDEX = "tab_index";

    private List<Fragment> fragmentList;

    private int defaultIndex = INDEX_HOME;
    /**
     * Index of the fragment now shown; doFragmentChange hides the fragment here before switching,
     * and restoreTabFragment resets it to whichever restored fragment is visible.
     */
    private int currentIndex;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    private BottomNavigationBarView mainTabLayout;
    private final AtomicBoolean isBindPushAccount = new AtomicBoolean(false);

    public static Intent getCallingIntent(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_EXTRA_TAB_INDEX, tabIndex);
        // CLEAR_TASK with NEW_TASK removes every activity already in the task, so this activity
        // starts as its only entry on the requested tab.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainTabLayout = this.findViewById(R.id.bottom_tabs);
        defaultIndex = getIntent().getIntExtra(INTENT_EXTRA_TAB_INDEX, INDEX_HOME);
        // Registration follows finding mainTabLayout because the sticky subscribers below run at
        // once on register with any stored events and write to the bar.
        EventBus.getDefault().register(this);
        getCommonSettingData();
        initAuth();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //已登录
        if (null != UserManager.getInstance().getUser()) {
            Intent intent = new Intent(this, ResourceReadLog.class);
            startService(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Jumps an already running instance to the requested tab, defaulting to home;
        // setDefaultTab needs fragmentList to be built already.
        defaultIndex = intent.getIntExtra(INTENT_EXTRA_TAB_INDEX, INDEX_HOME);
        setDefaultTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindPushAccount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(restoreTabFragment(INDEX_HOME, new HomeFragment()));
        fragmentList.add(restoreTabFragment(INDEX_MALL, MallFragment.newInstance()));
        fragmentList.add(restoreTabFragment(INDEX_MESSAGE, MessageFragment.newInstance()));
        fragmentList.add(restoreTabFragment(INDEX_MINE, MineFragment.newInstance()));
    }

    /**
     * After the system recreates the activity, its fragment manager already holds the tab
     * fragments under the tags tab_0 to tab_3 set in doFragmentChange; reusing them avoids adding
     * a second copy. The restored one that is not hidden was the one showing, so it becomes
     * currentIndex.
     */
    private Fragment restoreTabFragment(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab_" + index);
        if (restored == null) {
            return created;
        }
        if (!restored.isHidden()) {
            currentIndex = index;
        }
        return restored;
    }

    private void initTabLayout() {
        mainTabLayout.setOnTabClickListener(new BottomNavigationBarView.OnTabClickListener() {
            @Override
            public boolean onSelected(int position) {
                // Message and mine tabs need a login: returning true blocks both the fragment
                // switch and the bar's highlight change.
                if (position == INDEX_MESSAGE || position == INDEX_MINE) {
                    if (!UserManager.getInstance().isLogined()) {
                        return true;
                    } else {
                        doFragmentChange(position);
                    }
                } else {
                    doFragmentChange(position);
                }
                //返回false不拦截事件 返回true 拦截掉
                return false;
            }
        });
    }


    private void setDefaultTab() {
        // Highlights the tab directly, since setSelected bypasses the tap listener, then switches
        // the fragment to match.
        mainTabLayout.setSelected(defaultIndex);
        doFragmentChange(defaultIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageNewCount(MessageUnCountManager messageUnCountManager) {
        // The event object is unused; the total comes from the manager's current collection. Two
        // entries with counts 2 and 3 give 5; a null or empty collection gives 0, which hides the
        // badge.
        Collection<MessageUnReadCountModel> messageUnReadCountModels = MessageUnCountManager.getInstance().getUnReadMessageCount();
        int count = 0;
        if (messageUnReadCountModels != null && !messageUnReadCountModels.isEmpty()) {
            for (MessageUnReadCountModel m : messageUnReadCountModels) {
                count += m.getCount();
            }
        }
        mainTabLayout.setUnReadMsg(count);
        LogUtil.i("消息数量：" + count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnimationNewVersion(AnimationVersionHasUpdate hasUpdate) {
        if (hasUpdate != null) {
            mainTabLayout.setNewAnimation(hasUpdate.isHasVersionUpdate());
            LogUtil.i("有新的动画版本：" + hasUpdate.isHasVersionUpdate());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNewCommentCount(NewCommentCountUpdate update) {
        if (update != null) {
            mainTabLayout.setNewComment(update.isHasNewComment());
            LogUtil.i("有新的评论数量：" + update.isHasNewComment());
        }
    }

    private void doFragmentChange(int position) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentList.get(position);
        // Each fragment is added with its tag on first use only; later switches just hide and show
        // it.
        if (!fragment.isAdded()) {
            transaction.add(R.id.content_container, fragment, "tab_" + position);
        }

        Fragment hideFragment = fragmentList.get(currentIndex);
        // The outgoing fragment is hidden only if it was ever added; on the first switch it may
        // not have been.
        if (hideFragment.isAdded()) {
            transaction.hide(hideFragment);
        }

        currentIndex = position;
        // commitAllowingStateLoss lets this run from the network callback even after the
        // activity's state has been saved.
        transaction.show(fragment).commitAllowingStateLoss();
    }

    private void initAuth() {
        UserModel userModel = UserManager.getInstance().getUser();
        if (userModel == null) {
            return;
        }
        // Runs the auth check for the stored user's center id; the result is left to
        // DefaultSubscriber.
        Auth.getInstance()
                .isAuth(this, userModel.getUserCenterId())
            .subscribeWith(new DefaultSubscriber<>());
    }

    /**
     * 获取通用配置信息
     */
    void getCommonSettingData() {

        // onNext and onError both end in the same three setup calls, so the tabs appear whether or
        // not the request succeeds. On success the returned URLs and settings go into
        // OtherInfoManager first, so fragments created afterwards can read them; a response
        // without data still sets up the tabs.
        HttpHelper.getApiService()
                .getCommonSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<CommonSettingEntity>() {
                    @Override
                    public void onNext(CommonSettingEntity commonSettingEntity) {
                        super.onNext(commonSettingEntity);
                        CommonSettingEntity.Data data = commonSettingEntity.getData();
                        if (data != null) {
                            OtherInfoManager otherInfoManager = OtherInfoManager.getInstance();
                            otherInfoManager.setCommunityUrl(data.getCommunityUrl());
                            otherInfoManager.setShoppingUrl(data.getShoppingIndexUrl());
                            //团团项目地址
                            otherInfoManager.setTuanTuanURL(data.getTuanTuanURL());
                            otherInfoManager.setAgentReportUrl(data.getAgentReportURL());
                            otherInfoManager.setMediaAgreementUrl(data.getMediaAgreementUrl());
                            otherInfoManager.setElectronicSurveyURL(data.getElectronicSurveyURL());
                            otherInfoManager.setRecommendContentUrl(data.getRecommendContentURL());
                            otherInfoManager.setTingYiTingZhaoYiZhaoUrl(data.getTuanTuan_TingZhaoURL());
                            otherInfoManager.setVipPurchaseUrl(data.getVIPPurchaseURL());
                            otherInfoManager.setGrowthClassUrl(data.getGrowthClassURL());
                            otherInfoManager.setGrowthClassPurchasedURL(data.getGrowthClassPurchasedURL());
                            otherInfoManager.setSharedCodeInstructionsURL(data.getSharedCodeInstructionsURL());
                            otherInfoManager.setDiyRecommendURL(data.getDIYRecommendURL());
                            otherInfoManager.setOrderUrl(data.getOrderUrl());
                            otherInfoManager.setGiftCardUrl(data.getGiftUrl());
                            otherInfoManager.setTrainDeptUrl(data.getTrainingDepartmentHomeURL());
                            otherInfoManager.setEmcactJianpu(data.getEmcactJianpu());
                            otherInfoManager.setEmcactMusicword(data.getEmcactMusicword());
                            otherInfoManager.setEmcactStory(data.getEmcactStory());
                            otherInfoManager.setEmcactWuxianpu(data.getEmcactWuxianpu());
                        }
                        setupFragment();
                        initTabLayout();
                        setDefaultTab();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        setupFragment();
                        initTabLayout();
                        setDefaultTab();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the last hint shows the hint and restarts the window; a
        // second press within it finishes every activity. For example, presses at 10000 and 11500
        // ms exit. Either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindPushAccount() {
        // Returns early while logged out, once bound, or while the push service has no device id
        // yet; in that last case a later resume tries again.
        if (!UserManager.getInstance().isLogged()) {
            return;
        }
        //已经绑定了
        if (isBindPushAccount.get()) {
            return;
        }
        //无设备ID
        if (TextUtils.isEmpty(Push.getInstance().getDeviceId())) {
            return;
        }
        // The alias is the user's phone followed by two fixed fields, separated by "|".
        String alias = String.format(Locale.getDefault(), "%s|%d|%d",
                UserManager.getInstance().getUser().getPhone(),
                4, 2);
        Push.getInstance().setAlias(this, alias);
        isBindPushAccount.set(true);
    }

}
