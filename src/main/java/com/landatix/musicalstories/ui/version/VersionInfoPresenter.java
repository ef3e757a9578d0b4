/*
 * Fetches the latest app release for the version screen and hands it to the view as a
 * VersionModel. getAppVersion runs the GetVersion use case with null parameters, and each onNext
 * converts the domain AppVersion with the injected mapper before calling showAppVersion.
 */
package com.landatix.musicalstories.ui.version;

import com.landatix.domain.entity.bean.app.AppVersion;
import com.landatix.domain.interactor.GetVersion;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.VersionModelDataMapper;
import com.landatix.musicalstories.model.VersionModel;

import javax.inject.Inject;

public class VersionInfoPresenter extends BasePresenter<VersionInfoView> {

    private GetVersion getVersion;

    private VersionModelDataMapper versionModelDataMapper;

    @Inject public VersionInfoPresenter(
            GetVersion getVersion, VersionModelDataMapper versionModelDataMapper) {
        this.getVersion = getVersion;
        this.versionModelDataMapper = versionModelDataMapper;
    }

    public void getAppVersion() {
        this.getVersion.execute(new DefaultSubscriber<AppVersion>() {
            @Override
            public void onNext(AppVersion appVersion) {
                super.onNext(appVersion);
                VersionModel versionModel = VersionInfoPresenter.this.versionModelDataMapper.transform(appVersion);
                // mView must already be set through setView, which the fragment does before it
                // requests the version.
                VersionInfoPresenter.this.mView.showAppVersion(versionModel);
            }
        }, null);
    }
}
