/*
 * Delivers animation start, stop, progress and error events to optional listeners through an
 * Android Handler. Each listener therefore runs on the thread of the Looper the handler was
 * created on, not on the thread that raised the event. Each notice method sends a message only
 * when its listener is set, and handleMessage dispatches on the message code.
 */
package com.landatix.musicalstories.widget.animation;

import android.os.Handler;
import android.os.Message;

import com.landatix.musicalstories.widget.animation.listener.OnErrorListener;
import com.landatix.musicalstories.widget.animation.listener.OnStartListener;
import com.landatix.musicalstories.widget.animation.listener.OnStopListener;
import com.landatix.musicalstories.widget.animation.listener.OnUpdateListener;

public class NoticeHandler extends Handler {
  /**
   * Message codes that handleMessage switches on; each must stay distinct.
   */
  private static final int MSG_START = 0;
  private static final int MSG_STOP = 1;
  private static final int MSG_UPDATE = 2;
  private static final int MSG_ERROR = -1;
  private OnStartListener onStartListener;
  private OnUpdateListener onUpdateListener;
  private OnStopListener onStopListener;
  private OnErrorListener onErrorListener;

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    Object object = msg.obj;
    switch (msg.what) {
      case MSG_ERROR:
        onErrorListener.onError((String) object);
        break;
      case MSG_START:
        onStartListener.onStart();
        break;
      case MSG_UPDATE:
        onUpdateListener.onUpdate((Integer) object);
        break;
      case MSG_STOP:
        onStopListener.onStop();
        break;
    }
  }

  public void noticeStart() {
    // Like the other notices, this one sends nothing when no listener is set.
    if (onStartListener == null) {
      return;
    }
    // Message.obtain takes a message from the shared pool instead of allocating one for each
    // event.
    Message msg = Message.obtain();
    msg.what = MSG_START;
    sendMessage(msg);
  }

  public void noticeStop() {
    if (onStopListener == null) {
      return;
    }
    Message msg = Message.obtain();
    msg.what = MSG_STOP;
    sendMessage(msg);
  }

  public void noticeUpdate(int current) {
    if (onUpdateListener == null) {
      return;
    }
    Message msg = Message.obtain();
    msg.what = MSG_UPDATE;
    // The index is boxed into obj and cast back to Integer in handleMessage, so the two must agree
    // on its type.
    msg.obj = current;
    sendMessage(msg);
  }

  public void noticeError(String error) {
    if (onErrorListener == null) {
      return;
    }
    Message msg = Message.obtain();
    msg.what = MSG_ERROR;
    msg.obj = error;
    sendMessage(msg);
  }

  public void setOnStartListener(OnStartListener onStartListener) {
    this.onStartListener = onStartListener;
  }

  public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
    this.onUpdateListener = onUpdateListener;
  }

  public void setOnStopListener(OnStopListener onStopListener) {
    this.onStopListener = onStopListener;
  }

  public void setOnErrorListener(OnErrorListener onErrorListener) {
    this.onErrorListener = onErrorListener;
  }
}
