/*
 * Shows a bottom-anchored sharing sheet that sends a text, a link and a cover image to one of
 * several social platforms through ShareManager, or copies the link to the clipboard. newInstance
 * packs the url, share type and course into the arguments, onCreate reads them back, and
 * onCreateView builds the share text from the type before wiring the buttons to onClick. A click
 * first asks for storage permission. getShare then finds or builds a cached cover image file and
 * passes its path to shareSDK, which fills the platform parameters and closes the dialog. The
 * dialog also receives the platform result callbacks and reports them with toasts.
 */
package com.fenmenix.commonlibrary.share;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.MD5Utils;
import com.fenmenix.sharesdk.PlatformName;
import com.fenmenix.sharesdk.ShareData;
import com.fenmenix.sharesdk.ShareManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 分享的对话框
 */

public class ShareDialog extends DialogFragment implements View.OnClickListener, PlatformActionListener {


    /**
     * Bundle keys written by newInstance and read in onCreate; the bundle given to setArguments is
     * restored with the fragment, so these fields are refilled after the system recreates it.
     */
    private static final String ARG_SHARE_URL = "share_url";
    private static final String ARG_SHARE_TYPE = "share_type";
    private static final String ARG_SHARE_COURSE = "course";
    private String mShareUrl;
    private int mShareType;
    /**
     * Message body set by factory from mShareType; it stays null for any type other than the three
     * constants below.
     */
    private String share_text;


    /**
     * Values for mShareType. APP needs no course, while COURSE and RECORD read the course name and
     * cover image, so they need a non-null course.
     */
    public static final int SHARE_TYPE_APP = 1;//分享app
    public static final int SHARE_TYPE_COURSE = 2;//分享课程
    public static final int SHARE_TYPE_RECORD = 3;//分享作品
    private LocalCourseModel mLocalCourseModel;

