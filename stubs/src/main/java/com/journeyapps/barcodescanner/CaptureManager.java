// Stand-in for zxing-android-embedded's CaptureManager (com.journeyapps.barcodescanner), replacing the copy in
// the served AAR (deps/unpack-aars.sh leaves that one out): the app carried a changed copy with a
// ResultCallBack, which no published build has. It runs a DecoratedBarcodeView for its activity: asks for the
// camera, scans once per decode(), and hands the result, as the Intent IntentIntegrator.parseActivityResult
// reads, to the ResultCallBack when one is set, else to the activity's result (and finishes it).
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Map;

/**
 * onResume starts the camera or asks once for permission, and onPause stops it. A decode pauses
 * the view and beeps before delivering, so every further scan needs decode() and a resumed view. A
 * refused permission is delivered as cancelled with MISSING_CAMERA_PERMISSION.
 */
public class CaptureManager {

    /** Receives each scan's result as an activity result would arrive. */
    public interface ResultCallBack {
        void callBack(int requestCode, int resultCode, Intent intent);
    }

    private static int cameraPermissionReqCode = 250;

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final BeepManager beepManager;
    private ResultCallBack resultCallBack;
    private boolean destroyed;
    private boolean askedPermission;

    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(final BarcodeResult result) {
            barcodeView.pause();
            beepManager.playBeepSoundAndVibrate();
            returnResult(result);
        }
    };

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.beepManager = new BeepManager(activity);
    }

    public void setResultCallBack(ResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    /**
     * The saved state is ignored, and only the beep setting and the view's own extras are read,
     * whereas the library's CaptureManager also restores an orientation lock and reads extras such
     * as a timeout.
     */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            barcodeView.initializeFromIntent(intent);
            beepManager.setBeepEnabled(intent.getBooleanExtra(Intents.Scan.BEEP_ENABLED, true));
        }
    }

    /** Scans for one barcode. */
    public void decode() {
        barcodeView.decodeSingle(callback);
    }

    public void onResume() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else if (!askedPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    cameraPermissionReqCode);
            askedPermission = true;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != cameraPermissionReqCode) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else {
            Intent intent = new Intent(Intents.Scan.ACTION);
            intent.putExtra(Intents.Scan.MISSING_CAMERA_PERMISSION, true);
            deliver(Activity.RESULT_CANCELED, intent);
        }
    }

    public void onPause() {
        barcodeView.pause();
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Stores nothing, where the library's CaptureManager saves its orientation lock.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** The result Intent of a scan, with the extras IntentIntegrator.parseActivityResult reads. */
    public static Intent resultIntent(BarcodeResult rawResult, String barcodeImagePath) {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intents.Scan.RESULT, rawResult.getText());
        intent.putExtra(Intents.Scan.RESULT_FORMAT, rawResult.getBarcodeFormat().toString());
        byte[] rawBytes = rawResult.getRawBytes();
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra(Intents.Scan.RESULT_BYTES, rawBytes);
        }
        Map<ResultMetadataType, Object> metadata = rawResult.getResultMetadata();
        if (metadata != null) {
            Object orientation = metadata.get(ResultMetadataType.ORIENTATION);
            if (orientation != null) {
                intent.putExtra(Intents.Scan.RESULT_ORIENTATION, ((Number) orientation).intValue());
            }
            Object ecLevel = metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (ecLevel != null) {
                intent.putExtra(Intents.Scan.RESULT_ERROR_CORRECTION_LEVEL, ecLevel.toString());
            }
        }
        if (barcodeImagePath != null) {
            intent.putExtra(Intents.Scan.RESULT_BARCODE_IMAGE_PATH, barcodeImagePath);
        }
        return intent;
    }

    protected void returnResult(BarcodeResult rawResult) {
        deliver(Activity.RESULT_OK, resultIntent(rawResult, null));
    }

    private void deliver(int resultCode, Intent intent) {
        if (resultCallBack != null) {
            resultCallBack.callBack(IntentIntegrator.REQUEST_CODE, resultCode, intent);
            return;
        }
        activity.setResult(resultCode, intent);
        if (!destroyed) {
            activity.finish();
        }
    }

    public static int getCameraPermissionReqCode() {
        return cameraPermissionReqCode;
    }

    public static void setCameraPermissionReqCode(int cameraPermissionReqCode) {
        CaptureManager.cameraPermissionReqCode = cameraPermissionReqCode;
    }
}
