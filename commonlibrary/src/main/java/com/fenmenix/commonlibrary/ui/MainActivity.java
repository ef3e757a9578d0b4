/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing rather
 * than replacing, so each fragment keeps its state between tab changes. onCreate finds the tab
 * views, reuses or creates the fragments, shows the home tab and registers for EventBus, and
 * onDestroy unregisters. A tab click marks that tab's views selected by index, then hides the
 * current fragment and adds or shows the chosen one, with mCurrentFragment tracking which is
 * visible. A RechargeData event sets a flag that makes each later home tab click remove and
 * recreate the home fragment, and leaving the app takes two back presses within two seconds.
 */
package com.fenmenix.commonlibrary.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.ui.community.CommunityFragment;
import com.fenmenix.commonlibrary.ui.courselist.CourseListFragment;
import com.fenmenix.commonlibrary.ui.home.HomeFragment;
import com.fenmenix.commonlibrary.ui.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    //上次点击返回键想时间记录
    private long lastTimeMillis = 0;
    /**
     * switchTab selects the child whose position equals the index passed from onClick, so the
     * child order must be home, community, course list, mine (0 to 3).
     */
    private ViewGroup mTabs;
    private LinearLayout mLayoutHome;
    private LinearLayout mLayoutCommunity;
    private LinearLayout mLayoutList;
    private LinearLayout mLayoutMine;

    private HomeFragment mHomeFragment;
    private CommunityFragment mCommunityFragment;
    private CourseListFragment mCollectionFragment;
    private MineFragment mSettingFragment;

    /**
     * The fragment now on screen; switchFragment hides it when another tab is chosen.
     */
    private Fragment mCurrentFragment;
    /**
     * Copied from the last RechargeData event; while true, every home tab click discards the home
     * fragment and builds a new one.
     */
    private boolean isReplace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mTabs = (ViewGroup) findViewById(R.id.layout_main_tabs);
        mLayoutHome = (LinearLayout) findViewById(R.id.layout_tab_home);
        mLayoutCommunity = (LinearLayout) findViewById(R.id.layout_tab_cummunity);
        mLayoutList = (LinearLayout) findViewById(R.id.layout_tab_courseList);
        mLayoutMine = (LinearLayout) findViewById(R.id.layout_tab_mine);

        mLayoutHome.setOnClickListener(this);
        mLayoutCommunity.setOnClickListener(this);
        mLayoutList.setOnClickListener(this);
        mLayoutMine.setOnClickListener(this);

        // initFragment must run before disPlayView, which reads all four fragment fields.
        initFragment();
        disPlayView();
        // Paired with the unregister in onDestroy, so onEventRefresh receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销回调接口
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // After the activity is recreated, the FragmentManager still holds fragments added under
        // their class simple names, so looking them up by that tag reuses them instead of adding
        // duplicates; a new instance is made only when none is found.
        FragmentManager fragmentManager = getSupportFragmentManager();
        mHomeFragment = (HomeFragment) fragmentManager.findFragmentByTag
                (HomeFragment.class.getSimpleName());
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
        }
        mCommunityFragment = (CommunityFragment) fragmentManager.findFragmentByTag
                (CommunityFragment.class.getSimpleName());
        if (mCommunityFragment == null) {
            mCommunityFragment = CommunityFragment.newInstance();
        }
        mCollectionFragment = (CourseListFragment) fragmentManager.findFragmentByTag
                (CourseListFragment.class.getSimpleName());
        if (mCollectionFragment == null) {
            mCollectionFragment = CourseListFragment.newInstance();
        }
        mSettingFragment = (MineFragment) fragmentManager.findFragmentByTag
                (MineFragment.class.getSimpleName());
        if (mSettingFragment == null) {
            mSettingFragment = MineFragment.newInstance();
        }
    }

    /**
     * 展现首页
     */
    private void disPlayView() {
        switchTab(0);
        if (mHomeFragment != null) {
            mCurrentFragment = mHomeFragment;
            // A new home fragment is added with its class name as tag so initFragment can find it
            // later; a restored one is already attached, so any restored tabs are hidden and home
            // is shown in one transaction.
            if (!mHomeFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, mHomeFragment, HomeFragment.class.getSimpleName()).commit();
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCommunityFragment.isAdded()) transaction.hide(mCommunityFragment);
                if (mCollectionFragment.isAdded()) transaction.hide(mCollectionFragment);
                if (mSettingFragment.isAdded()) transaction.hide(mSettingFragment);
                transaction.show(mHomeFragment).commit();
            }
        }
    }

    /**
     * Sets the selected state on the tab at index and clears it on the others, also on each direct
     * child so icons and labels can use selected-state drawables; for example index 2 selects only
     * the third tab. Every tab child is cast to ViewGroup, so each must be one.
     */
    private void switchTab(int index) {
        int tabCount = mTabs.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View child = mTabs.getChildAt(i);
            child.setSelected(i == index);
            ViewGroup childGroup = (ViewGroup) child;
            for (int j = 0; j < childGroup.getChildCount(); j++) {
                View childChild = childGroup.getChildAt(j);
                childChild.setSelected(i == index);
            }
        }
    }

    /**
     * Hides the current fragment and, in the same transaction, adds the next one on first use or
     * shows it if already added; passing the fragment that is already current does nothing.
     */
    private void switchFragment(Fragment currentFragment, Fragment nextFragment) {
        if (currentFragment != nextFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null && nextFragment != null) {
                if (currentFragment.isAdded()) {
                    transaction.hide(currentFragment);
                    if (!nextFragment.isAdded()) {
                        // The tag is the class simple name, matching the lookup in initFragment.
                        transaction.add(R.id.layout_fragment_container, nextFragment, nextFragment.getClass().getSimpleName()).commit();
                    } else
                        transaction.show(nextFragment).commit();
                }
            }
            mCurrentFragment = nextFragment;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_tab_home) {
            switchTab(0);
            // The old home fragment is removed and a fresh instance stored; since that instance is
            // not yet added, switchFragment adds it to the container.
            if (isReplace) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mHomeFragment).commit();
                mHomeFragment = HomeFragment.newInstance();
            }
            switchFragment(mCurrentFragment, mHomeFragment);
        } else if (v.getId() == R.id.layout_tab_cummunity) {
            switchTab(1);
            switchFragment(mCurrentFragment, mCommunityFragment);

        } else if (v.getId() == R.id.layout_tab_courseList) {
            switchTab(2);
            switchFragment(mCurrentFragment, mCollectionFragment);

        } else if (v.getId() == R.id.layout_tab_mine) {
            switchTab(3);
            switchFragment(mCurrentFragment, mSettingFragment);

        }
    }

    /**
     * Event posted through EventBus to ask for the home tab to be rebuilt; onEventRefresh reads
     * only its isRefresh flag.
     */
    public static class RechargeData {
        private boolean isRefresh;


        public RechargeData() {
        }

        public boolean isRefresh() {
            return isRefresh;
        }

        public void setRefresh(boolean refresh) {
            isRefresh = refresh;
        }

        @Override
        public String toString() {
            return "RechargeData{" +
                    "isRefresh=" + isRefresh +
                    '}';
        }
    }

    //接收回调的接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RechargeData rechargeData) {
        // Delivered on the main thread, so isReplace is written on the same thread where onClick
        // reads it; a null event leaves the flag unchanged.
        if (rechargeData != null) {
            //刷新首页的Fragment
            isReplace = rechargeData.isRefresh();
        }

        Logger.d(rechargeData + "----------------");
    }

    @Override
    public void onBackPressed() {
        long tempTimeMillis = System.currentTimeMillis();
        // Exits only on a second press within 2000 ms: presses at 10000 and 11500 differ by 1500,
        // so the second one exits; a press at 13000 after one at 10000 differs by 3000, so the
        // toast shows again and the timestamp is reset.
        if ((tempTimeMillis - lastTimeMillis) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastTimeMillis = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }

    }
}
