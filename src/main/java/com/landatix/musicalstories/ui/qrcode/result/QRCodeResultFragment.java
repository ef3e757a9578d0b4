/*
 * Shows the result screen for a resource reached by scanning: it downloads the resource's original
 * media, plays it in an embedded player, and offers recording or shooting modes for the same
 * theme. onCreate unpacks the resource and entry source from the arguments, and onViewCreated
 * binds views, connects the presenter and configures the player. onResume asks the presenter to
 * download until a download has succeeded; the presenter then calls back into downloadProgress and
 * downloadSuccess, which stores the local file path and sets isInit. A mode button asks the
 * presenter for the theme's parent resource, then for an existing record. A found record opens a
 * selector dialog whose choice either plays the record or opens the recording screen, while
 * notRecord goes straight to that screen.
 */
package com.landatix.musicalstories.ui.qrcode.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.PictureQrPlayerVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public class QRCodeResultFragment extends PresenterFragment<QRCodeResultPresenter> implements QRCodeResultView {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private final static String ARG_PARAMS_RESOURCE = "resource";
    private final static String ARG_PARAMS_FROM = "from";

    /**
     * Switches between the loading, no-network and content layouts that the presenter's show*
     * callbacks request.
     */
    private SimpleMultiStateView multiStateView;
    private TextView resourceName;
    private PictureQrPlayerVideo pictureQrPlayerVideo;
    /**
     * Bound only when the loading layout is first inflated through the inflate listener, so it
     * stays null until then and downloadProgress checks for that.
     */
    private TextView textDownloadProgress;


    private View originalView;
    private TextView textOriginal;

    private View pictureView;
    private ImageView imagePictureRecord;

    private View storyView;
    private ImageView imageStoryRecord;

    private View mvView;
    private ImageView imageMvRecord;


    private View rhythmView;
    private ImageView imageRhythmRecord;

    private View fingerRhythmView;
    private ImageView imageFingerRhythmRecord;


    private TextView textNotSupportRecord;

    /**
     * Underline indicators in a fixed order: 0 original, 1 picture, 2 story, 3 MV, 4 rhythm, 5
     * finger rhythm. setSelected and the play methods pass these indices.
     */
    private ImageView[] imageSelectedLines;


    private TextView textContentName;
    private TextView textDesc;
    private TextView textPartName;

    private QRCodeInfo qrCodeInfo;
    private ResourceModel resourceModel;
    /**
     * Entry source passed in by the caller; onClickButtonScan compares it with
     * QRCodeResultActivity.FROM_QRCODE and FROM_RECOGNITION to decide where scanning restarts.
     */
    private int from;

    /**
     * Becomes true only in downloadSuccess; onResume checks it so that returning to this screen
     * after a successful download does not start another download.
     */
    private volatile boolean isInit;

    /**
     * Local path of the downloaded original media, set in downloadSuccess and replayed by
     * onClickButtonOriginal; it is null before the first successful download.
     */
    private String orignalFile;

    /**
     * Puts the resource as a Serializable, plus the entry source, into the fragment arguments, so
     * both are restored when the system recreates the fragment.
     */
    public static QRCodeResultFragment newInstance(ResourceModel resourceModel, int from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);
        bundle.putInt(ARG_PARAMS_FROM, from);
        QRCodeResultFragment fragment = new QRCodeResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture_qr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else here, because mPresenter and mNavigator are used
        // from onViewCreated onward.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            this.resourceModel = (ResourceModel) bundle.getSerializable(ARG_PARAMS_RESOURCE);
            this.from = bundle.getInt(ARG_PARAMS_FROM);

            // Cached once; initView, downloadSuccess, storySpeakPlay and onClickButtonOriginal all
            // read this field rather than the model.
            this.qrCodeInfo = this.resourceModel.getQrCodeInfo();
        }
    }

    /**
     * Binds every view the fragment uses and wires the click handlers. Each mode layout routes to
     * a handler that stops playback and then asks the presenter for the matching parent resource.
     */
    private void findView(View view) {
        multiStateView = view.findViewById(R.id.multiStateView);

        resourceName = view.findViewById(R.id.tv_studentName);
        pictureQrPlayerVideo = view.findViewById(R.id.player);

        textPartName = view.findViewById(R.id.text_page);

        originalView = view.findViewById(R.id.layout_original);
        textOriginal = view.findViewById(R.id.tv_original_text);

        pictureView = view.findViewById(R.id.layout_picture);
        imagePictureRecord = view.findViewById(R.id.iv_picture_button);


        storyView = view.findViewById(R.id.layout_story);
        imageStoryRecord = view.findViewById(R.id.iv_story_button);

        mvView = view.findViewById(R.id.layout_mv);
        imageMvRecord = view.findViewById(R.id.iv_mv_button);


        rhythmView = view.findViewById(R.id.layout_rhythm);
        imageRhythmRecord = view.findViewById(R.id.iv_rhythm_button);

        fingerRhythmView = view.findViewById(R.id.layout_finger_rhythm);
        imageFingerRhythmRecord = view.findViewById(R.id.iv_finger_rhythm_button);


        // The array order sets the indicator indices used by setSelected, so adding or reordering
        // entries shifts what each index highlights.
        imageSelectedLines = new ImageView[]{
                view.findViewById(R.id.original_selected_line),
                view.findViewById(R.id.picture_selected_line),
                view.findViewById(R.id.story_selected_line),
                view.findViewById(R.id.mv_selected_line),
                view.findViewById(R.id.rhythm_selected_line),
                view.findViewById(R.id.finger_rhythm_selected_line)
        };
        textNotSupportRecord = view.findViewById(R.id.tv_not_support_record);

        textContentName = view.findViewById(R.id.tv_content_name);
        textDesc = view.findViewById(R.id.text_desc);


        this.originalView.setOnClickListener(v -> onClickButtonOriginal());
        this.pictureView.setOnClickListener(v -> onClickButtonPictureRecord(v));
        this.mvView.setOnClickListener(v -> onClickButtonMvRecord(v));
        this.storyView.setOnClickListener(v -> onClickButtonStoryRecord(v));
        this.rhythmView.setOnClickListener(v -> onClickButtonRhythmShoot(v));
        this.fingerRhythmView.setOnClickListener(v -> onClickButtonFingerRhythmShoot(v));
        // The scan and close icons have no mode of their own; both release the players before
        // leaving the screen.
        view.findViewById(R.id.iv_scan).setOnClickListener(v -> onClickButtonScan());
        view.findViewById(R.id.ic_close).setOnClickListener(v -> onClickButtonClose());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the presenter gets this view, because presenter callbacks
        // such as showLoading touch the bound fields.
        this.findView(view);

        this.mPresenter.setView(this);

        // initView reads resourceModel and qrCodeInfo, so it depends on onCreate having filled
        // them from the arguments.
        this.initView();

        this.initVideo();


        // State layouts are inflated lazily, so their children can only be reached here. The
        // loading layout provides the progress label, and the no-network layout gets a retry
        // button and a close button.
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int state, View view) {
                if (state == MultiStateView.STATE_LOADING) {

                    textDownloadProgress = view.findViewById(R.id.tv_download_progress);

                } else if (state == MultiStateView.STATE_NO_NETWORK) {
                    view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
                        // Retry calls download again with the same resource, so the presenter goes
                        // through the same download path as onResume.
                        mPresenter.download(resourceModel);
                    });
                    view.findViewById(R.id.iv_not_work_close).setOnClickListener(v -> onBackPressed());
                }
            }
        });
    }

    /**
     * Shows the screen title, part label and description, then uses the show-dubbing value to
     * choose the mode buttons. 0 shows none and displays the not-supported text; 1 shows original,
     * picture and story; 2 shows original and MV; 3 shows original and rhythm; 4 shows original
     * and finger rhythm. Any other value leaves the layout's default visibility.
     */
    private void initView() {
        resourceName.setText(resourceModel.getName());
        textPartName.setText(qrCodeInfo.getOrderNumDescription());


        // Formats the content label with the default locale; for example, a resource named "A"
        // gives the label followed by "A".
        this.textContentName.setText(String.format(Locale.getDefault(), "故事名称：%s", resourceModel.getName()));
        this.textDesc.setText(resourceModel.getDescription());


        if (qrCodeInfo.getShowDubbingButton() == 0) {
            // The original button becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout while the other buttons are removed.
            originalView.setVisibility(View.INVISIBLE);
            pictureView.setVisibility(View.GONE);
            storyView.setVisibility(View.GONE);
            mvView.setVisibility(View.GONE);
            rhythmView.setVisibility(View.GONE);
            fingerRhythmView.setVisibility(View.GONE);
            textNotSupportRecord.setVisibility(View.VISIBLE);
        } else if (qrCodeInfo.getShowDubbingButton() == 1) {
            originalView.setVisibility(View.VISIBLE);
            pictureView.setVisibility(View.VISIBLE);
            storyView.setVisibility(View.VISIBLE);
            mvView.setVisibility(View.GONE);
            rhythmView.setVisibility(View.GONE);
            fingerRhythmView.setVisibility(View.GONE);
        } else if (qrCodeInfo.getShowDubbingButton() == 2) {
            originalView.setVisibility(View.VISIBLE);
            pictureView.setVisibility(View.GONE);
            storyView.setVisibility(View.GONE);
            mvView.setVisibility(View.VISIBLE);
            rhythmView.setVisibility(View.GONE);
            fingerRhythmView.setVisibility(View.GONE);
        } else if (qrCodeInfo.getShowDubbingButton() == 3) {
            originalView.setVisibility(View.VISIBLE);

            // In the two rhythm modes the original button is given a different label from the one
            // in the layout.
            textOriginal.setText("看看");

            pictureView.setVisibility(View.GONE);
            storyView.setVisibility(View.GONE);
            mvView.setVisibility(View.GONE);
            rhythmView.setVisibility(View.VISIBLE);
            fingerRhythmView.setVisibility(View.GONE);
        } else if (qrCodeInfo.getShowDubbingButton() == 4) {
            originalView.setVisibility(View.VISIBLE);

            textOriginal.setText("看看");

            pictureView.setVisibility(View.GONE);
            storyView.setVisibility(View.GONE);
            mvView.setVisibility(View.GONE);
            rhythmView.setVisibility(View.GONE);
            fingerRhythmView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the download for as long as none has succeeded yet. Free resources always download;
     * paid ones download only when their permission state is VALIDITY_IN, and otherwise nothing
     * starts. Because onPause pauses downloads and isInit stays false until success, each resume
     * restarts an unfinished download.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.isInit) {
            PermissionsModel permissionsModel = this.resourceModel.getPermissions();
            if (this.resourceModel.isFree()) {
                this.mPresenter.download(this.resourceModel);
            } else {
                if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {
                    this.mPresenter.download(this.resourceModel);
                }
            }
        }
    }

    /**
     * Pauses every download in FileDownloadManager2, not only this screen's; onResume starts it
     * again while isInit is false.
     */
    @Override
    public void onPause() {
        super.onPause();
        FileDownloadManager2.getImpl().pauseAll();
    }

    /**
     * Configures the player to keep its orientation when the device rotates, with no fullscreen
     * animation and with fullscreen locked to landscape. It also shows the start button and wires
     * the fullscreen button and the back button.
     */
    private void initVideo() {
        new GSYVideoOptionBuilder()
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLockLand(true)
                .build(pictureQrPlayerVideo);

        this.pictureQrPlayerVideo.getStartButton().setVisibility(View.VISIBLE);
        this.pictureQrPlayerVideo.getFullscreenButton().setOnClickListener(view -> pictureQrPlayerVideo.startWindowFullscreen(getContext(), true, true));
        this.pictureQrPlayerVideo.getBackButton().setOnClickListener(view -> onBackPressed());
    }


    /**
     * Only loading, no-network and content are handled, all through multiStateView; the other view
     * callbacks from the presenter do nothing on this screen.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {
        // Guarded because the presenter may call this before findView has bound multiStateView.
        if (null != this.multiStateView) this.multiStateView.showLoadingView();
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
    public void showNoNetwork() {
        if (null != this.multiStateView) this.multiStateView.showNoNetworkView();
    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showContent() {
        if (null != this.multiStateView) this.multiStateView.showContentView();
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * Each call builds and shows a new dialog, and the caller receives it and is responsible for
     * dismissing it.
     */
    @Override
    public LoadingDialog showLoadingDialog(String msg) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(msg);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * %d takes the percentage and %% prints a literal percent sign, so a progress value of 42 ends
     * the label with "42%". Updates are dropped while the loading layout has not been inflated.
     */
    @Override
    public void downloadProgress(int progress) {
        if (null != this.textDownloadProgress) {
            this.textDownloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%d%%", progress));
        }
    }

    /**
     * Records a browsing-history entry for the resource, then stores the path and marks the
     * download done. A path ending in "mp3" in any case, such as ".../Story.MP3", prepares MP3
     * mode; any other path prepares MP4 mode, using the rhythm icon for the Finger and Dance
     * module types. The player is prepared but not started, and indicator 0 is shown.
     */
    @Override
    public void downloadSuccess(String orignalFile) {

        this.mPresenter.saveBrowsingHistory(
                BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
                resourceModel.getThemeId(),
                resourceModel.getId(),
                resourceModel.getImg(),
                resourceModel.getName(),
                resourceModel.getThemeType(),
                resourceModel.getType(),
                resourceModel.getFunction(),
                resourceModel.getDemoUrl(),
                resourceModel.isFree(),
                resourceModel.getFunctionId(),
                resourceModel.getResConnId()
        );

        this.orignalFile = orignalFile;
        // isInit is set before the qrCodeInfo check, so onResume stops downloading even when there
        // is no QR info to set up playback.
        this.isInit = true;
        if (null != qrCodeInfo) {
            if (this.orignalFile.toLowerCase().endsWith("mp3")) {

                this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP3);
                this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
                this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_original);
                // The local path is prefixed with the file scheme so the player loads it as a URI.
                this.pictureQrPlayerVideo.setUp("file:///" + this.orignalFile, false, null);
                this.setSelected(0);
            } else {

                this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP4);
                this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
                if (TextUtils.equals("Finger", this.qrCodeInfo.getModuleType()) ||
                        TextUtils.equals("Dance", this.qrCodeInfo.getModuleType())) {
                    this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_original_rhythm);
                } else {
                    this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_original);
                }
                this.pictureQrPlayerVideo.setUp("file:///" + this.orignalFile, false, null);
                this.setSelected(0);
            }
        }
    }

    /**
     * Picks which record part to request for the parent resource: story-record uses the QR part,
     * story-speak uses part + 1 (part 3 requests 4), and MV-record and both rhythm-shoot kinds use
     * 1. Any other type and function pair requests nothing. The QR info comes from this fragment's
     * own resource, not from the parameter.
     */
    @Override
    public void getParentResourceSuccess(ResourceModel resourceModel) {

        QRCodeInfo qrCodeInfo = this.resourceModel.getQrCodeInfo();

        if (null != qrCodeInfo) {

            if (resourceModel.getType() == ResourceType.STORY && resourceModel.getFunction() == ResourceFunction.RECORD) {
                mPresenter.getRecord(resourceModel, qrCodeInfo.getPart());
            } else if (resourceModel.getType() == ResourceType.STORY && resourceModel.getFunction() == ResourceFunction.SPEAK) {
                mPresenter.getRecord(resourceModel, qrCodeInfo.getPart() + 1);
            } else if (resourceModel.getType() == ResourceType.MV && resourceModel.getFunction() == ResourceFunction.RECORD) {
                mPresenter.getRecord(resourceModel, 1);
            } else if (resourceModel.getType() == ResourceType.RHYTHM && resourceModel.getFunction() == ResourceFunction.SHOOT) {
                mPresenter.getRecord(resourceModel, 1);
            } else if (resourceModel.getType() == ResourceType.FINGER_RHYTHM && resourceModel.getFunction() == ResourceFunction.SHOOT) {
                mPresenter.getRecord(resourceModel, 1);
            }
        }
    }

    /**
     * Shows a selector dialog for an existing record; the flag passed to newInstance is true only
     * for SHOOT functions. The item the user picks is handed to itemSelected together with both
     * models captured here.
     */
    @Override
    public void getRecordSuccess(ResourceModel resourceModel, RecordModel recordModel) {

        Logger.d("recordModel" + recordModel.getPath());

        QRCodeResultSelectorDialog dialog = QRCodeResultSelectorDialog.newInstance(resourceModel.getFunction() == ResourceFunction.SHOOT);

        dialog.setOnItemCallback(item -> itemSelected(item, resourceModel, recordModel));

        dialog.show(getChildFragmentManager(), "selectType");
    }

    /**
     * Item 1 plays the existing record; any other item opens the recording screen for the same
     * type and function. Both rhythm kinds go to jumpRhythmShoot.
     */
    private void itemSelected(int item, ResourceModel resourceModel, RecordModel recordModel) {
        if (resourceModel.getType() == ResourceType.STORY && resourceModel.getFunction() == ResourceFunction.RECORD) {
            if (item == 1) {
                this.storyRecordPlay(resourceModel, recordModel);
            } else {
                this.jumpStoryRecord(resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.STORY && resourceModel.getFunction() == ResourceFunction.SPEAK) {
            if (item == 1) {
                this.storySpeakPlay(resourceModel, recordModel);
            } else {
                this.jumpStorySpeak(resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.MV && resourceModel.getFunction() == ResourceFunction.RECORD) {
            if (item == 1) {
                this.mvRecordPlay(resourceModel, recordModel);
            } else {
                this.jumpMvRecord(resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.RHYTHM && resourceModel.getFunction() == ResourceFunction.SHOOT) {
            if (item == 1) {
                this.rhythmShootPlay(resourceModel, recordModel);
            } else {
                this.jumpRhythmShoot(resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.FINGER_RHYTHM && resourceModel.getFunction() == ResourceFunction.SHOOT) {
            if (item == 1) {
                this.fingerRhythmShootPlay(resourceModel, recordModel);
            } else {
                this.jumpRhythmShoot(resourceModel);
            }
        }
    }

    /**
     * Each play method follows the same order: highlight its indicator, set the type icon, media
     * type and cover, point the player at the recorded file, and start playback at once. Nothing
     * happens if either model is null. Finger rhythm uses indicator 5.
     */
    private void fingerRhythmShootPlay(ResourceModel resourceModel, RecordModel recordModel) {
        if (null != resourceModel && null != recordModel) {

            this.setSelected(5);
            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_finger_rhythm);
            this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP4);
            this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
            this.pictureQrPlayerVideo.setUp("file:///" + recordModel.getPath(), false, null);
            this.pictureQrPlayerVideo.startPlayLogic();
        }
    }

    /**
     * Rhythm playback uses indicator 4 and the rhythm icon.
     */
    private void rhythmShootPlay(ResourceModel resourceModel, RecordModel recordModel) {
        if (null != resourceModel && null != recordModel) {

            this.setSelected(4);
            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_rhythm);
            this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP4);
            this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
            this.pictureQrPlayerVideo.setUp("file:///" + recordModel.getPath(), false, null);
            this.pictureQrPlayerVideo.startPlayLogic();
        }
    }

    /**
     * MV playback uses indicator 3 and the MV icon.
     */
    private void mvRecordPlay(ResourceModel resourceModel, RecordModel recordModel) {
        if (null != resourceModel && null != recordModel) {
            this.setSelected(3);

            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_mv);
            this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP4);
            this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
            this.pictureQrPlayerVideo.setUp("file:///" + recordModel.getPath(), false, null);
            this.pictureQrPlayerVideo.startPlayLogic();
        }
    }

    /**
     * Story-record playback uses indicator 2 and is played as MP4.
     */
    private void storyRecordPlay(ResourceModel resourceModel, RecordModel recordModel) {
        if (null != resourceModel && null != recordModel) {
            this.setSelected(2);

            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_story);
            this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP4);
            this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
            this.pictureQrPlayerVideo.setUp("file:///" + recordModel.getPath(), false, null);
            this.pictureQrPlayerVideo.startPlayLogic();
        }
    }

    /**
     * Uses the PICTURE_RECORD media type and takes its cover from the QR info's picture-book image
     * rather than the resource image; it highlights indicator 1.
     */
    private void storySpeakPlay(ResourceModel resourceModel, RecordModel recordModel) {
        if (null != resourceModel && null != recordModel) {
            this.setSelected(1);

            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_picture);
            this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.PICTURE_RECORD);
            this.pictureQrPlayerVideo.loadCoverImage(qrCodeInfo.getPictureBookImage(), R.drawable.home_default_bg);
            this.pictureQrPlayerVideo.setUp("file:///" + recordModel.getPath(), false, null);
            this.pictureQrPlayerVideo.startPlayLogic();
        }
    }

    /**
     * Called when there is no record to choose from. A null resource shows a toast instead of
     * navigating; otherwise it goes straight to the recording screen for the given type and
     * function, using the same mapping as itemSelected.
     */
    @Override
    public void notRecord(ResourceType type, ResourceFunction function, ResourceModel resourceModel) {

        if (null == resourceModel) {
            T.show(getContext(), "资源不存在");
        } else {

            if (type == ResourceType.STORY && function == ResourceFunction.RECORD) {
                this.jumpStoryRecord(resourceModel);
            } else if (type == ResourceType.STORY && function == ResourceFunction.SPEAK) {
                this.jumpStorySpeak(resourceModel);
            } else if (type == ResourceType.MV && function == ResourceFunction.RECORD) {
                this.jumpMvRecord(resourceModel);
            } else if (type == ResourceType.RHYTHM && function == ResourceFunction.SHOOT) {
                this.jumpRhythmShoot(resourceModel);
            } else if (type == ResourceType.FINGER_RHYTHM && function == ResourceFunction.SHOOT) {
                this.jumpRhythmShoot(resourceModel);
            }
        }
    }

    /**
     * Does nothing for users who are not logged in. With access, it requests storage, audio and
     * camera permissions at runtime and opens the rhythm recorder only if the single combined
     * result is true, meaning all three were granted. Without access, it opens the payment page at
     * the resource's pay URL.
     */
    private void jumpRhythmShoot(ResourceModel resourceModel) {
        if (UserManager.getInstance().isLogined()) {
            if (this.mPresenter.hasPermission(resourceModel)) {

                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) return;

                                mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                            }
                        });

            } else {
                mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
            }
        }
    }


    /**
     * Same login and access rule as the other jump methods: logged-out users get no action, users
     * with access open the MV recorder, and others go to payment.
     */
    private void jumpMvRecord(ResourceModel resourceModel) {
        if (UserManager.getInstance().isLogined()) {
            if (this.mPresenter.hasPermission(resourceModel)) {
                mNavigator.navigateToMvRecord(getContext(), resourceModel);
            } else {
                mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
            }
        }
    }


    /**
     * The picture button's story-speak resource opens the picture screen when the user has access,
     * or payment otherwise.
     */
    private void jumpStorySpeak(ResourceModel resourceModel) {
        if (UserManager.getInstance().isLogined()) {
            if (this.mPresenter.hasPermission(resourceModel)) {
                mNavigator.navigateToPicture(getContext(), resourceModel);
            } else {
                mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
            }
        }
    }

    /**
     * The story-record resource opens the story screen when the user has access, or payment
     * otherwise.
     */
    private void jumpStoryRecord(ResourceModel resourceModel) {
        if (UserManager.getInstance().isLogined()) {
            if (this.mPresenter.hasPermission(resourceModel)) {
                mNavigator.navigateToStory(getContext(), resourceModel);
            } else {
                mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
            }
        }
    }

    /**
     * Shows at most one indicator and makes the rest INVISIBLE, so their space is kept; an index
     * outside 0–5, such as -1, hides them all.
     */
    private void setSelected(int which) {
        for (int i = 0; i < imageSelectedLines.length; i++) {
            imageSelectedLines[i].setVisibility(i == which ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Stops every player first so a record that is playing ends, then sets the media type from the
     * module type: "Storysound" plays as MP3 and anything else as MP4. The icon is chosen by the
     * same Finger/Dance rule as downloadSuccess, and the downloaded original is replayed from
     * orignalFile.
     */
    private void onClickButtonOriginal() {

        GSYVideoManager.releaseAllVideos();

        if (null != qrCodeInfo) {
            if (TextUtils.equals("Storysound", this.qrCodeInfo.getModuleType())) {
                this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP3);
                this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
            } else {
                this.pictureQrPlayerVideo.setMediaType(PictureQrPlayerVideo.QR_MediaType.MP4);
                this.pictureQrPlayerVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
            }
        }

        this.setSelected(0);

        if (TextUtils.equals("Finger", this.qrCodeInfo.getModuleType()) ||
                TextUtils.equals("Dance", this.qrCodeInfo.getModuleType())) {
            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_original_rhythm);
        } else {
            this.pictureQrPlayerVideo.setVideoTypeIcon(R.drawable.siji_original);
        }
        this.pictureQrPlayerVideo.setUp("file:///" + this.orignalFile, false, null);
        this.pictureQrPlayerVideo.startPlayLogic();
    }

    /**
     * The picture button asks for the theme's STORY/SPEAK parent resource; the presenter's answer
     * comes back through getParentResourceSuccess.
     */
    private void onClickButtonPictureRecord(View view) {
        GSYVideoManager.releaseAllVideos();

        mPresenter.getParentResource(resourceModel.getThemeId(), ResourceType.STORY, ResourceFunction.SPEAK);
    }


    /**
     * The MV button asks for the theme's MV/RECORD parent resource after stopping playback.
     */
    private void onClickButtonMvRecord(View view) {
        GSYVideoManager.releaseAllVideos();

        mPresenter.getParentResource(resourceModel.getThemeId(), ResourceType.MV, ResourceFunction.RECORD);

    }

    /**
     * The story button asks for the theme's STORY/RECORD parent resource.
     */
    private void onClickButtonStoryRecord(View view) {
        GSYVideoManager.releaseAllVideos();

        mPresenter.getParentResource(resourceModel.getThemeId(), ResourceType.STORY, ResourceFunction.RECORD);
    }


    /**
     * The rhythm button asks for the theme's RHYTHM/SHOOT parent resource.
     */
    private void onClickButtonRhythmShoot(View view) {
        GSYVideoManager.releaseAllVideos();

        mPresenter.getParentResource(resourceModel.getThemeId(), ResourceType.RHYTHM, ResourceFunction.SHOOT);
    }

    /**
     * The finger-rhythm button asks for the theme's FINGER_RHYTHM/SHOOT parent resource.
     */
    private void onClickButtonFingerRhythmShoot(View view) {
        GSYVideoManager.releaseAllVideos();

        mPresenter.getParentResource(resourceModel.getThemeId(), ResourceType.FINGER_RHYTHM, ResourceFunction.SHOOT);
    }

    /**
     * Returns to the scanner this screen was opened from: FROM_QRCODE opens the QR scanner, and
     * FROM_RECOGNITION restarts RecognitionActivity. Any other value opens nothing. The host
     * activity is finished in every case.
     */
    private void onClickButtonScan() {
        GSYVideoManager.releaseAllVideos();

        switch (this.from) {
            case QRCodeResultActivity.FROM_QRCODE:

                mNavigator.navigateToQRCode(getContext());

                break;
            case QRCodeResultActivity.FROM_RECOGNITION:

                Intent intent = RecognitionActivity.getCallingIntent(getContext(), null, null, null, true);
                // CLEAR_TOP removes the activities above an existing recognition screen so that
                // screen is reused, and NEW_TASK lets the intent start from a fragment context.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
        }
        getActivity().finish();
    }

    /**
     * Stops all players before leaving, so no playback continues after the screen closes.
     */
    private void onClickButtonClose() {
        GSYVideoManager.releaseAllVideos();

        onBackPressed();
    }
}
