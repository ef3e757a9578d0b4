/*
 * Runs the MV practice screen for one ResourceModel taken from the fragment arguments: it makes
 * sure the resource files are present, reads a record config from them, then shows the user's
 * saved recording in a single-adapter list. Loading is a chain of presenter callbacks. onResume
 * calls getResourceFile, the presenter answers with getFileSuccess, which asks for the config;
 * getRecordConfig fills the adapter, sets isInit and asks for the record, which arrives in
 * renderRecord. Record, re-record, share and delete actions come from the adapter and go through
 * the presenter. Sharing continues in uploadFileSuccess, which picks a path by platform and then
 * saves a share record.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.base.transformer.AuthTransformer;
import com.landatix.library_share.ShareData;
import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.share.ShareBarCodeActivity;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.ImageOperationUtils;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.ShareCodeDialog;
import com.landatix.musicalstories.widget.SharePageDialog;
import com.library.videoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * MV练唱
 */
public class MvRecordFragment extends PresenterFragment<MvRecordPresenter> implements MvRecordView {

    /**
     * Bundle key written by newInstance and read back in onCreate; the two must stay identical or
     * mResourceModel stays null.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";

    /**
     * putSerializable stores the model in the arguments, so the fragment gets it back after the
     * system recreates it.
     */
    public static MvRecordFragment newInstance(ResourceModel resource) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resource);
        MvRecordFragment fragment = new MvRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both permissions are requested together before the recording dialog opens, for the record
     * and re-record actions alike.
     */
    private final String[] mPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Set only in onCreate from the arguments; onResume, the load callbacks and every share path
     * read it without a null check.
     */
    private ResourceModel mResourceModel;

    private CenterTitleToolbar mToolbar;
    private SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Found only inside showLoading, from the loading state view; until then it is null and
     * showDownloadProgress does nothing.
     */
    private TextView mTvDownloadProgress;
    private RecyclerView mRecyclerView;
    private MvRecordAdapter mvRecordAdapter;
    private MvRecordRecommendAdapter recordRecommendAdapter;

    /**
     * True once the record config has reached the adapter. onResume uses it to choose between the
     * full load chain and a record refresh, and onDestroyView clears it.
     */
    private volatile boolean isInit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated and onResume use mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_mv_record;
    }

    @Override
    public Context context() {
        return null;
    }

    private void findView(View view) {
        mToolbar = (CenterTitleToolbar) view.findViewById(R.id.toolbar);
        mSimpleMultiStateView = (SimpleMultiStateView) view.findViewById(R.id.multiStateView);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // The view is attached before the first presenter request, which is made later in
        // onResume.
        mPresenter.setView(this);
        setupToolbar(mToolbar);

        initRecyclerView();

        // The retry button only exists once the no-network layout is inflated, so its click
        // handler is attached from the inflate callback.
        mSimpleMultiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int state, View view) {
                if (state == MultiStateView.STATE_NO_NETWORK) {
                    View viewRetry = view.findViewById(R.id.tv_retry);
                    viewRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry restarts the whole chain from the file check, not just the
                            // record request.
                            mPresenter.getResourceFile(mResourceModel);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the config is loaded, including after the view was recreated, run the full chain.
        // Otherwise only refresh the record, and only if the resource folder still exists.
        if (!isInit) {
            mPresenter.getResourceFile(mResourceModel);
        } else {
            // The folder is named by the MD5 of the resource URL under the SD card resource
            // directory, so the check follows the URL, not the id.
            File resourceDir = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(mResourceModel.getUrl()));
            if (resourceDir.exists()) {
                mPresenter.getRecord(mResourceModel.getId(), 1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Downloads are paused while the screen is hidden. If isInit is still false, the next
        // onResume starts getResourceFile again.
        FileDownloadManager2.getImpl().pauseAll();
        // Leave fullscreen first, then pause playback.
        GSYVideoManager.backFromWindowFull(getActivity());
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Players are released on stop, not just paused, so a return to the screen starts them
        // fresh.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets a new adapter that has no config, so clearing the flag makes onResume
        // do the full load again.
        isInit = false;
    }

    /**
     * A VirtualLayoutManager with a DelegateAdapter holding one MvRecordAdapter. The adapter's
     * SingleLayoutHelper lays it out as a single block, and the false flag tells DelegateAdapter
     * that view types are not shared across adapters.
     */
    private void initRecyclerView() {
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        final SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        mvRecordAdapter = new MvRecordAdapter(getContext(), layoutHelper);
        adapterList.add(mvRecordAdapter);

        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, false);
        delegateAdapter.setAdapters(adapterList);
        mRecyclerView.setAdapter(delegateAdapter);

        mvRecordAdapter.setOnActionListener(new MvRecordAdapter.OnActionListener() {
            @Override
            public void onActionRecord(final ResourceModel resourceModel, final MvRecordConfig mvRecordConfig) {
                // RxPermissions asks for both permissions and emits a single boolean, true only if
                // all were granted. On a denial nothing opens.
                new RxPermissions(MvRecordFragment.this)
                        .request(mPermission)
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .compose(new AuthTransformer<Boolean>(true))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Playback is stopped before the recording dialog is shown.
                                    GSYVideoManager.releaseAllVideos();
                                    // The dialog gets the presenter itself, so a saved recording
                                    // comes back to this view through saveRecordSuccess.
                                    MvRecordDialog.newInstance(resourceModel, mvRecordConfig, mPresenter)
                                            .show(getChildFragmentManager(), "record");
                                }
                            }
                        });
            }

            // Re-recording takes exactly the same permission and dialog path as a first recording.
            @Override
            public void onActionRerecord(final ResourceModel resourceModel, final MvRecordConfig mvRecordConfig) {
                new RxPermissions(MvRecordFragment.this)
                        .request(mPermission)
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .compose(new AuthTransformer<Boolean>(true))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    GSYVideoManager.releaseAllVideos();
                                    MvRecordDialog.newInstance(resourceModel, mvRecordConfig, mPresenter)
                                            .show(getChildFragmentManager(), "record");
                                }
                            }
                        });
            }

            @Override
            public void onActionShare(final RecordModel model) {
                // Sharing is in two steps. The dialog only picks a platform; the presenter uploads
                // the recording and then calls uploadFileSuccess or uploadFileFailure.
                GSYVideoManager.releaseAllVideos();
                SharePageDialog sharePageDialog = SharePageDialog.newInstance();
                sharePageDialog.share(getChildFragmentManager(), new SharePageDialog.OnShareItemClickListener() {
                    @Override
                    public void shareItemClick(SharePlatformName platformName) {
                        // The fragment's own mResourceModel is passed, together with the record
                        // that the adapter handed over.
                        mPresenter.uploadRecord(mResourceModel, model, platformName);
                    }
                });
            }

            @Override
            public void onActionDelete(final RecordModel model) {
                // Deletion happens only on the positive button; the negative button has a null
                // listener and just closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否要删除当前配音文件")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", (dialogInterface, which) -> {
                            GSYVideoManager.releaseAllVideos();
                            // Only the id is sent. The local file is removed later, in
                            // deleteRecordSuccess, once the presenter reports success.
                            mPresenter.deleteRecord(model.getId());
                        })
                        .show();
            }

        });
    }

    /**
     * Switching to the loading state makes its view available, so the progress text view is looked
     * up here each time.
     */
    @Override
    public void showLoading() {
        mSimpleMultiStateView.showLoadingView();
        View view = mSimpleMultiStateView.getView(MultiStateView.STATE_LOADING);
        mTvDownloadProgress = (TextView) view.findViewById(R.id.tv_download_progress);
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
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showNoNetworkView();
        }
    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showContent() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showContentView();
        }
    }

    /**
     * The doubled percent sign prints a literal one: a progress of 45 becomes "数据加载中...45%".
     */
    @Override
    public void showDownloadProgress(int progress) {
        if (mTvDownloadProgress != null) {
            mTvDownloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", progress));
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * The dialog is returned so the caller can dismiss it when its work ends.
     */
    @Override
    public LoadingDialog showLoadingDialog(String msg) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(msg);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * The resource folder is ready: record a browsing-history entry, then ask for the config file
     * kept in that folder.
     */
    @Override
    public void getFileSuccess(File resourceDir) {
        mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, mResourceModel.getThemeId(),
                mResourceModel.getId(), mResourceModel.getImg(), mResourceModel.getName(), mResourceModel.getThemeType(),
                ResourceType.MV, ResourceFunction.RECORD, mResourceModel.getDemoUrl(),
                mResourceModel.isFree(), mResourceModel.getFunctionId(), mResourceModel.getResConnId());

        File configFile = new File(resourceDir, "mvrecordConfig.xml");
        mPresenter.getRecordConfig(configFile);
    }

    /**
     * The config has been parsed. Hand it to the adapter, mark the screen initialised and fetch
     * the saved record.
     */
    @Override
    public void getRecordConfig(MvRecordConfig mvRecordConfig) {
        mvRecordAdapter.setRecordResourceData(mResourceModel, mvRecordConfig);
        isInit = true;
        mPresenter.getRecord(mResourceModel.getId(), 1);
    }

    @Override
    public void renderRecommends(Collection<ResourceModel> resourceModels) {

    }

    @Override
    public void renderRecord(RecordModel recordModel) {
        mvRecordAdapter.setRecordModel(recordModel);
    }

    /**
     * After a new recording is saved, the adapter shows the completion hint along with the new
     * record.
     */
    @Override
    public void saveRecordSuccess(RecordModel model) {
        mvRecordAdapter.setVisibleCompleteHint(true);
        mvRecordAdapter.setRecordModel(model);
    }

    /**
     * The local file at the record's path is deleted, then the hint is hidden and the adapter's
     * record is set to null.
     */
    @Override
    public void deleteRecordSuccess(RecordModel model) {
        FileUtil.deleteFilePath(model.getPath());
        mvRecordAdapter.setVisibleCompleteHint(false);
        mvRecordAdapter.setRecordModel(null);
    }

    /**
     * COPY only puts the URL on the clipboard and saves no share record. QR_CODE saves a record
     * and opens the barcode screen. TEACHING_SOFTWARE asks for a share code and saves a record.
     * Any other platform downloads the cover image first and shares through ShareManager.
     */
    @Override
    public void uploadFileSuccess(final long shareRecordId, final String shareUrl, final SharePlatformName platformName) {
        if (platformName == SharePlatformName.COPY) {
            copy(shareUrl);
            return;
        }

        if (platformName == SharePlatformName.QR_CODE) {
            String title = mResourceModel.getName();
            String shareDesc = getResources().getString(R.string.mv_record_share_desc, mResourceModel.getName());
            saveShareRecord(shareRecordId, title, shareDesc, shareUrl, mResourceModel.getImg(), platformName);

            generateBarCode(shareUrl);
            return;
        }

        if (platformName == SharePlatformName.TEACHING_SOFTWARE) {
            // The share code is returned to shareCodeSuccess or shareCodeFailure.
            mPresenter.getShareCode(shareRecordId);
            String title = mResourceModel.getName();
            String shareDesc = getResources().getString(R.string.mv_record_share_desc, mResourceModel.getName());
            saveShareRecord(shareRecordId, title, shareDesc, shareUrl, mResourceModel.getImg(), platformName);
            return;
        }

        Toast.makeText(App.getContext(), "分享中...", Toast.LENGTH_LONG).show();
        //先将获取到的图片缓存下来  然后分享
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default)
                .encodeQuality(70);
        // Glide loads the cover as a bitmap using the application context. The placeholder,
        // fallback and error all point to the default theme image.
        Glide.with(App.getContext()).asBitmap().load(mResourceModel.getImg()).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Each share writes the same share.png in the image cache; an old copy is deleted
                // before the new image is saved.
                File file = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
                if (file.exists()) {
                    file.delete();
                }
                ImageOperationUtils.saveImage(resource, file.getPath());
                share(file.getAbsolutePath(), shareRecordId, shareUrl, platformName);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                File file = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
                if (file.exists()) {
                    file.delete();
                }
                // If the load fails and there is no error drawable, nothing is shared and no share
                // record is saved. Otherwise the error image is written as the share picture.
                if (errorDrawable == null) {
                    return;
                }
                ImageOperationUtils.saveImage(((BitmapDrawable) errorDrawable).getBitmap(), file.getPath());
                share(file.getAbsolutePath(), shareRecordId, shareUrl, platformName);
            }
        });
    }

    @Override
    public void uploadFileFailure() {
        T.show(getContext(), "文件上传失败");
    }

    /**
     * The dialog shows the code. Its retrieve callback passes a code id back to the presenter
     * through getRetrieveShareCode.
     */
    @Override
    public void shareCodeSuccess(long shareRecordId, String shareCode, long shareCodeId) {
        ShareCodeDialog shareCodeDialog = ShareCodeDialog.newInstance(shareRecordId, shareCode, shareCodeId,
                1, false);
        shareCodeDialog.setOnRetrieveListener(new ShareCodeDialog.OnRetrieveListener() {
            @Override
            public void onRetrieve(long shareCodeId) {
                mPresenter.getRetrieveShareCode(shareCodeId);
            }
        });

        shareCodeDialog.showShareCode(getChildFragmentManager());
    }

    @Override
    public void shareCodeFailure(String message) {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .create()
                .show();
    }

    /**
     * ShareData carries the local copy of the cover image, while the saved share record stores the
     * remote image URL from the model.
     */
    private void share(String shareImgPath, final long shareRecordId, final String shareUrl, final SharePlatformName platformName) {
        String title = mResourceModel.getName();
        String shareDesc = getResources().getString(R.string.mv_record_share_desc, mResourceModel.getName());

        ShareData shareData = new ShareData();
        shareData.setTitle(title);
        shareData.setText(shareDesc);
        shareData.setImgUrl(shareImgPath);
        shareData.setUrl(shareUrl);
        ShareManager.getInstance().share(platformName, shareData);

        saveShareRecord(shareRecordId, title, shareDesc, shareUrl, mResourceModel.getImg(), platformName);
    }

    /**
     * Maps the share library's platform names to the app's SharePlatform values. Any name not
     * listed falls back to WE_CHAT.
     */
    private void saveShareRecord(long shareRecordId, String shareResourceName, String shareDesc,
                                 String shareUrl, String shareImage, SharePlatformName platformName) {
        SharePlatform sharePlatform;
        switch (platformName) {
            case WE_CHAT:
                sharePlatform = SharePlatform.WE_CHAT;
                break;
            case WE_CHAT_MOMENTS:
                sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                break;
            case SINA_WEIBO:
                sharePlatform = SharePlatform.SINA_WEI_BO;
                break;
            case TEACHING_SOFTWARE:
                sharePlatform = SharePlatform.TEACHING_SOFTWARE;
                break;
            case QR_CODE:
                sharePlatform = SharePlatform.QR_CODE;
                break;
            default:
                sharePlatform = SharePlatform.WE_CHAT;
                break;
        }
        mPresenter.saveShareRecord(mResourceModel.getId(), mResourceModel.getThemeType(),
                ResourceType.MV, ResourceFunction.RECORD, shareResourceName,
                shareImage, shareUrl, shareDesc, sharePlatform,
                true, shareRecordId);
    }

    /**
     * Puts the share URL on the clipboard as plain text labelled "content" and shows a toast to
     * confirm.
     */
    private void copy(String share_url) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("content", share_url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "已拷贝", Toast.LENGTH_LONG).show();
    }

    /**
     * The barcode screen is started with the URL. overridePendingTransition(0, 0) turns off the
     * transition animation, and it is skipped if the fragment is no longer attached to an
     * activity.
     */
    private void generateBarCode(String shareUrl) {
        startActivity(ShareBarCodeActivity.getCallingIntent(getContext(), shareUrl));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

}
