/*
 * Common base for activities. Each instance is registered with ActivityManager for its lifetime,
 * gets its layout from layoutId, and runs ARouter injection followed by the generateInjector hook.
 * On resume and on regaining focus it calls CommandHelper.handleCommand unless canShowCommand is
 * overridden to return false. It also wraps fragment transactions, keyboard hiding and toolbar
 * wiring, and subclasses customise it by overriding layoutId, generateInjector and canShowCommand.
 */
package com.landatix.base.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.command.CommandHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        // A layoutId of 0 skips setContentView here.
        if (layoutId() != 0) {
            setContentView(layoutId());
        }
        // ARouter fills fields before generateInjector runs, and both run after the content view
        // is set, so views already exist when they run.
        ARouter.getInstance().inject(this);
        generateInjector();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canShowCommand()) {
            // A new CommandHelper is built on each resume over the current fragment manager;
            // handling also runs in onWindowFocusChanged, so both paths can fire when the activity
            // resumes and gains focus.
            new CommandHelper(getSupportFragmentManager()).handleCommand(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && canShowCommand()) {
            new CommandHelper(getSupportFragmentManager()).handleCommand(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The activity is unregistered and the keyboard hidden before super.onDestroy, while the
        // window and focused view may still be present.
        ActivityManager.getInstance().removeActivity(this);
        hideSoftInput();
        super.onDestroy();
    }

    /**
     * 添加Fragment进行管理
     *
     * @param containerViewId 容器View的id
     * @param fragment
     */
    protected final void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment existing = fm.findFragmentById(containerViewId);
        // Adds only when the container is empty, so a fragment restored by the FragmentManager
        // after recreation is not joined by a second copy.
        if (existing == null)
            fm.beginTransaction().add(containerViewId, fragment).commit();
    }

    /**
     * 替换Fragment进行管理
     *
     * @param containerViewId
     * @param fragment
     * @param tag
     */
    protected void replaceFragment(int containerViewId, Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(tag);
        // Matching is by tag, not by container: if a fragment with this tag already exists,
        // nothing is replaced.
        if (existing == null)
            fm.beginTransaction().replace(containerViewId, fragment, tag).commit();
    }

    protected void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    protected void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    protected void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    /**
     * 隐藏输入键盘
     */
    protected final void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each guard skips a call that cannot work: no input service, keyboard not active, no
        // focused view, or no window token.
        if (imm != null && imm.isActive() && getCurrentFocus() != null) {
            IBinder windowToken = getCurrentFocus().getWindowToken();
            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        // Tapping the navigation icon behaves like the back button.
        toolbar.setNavigationOnClickListener((v) -> onBackPressed());
    }

    protected void setToolbarMenu(Toolbar toolbar, int menuId) {
        toolbar.inflateMenu(menuId);
    }

    protected void clearToolbarMenu(Toolbar toolbar) {
        toolbar.getMenu().clear();
    }

    public boolean canShowCommand() {
        // Override to return false to skip command handling in both onResume and
        // onWindowFocusChanged.
        return true;
    }

    /**
     * 生成绑定Activity依赖注入
     * override me
     */
    protected void generateInjector() {

    }

    /**
     * 设置layout布局文件
     */
    protected int layoutId() {
        // Defaults to 0, so no content view is set unless a subclass returns a layout resource.
        return 0;
    }

}
