/*
 * Registration screen: the user enters an 11-digit phone number, requests a verification code,
 * types it back, accepts the agreement and submits. Text watchers on both fields enable the
 * get-code and register controls only when their inputs allow it. A code request goes through
 * VerificationCodeHandler. On success the returned code is stored in the VerificationCodeManager
 * singleton, which later validates what the user types, and the CountDownTextView starts counting.
 * Registration goes through RegisterSourceHandler and on success opens the recharge screen with
 * the phone. Both kinds of request are added to one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.fenmenix.commonlibrary.ui.register;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteRegisterModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteVerificationCodeModel;
import com.fenmenix.commonlibrary.data.source.remote.RegisterSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.VerificationCodeHandler;
import com.fenmenix.commonlibrary.manager.VerificationCodeManager;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.ui.APPDescriptionActivity;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.commonlibrary.ui.recharge.RechargeActivity;
import com.fenmenix.commonlibrary.utils.KeyBoardHelper;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;
import com.fenmenix.commonlibrary.view.ClearEditText;
import com.fenmenix.commonlibrary.view.CountDownTextView;
import com.fenmenix.commonlibrary.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity{

    private CenterTitleToolbar mToolbar;
    private ClearEditText mEditPhone;
    private ClearEditText mEditCode;
    private ImageView mIvCheckCodeTips;
    private CountDownTextView mTvGetCode;
    private TextView mTvUserArgument;
    private Button mBtnRegister;
    private CheckBox mCheckBox;
    private TextView mTvExistAccount;

    private KeyBoardHelper mBoardHelper;
    /**
     * Created in onCreate and used by both request methods, so they rely on onCreate having run.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created on the first code request and reused for later ones.
     */
    private VerificationCodeHandler mVerificationCodeHandler;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        mBoardHelper = new KeyBoardHelper(this);
        mBoardHelper.onCreate();
        mCompositeDisposable = new CompositeDisposable();
    }

    private void initView() {
        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears in
        // it.
        setSupportActionBar(mToolbar);
        mEditPhone = (ClearEditText) findViewById(R.id.edt_phone);
        mEditCode = (ClearEditText) findViewById(R.id.edt_check_code);
        mIvCheckCodeTips = (ImageView) findViewById(R.id.iv_check_code_tips);
        mTvGetCode = (CountDownTextView) findViewById(R.id.tv_get_code);
        mCheckBox = (CheckBox) findViewById(R.id.cbx_registerContract);
        mTvUserArgument = (TextView) findViewById(R.id.tv_user_argument);
        mTvExistAccount = (TextView) findViewById(R.id.tv_existAccount);
        mBtnRegister = (Button) findViewById(R.id.tv_register_btn);

        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });
        mTvUserArgument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUserAgreementActivity();
            }
        });
        mTvExistAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoginActivity();
            }
        });

        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Get-code needs a phone that passes matchPhone, so a 10-digit entry leaves it
                // disabled. Register only needs both fields to be non-empty; register() checks the
                // phone format later.
                mTvGetCode.setEnabled(!TextUtils.isEmpty(s) && matchPhone(s.toString()));
                mBtnRegister.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mEditCode.getText().toString()));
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
                // This watcher fires for the code field, so it reads the phone anew and applies
                // the same enabling rules as the phone watcher.
                String phone = mEditPhone.getText().toString();
                mTvGetCode.setEnabled(!TextUtils.isEmpty(phone) && matchPhone(phone));
                mBtnRegister.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(phone));
                // The tip icon is enabled only while the typed code matches the one stored after
                // the last successful request.
                mIvCheckCodeTips.setEnabled(VerificationCodeManager.getInstance().checkCode(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login_register,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true here marks the item as handled, so the superclass is not called for it.
        if (item.getItemId() == R.id.menu_login_register_app_instruction){
            startAppDescription();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the pending requests so they stop delivering to this activity's views and
        // dialogs. Unlike dispose, it leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.clear();
        }
        if (mTvGetCode != null){
            mTvGetCode.startCountDown();
        }
    }

    /**
     * 获取验证码
     */
    private void sendVerificationCode() {
        // The phone is trimmed here, but register() and the text watchers check the untrimmed
        // text.
        String phone = mEditPhone.getText().toString().trim();
        // An invalid phone shows a toast and sends no request.
        if (!matchPhone(phone)){
            Toast.makeText(BaseApplication.getContext(),R.string.phone_format_error,Toast.LENGTH_SHORT).show();
            return ;
        }

        if (mVerificationCodeHandler == null){
            mVerificationCodeHandler = new VerificationCodeHandler();
        }

        // Each request gets its own dialog, captured by its callbacks so they close exactly that
        // one.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText(getString(R.string.verification_code_getting));
        loadingDialog.show();
        // Requests a register-type code. The subscription is kept so onDestroy can clear it.
        mCompositeDisposable.add(mVerificationCodeHandler.getRemoteVerificationCode(phone, VerificationCodeHandler.TYPE_REGISTER)
                .subscribeWith(new CustomSubscriber<RemoteVerificationCodeModel>() {
                    @Override
                    public void onNext(RemoteVerificationCodeModel remoteVerificationCodeModel) {
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        RemoteVerificationCodeModel.VerificationCodeModel data = remoteVerificationCodeModel.getData();
                        // The countdown and the stored code change only when the response carries
                        // data. A response without data just closes the dialog.
                        if (data != null) {
                            mTvGetCode.startCountDown();
                            // checkCode compares against this stored code, both in the code
                            // watcher and in register().
                            VerificationCodeManager.getInstance().setVerificationCode(data.getCheckCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Apart from the base handling, a failure only closes the dialog. The
                        // countdown and any earlier stored code stay as they were.
                        super.onError(t);
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in order: empty phone, phone format, empty code, code match, agreement box.
        // The first failure shows a toast and stops.
        final String phone = mEditPhone.getText().toString();
        String code = mEditCode.getText().toString();
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(this, R.string.phone_empty_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!matchPhone(phone)){
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)){
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // The code is checked only against the locally stored one. submitRegisterInfo sends just
        // the phone, not the code.
        if (!VerificationCodeManager.getInstance().checkCode(code)) {
            Toast.makeText(RegisterActivity.this, R.string.verification_code_error, Toast.LENGTH_SHORT).show();
            return ;
        }

        if (mCheckBox.isChecked()){
            submitRegisterInfo(phone);
        }else {
            Toast.makeText(this, R.string.user_argument,Toast.LENGTH_SHORT).show();
        }
    }

    private void submitRegisterInfo(final String phone) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText(getString(R.string.registering));
        loadingDialog.show();
        // A new RegisterSourceHandler is made per submission. On success the server's info text is
        // toasted and the recharge screen opens with this phone.
        mCompositeDisposable.add(new RegisterSourceHandler().register(phone).subscribeWith(new CustomSubscriber<RemoteRegisterModel>() {
            @Override
            public void onNext(RemoteRegisterModel remoteRegisterModel) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Toast.makeText(BaseApplication.getContext(), remoteRegisterModel.getInfo(), Toast.LENGTH_SHORT).show();
                startRechargeActivity(phone);
            }

            @Override
            public void onError(Throwable t) {
                // On failure only the dialog closes, so the user stays here and can submit again.
                super.onError(t);
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    private boolean matchPhone(String phone){
        // matches needs the whole string to fit: "12345678901" passes, while ten digits, a letter
        // or a surrounding space fail. Callers must pass non-null text.
        return phone.matches("[0-9]{11}");
    }




    private void startLoginActivity() {
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
    }

    private void startUserAgreementActivity() {
        Intent intent = new Intent(this,APPAgreementActivity.class);
        startActivity(intent);
    }


    /**
     * Called from the registration success callback with the phone that was submitted.
     */
    public void startRechargeActivity(String phone) {
        Intent intent = new Intent(this,RechargeActivity.class);
        // The recharge screen receives from_activity 0 and the phone as extras when opened from
        // here.
        intent.putExtra("from_activity",0);
        intent.putExtra("phone",phone);
        startActivity(intent);
    }

    private void startAppDescription(){
        Intent intent = new Intent(this,APPDescriptionActivity.class);
        startActivity(intent);
    }
}
