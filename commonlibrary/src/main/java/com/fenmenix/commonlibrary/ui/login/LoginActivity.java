/*
 * Runs a phone-number and verification-code login. Typing updates which buttons are enabled.
 * Tapping get-code asks the server for a code, stores the returned code in VerificationCodeManager
 * and starts the countdown. Tapping login validates both fields and compares the typed code
 * against the stored one before calling the login service. After a successful login it sets the
 * push alias for the current user, tries to upload reading records and then opens MainActivity in
 * a fresh task. Request subscriptions are gathered in mCompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.fenmenix.commonlibrary.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalUserModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseReadRecordModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteVerificationCodeModel;
import com.fenmenix.commonlibrary.data.source.remote.CourseSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.LoginSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.VerificationCodeHandler;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.manager.VerificationCodeManager;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.ui.APPDescriptionActivity;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.register.RegisterActivity;
import com.fenmenix.commonlibrary.utils.JpushAliasUtil;
import com.fenmenix.commonlibrary.utils.KeyBoardHelper;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;
import com.fenmenix.commonlibrary.view.ClearEditText;
import com.fenmenix.commonlibrary.view.CountDownTextView;
import com.fenmenix.commonlibrary.view.LoadingDialog;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {
    /**
     * Holds the verification-code and login subscriptions so onDestroy can cancel them together.
     */
    private CompositeDisposable mCompositeDisposable;
    private CenterTitleToolbar mToolbar;
    private CountDownTextView mTvGetCode;
    private ClearEditText mEditPhone;
    private ClearEditText mEditCode;
    private TextView mTvFastRegister;
    private Button mBtnLogin;
    private ImageView mIvCheckCodeTips;
    /**
     * Created lazily on the first get-code tap and reused for later requests.
     */
    private VerificationCodeHandler mVerificationCodeHandler;
    /**
     * Created lazily on the first successful local code check and reused afterwards.
     */
    private LoginSourceHandler mLoginSourceHandler;
    private KeyBoardHelper mKeyBoardHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        // Created after initView; this is still safe because it is only used from click handlers,
        // which cannot fire before onCreate returns.
        mCompositeDisposable = new CompositeDisposable();
        mKeyBoardHelper = new KeyBoardHelper(this);
        mKeyBoardHelper.onCreate();
    }

    /**
     * 初始化各个控件
     */
    private void initView() {
        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTvGetCode = (CountDownTextView) findViewById(R.id.tv_get_code);
        mEditPhone = (ClearEditText) findViewById(R.id.edt_phone);
        mEditCode = (ClearEditText) findViewById(R.id.edt_check_code);
        mIvCheckCodeTips = (ImageView) findViewById(R.id.iv_check_code_tips);
        mTvFastRegister = (TextView) findViewById(R.id.tv_fast_register);
        mBtnLogin = (Button) findViewById(R.id.btn_login_btn);

        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        mTvFastRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRegisterActivity();
            }
        });

        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Get-code needs exactly eleven digits, but login only needs both fields
                // non-empty. For example, ten digits plus any code enables login but not get-code,
                // and login() then rejects the format.
                mTvGetCode.setEnabled(!TextUtils.isEmpty(s) && matchPhone(s.toString()));
                mBtnLogin.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mEditCode.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecks the phone field on every code edit, so get-code stays in step with the
                // phone even while the code is being typed.
                mTvGetCode.setEnabled(matchPhone(mEditPhone.getText().toString()));
                mBtnLogin.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mEditPhone.getText().toString()));
                // The tip icon is enabled only while the typed code matches the code stored from
                // the last request.
                mIvCheckCodeTips.setEnabled(VerificationCodeManager.getInstance().checkCode(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login_register, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The app instructions menu item opens the description screen and consumes the event;
        // other items go to the superclass.
        if (item.getItemId() == R.id.menu_login_register_app_instruction) {
            startAppDescription();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 启动计时器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() cancels any in-flight code or login request so its callbacks no longer touch
        // this destroyed screen.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        if (mTvGetCode != null) {
            mTvGetCode.startCountDown();
        }
    }

    /**
     * 获取验证码
     */
    private void sendVerificationCode() {

        // Downloads are paused only when an app config exists, and this happens before the phone
        // check, so it happens even when the number is then rejected.
        if (new ConfigDalImpl().getAPPConfig() != null) {
            // 暂停所有正在进行的下载
            DownloadManager.getInstance().pauseAllDownload();
        }
        // The phone is trimmed here, while login() validates the untrimmed text.
        String phone = mEditPhone.getText().toString().trim();
        if (!matchPhone(phone)) {
            Toast.makeText(BaseApplication.getContext(), R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (mVerificationCodeHandler == null) {
            mVerificationCodeHandler = new VerificationCodeHandler();
        }

        // A new loading dialog is made for each request and dismissed in whichever of onNext or
        // onError runs.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText(getString(R.string.verification_code_getting));
        loadingDialog.show();

        mCompositeDisposable.add(mVerificationCodeHandler.getRemoteVerificationCode(phone, VerificationCodeHandler.TYPE_LOGIN)
                .subscribeWith(new CustomSubscriber<RemoteVerificationCodeModel>() {
                    @Override
                    public void onNext(RemoteVerificationCodeModel remoteVerificationCodeModel) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        RemoteVerificationCodeModel.VerificationCodeModel data = remoteVerificationCodeModel.getData();
                        // The countdown starts and the code is stored only when the response
                        // carries data; otherwise just the loading dialog closes.
                        if (data != null) {
                            mTvGetCode.startCountDown();
                            VerificationCodeManager.getInstance().setVerificationCode(data.getCheckCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs CustomSubscriber's own error handling first, then the
                        // loading dialog is closed.
                        super.onError(t);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * 判断手机号是否合法
     *
     * @param phone String
     * @return boolean
     */
    private boolean matchPhone(String phone) {
        // String.matches must cover the whole string, so only exactly eleven ASCII digits pass:
        // "12345678901" is true, while "", "1234567890" and "+112345678901" are false.
        return phone.matches("[0-9]{11}");
    }

    /**
     * 验证登录信息
     */
    private void login() {
        // The phone is read untrimmed, so surrounding spaces make matchPhone fail here.
        String phone = mEditPhone.getText().toString();
        String code = mEditCode.getText().toString();
        // Checks run in order (empty phone, phone format, empty code, code match), and the first
        // failure shows a toast and returns.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.phone_empty_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!matchPhone(phone)) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;

        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is compared locally with the one stored when the last code arrived; the login
        // request is sent only on a match.
        if (VerificationCodeManager.getInstance().checkCode(code)) {
            submitLogin(phone);
        } else {
            Toast.makeText(this, R.string.verification_code_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 提交登录信息
     *
     * @param phone 手机号
     */
    private void submitLogin(String phone) {
        if (mLoginSourceHandler == null) {
            mLoginSourceHandler = new LoginSourceHandler();
        }

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText(getString(R.string.Logging_in));
        loadingDialog.show();
        // The phone is re-read from the field instead of using the parameter, which is the same
        // untrimmed text login() validated.
        mCompositeDisposable.add(mLoginSourceHandler.login(mEditPhone.getText().toString())
                .subscribeWith(new CustomSubscriber<LocalUserModel>() {
                    @Override
                    public void onNext(LocalUserModel localUserModel) {
                        // The loading dialog is closed before the follow-up steps, which run
                        // without a progress indicator.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        //进行极光推送设置别名和tag
                        isSetUserAliasOrTag();
                        //上传学习记录
                        CourseSourceHandler remoteCourseSourceHandler = new CourseSourceHandler();
                        // When no upload flowable is returned, nothing is subscribed and the main
                        // screen opens at once.
                        Flowable<RemoteCourseReadRecordModel> remoteCourseReadRecordModelFlowable = remoteCourseSourceHandler.uploadCourseReadRecord();
                        if (remoteCourseReadRecordModelFlowable == null) {
                            startMainActivity();
                            return;
                        }
                        // Both success and error open the main screen, so a failed upload does not
                        // block entering the app; this subscription is not added to
                        // mCompositeDisposable.
                        remoteCourseReadRecordModelFlowable.subscribeWith(new CustomSubscriber<RemoteCourseReadRecordModel>() {
                            @Override
                            public void onNext(RemoteCourseReadRecordModel remoteCourseReadRecordModel) {
                                startMainActivity();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                startMainActivity();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On login failure only the dialog is closed, and the user stays on this
                        // screen with the fields intact.
                        super.onError(t);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * 为当前用户设置极光推送别名
     */
    public void isSetUserAliasOrTag() {
        // Loads the User row whose id is the config's current user id and passes the result to
        // JpushAliasUtil without checking it.
        User user = DbManager.getInstances().getDaoSession().getUserDao().load(ConfigModelImpl.getConfigModel().getCurrentUserId());
        JpushAliasUtil jpushAliasUtil = new JpushAliasUtil();
        jpushAliasUtil.isSetAlias(user);
    }

    /**
     * 启动主页面
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the main screen
        // does not return here; finish() also ends this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 启动注册页面
     */
    private void startRegisterActivity() {
        // Register is pushed on top, so this login screen stays on the back stack beneath it.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    private void startAppDescription() {
        // Opens the app description screen on top of this one.
        startActivity(new Intent(this, APPDescriptionActivity.class));
    }
}
