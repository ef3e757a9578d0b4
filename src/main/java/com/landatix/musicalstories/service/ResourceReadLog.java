/*
 * Dagger fills the interactor field in onCreate, before any start command arrives. Each start then
 * runs one upload, and onDestroy disposes the interactor to end whatever it still has running.
 */
package com.landatix.musicalstories.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.landatix.domain.interactor.UploadResourceReadLog;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;

import javax.inject.Inject;

/**
 * Started service that uploads the resource read log each time it is started and stops itself once
 * an upload completes or fails.
 */
public class ResourceReadLog extends Service {

    @Inject
    UploadResourceReadLog uploadResourceReadLog;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before onStartCommand; otherwise the field stays null and
        // upReadLog silently skips the upload.
        AppModuleKit.getInstance().servicePlus().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        upReadLog();
        return super.onStartCommand(intent, flags, startId);
    }

    private void upReadLog() {
        if (uploadResourceReadLog != null) {
            uploadResourceReadLog.execute(new DefaultSubscriber<Boolean>(){

                @Override
                public void onComplete() {
                    super.onComplete();
                    stopSelf();
                }

                @Override
                public void onError(Throwable e) {
                    // Both completion and error stop the service, so it never outlives a single
                    // upload's result.
                    super.onError(e);
                    stopSelf();
                }
            }, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when injection never set the field.
        if (uploadResourceReadLog != null) {
            uploadResourceReadLog.dispose();
        }
    }
}
