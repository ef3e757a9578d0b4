package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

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

  public static void clear(String... paths) {
    for (String path : paths) {
      RouteMeta meta = Warehouse.routes.remove(path);
      if (meta != null) {
        Warehouse.providers.remove(meta.getDestination());
      }
    }
  }
}
