package com.landatix.base.app;

import android.app.Application;

/** The base application as a module app extends it, with nothing of its own to set up. */
public class BaseTestApplication extends BaseApplicationWrapper {
  @Override
  public void initModuleApp(Application application) {}

  @Override
  public void initModuleData(Application application) {}
}
