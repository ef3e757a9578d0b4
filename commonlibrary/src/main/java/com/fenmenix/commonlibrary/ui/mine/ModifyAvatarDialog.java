/*
 * Shows a bottom dialog that lets the user take a photo or pick an image, crops it with UCrop and
 * uploads the cropped file as the avatar. Each option first asks for runtime permissions through
 * RxPermissions and then starts an activity for a result. onActivityResult passes camera and
 * gallery results to sendPicUriAndCrop, and UCrop sends its result back to the same method under
 * UCrop.REQUEST_CROP. The cropped file is decoded into mBitmap and posted as multipart data; on
 * success the bitmap goes to the SendPic callback, so setSendPic must be called before an upload
 * finishes.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.bean.UpdateUserAvatarEntity;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.SDCardUtil;
import com.fenmenix.commonlibrary.view.LoadingDialog;
import com.yalantis.ucrop.UCrop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


public class ModifyAvatarDialog extends DialogFragment implements View.OnClickListener {

    //Request_Code
    private static final int Request_Code_Camera = 1;
    private static final int Request_Code_Gallery = 2;
    private static final int Request_Code_CropPicture = 3;


    private static final String STRING_EXTRA = "data";
    /**
     * Set by takeCameraAndStore before the camera starts; the camera writes its image to this
     * location, so the camera result reads this field instead of the returned Intent.
     */
    private Uri mTempImgUri;//拍照时图片的临时Uri

    private LoadingDialog mDialog;
    public SendPic mSendPic;

    /**
     * Holds the decoded crop result so the upload's success callback can pass it to mSendPic after
     * the network round trip.
     */
    private Bitmap mBitmap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why this
        // happens in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_modifyavatar, container, false);
        TextView takePhoto = (TextView) view.findViewById(R.id.tv_modify_takePhoto);
        takePhoto.setOnClickListener(this);
        TextView chooseFromGallery = (TextView) view.findViewById(R.id.tv_modify_chooseFromGallery);
        chooseFromGallery.setOnClickListener(this);
        TextView cancel = (TextView) view.findViewById(R.id.tv_modify_cancel);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        // The window is laid out only when both the window and the activity exist: it sits at the
        // bottom, spans the full width, takes its content's height and has a transparent
        // background.
        if (null != window && activity != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;//设置dialog显示的位置
            window.setAttributes(lp);
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_modify_takePhoto) {
            takeCameraAndStore();
        } else if (id == R.id.tv_modify_chooseFromGallery) {
            chooseFromGallery();
        } else if (id == R.id.tv_modify_cancel) {
            if (getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
    }

    private void chooseFromGallery() {
        // Casts the context to Activity because RxPermissions needs one; if the permission is
        // denied nothing happens and the dialog stays open.
        RxPermissions rxPermissions = new RxPermissions((Activity) getContext());
        rxPermissions.request(Manifest.permission
                .READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    //有权限时的操作
                    Intent goGallery = new Intent(Intent.ACTION_GET_CONTENT);
                    goGallery.addCategory(Intent.CATEGORY_OPENABLE);
                    goGallery.setType("image/*"); //构建选择图片的Intent
                    // Started from the fragment so the result comes to this fragment's
                    // onActivityResult under Request_Code_Gallery.
                    startActivityForResult(goGallery, Request_Code_Gallery);
                }
            }
        });
    }

    public void setSendPic(SendPic sendPic) {
        mSendPic = sendPic;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are only checked on RESULT_OK; any other result, from the camera, the
        // gallery or the cropper, shows the cancel toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Request_Code_Camera:
                    // The camera has already written the image to mTempImgUri, so only the media
                    // state is checked before cropping and the Intent data is not used.
                    if (Environment.getExternalStorageState().equals(
                            android.os.Environment.MEDIA_MOUNTED)) {
                        //成功获取到相片
                        sendPicUriAndCrop(mTempImgUri);
                    } else {
                        L.e("拍照出现错误！");
                    }
                    break;


                case Request_Code_Gallery:
                    //成功获取到所选图片的Uri
                    Uri uri = data.getData();
                    if (uri == null) {
                        L.e("选择图片出现错误");
                        return;
                    }

                    //剪切本地选择的图片，使用UCrop剪切
                    sendPicUriAndCrop(uri);

                    break;

                // UCrop reports here because sendPicUriAndCrop starts it with this fragment; its
                // output is the path built in that method.
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    // desUri was parsed from a plain file path without a scheme, so its path is
                    // that same file-system path.
                    String uriPath = resultUri.getPath();
                    File userAvatar = new File(uriPath);
                    if (userAvatar == null) {
                        return;
                    }

                    // Decoding also checks that the cropped file is a readable image; if decoding
                    // returns null, no upload happens.
                    mBitmap = BitmapFactory.decodeFile(uriPath);

                    if (mBitmap != null) {
                        uploadAvatar(userAvatar);
                    }

                    break;

            }
        } else {
            Toast.makeText(getActivity(), R.string.avatar_upload_cancel, Toast
                    .LENGTH_LONG).show();
        }
    }


    /**
     * 获取了图片的Uri后，立即调用UCrop剪切图片
     */
    private void sendPicUriAndCrop(Uri uri) {

        // Every crop writes to the same userAvatar.jpg in the app's "user" external files
        // directory, so each new crop overwrites the last one.
        String desPath = getContext().getExternalFilesDir("user") + File.separator + "userAvatar" +
                ".jpg";

        Uri desUri = Uri.parse(desPath);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG); //输出格式

        options.setHideBottomControls(true); //隐藏下方的工具栏
        options.setFreeStyleCropEnabled(true); //自由裁剪

        options.setToolbarTitle(getString(R.string.crop_image_title)); //设置工具名题
        options.setCompressionQuality(30); //设置压缩率

        options.setShowCropFrame(true); //设置裁剪框的显示
        options.setCropGridStrokeWidth(10); //设置裁剪网格线条的宽度
        options.setCropGridColor(Color.WHITE);//设置裁剪网格线条的颜色
        options.setCropGridColumnCount(2); //裁剪网格线条列
        options.setCropGridRowCount(2); //裁剪网格线条行

        options.setToolbarColor(Color.parseColor("#000000")); //工具条背景色
        options.setStatusBarColor(getResources().getColor(R.color.colorTabSelected_text)); //状态栏颜色
        // Starting UCrop with the fragment sends its result to this fragment; the output is scaled
        // down to at most 300 by 300 pixels, JPEG at quality 30.
        UCrop.of(uri, desUri)
                .withMaxResultSize(300, 300)
                .withOptions(options)
                .start(getContext(), this);

    }

    private void uploadAvatar(File userAvatar) {

        // The whole file becomes a single multipart part named "file" that carries the file's own
        // name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                userAvatar);
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", userAvatar.getName(),
                requestBody);
        // The loading dialog is shown before the request is subscribed, and it is dismissed in
        // both onNext and onError.
        showUploadAvatarDialog();
        NetHelper.getInstance().getApiWrapper().uploadAvatar(image)
                //在IO线程执行请求
                .subscribeOn(Schedulers.io())
                //在主线程回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<UpdateUserAvatarEntity>() {
                    @Override
                    public void onNext(UpdateUserAvatarEntity updateUserAvatarEntity) {
                        // The bitmap reaches the listener only after the server accepts the
                        // upload, and the toast shows the server's own info text.
                        mSendPic.sendCapturedPic(mBitmap);
                        Toast.makeText(getActivity(), updateUserAvatarEntity.getInfo(),
                                Toast.LENGTH_LONG).show();
                        if (null != mDialog && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets CustomSubscriber handle the error first, then closes only the
                        // loading dialog; the avatar dialog stays open for another try.
                        super.onError(t);
                        if (null != mDialog && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }

                });
    }

    private void showUploadAvatarDialog() {
        // Each upload creates a new LoadingDialog and replaces the reference held in mDialog.
        mDialog = new LoadingDialog(getContext());
        mDialog.setHintText(getString(R.string.avatar_uploading));
        mDialog.show();
    }

    private void takeCameraAndStore() {
        // The temporary path is fixed before the permission request so it is ready when the camera
        // starts; both branches use the name temp.jpg, so each capture overwrites the previous
        // one.
        if (SDCardUtil.isExistSDCard()) { //判断SD卡是否存在
            File fileDir = new File(getActivity().getExternalFilesDir("temp").getAbsolutePath());
            if (!fileDir.exists()) { //判断目录是否存在
                // mkdir creates only the last directory level; the parent already exists because
                // getExternalFilesDir returned it.
                fileDir.mkdir();
            }
            mTempImgUri = Uri.fromFile(new File(fileDir, "temp.jpg")); //使用file新建temp.jpg图片
        } else {
            // Without an SD card the photo goes to a "temp" folder under the app's internal files
            // directory instead.
            String filePath = getActivity().getFilesDir().getAbsolutePath();
            File fileDir = new File(filePath, "temp");
            if (!fileDir.exists()) { //判断目录是否存在
                fileDir.mkdir();
            }
            mTempImgUri = Uri.fromFile(new File(fileDir.getAbsolutePath(), "temp.jpg")); //使
            // 用file新建temp.jpg图片
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // With several permissions, RxPermissions emits one combined result that is true only when
        // all of them are granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission
                .WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //有权限的操作
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("return-data", false);//设置不使用系统回调数据

                            // The camera writes the full image to mTempImgUri and returns no image
                            // data, which is why the camera branch in onActivityResult ignores the
                            // Intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempImgUri);
                            intent.putExtra("outputFormat",
                                    Bitmap.CompressFormat.JPEG.toString()); //拍摄图片的格式
                            intent.putExtra("noFaceDetection", true);


                            startActivityForResult(intent, Request_Code_Camera);
                        }
                    }
                });
    }


    /**
     * 发送数据的接口
     */
    public interface SendPic {
        /**
         * Called on the main thread after a successful upload, with the decoded crop result.
         */
        void sendCapturedPic(Bitmap captureImg);
    }


}
