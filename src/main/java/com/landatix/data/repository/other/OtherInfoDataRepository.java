/*
 * Serves general app info and version-check results. getOtherInfo takes whatever store create()
 * picks and maps its result with the injected mapper. checkAppVersion always uses the cloud store
 * and converts the server's version model inline into an AppVersionEntity. The entity's fields are
 * filled only when the server reports success, and otherwise it is passed downstream with none of
 * its setters called.
 */
package com.landatix.data.repository.other;

import android.text.TextUtils;

import com.landatix.data.entity.ServerVersionModel;
import com.landatix.data.entity.mapper.OtherInfoEntityDataMapper;
import com.landatix.data.repository.other.datasource.other.OtherInfoStoreFactory;
import com.landatix.domain.entity.bean.AppVersionEntity;
import com.landatix.domain.entity.bean.OtherInfoEntity;
import com.landatix.domain.repository.OtherInfoRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OtherInfoDataRepository implements OtherInfoRepository {
    private OtherInfoStoreFactory otherInfoStoreFactory;
    private OtherInfoEntityDataMapper otherInfoEntityDataMapper;

     @Inject
     public OtherInfoDataRepository(OtherInfoStoreFactory otherInfoStoreFactory,
                                 OtherInfoEntityDataMapper otherInfoEntityDataMapper) {
         this.otherInfoStoreFactory = otherInfoStoreFactory;
         this.otherInfoEntityDataMapper = otherInfoEntityDataMapper;
     }
    @Override
    public Flowable<OtherInfoEntity> getOtherInfo() {
         return this.otherInfoStoreFactory.create()
                 .getOtherInfo()
                 .map(otherInfoEntityDataMapper::transform);
    }

    @Override
    public Flowable<AppVersionEntity> checkAppVersion(){
        return this.otherInfoStoreFactory.createCloud()
                .checkAppVersion()
                .map(new Function<ServerVersionModel, AppVersionEntity>() {
                    @Override
                    public AppVersionEntity apply(ServerVersionModel serverModel) throws Exception {
                        AppVersionEntity appVersion = new AppVersionEntity();
                        // On a failed response no setter runs, so callers get an entity with
                        // whatever defaults AppVersionEntity has.
                        if(serverModel.isSuccess()){
                            ServerVersionModel.Version data = serverModel.getData();
                            // A null or empty version string becomes 0, since TextUtils.isEmpty
                            // accepts null. "12" becomes 12, while text such as "1.2" makes
                            // Integer.parseInt throw, and inside map that ends the Flowable with
                            // an error.
                            appVersion.setNewVersion(TextUtils.isEmpty(data.getNewVersion())? 0 : Integer.parseInt(data.getNewVersion()));
                            appVersion.setNewVersionDescription(data.getNewVersionDescription());
                            // Parsed by the same rule as the new version: null or empty gives 0,
                            // and non-numeric text makes the stream fail.
                            appVersion.setRequestVersion(TextUtils.isEmpty(data.getRequestVersion())? 0: Integer.parseInt(data.getRequestVersion()));
                            appVersion.setRequestVersionDescription(data.getRequestVersionDescription());
                            appVersion.setDownLoadUrl(data.getDownLoadUrl());
                        }
                        return appVersion;
                    }
                });
    }
}
