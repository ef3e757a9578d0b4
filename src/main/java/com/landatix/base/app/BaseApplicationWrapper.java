/*
 * Base Application subclass that installs multidex and then, at process start, runs app-wide setup
 * in a fixed order. It stores the global context, syncs the debug flag, opens the database and
 * builds the Dagger app component, handing it to BaseAppModuleKit. It then sets up ARouter, the
 * LoadSir page-state views and Auth. initDb and initARouter both read DebugUtil.isDebug(), so
 * syncIsDebug must stay ahead of them. Being abstract, the class leaves two per-module init
 * methods to its subclasses.
 */
package com.landatix.base.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.di.components.DaggerBaseAppComponent;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.di.modules.BaseAppModule;
import com.landatix.base.ui.view.callback.DefaultEmptyCallback;
import com.landatix.base.ui.view.callback.DefaultErrorCallback;
import com.landatix.base.ui.view.callback.DefaultLoadingCallback;
import com.landatix.base.ui.view.callback.DefaultTimeoutCallback;
import com.landatix.base.utils.ContextUtil;
import com.landatix.data.db.utils.DBHelper;
import com.kingja.loadsir.core.LoadSir;
import com.fenmenix.auth.Auth;
import com.fenmenix.common.utils.DebugUtil;

public abstract class BaseApplicationWrapper extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes kept in secondary dex files can
        // load once application code starts.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化全局Context对象
        ContextUtil.getInstance().setContext(this);

        DebugUtil.syncIsDebug(this);

        initDb();

        BaseAppModuleKit.getInstance().initComponent(createAppComponent(this));

        initARouter();
        initializeLoadSir();

        Auth.getInstance().init(4);
    }

    public abstract void initModuleApp(Application application);

    public abstract void initModuleData(Application application);

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The platform calls onTerminate only in emulated processes, never on production devices,
        // so this teardown does not run when a real process dies.
        ARouter.getInstance().destroy();
    }

    private void initDb() {
        DBHelper.getInstance().setDebug(DebugUtil.isDebug());
        DBHelper.getInstance().initDatabase(this);
    }

    private void initARouter() {
        if (DebugUtil.isDebug()) {
            // ARouter's log and debug switches take effect only when set before the ARouter.init
            // call below.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    private void initializeLoadSir() {
        // Registers the four default state views globally, and each view that LoadSir wraps starts
        // on the loading view.
        LoadSir.beginBuilder()
                .addCallback(new DefaultLoadingCallback())
                .addCallback(new DefaultEmptyCallback())
                .addCallback(new DefaultErrorCallback())
                .addCallback(new DefaultTimeoutCallback())
                .setDefaultCallback(DefaultLoadingCallback.class)
                .commit();
    }

    private BaseAppComponent createAppComponent(Application application) {
        return DaggerBaseAppComponent.builder()
                .baseAppModule(new BaseAppModule(application))
                .build();
    }
}
