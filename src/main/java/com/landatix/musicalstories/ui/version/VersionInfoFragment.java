/*
 * Shows the installed app version and a check-version button driven by the latest release info. On
 * view creation it binds views, registers itself with the injected presenter and asks for the
 * version. The presenter answers through showAppVersion, which stores the release model as the
 * button's tag and labels the button. A click reads the tag back, repeats the comparisons against
 * the required and latest versions, and starts a download dialog only when one of them is ahead.
 */
package com.landatix.musicalstories.ui.version;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.VersionModel;
import com.landatix.musicalstories.utils.APPUtil;
import com.landatix.musicalstories.utils.VersionCompareUtil;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.Locale;

public class VersionInfoFragment extends PresenterFragment<VersionInfoPresenter> implements VersionInfoView {

    /**
     * tvVersionName
     */
    private AppCompatTextView mTvVersionName;

    /**
     * toolbar
     */
    private CenterTitleToolbar mToolbar;

    /**
     * tvCheckVersion
     */
    private AppCompatTextView mTvCheckVersion;

    public static VersionInfoFragment newInstance() {
        Bundle args = new Bundle();
        VersionInfoFragment fragment = new VersionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so that mPresenter is set before onViewCreated uses it.
        AppModuleKit.getInstance().fragmentPlus().inject( this);
    }

    @Override protected int layout() {
        return R.layout.fragment_version_info;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mTvVersionName = view.findViewById(R.id.tv_version_name);
        mTvCheckVersion = view.findViewById(R.id.tv_check_version);
        mTvCheckVersion.setOnClickListener(v -> {
            onUploadClick(v);
        });
        // The view must be set before getAppVersion below, because the presenter's result callback
        // calls back into this view.
        mPresenter.setView(this);

        setupToolbar(mToolbar);
        mTvVersionName.setText(getResources().getString(R.string.copyright_version_name, APPUtil.getAppVersionName(getContext())));
        mPresenter.getAppVersion();
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showNoNetwork() {

    }

    @Override public void hideNoNetwork() {

    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showEmpty() {

    }

    @Override public void hideEmpty() {

    }

    @Override public void showError(String message) {

    }

    @Override public Context context() {
        return null;
    }

    @Override public void showContent() {

    }

    /**
     * The mandatory version is checked first: if the installed version compares below it, that
     * number is shown even when a newer optional version exists. Otherwise the optional version is
     * checked. If neither is ahead, the button is disabled so no click reaches onUploadClick.
     */
    @Override public void showAppVersion(VersionModel appVersion) {
        // The tag carries the model to onUploadClick, which has no other access to it.
        mTvCheckVersion.setTag(appVersion);
        int result;
        String currentVersion = APPUtil.getAppVersionName(App.getContext());
        result = VersionCompareUtil.compareVersion(currentVersion, appVersion.getMustVersion());
        int result1 = VersionCompareUtil.compareVersion(currentVersion, appVersion.getVersion());

        if (result < 0) {
            // 有新版本
            mTvCheckVersion.setText(String.format(Locale.getDefault(), "有新版本v%s", appVersion.getMustVersion()));
            mTvCheckVersion.setEnabled(true);
        } else if (result1 < 0) {
            mTvCheckVersion.setText(String.format(Locale.getDefault(), "有新版本v%s", appVersion.getVersion()));
            mTvCheckVersion.setEnabled(true);
        } else {
            mTvCheckVersion.setText("无新版本");
            mTvCheckVersion.setEnabled(false);
        }
    }

    /**
     * Repeats the two comparisons from showAppVersion against the tagged model to choose between
     * the mandatory and the optional release notes for the dialog text. Both cases use the same
     * download URL.
     */
    private void onUploadClick(View view) {
        VersionModel tag = (VersionModel) view.getTag();
        String currentVersion = APPUtil.getAppVersionName(App.getContext());
        int result = VersionCompareUtil.compareVersion(currentVersion, tag.getMustVersion());
        int result1 = VersionCompareUtil.compareVersion(currentVersion, tag.getVersion());

        UIData uiData = UIData.create().setDownloadUrl(tag.getUrl()).setTitle("检测到新版本");
        if (result < 0) {
            uiData.setContent(tag.getMustInfo());
        } else if (result1 < 0) {
            uiData.setContent(tag.getInfo());
        }

        DownloadBuilder downloadBuilder = AllenVersionChecker.getInstance().downloadOnly(uiData);

        // In the mandatory case a force-update listener is attached before the mission starts.
        // When neither version is ahead, the builder is created but never executed.
        if (result < 0) {
            // 必须更新
            downloadBuilder.setForceUpdateListener(() -> {
            });
            downloadBuilder.executeMission(getContext());
        } else if (result1 < 0) {
            downloadBuilder.executeMission(getContext());
        }
    }
}
