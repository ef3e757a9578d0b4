/*
 * Confirms a login tied to a scanned QR code id. A caller builds the launch intent with
 * getCallingIntent, which stores the id as an extra, and onCreate injects the use case, reads the
 * id back and wires three buttons, two of which only close the screen. Confirming shows a loading
 * dialog and runs the use case with that id. On success a short message is shown and the activity
 * finishes; on failure a toast is shown and the dialog is dismissed. The injected use case is
 * shared by the request and by onDestroy, which disposes it.
 */
package com.landatix.musicalstories.ui.qrcode.qrcodelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.landatix.domain.interactor.user.UserQrCodeLoginUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.utils.T;

import javax.inject.Inject;

public class QRCodeLoginActivity extends PresenterActivity {

    /**
     * Key shared by getCallingIntent and onCreate; both must use the same string or onCreate reads
     * null.
     */
    private final static String INTENT_EXTRA_QR_CODE_ID = "qrCodeId";

    /**
     * Null until onCreate runs the activity injector; the member injector assigns it directly,
     * which needs package visibility rather than private.
     */
    @Inject
    UserQrCodeLoginUseCase qrCodeLoginUseCase;

    public static Intent getCallingIntent(Context context, String qrCodeId) {
        Intent intent = new Intent(context, QRCodeLoginActivity.class);
        intent.putExtra(INTENT_EXTRA_QR_CODE_ID, qrCodeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_login);

        // Must run before onDestroy can be reached, because onDestroy calls dispose on this field
        // unconditionally.
        AppModuleKit.getInstance().activityPlus().inject(this);

        String qrCodeId = getIntent().getStringExtra(INTENT_EXTRA_QR_CODE_ID);
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
        findViewById(R.id.btn_cancel_login).setOnClickListener(v -> finish());
        // The id is captured once here; if the intent carried no extra it is null and is passed to
        // the use case as null.
        findViewById(R.id.btn_confirm_login).setOnClickListener(v -> qrCodeLogin(qrCodeId));

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs once the screen is destroyed, so a request in flight is released only then.
        qrCodeLoginUseCase.dispose();
        super.onDestroy();
    }

    @Override
    protected void initializeInjector() {
    }

    private void qrCodeLogin(String qrCodeId) {

        // A new dialog is made on each confirm press, and each subscriber below closes over its
        // own instance.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText("登录中....");
        loadingDialog.show();

        UserQrCodeLoginUseCase.Params params = UserQrCodeLoginUseCase.Params.forParams(qrCodeId);
        qrCodeLoginUseCase.execute(new DefaultSubscriber<Boolean>() {

            // After a successful value the stream ends here, so the dialog is closed even though
            // onNext has already finished the activity.
            @Override
            public void onComplete() {
                super.onComplete();
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toast.makeText(QRCodeLoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                T.show(QRCodeLoginActivity.this, "登录成功");
                QRCodeLoginActivity.this.finish();
            }
        }, params);

    }

}
