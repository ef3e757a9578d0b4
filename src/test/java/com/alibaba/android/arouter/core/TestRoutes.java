package com.alibaba.android.arouter.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up: puts one route into ARouter's table, the way a route group of the APK would,
 * so a test can give a path a destination of its own; clear() takes the test's routes out again.
 */
public final class TestRoutes {
  private TestRoutes() {}

  public static void put(String path, RouteType type, Class<?> destination) {
    String group = path.substring(1, path.indexOf('/', 1));
    Warehouse.routes.put(path, RouteMeta.build(type, destination, path, group, 0, Integer.MIN_VALUE));
  }

  /** Drops every table an earlier ARouter.init of this JVM loaded, as a new process would start. */
  public static void reset() {
    Warehouse.clear();
  }

  /**
   * ARouter runs a screen's route through the app's interceptors on its own threads and starts the
   * screen from the main looper afterwards: waits up to ten seconds for that start.
   */
  public static Intent awaitStartedActivity() throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null) {
        return intent;
      }
      Thread.sleep(20);
    }
    return null;
  }

  public static void clear(String... paths) {
    for (String path : paths) {
      RouteMeta meta = Warehouse.routes.remove(path);
      if (meta != null) {
        Warehouse.providers.remove(meta.getDestination());
      }
    }
  }
}
