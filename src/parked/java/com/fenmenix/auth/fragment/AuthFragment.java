/*
 * Runs identity verification from ID card photos. With the privacy agreement ticked, the user
 * captures the front and back with the OCR camera, and each side is recognized and confirmed in a
 * dialog. Once both sides are confirmed, a level taken from the model and Config decides whether
 * face liveness runs before the OCR fields and images are sent through APIService.auth. Camera and
 * liveness results come back through onActivityResult by request code, and success goes to the
 * host, which must implement AuthFragmentListener. Recognized fields are shared across these
 * steps, and the subscription and loading dialog are released in onDestroyView.
 */
package com.fenmenix.auth.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.fenmenix.auth.Config;
import com.fenmenix.auth.OfflineFaceLivenessActivity;
import com.fenmenix.auth.R;
import com.fenmenix.auth.agreement.AgreementActivity;
import com.fenmenix.auth.model.AuthModel;
import com.fenmenix.auth.service.APIService;
import com.fenmenix.auth.utils.ImageUtil;
import com.fenmenix.auth.utils.MMLoading;
import com.fenmenix.auth.utils.NetUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 认证界面
 */
public class AuthFragment extends Fragment implements View.OnClickListener {

    private static final String ARGS_PARAMS_AUTH = "authModel";
    private static final String ARGS_PARAMS_USER_ID = "userId";

