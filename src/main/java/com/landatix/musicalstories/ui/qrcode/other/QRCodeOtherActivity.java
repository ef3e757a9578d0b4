/*
 * Displays a scanned QR result passed in through the intent and lets the user copy that text to
 * the system clipboard.
 */
package com.landatix.musicalstories.ui.qrcode.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class QRCodeOtherActivity extends BaseActivity {

    private CenterTitleToolbar toolbar;
    private TextView textContent;


    /**
     * Extra key shared by getCallingIntent and onCreate; both must use the same value.
     */
    private static final String QR_CODE_RESULT = "qr_result";

    /**
     * Use this to open the screen, because it stores the scanned text under the key that onCreate
     * reads.
     */
    public static Intent getCallingIntent(Context context, String qrResult) {
        Intent callingIntent = new Intent(context, QRCodeOtherActivity.class);
        callingIntent.putExtra(QR_CODE_RESULT, qrResult);
        return callingIntent;
    }

    private void findView() {
        toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        textContent = (TextView) findViewById(R.id.txt_qrContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String result = getIntent().getStringExtra(QR_CODE_RESULT);
        // The layout must be set before findView runs; otherwise findViewById finds no views and
        // the fields stay null.
        this.setContentView(R.layout.activity_qrcode_other);
        findView();
        setupToolbar(toolbar);
        textContent.setText(result);

    }

    public void copyClick(View view) {
        copy(textContent);
    }


    /**
     * Copies whatever the text view currently shows. The toast appears only when the clipboard
     * service is available and the clip has been set.
     */
    private void copy(TextView textView) {
        String content = textView.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

}
