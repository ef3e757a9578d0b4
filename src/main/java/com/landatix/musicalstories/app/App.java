package com.landatix.musicalstories.app;

import android.app.Application;
import android.content.Context;

import com.landatix.base.app.BaseApplicationWrapper;
import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.net.BaseDataContext;
import com.landatix.musicalstories.auth.di.components.DaggerTPAuthAppComponent;
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule;
import com.landatix.musicalstories.di.components.DaggerAppComponent;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.di.modules.AppModule;
import com.landatix.musicalstories.diybook.di.components.DaggerDiyBookAppComponent;
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule;
import com.landatix.musicalstories.mvlisten.di.components.DaggerMvListenAppComponent;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's Application. BaseApplicationWrapper sets up the database, the base Dagger graph, ARouter
 * and LoadSir; this class then builds the graphs of the app and of its auth, DIY-book and
 * music-listening modules on top of the base graph, the way each module's own Application does.
 */
public class App extends BaseApplicationWrapper {

    private static Context sContext;

    /**
     * The application context, for code that has no Context of its own.
     */
    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        sContext = this;
        // The data layer's request headers read the saved user through this context.
        BaseDataContext.getInstance().init(this);
        super.onCreate();
        // The downloads (resources, animations, records) go through FileDownloader.getImpl().
        FileDownloader.setup(this);
        initModuleApp(this);
        initModuleData(this);
    }

    @Override
    public void initModuleApp(Application application) {
        BaseAppComponent baseAppComponent = BaseAppModuleKit.getInstance().getComponent();

        AppModuleKit.getInstance().initComponent(DaggerAppComponent.builder()
                .baseAppComponent(baseAppComponent)
                .appModule(new AppModule())
                .build());

        TPAuthModuleKit.Companion.getInstance().initComponent(DaggerTPAuthAppComponent.builder()
                .baseAppComponent(baseAppComponent)
                .tPAuthAppModule(new TPAuthAppModule())
                .build());

        DiyBookModuleKit.Companion.getInstance().initComponent(DaggerDiyBookAppComponent.builder()
                .baseAppComponent(baseAppComponent)
                .diyBookAppModule(new DiyBookAppModule())
                .build());

        MvListenModuleKit.getInstance().initComponent(DaggerMvListenAppComponent.builder()
                .baseAppComponent(baseAppComponent)
                .mvListenAppModule(new MvListenAppModule())
                .build());
    }

    @Override
    public void initModuleData(Application application) {
    }
}
