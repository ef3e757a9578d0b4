/*
 * Process-wide holder for an Android Context; init must run before getContext, which returns null
 * until then.
 */
package com.landatix.data.net;

import android.content.Context;

/**
 * app上下文
 */
public class BaseDataContext {

  private Context context;
  private static volatile BaseDataContext INSTANCE;

  /**
   * Double-checked locking; the volatile field makes a fully built instance visible to other
   * threads.
   */
  public static BaseDataContext getInstance() {
    if (INSTANCE == null) {
      synchronized (BaseDataContext.class) {
        if (INSTANCE == null) {
          INSTANCE = new BaseDataContext();
        }
      }
    }
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return this.context;
  }

}
