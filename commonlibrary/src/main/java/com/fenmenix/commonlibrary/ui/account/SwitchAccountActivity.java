/*
 * Lists every locally stored user as a selectable row and switches the active account when another
 * row is tapped. initData inflates one row per user and tags the row view with its User, so
 * onClick and reShow can read the account back; the row whose id equals the configured current
 * user id is marked selected. Switching pauses all downloads, saves the new current id, then runs
 * the default login behind a loading dialog; success reselects the row and sets the push alias,
 * and either outcome clears the database session cache and restarts MainActivity in a fresh task.
 * The add-account row opens LoginActivity instead.
 */
package com.fenmenix.commonlibrary.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.local.LocalUserModel;
import com.fenmenix.commonlibrary.data.source.remote.LoginSourceHandler;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.IUserDal;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.commonlibrary.utils.JpushAliasUtil;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;
import com.fenmenix.commonlibrary.view.LoadingDialog;
import com.fenmenix.commonlibrary.view.RoundImageView;

import java.util.List;

/**
 * desc   : 切换账号
 */

public class SwitchAccountActivity extends BaseActivity implements View.OnClickListener {

    private CenterTitleToolbar mToolbar;
    private LinearLayout mLayoutAccountContainer;
    private LinearLayout addAccountView;

    // 切换账户提示框
    private LoadingDialog mLoadingDialog;
    /**
     * Created on the first switch and reused for later ones.
     */
    private LoginSourceHandler mLoginSourceHandler;
    private IUserDal mIUserDal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        initView();
        initData();
    }

    private void initView() {
        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        mLayoutAccountContainer = (LinearLayout) findViewById(R.id.layout_account_container);
        // The add-account row is the only view whose id onClick handles by itself; every other
        // click is treated as an account row.
        addAccountView = (LinearLayout) findViewById(R.id.layout_Account_addAccount);
        addAccountView.setOnClickListener(this);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
    }

    private void initData() {
        mIUserDal = new UserDalImpl();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //动态改变列表显示内容
        mLayoutAccountContainer.setVisibility(View.VISIBLE);
        //添加item项目
        mLayoutAccountContainer.removeAllViews();
        // A null or empty list leaves the container empty, since it was cleared just above.
        List<User> allUsers = mIUserDal.getAllUser();
        if (allUsers != null && allUsers.size() > 0) {
            for (int i = 0; i < allUsers.size(); i++) {
                View accountItem = layoutInflater.inflate(R.layout.item_switch_account, null);
                RoundImageView mImageView = (RoundImageView) accountItem.findViewById(R.id.iv_avatar);
                TextView mTvName = (TextView) accountItem.findViewById(R.id.tv_nickname);
                //加载头像
                Glide.with(this)
                        .load(allUsers.get(i).getUserAvatar())
                        .placeholder(R.drawable.ic_mine_default_useravatar)
                        .error(R.drawable.ic_mine_default_useravatar)
                        .into(mImageView);
                mTvName.setText(allUsers.get(i).getUserName());
                //设置tag数据给切换对象
                accountItem.setTag(allUsers.get(i));
                accountItem.setOnClickListener(this);
                //判断是否是当前账号
                accountItem.setSelected(allUsers.get(i).getUserId() == ConfigModelImpl.getConfigModel().getCurrentUserId());
                mLayoutAccountContainer.addView(accountItem);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click whose id is not the add-account id reaches switchAccount, which expects a User
        // tag on the clicked view.
        switch (v.getId()) {
            case R.id.layout_Account_addAccount:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                //切换账号
                switchAccount(v);
                break;
        }
    }

    private void switchAccount(View accountItemView) {
        long currentId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        User mUser = (User) accountItemView.getTag();
        // Tapping the account that is already current does nothing; otherwise downloads are paused
        // and the new id is saved before the login starts, and neither step is undone if the login
        // fails.
        if (mUser.getUserId() != currentId) {
            //暂停下载
            DownloadManager.getInstance().pauseAllDownload();
            //保存当前用户id
            ConfigModelImpl.getConfigModel().saveOrReplaceCurrentUserId(mUser.getUserId());
            if (mLoginSourceHandler == null) {
                mLoginSourceHandler = new LoginSourceHandler();
            }
            //显示切换账号正在加载...
            final LoadingDialog loadingDialog = new LoadingDialog(SwitchAccountActivity.this);
            loadingDialog.setHintText(getString(R.string.switching_account));
            loadingDialog.show();
            // The dialog is a final local so both callbacks can dismiss it; success reselects the
            // row by the user id the login returns, and both success and error end in
            // startMainActivity.
            mLoginSourceHandler.defaultLogin().subscribeWith(new CustomSubscriber<LocalUserModel>() {
                @Override
                public void onNext(LocalUserModel localUserModel) {
                    //关闭加载对话框
                    loadingDialog.dismiss();
                    //重新显示一下当前账号
                    reShow(localUserModel.getUserId());
                    //设置极光推送
                    JpushAliasUtil mJpushAliasUtil = new JpushAliasUtil();
                    // The push alias helper takes a User, so one is built from the fields of the
                    // login result.
                    User juser = new User(localUserModel.getUserId()
                            , localUserModel.getPhone()
                            , localUserModel.getUserName()
                            , localUserModel.getUserAvatar()
                            , localUserModel.getToken()
                            , localUserModel.getUserEndTime()
                            , localUserModel.getEpayUrl()
                            , localUserModel.getCommunityUrl());
                    mJpushAliasUtil.isSetAlias(juser);
                    //跳转到首页
                    startMainActivity();
                }

                @Override
                public void onError(Throwable t) {
                    // An error still moves on to MainActivity, so the current id saved before the
                    // login stays in effect.
                    super.onError(t);
                    //关闭加载对话框
                    loadingDialog.dismiss();
                    //跳转到首页
                    startMainActivity();
                }
            });
        }
    }

    /**
     * Selects each row by comparing its tagged User id with currentId; every row carries a User
     * tag because initData tags each row it adds.
     */
    public void reShow(long currentId) {
        for (int i = 0; i < mLayoutAccountContainer.getChildCount(); i++) {
            View childAt = mLayoutAccountContainer.getChildAt(i);
            User mUser = (User) childAt.getTag();
            childAt.setSelected(mUser.getUserId() == currentId);
        }
    }

    /**
     * Clears the DAO session's cached entities so objects loaded under the previous account are
     * not reused.
     */
    private void startMainActivity() {
        //清除数据库会话缓存
        DbManager.getInstances().getDaoSession().clear();
        //跳转到主页面
        Intent intent = new Intent(this, MainActivity.class);
        // Together with NEW_TASK, this finishes every activity in the task, this one and any old
        // MainActivity included, and starts MainActivity as the new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