    /**
     *  分享的对话框
     * @param url 分享的url
     * @param type 要分享的类型（app,课程，录音）
     * @param course 视类型而定，
     */
    public static ShareDialog newInstance(String url, int type, LocalCourseModel course) {
        // Values go through the arguments rather than fields so they survive recreation; the
        // course is stored with putSerializable, so LocalCourseModel must be Serializable.
        Bundle args = new Bundle();
        args.putString(ARG_SHARE_URL, url);
        args.putInt(ARG_SHARE_TYPE, type);
        args.putSerializable(ARG_SHARE_COURSE, course);

        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only when the dialog was not built by newInstance; then mShareType
        // stays 0 and factory sets no text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mShareUrl = bundle.getString(ARG_SHARE_URL);
            mShareType = bundle.getInt(ARG_SHARE_TYPE);
            mLocalCourseModel = (LocalCourseModel) bundle.getSerializable(ARG_SHARE_COURSE);
        }
    }

    /**
     * Fills share_text from string resources by type. The course string takes the app name and
     * course name as format arguments, and the record string takes the app name, the course name
     * and the app name again. Called from onCreateView, so the text is ready before any click.
     */
    private void factory(int shareType) {

        switch (shareType) {
            case SHARE_TYPE_APP:
                share_text = getResources().getString(R.string.share_text_app);
                break;
            case SHARE_TYPE_COURSE:
                share_text = getResources().getString(R.string.share_text_course, getResources().getString(R.string.app_name), mLocalCourseModel.getCourseName());
                break;
            case SHARE_TYPE_RECORD:
                share_text = getResources().getString(R.string.share_text_record, getResources().getString(R.string.app_name), mLocalCourseModel.getCourseName(), getResources().getString(R.string.app_name));
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content view is set, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部不消失
        getDialog().setCanceledOnTouchOutside(false);

        factory(mShareType);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, container, false);
        // All seven clickable views use the same listener; shareSDK later picks the branch from
        // the view id.
        view.findViewById(R.id.tv_share_weChat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_QQ).setOnClickListener(this);
        view.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        view.findViewById(R.id.tv_share_Qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_share_weChatMoment).setOnClickListener(this);
        view.findViewById(R.id.tv_share_copy).setOnClickListener(this);
        view.findViewById(R.id.iv_share_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();

        Window window = getDialog().getWindow();
        if (window != null && activity != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Bottom gravity, full width with wrapped height, and a transparent window background
            // let the layout draw its own sheet along the screen bottom; this runs in onStart
            // because the dialog window exists by then.
            lp.gravity = Gravity.BOTTOM;//重新设置Dialog相对于Window的Gravity
            window.setAttributes(lp);

            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // The context is cast to Activity, so the dialog must be attached to an activity. Every
        // button, cancel included, waits for the permission result; if the user refuses, accept
        // gets false and the click does nothing.
        RxPermissions rxPermissions = new RxPermissions((Activity) getContext());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getShare(viewId);
                        }
                    }
                });
    }

    private void getShare(int viewId) {
        // Cancel needs no image, so it goes straight to shareSDK with a null path, where it only
        // dismisses.
        if (viewId == R.id.iv_share_cancel) {
            shareSDK(viewId, null);
            return;
        }
        // Images are cached in the app-specific external directory shareImage; getExternalFilesDir
        // returns null when external storage is unavailable, which the check skips.
        File file = BaseApplication.getContext().getExternalFilesDir("shareImage");
        if (file != null && !file.exists()) {
            file.mkdirs();
        }
        String courseImg = null;

        final File finalShareImg;
        // The cache file name is the MD5 of a fixed key for the app icon, or of the course image
        // URL, so each distinct cover is saved once and later shares reuse the file.
        if (mShareType == SHARE_TYPE_APP) {
            finalShareImg = new File(file, MD5Utils.MD5("app") + ".png");
        } else {
            courseImg = mLocalCourseModel.getCourseImg();
            //用图片地址的MD5作为文件名
            finalShareImg = new File(file, MD5Utils.MD5(courseImg) + ".png");
        }
        // A cached file skips decoding and downloading entirely.
        if (finalShareImg.exists()) {

            shareSDK(viewId, finalShareImg.getAbsolutePath());
        } else {

            if(mShareType == SHARE_TYPE_APP){
                //加载app图标
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // If the launcher icon cannot be decoded, nothing is shared and the dialog stays
                // open.
                if(bitmap!=null){
                    String path = saveImage(finalShareImg, bitmap);
                    shareSDK(viewId,path);
                }
            }else {
                // Glide loads the cover URL asynchronously and the result arrives in one of the
                // two callbacks; viewId and finalShareImg are final so the callbacks can use them.
                Glide.with(getContext()).load(courseImg).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Bitmap bitmap;
                        // A null resource falls back to the bundled default background, so the
                        // share still goes ahead with an image.
                        if (resource == null) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_default_bg);
                        } else {
                            bitmap = resource;
                        }
                        String path = saveImage(finalShareImg, bitmap);
                        shareSDK(viewId, path);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed download ends the share: a toast on the application context,
                        // and the dialog closes if it is still showing.
                        Toast.makeText(BaseApplication.getContext(), R.string.share_failed, Toast.LENGTH_SHORT).show();
                        if (getDialog() != null && getDialog().isShowing()) {
                            dismiss();
                        }
                    }
                });
            }

        }
    }

    /**
     * 保存图片
     *
     * @return 保存成功返回图片路径，否则返回null
     */
    private String saveImage(File finalShareImg, Bitmap bitmap) {
        // Writes the bitmap to the given file and returns its absolute path, or null when the file
        // cannot be opened or compress reports failure, in which case shareSDK receives a null
        // image path. The app icon is written as PNG and course covers as JPEG; quality 100
        // matters only for JPEG, since PNG is lossless.
        FileOutputStream shareOut = null;
        try {
            shareOut = new FileOutputStream(finalShareImg);
            boolean success = bitmap.compress(mShareType == SHARE_TYPE_APP ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, shareOut);
            if (success) {
                //存储成功后返回图片路径
                return finalShareImg.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally on every path, including after the successful
            // return.
            if (shareOut != null) {
                try {
                    shareOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private void shareSDK(int viewId, String path) {
        ShareData data = new ShareData();
        // Each branch fills Platform.ShareParams the way its platform reads them. WeChat and
        // Moments take the link through setUrl, QQ and QZone through setTitleUrl, and Weibo has no
        // link field here, so the URL is appended to the text. ShareData carries the params and
        // platform name to ShareManager, with this dialog as the result listener.
        if (viewId == R.id.tv_share_weChat) {

            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(getResources().getString(R.string.app_name));
            shareParams.setText(share_text);
            shareParams.setImagePath(path);
            shareParams.setUrl(mShareUrl);
            shareParams.setShareType(4);
            data.setData(shareParams);
            data.setType(PlatformName.WeChat);
            ShareManager.getInstance().shareData(data,this);

        } else if (viewId == R.id.tv_share_QQ) {

            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(getResources().getString(R.string.app_name));
            shareParams.setText(share_text);
            shareParams.setImagePath(path);
            shareParams.setTitleUrl(mShareUrl);
            shareParams.setShareType(4);
            data.setData(shareParams);
            data.setType(PlatformName.QQ);
            ShareManager.getInstance().shareData(data,this);
        } else if (viewId == R.id.tv_share_sina) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText(share_text+mShareUrl);
            shareParams.setImagePath(path);
            shareParams.setShareType(4);
            data.setData(shareParams);
            data.setType(PlatformName.SinaWeibo);
            ShareManager.getInstance().shareData(data,this);
        } else if (viewId == R.id.tv_share_Qzone) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(getResources().getString(R.string.app_name));
            shareParams.setText(share_text);
            shareParams.setImagePath(path);
            shareParams.setTitleUrl(mShareUrl);
            shareParams.setShareType(4);
            data.setData(shareParams);
            data.setType(PlatformName.QZone);
            ShareManager.getInstance().shareData(data,this);
        } else if (viewId == R.id.tv_share_weChatMoment) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(getResources().getString(R.string.app_name));
            shareParams.setText(share_text);
            shareParams.setImagePath(path);
            shareParams.setUrl(mShareUrl);
            shareParams.setShareType(4);
            data.setData(shareParams);
            data.setType(PlatformName.WechatMoments);
            ShareManager.getInstance().shareData(data,this);
        } else if (viewId == R.id.tv_share_copy) {

            // Copy puts only the URL, not share_text, on the clipboard, then confirms with a long
            // toast.
            ClipboardManager cm = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("content", mShareUrl);
            cm.setPrimaryClip(mClipData);
            Toast.makeText(BaseApplication.getContext(), R.string.copied, Toast.LENGTH_LONG).show();

        } else if (viewId == R.id.iv_share_cancel) {
            if (getDialog() != null && getDialog().isShowing()) {
                dismiss();
            }
        }

        // Every branch ends here, so the dialog closes after any choice; the check avoids calling
        // dismiss when the dialog is no longer showing, as after the cancel branch.
        if(getDialog()!=null&&getDialog().isShowing()){
           dismiss();
        }
    }

    @Override
    public void show(FragmentManager supportFragmentManager, String tag) {
        // commitAllowingStateLoss lets the dialog be added after the host activity has saved its
        // state without throwing, at the cost that the added dialog may be lost if that state is
        // restored.
        supportFragmentManager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The dialog may already be dismissed when these results arrive, so all toasts use the
        // application context rather than the fragment.
        L.d("分享成功：i="+i+"map"+hashMap);
        Toast.makeText(BaseApplication.getContext(), R.string.share_success, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        L.d("分享失败：code："+i+"message:"+throwable);
        Toast.makeText(BaseApplication.getContext(), R.string.share_failed, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel(Platform platform, int i) {
        // A cancelled share only logs; no toast is shown.
        L.d("分享取消");
    }
}
