/*
 * Runs a camera barcode scanner through a CaptureManager and turns each decoded code into
 * navigation to another screen. A decoded result comes back through callBack and goes to the
 * presenter's showAnimation. playAnimation then shows a frame animation over the hidden scanner
 * content and passes the raw data to parseQRCode. The presenter's reply arrives in one of the
 * process methods, which stop the animation, restore the scanner content and usually open a screen
 * and finish the host activity. The capture manager is created in onActivityCreated, and the
 * lifecycle methods after that rely on it. The torch state is held in a flag that only the torch
 * listener changes.
 */
package com.landatix.musicalstories.ui.qrcode.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.custom.CustomViewFinderView;
import com.landatix.base.model.UserModel;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.browser.BrowserActivity;
import com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity;
import com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity;
import com.landatix.musicalstories.ui.qrcode.survey.QRCodeSurveyActivity;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.landatix.musicalstories.widget.animation.listener.AnimationListener;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatInfinite;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatNum;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Implementing CaptureManager.ResultCallBack lets the capture manager send decode results to
 * callBack.
 */
public class QRCodeScanFragment extends PresenterFragment<QRCodeScanPresenter> implements QRCodeScanView, CaptureManager.ResultCallBack {

    private CenterTitleToolbar mToolbar;

    /**
     * Created in onActivityCreated. Pause, resume, save and destroy all use it without a null
     * check, so they depend on that creation having happened.
     */
    private CaptureManager capture;

    private DecoratedBarcodeView barcodeScannerView;

    /**
     * Written only in the torch listener and read by onClickLamp, so it follows the torch's
     * reported state rather than the last tap.
     */
    private volatile boolean isOpenLamp;

    private ImageView imageLampIcon;

    private TextView textLampLabel;

    /**
     * Scanner content layer. It is made invisible while the frame animation plays and visible
     * again when routing finishes or is cancelled.
     */
    private View viewContent;

    private FrameAnimationView frameAnimationView;

    /**
     * Holds whatever the presenter's showAnimation returned for the most recent scan.
     */
    private long showAnimationTime;
    /**
     * Animation duration times 1000, or 0 when there is no entity. For example, a duration of 3
     * gives 3000.
     */
    private long minTime;


