/*
 * Shows a bottom-anchored share sheet whose content (title, description, link, image address and
 * two flags) comes in through fragment arguments and is read back in onCreate. A tap on the
 * teaching-software entry only notifies the OnItemClickListener. Any other tap first has Glide
 * load the image, which saveImage writes to a cached file. share() then dispatches on the tapped
 * view id to ShareManager, to the QR code screen, or to dismissal. ShareData gets the local file
 * path as its image, not the remote address, and the dialog registers itself as ShareManager's
 * share listener when its view is built.
 */
package com.landatix.musicalstories.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.library_share.ShareData;
import com.landatix.library_share.ShareListener;
import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.ui.share.ShareBarCodeActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDialog extends DialogFragment implements View.OnClickListener, ShareListener {

    /**
     * Keys shared by newInstance and onCreate; ARG_PARAMS_SHARE_ID carries the title.
     */
    private static final String ARG_PARAMS_SHARE_ID = "share_id";
    private static final String ARG_PARAMS_SHARE_DESC = "share_desc";
    private static final String ARG_PARAMS_SHARE_URL = "share_url";
    private static final String ARG_PARAMS_SHARE_IMG = "share_img";
    private static final String ARG_PARAMS_IS_CAN_SHARE_TEACHING_SOFTWARE = "isCanTeachingSoftware";
    private static final String ARG_PARAMS_IS_DIY_SHARE = "isDiyShare";

    /**
     * Copied from the arguments in onCreate; a missing bundle or an absent key leaves these null.
     */
    private String title;
    private String desc;
    private String url;
    private String img;
    /**
     * Host context captured in onAttach, used to build the intent for ShareBarCodeActivity.
     */
    private Context context;

    //是否可以分享教学软件
    private boolean isCanTeachingSoftware;

    /**
     * Chooses the route in generateBarCode: the ARouter QR code page with title and background
     * image, or ShareBarCodeActivity with the link only.
     */
    private boolean isDiyBook;

    /**
     * For WeChat, Moments, Weibo and QR code, this fires only after the image was saved and the
     * share or navigation was started; for teaching software it fires at once.
     */
    public interface OnItemClickListener {
        void onItemClick(SharePlatformName sharePlatformName);
    }

    private OnItemClickListener listener;


    /**
     * Full factory; the shorter overloads pass false for isDiyShare and then for
     * isCanTeachingSoftware. Values sit in the arguments bundle, so onCreate can read them again
     * when the fragment is recreated.
     */
    public static ShareDialog newInstance(String title, String desc, String url,
                                          String img, boolean isCanTeachingSoftware, boolean isDiyShare) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAMS_SHARE_ID, title);
        args.putString(ARG_PARAMS_SHARE_DESC, desc);
        args.putString(ARG_PARAMS_SHARE_URL, url);
        args.putString(ARG_PARAMS_SHARE_IMG, img);
        args.putBoolean(ARG_PARAMS_IS_CAN_SHARE_TEACHING_SOFTWARE, isCanTeachingSoftware);
        args.putBoolean(ARG_PARAMS_IS_DIY_SHARE, isDiyShare);
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareDialog newInstance(String title, String desc, String url,
                                                String img, boolean isCanTeachingSoftware) {
        return newInstance(title, desc, url, img, isCanTeachingSoftware, false);
    }

    public static ShareDialog newInstance(String title, String desc, String url,
                                                String img) {
        return newInstance(title, desc, url, img, false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-frame style and share theme
        // to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Share);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(ARG_PARAMS_SHARE_ID);
            desc = bundle.getString(ARG_PARAMS_SHARE_DESC);
            url = bundle.getString(ARG_PARAMS_SHARE_URL);
            img = bundle.getString(ARG_PARAMS_SHARE_IMG);
            // Defaults of false hide the teaching-software entry and pick ShareBarCodeActivity
            // when a key is missing.
            isCanTeachingSoftware = bundle.getBoolean(
                ARG_PARAMS_IS_CAN_SHARE_TEACHING_SOFTWARE, false);
            isDiyBook = bundle.getBoolean(ARG_PARAMS_IS_DIY_SHARE, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features have to be requested before content is added, hence here; the gravity
        // pins the sheet to the bottom edge.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(attributes);
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        view.findViewById(R.id.tv_share_weChat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        view.findViewById(R.id.tv_share_weChatMoment).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qrcode).setOnClickListener(this);

        // The click listener is attached even when the view is GONE, so showing the entry depends
        // on the flag alone.
        View teachingSoftwareView = view.findViewById(R.id.tv_share_teaching_software);
        teachingSoftwareView.setVisibility(isCanTeachingSoftware ? View.VISIBLE : View.GONE);
        teachingSoftwareView.setOnClickListener(this);

        view.findViewById(R.id.iv_share_close).setOnClickListener(this);

        // Registers this dialog for the onShare callbacks below; it runs again on every view
        // creation.
        ShareManager.getInstance().setShareListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, once the dialog window exists, stretching it to full width and to
        // the height of its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // The teaching-software entry needs no image, so it skips loading. Every other id, the
        // close button included, goes through getShareImg and reaches share() only after the image
        // has been saved.
        int id = v.getId();
        if (id == R.id.tv_share_teaching_software) {
            setListener(SharePlatformName.TEACHING_SOFTWARE);
        } else {
            getShareImg(id);
        }
    }

    /**
     * Called from saveImage with the tapped id and the local path of the saved image. The WeChat
     * and Moments branches check isClientValid first and show a toast instead of sharing when it
     * returns false. The listener is told only after a share or navigation has begun.
     */
    private void share(int id, String shareImg) {
        ShareData data = new ShareData();
        data.setTitle(title);
        data.setText(desc);
        data.setImgUrl(shareImg);
        data.setUrl(url);
        switch (id) {
            case R.id.tv_share_weChat:
                if (!ShareManager.getInstance().isClientValid(SharePlatformName.WE_CHAT)) {
                        Toast.makeText(getContext(), "没有发现微信客户端，请先安装微信客户端",
                            Toast.LENGTH_SHORT).show();
                } else {
                    ShareManager.getInstance().share(SharePlatformName.WE_CHAT, data);
                    setListener(SharePlatformName.WE_CHAT);
                }
                break;
            case R.id.tv_share_weChatMoment:
                if (!ShareManager.getInstance().isClientValid(SharePlatformName.WE_CHAT_MOMENTS)) {
                        Toast.makeText(getContext(), "没有发现微信客户端，请先安装微信客户端",
                            Toast.LENGTH_SHORT).show();
                } else {
                    ShareManager.getInstance().share(SharePlatformName.WE_CHAT_MOMENTS, data);
                    setListener(SharePlatformName.WE_CHAT_MOMENTS);
                }
                break;
            case R.id.tv_share_sina:
                ShareManager.getInstance().share(SharePlatformName.SINA_WEIBO, data);
                setListener(SharePlatformName.SINA_WEIBO);
                break;
            // The QR code path ignores the ShareData built above and uses only the link.
            case R.id.tv_share_qrcode:
                generateBarCode(url);
                setListener(SharePlatformName.QR_CODE);
                break;
            case R.id.iv_share_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The DIY route reads this.url, not the parameter, but share() passes that same field, so both
     * routes get the same link. Neither route dismisses the dialog.
     */
    private void generateBarCode(String url) {
        if (isDiyBook) {
            ARouter.getInstance().build("/book/share/qrCode")
                .withString("shareContent", this.url)
                .withString("name", title)
                .withString("bgImage", img)
                .navigation();
        } else {
            startActivity(ShareBarCodeActivity.getCallingIntent(context, url));
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Drops the activity change animation; skipped when the fragment is no longer
                // attached.
                activity.overridePendingTransition(0, 0);
            }
        }
    }


    private void copy(String url) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("content", url);
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(getContext(), "已拷贝", Toast.LENGTH_LONG).show();
    }

    /**
     * Loads with this fragment, so a dialog dismissed before the image has come drops the request
     * and its callbacks. The placeholder, fallback and error all use one default drawable. A null
     * img or a failed load therefore still reaches saveImage with that default.
     */
    private void getShareImg(int id) {
        RequestOptions transform = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);
        Glide.with(this).load(img).apply(transform).
                into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                            @Nullable Transition<? super Drawable> transition) {
                        saveImage(id, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        saveImage(id, errorDrawable);
                    }
                });
    }

    /**
     * Writes the drawable to share.png in the image cache directory, replacing the file from any
     * earlier tap. It calls share() only when a bitmap was obtained and compress returned true;
     * otherwise the tap ends with no share, toast or dismissal. For example, a null drawable gives
     * a null bitmap, so nothing follows.
     */
    private void saveImage(int id, Drawable drawable) {
            FileOutputStream fileOutputStream = null;
            try {
                File imgFile = new File(SDCardFileManager
                        .getImageCache(getContext()), "share.png");
                fileOutputStream = new FileOutputStream(imgFile);
                Bitmap bitmap = drawableToBitmap(drawable);
                if (bitmap != null) {
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            fileOutputStream)) {
                        share(id, imgFile.getPath());
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Null returns null. A BitmapDrawable gives its own bitmap; any other drawable, such as an
     * animated GIF's, is drawn at its intrinsic size (at least 1x1) into a new bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // Math.max(1, ...) covers drawables with no intrinsic size, which report -1 and would make
        // createBitmap throw; a colour drawable, for example, yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, or the drawable paints at whatever bounds it had before,
        // possibly empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Call after newInstance. The listener lives only in this field, so a fragment recreated by
     * the system starts without one and its taps reach no one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the platform to the registered listener; with none registered, the call does
     * nothing.
     */
    private void setListener(SharePlatformName sharePlatformName) {
        if (this.listener != null) {
            this.listener.onItemClick(sharePlatformName);
        }
    }

    @Override
    public void onShareCancel(SharePlatformName sharePlatformName) {

    }

    @Override
    public void onShareComplete(SharePlatformName sharePlatformName) {

    }

    @Override
    public void onShareError(SharePlatformName sharePlatformName) {

    }

}