    /**
     * onActivityResult tells the camera result from the liveness result by these two request
     * codes, so they must stay distinct.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int OFFLINE_FACE_LIVENESS_REQUEST = 103;

    /**
     * userId travels with the auth request. If the argument is missing, onCreate reads it back as
     * 0.
     */
    public static AuthFragment newInstance(AuthModel authModel, long userId) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_PARAMS_AUTH, authModel);
        args.putLong(ARGS_PARAMS_USER_ID, userId);
        AuthFragment fragment = new AuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Context mContext;
    private AuthFragmentListener authFragmentListener;
    private AuthModel mAuthModel;
    private long mUserId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // This cast throws ClassCastException when the host does not implement
        // AuthFragmentListener. check() depends on this listener to report success.
        this.authFragmentListener = (AuthFragmentListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.mAuthModel = getArguments().getParcelable(ARGS_PARAMS_AUTH);
            this.mUserId = getArguments().getLong(ARGS_PARAMS_USER_ID, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_idcard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests an OCR access token as soon as the view exists. openIDCardCamera refuses to
        // open the camera until a token is present, and it calls this again when one is missing.
        initOCRSDK();

        mHintView = view.findViewById(R.id.tv_auth_hint);
        mErrorHintView = view.findViewById(R.id.tv_auth_error_hint);
        // State 2 replaces the normal hint with the model's reason text; any other state, or no
        // model, keeps the normal hint.
        if (mAuthModel != null && mAuthModel.getState() == 2) {
            mHintView.setVisibility(View.GONE);
            mErrorHintView.setVisibility(View.VISIBLE);
            String errorHint = mAuthModel.getReason();
            mErrorHintView.setText(errorHint);
        }
        mIDCardFrontView = view.findViewById(R.id.iv_idcard_front);
        mIDCardFrontView.setOnClickListener(this);
        mIDCardBackView = view.findViewById(R.id.iv_idcard_back);
        mIDCardBackView.setOnClickListener(this);

        mAgreementCheckBox = view.findViewById(R.id.iv_agreement);
        // The selected state acts as the agreement tick. It starts ticked, and openIDCardCamera
        // checks it before every capture.
        mAgreementCheckBox.setSelected(true);
        mAgreementCheckBox.setOnClickListener(v -> mAgreementCheckBox.setSelected(!mAgreementCheckBox.isSelected()));
        mAgreementText = view.findViewById(R.id.tv_agreement);
        SpannableString spannableString = new SpannableString("我同意《用户隐私协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(AgreementActivity.getIntentCalling(mContext));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ea73a8"));
                ds.setUnderlineText(false);
            }
        };
        // The span starts at index 3, after the three characters 我同意, so only 《用户隐私协议》 opens the
        // agreement screen.
        spannableString.setSpan(clickableSpan, 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps. The transparent
        // highlight hides the press tint.
        mAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreementText.setHighlightColor(Color.TRANSPARENT);
        mAgreementText.setText(spannableString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposing stops a late auth response from dismissing a dialog or calling the listener
        // after the view is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mMLoading != null && mMLoading.isShowing()) {
            mMLoading.dismiss();
        }
    }

    private Disposable mDisposable;

    private void initOCRSDK() {
        // onResult is left empty because openIDCardCamera later reads the token straight from the
        // OCR singleton.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {

            }

            @Override
            public void onError(OCRError ocrError) {
                // Reported through showToastTip, which posts to the UI thread.
                showToastTip("OCR初始化失败" + ocrError.getMessage());
            }
        }, mContext.getApplicationContext());
    }

    private ImageView mAgreementCheckBox;
    private TextView mAgreementText;
    private ImageView mIDCardFrontView;
    private ImageView mIDCardBackView;
    private TextView mHintView;
    private TextView mErrorHintView;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_idcard_front) {
            openIDCardCamera(true);
        } else if (view.getId() == R.id.iv_idcard_back) {
            openIDCardCamera(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so backing out of the camera or
        // the liveness screen leaves the current state unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // contentType echoes the value set in openIDCardCamera. The image is read back
                // from the same fixed file the camera was told to write.
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recognizeIDCard(true, getTempFrontFile().getPath());
                    } else if ("IDCardBack".equals(contentType)) {
                        recognizeIDCard(false, getTempBackFile().getPath());
                    }
                }
            } else if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST) {
                // isClose is checked before isSuccess. Closing the liveness screen finishes the
                // host activity, and a failed attempt reopens liveness at once.
                boolean isClose = data.getBooleanExtra("isClose", false);
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isClose) {
                    getActivity().finish();
                } else {
                    if (isSuccess) {
                        String facePath = data.getStringExtra("facePath");
                        check(facePath);
                    } else {
                        openFaceLiveness();
                    }
                }
            }
        }
    }

    private void openFaceLiveness() {
        Intent intent = new Intent(mContext, OfflineFaceLivenessActivity.class);
        startActivityForResult(intent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    private void openIDCardCamera(boolean isFront) {
        // The checks run in this order: agreement, network, then token. Each failure shows a toast
        // and returns. A missing token also restarts the token request, so a later tap can
        // succeed.
        if (!mAgreementCheckBox.isSelected()) {
            Toast.makeText(mContext, "请您先阅读并同意《用户隐私协议》", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetUtil.isConnected(mContext)) {
            Toast.makeText(mContext, "没有连接网络，请连接网络后再试 ", Toast.LENGTH_SHORT).show();
            return;
        }
        AccessToken accessToken = OCR.getInstance().getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            Toast.makeText(mContext, "正在拉取数据，请稍后再试 ", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(mContext, CameraActivity.class);
        // Each side always uses the same file, so a retake overwrites the earlier photo.
        intent.putExtra("outputFilePath", (isFront ? getTempFrontFile() : getTempBackFile()).getAbsolutePath());
        intent.putExtra("contentType", isFront ? "IDCardFront" : "IDCardBack");
        intent.putExtra("nativeToken", OCR.getInstance().getLicense());
        intent.putExtra("nativeEnable", true);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    private void recognizeIDCard(boolean isFront, String filePath) {
        IDCardParams idCardParams = new IDCardParams();
        idCardParams.setImageFile(new File(filePath));
        idCardParams.setIdCardSide(isFront ? "front" : "back");
        // Asks the SDK to detect image orientation; the result or error comes back through the
        // listener below.
        idCardParams.setDetectDirection(true);
        OCR.getInstance().recognizeIDCard(idCardParams, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                handleIDCardRecognizeResult(result);
            }

            @Override
            public void onError(OCRError error) {
                handleIDCardRecognizeError(error);
            }
        });
    }

    private void handleIDCardRecognizeResult(IDCardResult result) {
        // A null result is dropped without showing any dialog.
        if (result == null) {
            return;
        }

        String imageStatus = result.getImageStatus();
        // Only "normal" goes on to the confirmation dialog. Each other listed status shows an
        // error dialog, and a status not listed here shows nothing at all.
        if ("normal".equals(imageStatus)) {
            useCheckIDCardInfo(result);
        } else if ("reversed_side".equals(imageStatus)) {
            //身份证正反面颠倒
            showErrorInfo("请确认上传正确的身份证照片");
        } else if ("non_idcard".equals(imageStatus)) {
            //上传的图片中不包含身份证
            showErrorInfo("没有检测到身份信息，请重新上传身份证照片");
        } else if ("blurred".equals(imageStatus)) {
            //身份证模糊
            showErrorInfo("没有检测到身份信息，请上传清晰的身份证照片");
        } else if ("other_type_card".equals(imageStatus)) {
            //其他类型证照
            showErrorInfo("没有检测到身份信息，请重新上传身份证照片");
        } else if ("over_exposure".equals(imageStatus)) {
            //身份证正面或反面证反光或曝光
            showErrorInfo("没有检测到身份信息，请重新上传清晰的身份证照片");
        } else if ("over_dark".equals(imageStatus)) {
            //身份证过暗
            showErrorInfo("没有检测到身份信息，请重新上传清晰的身份证照片");
        } else if ("unknown".equals(imageStatus)) {
            showErrorInfo("没有检测到身份信息，请重新上传清晰的身份证照片");
        }
    }

    private void handleIDCardRecognizeError(OCRError error) {
        // Error code 283504 gets the fixed no-network text; any other error shows the SDK's own
        // message.
        showErrorInfo(error.getErrorCode() == 283504 ? "没有连接网络，请连接网络后再试" : error.getMessage());
    }

    private File getTempFrontFile() {
        // Lives in the app's files directory under a fixed name. The camera, recognition and
        // loadIDCardImage all rely on the same name.
        return new File(mContext.getFilesDir(), "IDCard_front.jpg");
    }

    private File getTempBackFile() {
        return new File(mContext.getFilesDir(), "IDCard_back.jpg");
    }

    /**
     * Filled by front and back recognition in either order, and read together by check().
     */
    private String mName;
    private String mIdNumber;
    private int mGender;
    private String mBirthday;

    private String mSignDate;
    private String mExpiryDate;

    /**
     * Set only after the user confirms a side. The next step waits until both are non-empty.
     */
    private String mFrontIDCardPath;
    private String mBackIDCardPath;

    private void useCheckIDCardInfo(IDCardResult result) {
        // The retake button reuses isFront, so the same side is captured again.
        final boolean isFront = "front".equals(result.getIdCardSide());

        StringBuilder stringBuilder = new StringBuilder();

        if (isFront) {
            mName = result.getName().getWords();
            mIdNumber = result.getIdNumber().getWords();
            // Stored as 0 when the recognized text is 男 and 1 for anything else, including a
            // missing reading.
            mGender = "男".equals(result.getGender().getWords()) ? 0 : 1;
            mBirthday = result.getBirthday().getWords();

            stringBuilder.append("姓名：");
            stringBuilder.append(mName);
            stringBuilder.append("\n");
            stringBuilder.append("身份证号码：");
            stringBuilder.append(mIdNumber);
        } else {
            mSignDate = result.getSignDate().getWords();
            mExpiryDate = result.getExpiryDate().getWords();

            stringBuilder.append("签发机关：");
            stringBuilder.append(result.getIssueAuthority().getWords());
            stringBuilder.append("\n");
            stringBuilder.append("有效期限：");
            stringBuilder.append(mSignDate);
            stringBuilder.append("-");
            stringBuilder.append(mExpiryDate);
        }

        // The dialog cannot be cancelled. The user must either accept, which shows the image and
        // may start the next step, or retake the photo.
        new AlertDialog.Builder(mContext).setTitle("确认身份证信息")
                .setMessage(stringBuilder.toString())
                .setPositiveButton("确定", (dialog, which) -> loadIDCardImage(result))
                .setNegativeButton("重新拍摄", (dialog, which) -> openIDCardCamera(isFront))
                .setCancelable(false).create().show();

    }

    private void loadIDCardImage(IDCardResult result) {
        if ("front".equals(result.getIdCardSide())) {
            mFrontIDCardPath = getTempFrontFile().getPath();
            Bitmap bitmap = ImageUtil.loadBitmap(mContext, mFrontIDCardPath);
            if (bitmap != null) {
                mIDCardFrontView.setImageBitmap(bitmap);
            }
        } else {
            mBackIDCardPath = getTempBackFile().getPath();
            Bitmap bitmap = ImageUtil.loadBitmap(mContext, mBackIDCardPath);
            if (bitmap != null) {
                mIDCardBackView.setImageBitmap(bitmap);
            }
        }

        // Proceeds once both sides are confirmed. Confirming either side again after that starts
        // the next step again.
        if (!TextUtils.isEmpty(mFrontIDCardPath) && !TextUtils.isEmpty(mBackIDCardPath)) {
            // Takes the smaller of the model's level (3 without a model) and Config.level. For
            // example, model level 3 with Config.level 2 gives 2, which needs liveness. A level of
            // 3 or more, or 0 and below, skips liveness and calls check(null).
            int maxLevel = mAuthModel == null ? 3 : mAuthModel.getLevel();
            int level = Math.min(maxLevel, Config.level);
            if (level == 1 || level == 2) {//需要人脸活体检测
                openFaceLiveness();
            } else {
                check(null);
            }
        }
    }

    private void showErrorInfo(String error) {
        // Posted to the UI thread so it can be called from SDK callbacks. It does nothing once the
        // fragment is detached.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            new AlertDialog.Builder(mContext).setTitle("错误").setMessage(error)
                    .setPositiveButton("确定", null).create().show();
        });
    }

    private void showToastTip(String info) {
        getActivity().runOnUiThread(() -> {
            Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
        });
    }

    private MMLoading mMLoading;

    private void check(String faceImagePath) {
        // Any dialog left from an earlier attempt is dismissed before the reference is replaced,
        // so the old one cannot stay on screen.
        if (mMLoading != null && mMLoading.isShowing()) {
            mMLoading.dismiss();
        }
        mMLoading = new MMLoading.Builder(mContext)
                .setMessage("认证中...")
                .setShowMessage(true)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        mMLoading.show();

        AuthModel authModel = new AuthModel();
        int authMaxLevel = 3;
        if (mAuthModel != null) {
            authMaxLevel = mAuthModel.getLevel();
        }
        // Derived the same way as in loadIDCardImage, so the level sent matches the one that
        // decided whether a face image exists.
        authMaxLevel = Math.min(authMaxLevel, Config.level);
        authModel.setLevel(authMaxLevel);
        authModel.setType(1);
        authModel.setIdNumber(mIdNumber);
        authModel.setName(mName);
        authModel.setGender(mGender);
        authModel.setBirthday(mBirthday);
        authModel.setSignDate(mSignDate);
        authModel.setExpiryDate(mExpiryDate);
        authModel.setFrontImg(mFrontIDCardPath);
        authModel.setBackImg(mBackIDCardPath);
        // Null when liveness was skipped for the level.
        authModel.setFaceImg(faceImagePath);
        // Both callbacks dismiss the loading dialog first. A success goes to the host listener,
        // and any error leads to authFailure. The Disposable is kept so onDestroyView can cancel
        // the request.
        mDisposable = APIService.getInstance().auth(mContext, mUserId, Config.appType, authModel)
                .subscribe(success -> {
                            mMLoading.dismiss();
                            authFragmentListener.authSuccess(success);
                        },
                        error -> {
                            mMLoading.dismiss();
                            authFailure();
                        });
    }

    /**
     * Retrying goes straight to face liveness and keeps the confirmed ID card data. Exiting
     * finishes the host activity.
     */
    private void authFailure() {
        new AlertDialog.Builder(mContext).setTitle("提示")
                .setMessage("您的身份认证没有通过,请重新进行身份认证，谢谢")
                .setPositiveButton("重新识别", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openFaceLiveness();
                    }
                }).setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        }).setCancelable(false).create().show();
    }
}