    /**
     * The arguments bundle is empty, because the fragment reads nothing from it.
     */
    public static QRCodeScanFragment newInstance() {
        Bundle args = new Bundle();
        QRCodeScanFragment fragment = new QRCodeScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls mPresenter.setView.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    /**
     * Caches the views used later and wires two taps: the lamp area toggles the torch, and the
     * camera label leaves for the recognition screen.
     */
    private void findView(View view) {
        mToolbar = (CenterTitleToolbar) view.findViewById(R.id.toolbar);
        barcodeScannerView = (DecoratedBarcodeView) view.findViewById(R.id.cameraPreview);
        imageLampIcon = (ImageView) view.findViewById(R.id.iv_lamp);
        textLampLabel = (TextView) view.findViewById(R.id.tv_lamp_label);
        viewContent = view.findViewById(R.id.layout_content);
        frameAnimationView = (FrameAnimationView) view.findViewById(R.id.frameAnimationView);
        view.findViewById(R.id.layout_lamp).setOnClickListener(v -> {
            onClickLamp();
        });

        view.findViewById(R.id.tv_camera_camera).setOnClickListener(v -> {
            recognitionClick();
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //视图初始化
        findView(view);

        //设置presenter的view层
        mPresenter.setView(this);

        //setup toolbar
        setupToolbar(mToolbar);


        // The icon and label are updated only when the scanner view reports a torch change. A tap,
        // or a key handled by the scanner view, therefore refreshes the UI only after the torch
        // has actually switched.
        barcodeScannerView.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                isOpenLamp = true;
                imageLampIcon.setImageResource(R.drawable.camera_lamp_open);
                textLampLabel.setText("轻触关闭");
            }

            @Override
            public void onTorchOff() {
                isOpenLamp = false;
                imageLampIcon.setImageResource(R.drawable.camera_lamp_close);
                textLampLabel.setText("轻触照亮");
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The capture manager needs the host activity, and it reads its scan settings from the
        // activity's launch intent.
        if (getActivity() != null) {
            capture = new CaptureManager(getActivity(), barcodeScannerView);
            // The callback is set before decode so that the first result reaches callBack.
            capture.setResultCallBack(this);
            // This restores the capture state saved by onSaveInstanceState and must run before
            // decode.
            capture.initializeFromIntent(getActivity().getIntent(), savedInstanceState);
            capture.decode();

            // Starts the moving scan line in the viewfinder, in step with decoding.
            startScanAnimator();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager store its own state, which initializeFromIntent reads back on
        // re-creation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera and stops the scan line. The lines after it drop any running
        // animation and show the scanner content again, so the user returns to a plain scanner.
        capture.onPause();
        stopScanAnimator();

        if (frameAnimationView != null) {
            frameAnimationView.stopAnimation();
        }
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
        // Decoding is armed again on every resume, because a finished scan or a pause stops it.
        capture.decode();

        startScanAnimator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The capture manager is released together with the view it drives.
        capture.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_qrcode_scan;
    }

    private void startScanAnimator() {
        // Assumes the layout's viewfinder is a CustomViewFinderView. Any other viewfinder would
        // make this cast fail.
        CustomViewFinderView viewFinderView = (CustomViewFinderView) barcodeScannerView.getViewFinder();
        viewFinderView.startScan();
    }


    private void stopScanAnimator() {
        CustomViewFinderView viewFinderView = (CustomViewFinderView) barcodeScannerView.getViewFinder();
        viewFinderView.stopScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the camera permission result on so the capture manager can open the camera once
        // permission is granted.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns true when the scanner view consumes the key. In zxing-android-embedded, for example,
     * the volume keys switch the torch, which then fires the torch listener.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeScannerView.onKeyDown(keyCode, event);
    }

    @Override
    public void callBack(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that do not belong to
        // IntentIntegrator, so other results are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            String content = result.getContents();
            // The content may be null for a cancelled scan. The presenter decides what to do with
            // it.
            showAnimationTime = mPresenter.showAnimation(content);
        }
    }


    @Override
    public void playAnimation(AnimationEntity entity, String data) {
        minTime = entity == null ? 0 : entity.getDuration() * 1000;
        viewContent.setVisibility(View.INVISIBLE);
        frameAnimationView.setVisibility(View.VISIBLE);
        frameAnimationView.setFrameFPS(entity.getFps());
        // A loop count of -1 loops forever. Any other value repeats that many times, for example 2
        // gives RepeatNum(2).
        frameAnimationView.setRepeatMode((entity.getLoopNum() == -1 ? new RepeatInfinite() : new RepeatNum(entity.getLoopNum())));
        frameAnimationView.setBgmLoopNum(entity.getBgmLoopNum());
        String bgmPath = entity.getBgmPath();
        // Playback waits until the animation view reports that it is ready, and then picks the
        // assets or file-system loader.
        frameAnimationView.setAnimationListener(new AnimationListener() {

            @Override
            public void animationAvailable() {
                // source 0 means the files are bundled in assets
                boolean isFrameFromAssets = (entity.getSource() == 0);
                boolean isBgmFromAssets = entity.getBgmSource() == 0;

                // Asset paths are joined with the separator as a string, for example "anim" and
                // "frames" give "anim/frames". Files go through File(dir, relative) instead.
                if (isFrameFromAssets) {
                    String framePath = entity.getDir() + File.separator + entity.getFrameRelativePath();
                    frameAnimationView.playAnimationFromAssets(framePath, bgmPath, isBgmFromAssets);
                } else {
                    File dir = new File(entity.getDir(), entity.getFrameRelativePath());
                    String framePath = dir.getPath();
                    frameAnimationView.playAnimationFromFile(framePath, bgmPath, isBgmFromAssets);
                }
            }

            @Override
            public void animationSizeChanged(int width, int height) {

            }

            @Override
            public void animationDestroyed() {

            }
        });
        // Parsing starts right after the animation is set up, so the presenter's routing callback
        // can arrive while the animation is still playing.
        mPresenter.parseQRCode(data);
    }

    @Override
    public LoadingDialog showLoadingDialog(String _msg) {
        // The caller gets the shown dialog and is responsible for dismissing it.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(_msg);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void resourceNotFound() {
        // Confirming the dialog re-arms decoding and the scan line so the user can scan again. The
        // null check covers a tap arriving before the capture manager exists.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("资源不存在")
                .setPositiveButton("确定", (dialog, which) -> {
                    if(capture != null){
                        capture.onResume();
                        capture.decode();
                        startScanAnimator();
                    }
                }).create().show();
    }

    @Override
    public void processQRCodeForLogin(String data) {
        Uri uri = Uri.parse(data);
        // Only the qrcodeId query parameter goes to the login screen. If the parameter is absent
        // it is null.
        String qrcodeId = uri.getQueryParameter("qrcodeId");

        startActivity(QRCodeLoginActivity.getCallingIntent(getContext(), qrcodeId));
        getActivity().finish();
    }

    @Override
    public void processEmcact(String data) {
        // Stays empty when the module is not one of the four known names, and the browser then
        // opens with an empty address. For a known module, the page parameter is appended to that
        // module's base, for example module=story&page=3 gives the story base followed by "3".
        String moduleName = "";
        Uri uri = Uri.parse(data);
        String module = uri.getQueryParameter("module");
        String page = uri.getQueryParameter("page");
        if ("jianpu".equals(module)) {
            moduleName = OtherInfoManager.getInstance().getEmcactJianpu() + page;
        } else if ("musicword".equals(module)) {
            moduleName = OtherInfoManager.getInstance().getEmcactMusicword() + page;
        } else if ("story".equals(module)) {
            moduleName = OtherInfoManager.getInstance().getEmcactStory() + page;
        } else if ("wuxianpu".equals(module)) {
            moduleName = OtherInfoManager.getInstance().getEmcactWuxianpu() + page;
        }
        startActivity(BrowserActivity.getCallingIntent(getContext(), moduleName, "扫描结果"));
        getActivity().finish();
    }

    @Override
    public void processGrowthClass(String data) {
        // The animation is stopped before leaving, so it does not keep running behind the next
        // screen.
        frameAnimationView.stopAnimation();

        mNavigator.navigateToGrowthClass(getContext(), data, "");
        getActivity().finish();
    }

    @Override
    public void processQRCodeForSurvey(String data) {
        frameAnimationView.stopAnimation();

        survey(data);
    }

    private void survey(String data) {
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);

        Uri uri = Uri.parse(data);
        UserModel user = UserManager.getInstance().getUser();
        String url = OtherInfoManager.getInstance().getElectronicSurveyURL() + data.replace(uri.getScheme() + "://" + uri.getAuthority(), "") + "&user=" + user.getPhone();
        startActivity(QRCodeSurveyActivity.getCallingIntent(getContext(), url));
        getActivity().finish();
    }

    @Override
    public void processQRCodeForGiftCard(String data) {
        frameAnimationView.stopAnimation();

        giftCard(data);
    }

    private void giftCard(String data) {
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);

        UserModel user = UserManager.getInstance().getUser();
        // The nickname is URL-encoded, while the phone number is appended as it is. The data is
        // expected to already contain a query, since "&" is used rather than "?".
        String url = data + "&loginid=" + user.getPhone() + "&name=" + Uri.encode(user.getNickname());
        startActivity(QRCodeGiftCardActivity.getCallingIntent(getContext(), url));
        getActivity().finish();
    }

    @Override
    public void processQRCodeForResource(ResourceModel model) {
        frameAnimationView.stopAnimation();

        resource(model);
    }

    private void resource(ResourceModel model) {
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);

        // Without access rights the user is sent to purchase. Otherwise the resource opens
        // according to its module type.
        if (!mPresenter.hasPermission(model)) {
            purchaseResource(model);
            return;
        }
        jumpResource(model);
    }

