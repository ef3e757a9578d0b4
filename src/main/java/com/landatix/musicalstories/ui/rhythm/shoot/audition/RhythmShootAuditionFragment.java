/*
 * Previews a fresh recording and lets the user either record again or save a merged video.
 * onCreate copies the arguments into fields and chooses between the RHYTHM and FINGER_RHYTHM save
 * paths. onViewCreated attaches the presenter and sets up the player and both buttons. Saving runs
 * an EpEditor merge whose callbacks are posted to the UI thread. After a successful merge the
 * presenter's saveRecord is called, and saveRecordSuccess moves on to the completion screen. The
 * raw recording at recordPath is removed whenever the view is destroyed.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.audition;

import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.video.RhythmWatchVideo;

import java.io.File;

public class RhythmShootAuditionFragment extends PresenterFragment<RhythmShootAuditionPresenter> implements RhythmShootAuditionView {

    private static final String ARG_PARAM_RESOURCE = "resourceModel";
    private static final String ARG_PARAM_RECORD_MODEL = "recordModel";
    private static final String ARG_PARAMS_RECORD_PATH = "recordPath";
    private static final String ARG_PARAMS_ORIGINAL_PATH = "originalPath";
    private static final String ARG_PARAMS_IS_AUTOCOMPLETE = "isAutoComplete";

    /**
     * Fields are filled from the arguments in onCreate and read later by the player setup and the
     * save paths.
     */
    private ResourceModel resourceModel;
    private RecordModel recordModel;
    private String originalPath;
    private String recordPath;
    private RhythmWatchVideo playerView;
    private QRCodeInfo qrCodeInfo;
    /**
     * Selects the merge routine in onClickRecordSave: RHYTHM uses videoAudioMerge, and any other
     * value uses fingerRhythm.
     */
    private ResourceType resourceType;

    public static RhythmShootAuditionFragment newInstance(ResourceModel resourceModel,
                                                          RecordModel recordModel,
                                                          String recordPath,
                                                          String originalPath) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM_RESOURCE, resourceModel);
        bundle.putSerializable(ARG_PARAM_RECORD_MODEL, recordModel);
        bundle.putString(ARG_PARAMS_RECORD_PATH, recordPath);
        bundle.putString(ARG_PARAMS_ORIGINAL_PATH, originalPath);
        RhythmShootAuditionFragment fragment = new RhythmShootAuditionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public RhythmShootAuditionFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so mPresenter and mNavigator are ready before the view is built.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            resourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAM_RESOURCE);
            recordModel = (RecordModel) getArguments().getSerializable(ARG_PARAM_RECORD_MODEL);
            recordPath = getArguments().getString(ARG_PARAMS_RECORD_PATH);
            originalPath = getArguments().getString(ARG_PARAMS_ORIGINAL_PATH);
            // resourceModel is dereferenced here without a check, so the resource argument must
            // always be present.
            qrCodeInfo = resourceModel.getQrCodeInfo();

            // Dance-play QR resources are treated like rhythm resources
            boolean recorderFingerRhythm;
            if (resourceModel.getType() != ResourceType.RHYTHM) {
                recorderFingerRhythm = qrCodeInfo != null
                        && "DancePlay".equals(qrCodeInfo.getModuleType());
            } else {
                recorderFingerRhythm = true;
            }

            // A resource whose type is RHYTHM, or a DancePlay QR module, saves through the RHYTHM
            // path. Every other resource, including one with no QR info, uses FINGER_RHYTHM.
            resourceType = recorderFingerRhythm ? ResourceType.RHYTHM : ResourceType.FINGER_RHYTHM;
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_learn_rhythm_record_watch;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerView = view.findViewById(R.id.playerView);
        view.findViewById(R.id.ic_rerecord_button)
                .setOnClickListener(v -> onClickRerecord());
        view.findViewById(R.id.ic_save_button)
                .setOnClickListener(v -> onClickRecordSave());
        // The view is attached to the presenter before the player starts, so a later saveRecord
        // can reach saveRecordSuccess.
        mPresenter.setView(this);
        initVideo();

    }

    private void initVideo() {
        String url = "file:///" + recordPath;
        playerView.setIfCurrentIsFullscreen(true);
        playerView.setHideKey(false);
        playerView.loadCoverImage(recordPath, R.drawable.home_default_bg);
        // Plays the recording from a file URL, with the original media path and the resource name
        // passed alongside it.
        playerView.setUp(url, originalPath, resourceModel.getName());

        playerView.getBackButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playerView != null) {
            playerView.onRelease();
        }
        // The recording is temporary, so it is deleted whenever the view goes away, whether or not
        // it was saved.
        if (!TextUtils.isEmpty(recordPath)) {
            FileUtil.deleteFilePath(recordPath);
        }
    }

    /**
     * Pauses playback, opens the recording screen for the same resource, and finishes this
     * activity so the user does not return to a stale preview.
     */
    private void onClickRerecord() {
        if (playerView != null) {
            playerView.onPause();
        }
        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
        getActivity().finish();
    }

    private void onClickRecordSave() {
        if (playerView != null) {
            playerView.onPause();
        }
        if (resourceType == ResourceType.RHYTHM) {
            // Both durations are divided by 1,000,000 using integer division, so fractions are
            // dropped. The +1 allows the recording to be one unit short: 29 against 30 saves
            // directly, while 28 against 30 asks for confirmation first.
            long totalDuration = VideoUitls.getDuration(recordPath) / 1000000;

            long rhythmDuration = VideoUitls.getDuration(originalPath) / 1000000;
            if (totalDuration + 1 >= rhythmDuration) {
                saveRhythm();
            } else {
                // Confirmation for a recording that is shorter than the original. The dialog
                // cannot be dismissed by back, and the negative button only closes it.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("现在保存视频,就不可以分享到“教学资源软件”了哦,继续保存？")
                        .setCancelable(false)
                        .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveRhythm();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
            }
        } else {
            saveFingerRhythm();
        }
    }

    /**
     * Shows a non-cancelable 0 to 100 progress dialog, then merges the recording and the original
     * into a new mp4 in the record folder, named from TimeUtil.nowTime().
     */
    private void saveRhythm() {
        ProgressDialog pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressNumberFormat("");
        pd.setTitle("保存");
        pd.setMessage("你的配音文件正在合成，请稍候");
        pd.setMax(100);
        pd.setProgress(0);
        if (pd.isShowing()) pd.cancel();
        pd.show();

        File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(getContext()), TimeUtil.nowTime() + ".mp4");
        EpEditor.videoAudioMerge(recordPath, originalPath, recordFile.getPath(), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Editor callbacks can arrive after the fragment has detached. Returning when
                // there is no activity avoids touching the UI, and the other work is posted to the
                // main thread.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        // Deletes the raw recording and any earlier file held in recordModel, so
                        // the merged file replaces it. The merged path is then saved under the
                        // resource id.
                        FileUtil.deleteFilePath(recordPath);
                        if (recordModel != null && !TextUtils.isEmpty(recordModel.getPath())) {
                            FileUtil.deleteFilePath(recordModel.getPath());
                        }
                        mPresenter.saveRecord(resourceModel.getId(), 1, recordFile.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onFailure() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.cancel();
                        FileUtil.deleteFilePath(recordPath);
                        // On failure, both the raw recording and any partial output are removed
                        // before the toast is shown.
                        FileUtil.deleteFilePath(recordFile.getPath());
                        Toast.makeText(getContext(), "保存配音失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Scales the editor's fraction to the dialog's range, so 0.42 becomes 42.
                        pd.setProgress((int) (progress * 100));
                    }
                });
            }
        });
    }

    /**
     * Follows the same dialog, callback and cleanup flow as saveRhythm, but calls
     * EpEditor.fingerRhythm. It passes originalPath twice, along with the values 0f and 2f.
     */
    private void saveFingerRhythm() {
        ProgressDialog pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressNumberFormat("");
        pd.setTitle("保存");
        pd.setMessage("你的配音文件正在合成，请稍候");
        pd.setMax(100);
        pd.setProgress(0);
        if (pd.isShowing()) pd.cancel();
        pd.show();
        File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(getContext()), TimeUtil.nowTime() + ".mp4");

        EpEditor.fingerRhythm(recordPath, originalPath, originalPath, recordFile.getPath(), 0f, 2f, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        FileUtil.deleteFilePath(recordPath);
                        if (recordModel != null && !TextUtils.isEmpty(recordModel.getPath())) {
                            FileUtil.deleteFilePath(recordModel.getPath());
                        }
                        mPresenter.saveRecord(resourceModel.getId(), 1, recordFile.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onFailure() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.cancel();
                        FileUtil.deleteFilePath(recordPath);
                        FileUtil.deleteFilePath(recordFile.getPath());
                        Toast.makeText(getContext(), "保存配音失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.setProgress((int) (progress * 100));
                    }
                });
            }
        });
    }

    /**
     * Called by the presenter after the record is stored. It opens the completion screen with the
     * returned model and finishes the host activity if one is still attached.
     */
    @Override
    public void saveRecordSuccess(RecordModel recordModel) {
        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        mNavigator.navigatorToRecordCompleteRhythm(getContext(), resourceModel, originalPath, recordModel);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The loading, network, empty, content, error and retry callbacks have no effect on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public Context context() {
        return null;
    }
}
