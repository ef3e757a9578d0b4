/*
 * Displays a QR code for text passed in the launching intent, inside a window sized like a dialog,
 * and lets the user save it to the shared photo folder with a long press. onCreate sizes the
 * window and calls initView, which builds the code off the main thread through generateBarCode and
 * addBarCodeLogo and keeps the result in logoEncodeBitmap. A long press reads that field and asks
 * for confirmation. Then save requests storage permission before saveBarCodeBitmap writes the JPEG
 * on an IO thread and scanPhoto registers it with the media scanner.
 */
package com.landatix.musicalstories.ui.share;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.ScreenUtil;
import com.landatix.musicalstories.utils.T;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ShareBarCodeActivity extends BaseActivity {

    private static final String INTENT_EXTRA_CONTENT = "barCodeContent";

    private ImageView imageViewQrCode;
    /**
     * Set only on the main thread once generation succeeds; null means the code failed or is still
     * being built, and saving is refused.
     */
    private Bitmap logoEncodeBitmap;

    private final String TAG = ShareBarCodeActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context, String barCodeContent) {
        Intent intent = new Intent(context, ShareBarCodeActivity.class);
        intent.putExtra(INTENT_EXTRA_CONTENT, barCodeContent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String barCodeContent = getIntent().getStringExtra(INTENT_EXTRA_CONTENT);

        setContentView(R.layout.activity_share_bar_code);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the shorter screen side, so a 1080 by 1920 screen gives an 864 pixel
        // window in either orientation; height follows the content.
        lp.width = (int) (Math.min(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this)) * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Touches outside the window do not close it, so the close button is the way out.
        this.setFinishOnTouchOutside(false);


        findViewById(R.id.imgBtn_close).setOnClickListener(v -> finish());


        imageViewQrCode = this.findViewById(R.id.iv_bar_code);

        initView(barCodeContent);
        imageViewQrCode.setOnLongClickListener(v -> {
            return longClick(barCodeContent);
        });

    }

    /**
     * Returns true in both branches so the long press is always consumed, whether or not there is
     * a code to save.
     */
    private boolean longClick(String barCodeContent) {

        if (logoEncodeBitmap == null) {
            T.show(ShareBarCodeActivity.this, "生成二维码失败不能保存");
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ShareBarCodeActivity.this);
        builder.setTitle("提示");
        builder.setMessage("是否保存该二维码，保存后可以在相册中查看");
        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The name comes from the MD5 of the content, so saving the same content again
                // reuses the file name and the new JPEG replaces the old file.
                save(logoEncodeBitmap, String.format(Locale.getDefault(), "ywyl_%s.jpg", MD5Util.MD5(barCodeContent)));
            }
        });
        builder.setNegativeButton("取消", null);
        builder.setCancelable(false);
        builder.create().show();

        return true;
    }

    private void initView(String barCodeContent) {
        LoadingDialog loadingDialog = new LoadingDialog(ShareBarCodeActivity.this);
        loadingDialog.setHintText("正在成功二维码...");
        loadingDialog.show();

        // Generation runs on an IO thread and results arrive on the main thread. A null bitmap
        // emits nothing and just completes, so the dialog closes and the field stays null. A
        // WriterException from encoding reaches the error consumer, which also closes the dialog.
        Flowable.create((FlowableOnSubscribe<Bitmap>) e -> {
            Bitmap logoBitmap = generateBarCode(barCodeContent, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            if (logoBitmap != null) {
                e.onNext(logoBitmap);
            }
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        logoEncodeBitmap = bitmap;
                        imageViewQrCode.setImageBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismiss();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Encodes the content as UTF-8 with error correction level H and a quiet zone of 3 modules, at
     * a requested 300 by 300 pixels, then overlays the logo. Level H gives enough redundancy for
     * the code to still scan with the logo covering its centre.
     */
    private Bitmap generateBarCode(String content, Bitmap logoBitmap) throws WriterException {

        Map<EncodeHintType, Object> hints = new HashMap<>();
        // 编码
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 指定纠错等级
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 设置二维码边的空度，非负数
        hints.put(EncodeHintType.MARGIN, 3);

        Bitmap mBitmap = new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 300, 300, hints);

        return addBarCodeLogo(mBitmap, logoBitmap);
    }

    /**
     * Returns a new bitmap with the logo centred on the code. It returns the code itself when the
     * logo is missing or empty, and null when the code is missing or empty or drawing fails. Once
     * drawing is attempted, both inputs are recycled, so callers must not use them afterwards.
     */
    private Bitmap addBarCodeLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // Scales the logo to one fifth of the code width. For a 300 pixel code and a 192 pixel
        // logo the factor is 300 / 5 / 192 = 0.3125, giving a 60 pixel logo; height uses the same
        // factor, so the aspect ratio is kept.
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre keeps the logo centred. It is drawn at x = (300 - 192) / 2
            // = 54, and its edges 54 and 246 map to 150 + (54 - 150) * 0.3125 = 120 and 180, a 60
            // pixel span around the middle.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            Paint paint = new Paint();
            paint.setDither(false);
            paint.setFilterBitmap(true);

            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, paint);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        if (!qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }

        if (!logoBitmap.isRecycled()) {
            logoBitmap.recycle();
        }

        return bitmap;
    }


    private void save(Bitmap bitmap, String fileName) {
        RxPermissions rxPermission = new RxPermissions(this);

        // The outcome arrives as a single true or false, and only a grant leads to writing the
        // file.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    saveBarCodeBitmap(bitmap, fileName);
                } else {
                    T.show(ShareBarCodeActivity.this, "需要打开SDCard权限");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void saveBarCodeBitmap(Bitmap bitmap, String fileName) {

        LoadingDialog loadingDialog = new LoadingDialog(ShareBarCodeActivity.this);
        loadingDialog.setHintText("保存中...");
        loadingDialog.show();

        // A null file from saveBitmap is signalled as an error, so the failure toast appears, as it
        // does when an exception is thrown.
        Flowable.create((FlowableOnSubscribe<File>) e -> {
            File file = saveBitmap(bitmap, fileName);
            if (file != null) {
                e.onNext(file);
                e.onComplete();
            } else {
                e.onError(new IOException("Bitmap not saved: " + fileName));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The saved file is handed to the media scanner so it shows up in the
                        // gallery; the completion action that follows closes the dialog.
                        scanPhoto(file.getPath());
                        T.show(ShareBarCodeActivity.this, "保存成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismiss();
                        T.show(ShareBarCodeActivity.this, "保存失败");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingDialog.dismiss();
                    }
                });
    }

    private File saveBitmap(Bitmap bitmap, String fileName) {

        File file;
        // Files go into the Camera folder under the shared DCIM directory, which is created when
        // absent.
        File fileTemp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!fileTemp.exists()) {
            fileTemp.mkdirs();
        }

        file = new File(fileTemp, fileName);


        FileOutputStream fis = null;
        try {
            fis = new FileOutputStream(file);
            // Writes JPEG at quality 80. The file is returned only when compress reports success,
            // and the stream is closed in finally on every path.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fis);
            fis.flush();
            return isSuccess ? file : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    private void scanPhoto(String imgPath) {
        // Null MIME types let the scanner infer the type from the file extension, and no
        // completion callback is requested.
        MediaScannerConnection.scanFile(this, new String[]{imgPath}, null, null);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations turns off the closing transition, so the window disappears at
        // once.
        overridePendingTransition(0, 0);
    }
}
