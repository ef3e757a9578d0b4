package com.landatix.musicalstories.mvlisten;

import com.landatix.data.net.BaseDataContext;
import com.landatix.musicalstories.mvlisten.app.MvListenApplication;

/**
 * The module's own start. The HTTP header interceptor reads the context from BaseDataContext,
 * which no start of the first commit hands it yet: the test does, before the module starts.
 */
public class MvListenTestApplication extends MvListenApplication {

    @Override
    public void onCreate() {
        BaseDataContext.getInstance().init(this);
        super.onCreate();
    }
}
