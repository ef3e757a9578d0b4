/*
 * The screen's generateInjector creates the presenter, and the base MVP activity must then attach
 * the screen as the presenter's view and pass on lifecycle calls. The presenter records the calls
 * it receives in a string, so a single equality check verifies both which calls arrived and their
 * order.
 */
package com.landatix.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.LifecycleOwner;

import com.landatix.base.app.BaseTestApplication;
import com.landatix.base.ui.presenter.BasePresenter;
import com.landatix.base.ui.view.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A base MVP screen hands itself to its presenter, which then follows the screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseTestApplication.class)
public class BaseMvpScreenTest {

  /**
   * Only resume and destroy are overridden, so pause and stop add nothing to events.
   */
  public static class ScreenPresenter extends BasePresenter<BaseView> {
    String events = "";

    @Override
    public void onResume(LifecycleOwner owner) {
      events += "resume ";
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
      events += "destroy";
    }
  }

  /**
   * The base activity calls generateInjector while it is created, so presenter is set before the
   * view is attached.
   */
  public static class Screen extends BaseMvpActivity<ScreenPresenter> {
    @Override
    protected void generateInjector() {
      presenter = new ScreenPresenter();
    }
  }

  @Test
  public void presenterGetsTheViewAndTheLifecycle() {
    // setup() drives the activity through create, start and resume, which records "resume ".
    ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
    ScreenPresenter presenter = controller.get().presenter;
    assertSame(controller.get(), presenter.getView());

    // Pause and stop add nothing, so the exact string proves resume came once and destroy came
    // last.
    controller.pause().stop().destroy();
    assertEquals("resume destroy", presenter.events);
  }
}
