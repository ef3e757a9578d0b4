/*
 * Drives the startup screen: a version check, a short timer, then a hand-off to the guide, login
 * or main screen. onStart checks for a network and either asks the server for version data or goes
 * straight to init. The version result may show a forced or optional update dialog, or fall
 * through to init. When init's timer completes, handleDate sends a first launch to the guide page.
 * Otherwise defaultLogin looks up the stored user and picks the login or main screen, after a
 * remote login when online. Pending version and login requests are cancelled in onPause through
 * one shared CompositeDisposable.
 */
package com.fenmenix.commonlibrary.ui.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalUserModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseReadRecordModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteVersionModel;
import com.fenmenix.commonlibrary.data.source.remote.CourseSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.LoginSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.VersionSourceHandler;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.guidepage.GuideActivity;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.commonlibrary.ui.recharge.RechargeActivity;
import com.fenmenix.commonlibrary.utils.APPInfoHelper;
import com.fenmenix.commonlibrary.utils.JpushAliasUtil;
import com.fenmenix.commonlibrary.utils.NetworkUtil;
import com.fenmenix.update.utils.SharePreferenceUtil;
import com.fenmenix.update.Updater;
import com.fenmenix.update.VersionUpdateConfig;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * 是否首次开启APP
     */
    public static final String IS_FIRST_OPEN_APP = "isFirstOpen";

    /**
     * Holds the version-check and remote-login subscriptions so onPause can cancel whichever is
     * still pending; it is created once in onCreate and reused across starts.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onStart() {
        // Runs on every start, so coming back after onPause repeats the whole sequence; without a
        // network the version request is skipped and the timer starts at once.
        super.onStart();
        // 检测当前网络连接状态
        if (NetworkUtil.hasNetwork(BaseApplication.getContext())) {
            isVersionUpdate();
        }else {
            init();
        }

    }

    private void isVersionUpdate() {
        // Compares the installed version code with the server's required and newest codes: with
        // app 5, required 6 and newest 8 the forced dialog opens; with app 7 the optional dialog
        // opens; with app 8 startup continues through init.
        mCompositeDisposable.add(new VersionSourceHandler().getAppVersion()
                .subscribeWith(new CustomSubscriber<RemoteVersionModel>() {
                    @Override
                    public void onNext(RemoteVersionModel remoteVersionModel) {
                        // A response without version data is treated like an up-to-date app.
                        RemoteVersionModel.Version data = remoteVersionModel.getData();
                        if (data != null) {
                            int appVersionCode = APPInfoHelper.getAppVersionCode();
                            int requestVersionCode = data.getRequestVersion();
                            int newVersion = data.getNewVersion();
                            if (appVersionCode < requestVersionCode) {
                                // 强制更新
                                mustVersionUpdate(data.getRequestVersionDescription(), data.getDownLoadUrl(), data.getRequestVersion());
                            } else if (appVersionCode < newVersion) {
                                // 有新版本
                                versionUpdate(data.getNewVersionDescription(), data.getDownLoadUrl(), data.getNewVersion());
                            } else {
                                init();
                            }
                        } else {
                            init();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed version request must not block startup, so it also continues to
                        // init after the base handling.
                        init();
                    }
                })
        );
    }

    /**
     * The dialog has only a positive button and cannot be cancelled, so init is never reached from
     * here; the download targets the required version rather than the newest.
     */
    public void mustVersionUpdate(String description, final String url, final int targetCode) {
        new AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setMessage(description)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URL and target code are captured from the final parameters; the
                        // configuration is built from the application context, not the activity.
                        VersionUpdateConfig updateConfig = new VersionUpdateConfig.Builder(BaseApplication.getContext())
                                .setAllowedNetworkType(2)
                                .setFileUrl(url)
                                .setTargetVersionCode(targetCode)
                                .build();
                        Updater.getInstance().download(updateConfig);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Same download as the forced case, but "暂不更新" lets startup continue through init; choosing to
     * update does not call init.
     */
    public void versionUpdate(String description, final String url, final int targetCode) {
        new AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setMessage(description)
                .setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        init();
                    }
                })
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VersionUpdateConfig updateConfig = new VersionUpdateConfig.Builder(BaseApplication.getContext())
                                .setAllowedNetworkType(2)
                                .setFileUrl(url)
                                .setTargetVersionCode(targetCode)
                                .build();
                        Updater.getInstance().download(updateConfig);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * interval(0, 1, SECONDS) emits at 0 s and 1 s, and take(2) completes right after the second
     * tick, so onComplete runs about one second after subscribing.
     */
    private void init() {
        // 启动两秒倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // 倒计时完成后，根据APP状态进行跳转
                        Log.d("TAG", "倒计时结束");
                        // observeOn(mainThread) makes this run on the UI thread, which the
                        // activity launches inside handleDate need.
                        handleDate();
                    }
                });
    }

    /**
     * 根据APP状态判断跳转至引导页或进行自动登录
     */
    private void handleDate() {
        // The first-launch flag takes priority over any stored user.
        if (isFirstOpenAPP()) {
            // 启动引导页
            startGuidePageActivity();
        } else {
            // 自动登录
            defaultLogin();
        }
    }

    /**
     * 默认账户登录
     */
    private void defaultLogin() {
        final UserDalImpl mUserDal = new UserDalImpl();
        // 判断本地是否存在用户，如果不存在
        User user = mUserDal.getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
        if (user == null) {
            // 启动登录界面
            startLoginActivity();
        } else {
            // Offline with a stored user, the main screen opens at once without a remote login.
            if (NetworkUtil.hasNetwork(BaseApplication.getContext())) {
                mCompositeDisposable.add(new LoginSourceHandler().defaultLogin().subscribeWith(new CustomSubscriber<LocalUserModel>() {
                    @Override
                    public void onNext(LocalUserModel localUserModel) {
                        //----------------------- 判断是否为当前登录账户设置了别名 ---------------------------------
                        JpushAliasUtil util = new JpushAliasUtil();
                        // Uses the locally stored user from the database, not the login response,
                        // to build the push alias.
                        util.isSetAlias(user);
                        // 上传登录离线的课程阅读记录信息，上传成功后启动主界面
                        Flowable<RemoteCourseReadRecordModel> remoteCourseReadRecordModelFlowable = new CourseSourceHandler().uploadCourseReadRecord();
                        // A null flowable skips the upload and opens the main screen at once.
                        if (remoteCourseReadRecordModelFlowable == null) {
                            // 启动主界面
                            startMainActivity();
                        } else {
                            // The main screen opens once the upload emits a result or fails. This
                            // inner subscription is not tracked by mCompositeDisposable.
                            remoteCourseReadRecordModelFlowable.subscribeWith(new CustomSubscriber<RemoteCourseReadRecordModel>() {
                                @Override
                                public void onNext(RemoteCourseReadRecordModel remoteCourseReadRecordModel) {
                                    // 启动主界面
                                    startMainActivity();
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    // An upload failure still opens the main screen, so every
                                    // branch of this login path ends on MainActivity.
                                    startMainActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed remote login also falls through to the main screen with the
                        // local user.
                        startMainActivity();
                    }
                }));
            } else {
                // 启动主界面
                startMainActivity();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() cancels pending requests but keeps the container usable, so the next onStart can
        // add new subscriptions; dispose() would make later adds be disposed immediately.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 判断当前APP是否是首次开启
     *
     * @return 首次开启返回true，不是返回false
     */
    private boolean isFirstOpenAPP() {
        // 首次开启app
        return SharePreferenceUtil.getInstance(BaseApplication.getContext()).getBoolean(IS_FIRST_OPEN_APP, true);
    }

    /**
     * 启动登录页面
     */
    private void startLoginActivity() {
        // 跳转至登录界面
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here; the other two launch methods do the same.
        startActivity(intent);
        // 结束当前界面
        finish();
    }

    /**
     * 启动引导页
     */
    private void startGuidePageActivity() {
        // 跳转至欢迎引导页面
        Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * 启动主界面
     */
    private void startMainActivity() {
        // 直接跳转至主界面
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens RechargeActivity with the given phone under the "phone" extra and finishes this
     * screen.
     */
    public void goRegisterActivity(String phone) {
        Intent goRegister = new Intent(this, RechargeActivity.class);
        goRegister.putExtra("phone", phone);
        startActivity(goRegister);
        finish();
    }

}
