// Stand-in for Baidu OCR's ocr_ui CameraActivity (com.baidu.ocr.ui.camera), a vendor library that no registry
// serves: the card-capturing screen. Without it no card is captured: the activity closes at once, cancelled.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
