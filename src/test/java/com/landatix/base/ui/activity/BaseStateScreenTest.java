/*
 * ListScreen builds its own LoadSir with loading, empty, error and timeout callbacks, makes
 * loading the default and registers the fragment container as the target. Its reload listener
 * stores the view it receives. The test then moves the screen through each state and checks which
 * callback views are visible at each step.
 */
package com.landatix.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.LoadSir;
import com.landatix.base.R;
import com.landatix.base.app.BaseTestApplication;
import com.landatix.base.ui.view.callback.DefaultEmptyCallback;
import com.landatix.base.ui.view.callback.DefaultErrorCallback;
import com.landatix.base.ui.view.callback.DefaultLoadingCallback;
import com.landatix.base.ui.view.callback.DefaultTimeoutCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A base screen shows its load, empty, error and content states through LoadSir. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseTestApplication.class)
public class BaseStateScreenTest {

  /** A list screen set up the way the app's list screens are: its own LoadSir, empty text, reload. */
  public static class ListScreen extends BaseStateActivity {
    /**
     * Holds the view handed to the reload listener; stays null until a tap.
     */
    View reloaded;

    @Override
    protected int layoutId() {
      return R.layout.base_activity_default_mvp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, once the layout from layoutId is set, so findViewById can find
      // the container; loading is the default state and therefore shows at once.
      initializeStateView(new LoadSir.Builder()
              .addCallback(new DefaultLoadingCallback())
              .addCallback(new DefaultEmptyCallback("nothing yet"))
              .addCallback(new DefaultErrorCallback())
              .addCallback(new DefaultTimeoutCallback())
              .setDefaultCallback(DefaultLoadingCallback.class)
              .build(),
          findViewById(R.id.fragment_container), view -> reloaded = view);
    }
  }

  /**
   * isShown is true only when the view and all its ancestors are visible, and a view absent from
   * the current state gives false.
   */
  private static boolean shown(ListScreen screen, int id) {
    View view = screen.findViewById(id);
    return view != null && view.isShown();
  }

  @Test
  public void loadThenEmptyErrorRetryAndContent() {
    ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
    // Right after setup the default loading state covers the container.
    assertEquals(true, shown(screen, R.id.tv_download_progress));
    assertEquals(false, shown(screen, R.id.fragment_container));

    screen.showEmptyView();
    // The empty text is the string passed to DefaultEmptyCallback.
    assertEquals("nothing yet", ((TextView) screen.findViewById(R.id.tv_empty_msg)).getText().toString());
    assertEquals(false, shown(screen, R.id.tv_download_progress));

    screen.showErrorView();
    assertEquals(true, shown(screen, R.id.tv_error));
    assertEquals(false, shown(screen, R.id.tv_empty_msg));

    // The network error state asks for a reload on a tap.
    screen.showNetworkErrorView();
    View retry = screen.findViewById(R.id.iv_retry);
    assertNull(screen.reloaded);
    ((View) retry.getParent()).performClick();
    assertSame(retry.getParent(), screen.reloaded);

    // Showing content brings the container back and hides the error view.
    screen.showContent();
    assertEquals(true, shown(screen, R.id.fragment_container));
    assertEquals(false, shown(screen, R.id.tv_error));
  }
}
