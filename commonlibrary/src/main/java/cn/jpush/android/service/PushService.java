/*
 * Runs as an Android Service whose lifecycle callbacks hand work to JCoreInterface and to several
 * short-named helper classes. onCreate and onStartCommand both depend on JCoreInterface.init(this,
 * false). Only a successful init in onCreate creates the binder that onBind later returns, so a
 * bind after a failed init gets null. Every message text comes from the strings table, which the
 * static block builds once through decode before any callback runs.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cn.jiguang.android.b;
import cn.jiguang.api.JCoreInterface;
import cn.jiguang.b.b.e;
import cn.jiguang.b.b.g;
import cn.jiguang.b.d.m;
import cn.jiguang.c.d;
import cn.jiguang.e.a.a;
import cn.jiguang.e.a_2;
import cn.jiguang.e.k;
import cn.jiguang.e.l;

public class PushService extends Service
{
  /**
   * Every callback reads this table by a fixed index from 0 to 13, so it must keep exactly 14
   * entries in this order.
   */
  private static final String[] strings;
  /**
   * Stays null unless onCreate's init succeeds, and onBind returns it unchanged.
   */
  private b binder = null;
  private long threadId;

  static
  {
    String[] arrayOfString = new String[14];
    arrayOfString[0] = "";
    arrayOfString[1] = "";
    arrayOfString[2] = "";
    arrayOfString[3] = "";
    arrayOfString[4] = "";
    arrayOfString[5] = "";
    arrayOfString[6] = "";
    arrayOfString[7] = "";
    arrayOfString[8] = "";
    arrayOfString[9] = "";
    arrayOfString[10] = "";
    arrayOfString[11] = "";
    arrayOfString[12] = "";
    arrayOfString[13] = "";
    strings = decode(arrayOfString);
  }

  // Each character is XOR-masked with a value chosen by its position modulo 5
  private static String[] decode(String[] encoded)
  {
    // The output has the same length as the input, and each entry is decoded on its own. Because
    // XOR with the same mask undoes itself, running decode twice on a string gives back the input.
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++)
    {
      char[] chars = encoded[index].toCharArray();
      for (int pos = 0; pos < chars.length; pos++)
      {
        int slot = pos % 5;
        chars[pos] = (char) (chars[pos] ^ (slot == 0 ? 87 : slot == 1 ? 10 : slot == 2 ? 56 : slot == 3 ? 64 : 75));
      }
      // Interning makes equal decoded texts share one String instance.
      decoded[index] = new String(chars).intern();
    }
    return decoded;
  }

  public IBinder onBind(Intent intent)
  {
    String tag = strings[0];
    String message = strings[7];
    d.c(tag, message);
    cn.jiguang.b.b.b.a(this);
    return this.binder;
  }

  public void onCreate()
  {
    String tag = strings[0];
    String message = strings[3];
    d.e(tag, message);
    d.a(strings[0], strings[4] + Thread.currentThread().getId());
    k tracker = new k();
    // On failure the method reports through d.h and returns early, so the binder is never built
    // and super.onCreate is never called.
    if (!JCoreInterface.init(this, false))
    {
      d.h(strings[0], strings[5]);
    }
    else
    {
      cn.jiguang.b.b.b.a(this);
      this.threadId = Thread.currentThread().getId();
      this.binder = new a();
      a_2.l(getApplicationContext());
      e.a().a((Context) this);
      e.a().a(this);
      try
      {
        // The OutOfMemoryError is caught so that creation still reaches super.onCreate below.
        l.a(getApplicationContext(), 0L);
      }
      catch (OutOfMemoryError error)
      {
        String errorTag = strings[0];
        String errorMessage = strings[2];
        d.g(errorTag, errorMessage);
      }
      String doneTag = strings[0];
      String doneMessage = strings[6];
      tracker.a(doneTag, doneMessage);
      super.onCreate();
    }
  }

  public void onDestroy()
  {
    super.onDestroy();
    String tag = strings[0];
    String message = strings[1];
    int pid = android.os.Process.myPid();
    d.c(tag, message + pid);
    e manager = e.a();
    // The returned context is discarded, so only e.a().c() has an effect here.
    getApplicationContext();
    manager.c();
  }

  public int onStartCommand(Intent intent, int flags, int startId)
  {
    String tag = strings[0];
    String message = strings[12] + intent + strings[13] + cn.jiguang.b.a_2.c_3 + strings[10] + g.a_3.get();
    d.d(tag, message);
    cn.jiguang.b.b.b.a(this);
    // Init is checked again on every start, because onCreate keeps no record of whether it
    // succeeded. The value 1 is Android's START_STICKY.
    if (!JCoreInterface.init(this, false))
    {
      d.h(strings[0], strings[9]);
      return 1;
    }
    String action = null;
    Bundle extras = null;
    // A sticky service can be restarted with a null intent, so action and extras stay null in that
    // case.
    if (intent != null)
    {
      action = intent.getAction();
      extras = intent.getExtras();
    }
    if (extras != null)
    {
      String extrasTag = strings[0];
      String extrasMessage = strings[11] + extras.toString();
      d.a(extrasTag, extrasMessage);
    }
    // Dispatch happens only when the intent carries both an action and extras.
    if ((action != null) && (extras != null))
      m.a().a(this, action, extras);
    return 1;
  }

  public boolean onUnbind(Intent intent)
  {
    String tag = strings[0];
    String message = strings[8];
    d.i(tag, message);
    return super.onUnbind(intent);
  }
}