    @Override
    public void processQRCodeForOther(String data) {
        frameAnimationView.stopAnimation();
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);

        mNavigator.navigateToQRCodeOther(getContext(), data);
    }

    @Override
    public void showResourceError() {
        frameAnimationView.stopAnimation();
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);
    }

    private void purchaseResource(ResourceModel model) {
        if (UserManager.getInstance().isLogined()) {
            // A logged-out user gets no navigation and stays on the restored scanner content.
            mNavigator.navigateToPayment(getContext(), model.getPayUrl());
        }
    }


    private void jumpResource(ResourceModel resourceModel) {
        QRCodeInfo qrCodeInfo = resourceModel.getQrCodeInfo();
        // Without QR code info the method returns with no navigation and no read record.
        if (qrCodeInfo == null) return;

        // Most branches save a read record under the matching ResourceType, open a screen and
        // finish. The play, record and speak variants do this only when the user is logged in.
        // StoryWord and ListenAndFind skip the read record. Unknown types fall back to the QR
        // video screen without a record.
        String moduleType = qrCodeInfo.getModuleType();
        if ("MVsound".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
            //视频模板，有声书音频文件
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("MV".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
            //视频模板，视频播放
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("MVStudy".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
            //学一学视频模板
            mNavigator.navigateToMvLearn(getContext(), resourceModel);
            getActivity().finish();
        } else if ("MVPlay".equals(moduleType)) {
            //演一演视频模板
            if (UserManager.getInstance().isLogined()) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
                mNavigator.navigateToMvRecord(getContext(), resourceModel);
                getActivity().finish();
            }
        } else if ("Storysound".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
            //有声书简谱模板，有声书音频文件
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("Story".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
            //简谱故事模板
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("StoryStudy".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
            //听一听简谱故事模板
            mNavigator.navigateToStoryLearn(getContext(), resourceModel);
            getActivity().finish();
        } else if ("StoryRecord".equals(moduleType)) {
            //演一演简谱故事模板
            if (UserManager.getInstance().isLogined()) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                mNavigator.navigateToStory(getContext(), resourceModel);
                getActivity().finish();
            }
        } else if ("StorySpeak".equals(moduleType)) {
            //编一编简谱故事模板
            if (UserManager.getInstance().isLogined()) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                mNavigator.navigateToPicture(getContext(), resourceModel);
                getActivity().finish();
            }
        } else if ("StoryWord".equals(moduleType)) {
            //简谱故事词语模板
            mNavigator.navigateToStoryLearn(getContext(), resourceModel);
            getActivity().finish();
        } else if ("Dance".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);
            //律动模板，播放视频
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("DanceStudy".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);
            //学一学律动模板
            mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
            getActivity().finish();
        } else if ("DancePlay".equals(moduleType)) {
            //演一演律动模板
            if (UserManager.getInstance().isLogined()) {
                // RxPermissions emits true only when all three permissions are granted. A denial
                // returns here, with no record and no navigation.
                new RxPermissions(QRCodeScanFragment.this).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) return;
                        mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);
                        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                        getActivity().finish();
                    }
                });
            }
        } else if ("Instrumentssound".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.INSTRUMENTS);
            //乐器模板，乐器音频文件
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("InstrumentsStudy".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.INSTRUMENTS);
            //学一学乐器模板
            mNavigator.navigateToInstruments(getContext(), resourceModel);
            getActivity().finish();
        } else if ("Finger".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);
            //手指律动模板，播放视频
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        } else if ("FingerStudy".equals(moduleType)) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);
            //学一学手指律动模板
            mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
            getActivity().finish();
        } else if ("FingerPlay".equals(moduleType)) {
            //演一演手指律动模板
            if (UserManager.getInstance().isLogined()) {

                // The same permission gate as DancePlay is used before opening the rhythm
                // recording screen.
                new RxPermissions(QRCodeScanFragment.this).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) return;
                        mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);
                        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                        getActivity().finish();
                    }
                });
            }
        } else if ("ListenAndFind".equals(moduleType)) {
            //听和找曲目模板
            mNavigator.navigateToTuanTuanHome(getContext(), resourceModel.getUrl());
            getActivity().finish();
        } else {
            // Module types without a branch of their own open the generic QR video screen.
            mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            getActivity().finish();
        }

    }

    /**
     * Only asks the scanner view to switch the torch. The flag and the icon change later, in the
     * torch listener.
     */
    private void onClickLamp() {
        if (isOpenLamp) {
            barcodeScannerView.setTorchOff();
        } else {
            barcodeScannerView.setTorchOn();
        }
    }

    private void recognitionClick() {
        mNavigator.navigatorToRecognition(getContext(), null, null, null, true);
        // A transition of 0,0 switches to the recognition screen with no animation as the scanner
        // finishes.
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * These loading, retry, error, empty and network view callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showContent() {

    }


}
