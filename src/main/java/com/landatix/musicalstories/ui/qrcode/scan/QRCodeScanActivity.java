/*
 * Shows the QR code scanning screen by putting a new QRCodeScanFragment into the shared fragment
 * container and handing key presses to that fragment first.
 */
package com.landatix.musicalstories.ui.qrcode.scan;

import android.os.Bundle;
import android.view.KeyEvent;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class QRCodeScanActivity extends PresenterActivity {

    private QRCodeScanFragment qrCodeScanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);
        // The fragment reference is kept so that onKeyDown can reach it.
        this.qrCodeScanFragment = QRCodeScanFragment.newInstance();
        addFragment(R.id.fragment_container, qrCodeScanFragment);

    }


    @Override
    protected void initializeInjector() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner fragment gets each key first, and the default handling runs only when the
        // fragment returns false.
        return qrCodeScanFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


}
