package com.landatix.base.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.kingja.loadsir.core.LoadSir;
import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.utils.ContextUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** BaseApplicationWrapper.onCreate runs whole: database, base graph, ARouter, LoadSir, Auth. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseTestApplication.class)
public class BaseApplicationTest {

  @Test
  public void startBuildsTheBaseGraphThatHandsOutItsRepositories() {
    assertSame(RuntimeEnvironment.getApplication(), ContextUtil.getInstance().getContext());
    assertNotNull(LoadSir.getDefault());

    BaseAppComponent component = BaseAppModuleKit.getInstance().getComponent();
    assertSame(RuntimeEnvironment.getApplication(), component.context());
    assertNotNull(component.threadExecutor());
    assertNotNull(component.postExecutionThread().getScheduler());
    assertNotNull(component.userCache());
    assertNotNull(component.httpAPIWrapper());
    assertNotNull(component.xunDaHttpAPIWrapper());
    // Singletons: one repository for the component's life.
    assertSame(component.recordRepository(), component.recordRepository());
    assertSame(component.functionRepository(), component.functionRepository());
    assertSame(component.versionRepository(), component.versionRepository());
    assertNotNull(component.searchRepository());
    assertNotNull(component.stateRepository());
  }
}
