/*
 * Turns failures from network calls into app-wide broadcasts that other components react to.
 * handleException checks the throwable's type in order and acts on the first match: parse errors,
 * then connection-level errors, then API errors with a server code, then everything else. Server
 * codes go to handleStatusCode, which either logs or broadcasts a code-specific action carrying
 * the server message in the "message" extra. tokenInvalid shows a non-cancelable re-login dialog
 * over the current activity.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.fenmenix.commonlibrary.base.ActivityManager;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.commonlibrary.utils.L;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class ExceptionHandler {

    private static final String TAG = "exceptionHandler";

    /**
     * May run on whatever thread delivered the error; it only logs and calls sendBroadcast, which
     * can be called from any thread.
     */
    public static void handleException(Throwable t) {
        // Gson, org.json and java.text parse failures share one action, so receivers cannot tell
        // them apart.
        if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorJsonParse"));
        } else if (t instanceof ConnectException) {
            // Refused connections, TLS handshake failures, both timeout types and unknown hosts
            // all map to the same errorNet action; only the TLS case is logged first.
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorNet"));
        } else if (t instanceof SSLHandshakeException) {
            Log.e(TAG, "https证书验证失败");
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorNet"));
        } else if (t instanceof ConnectTimeoutException) {
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorNet"));
        } else if (t instanceof SocketTimeoutException) {
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorNet"));
        } else if (t instanceof UnknownHostException) {
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorNet"));
        } else if (t instanceof ApiException) {
            // ApiException must be an unchecked exception: handleStatusCode declares it, yet
            // handleException declares no throws clause and still compiles.
            handleStatusCode(((ApiException) t).getCode(), t.getMessage());
        } else {
            // Anything not matched above, such as other IOExceptions or runtime errors, is logged
            // with its message and broadcast as errorUnKnown.
            L.e("未知错误" + t.getMessage());
            BaseApplication.getContext().sendBroadcast(new Intent("com.fenmenix.commonlibrary.errorUnKnown"));
        }
    }

    // 2001 请求失败
    //4错误码
    // 4000 请求参数不完整或不正确
    // 4001 未授权标识
    // 4003 token已经失效
    // 4005 HTTP请求类型不合法
    // 4006 HTTP请求不合法,请求参数可能被篡改
    // 4007 HTTP请求不合法,该URL已经失效
    // 4008 用户帐号已过期
    // 4009 用户已启用
    // 4010 用户已经存在
    // 4011 用户不存在
    // 4020 课程不存在
    // 4021 课程评论不存在
    // 服务器错误
    // 5000 服务器内部错误
    private static void handleStatusCode(int code, String message) throws ApiException {
        // Codes 4000, 4005, 4006, 4007 and 5000 are only logged, so nothing is broadcast for them,
        // and codes not listed fall to default and are ignored. Example: code 4003 with server
        // message m sends the token_invalid action with extra message=m.
        switch (code) {
            case 4000:
                Log.d(TAG, "请求参数不完整或不正确");
                break;
            case 4001:
                Log.d(TAG, "未授权标识");
                Intent intent1 = new Intent("com.fenmenix.commonlibrary.unauthorized");
                intent1.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent1);
                break;
            case 4003:
                Intent intent = new Intent("com.fenmenix.commonlibrary.token_invalid");
                intent.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent);
                break;
            case 4005:
                Log.d(TAG, "HTTP请求类型不合法");
                break;
            case 4006:
                Log.d(TAG, "HTTP请求不合法,请求参数可能被篡改");
                break;
            case 4007:
                Log.d(TAG, "HTTP请求不合法,该URL已经失效");
                break;
            case 4008:
                Intent intent2 = new Intent("com.fenmenix.commonlibrary.user_account_expired");
                intent2.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent2);
                break;
            case 4009:
                Intent intent3 = new Intent("com.fenmenix.commonlibrary.user_is_enabled_error");
                intent3.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent3);
                break;
            case 4010:
                Intent intent4 = new Intent("com.fenmenix.commonlibrary.user_is_exist_error");
                intent4.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent4);
                Log.d(TAG,"--------zjsdjkjdkjkfd");
                break;
            case 4011:
                Intent intent5 = new Intent("com.fenmenix.commonlibrary.user_not_exist_error");
                intent5.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent5);
                break;
            case 4020:
                Intent intent6 = new Intent("com.fenmenix.commonlibrary.course_not_exist_error");
                intent6.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent6);
                break;
            case 4021:
                Intent intent7 = new Intent("com.fenmenix.commonlibrary.course_comment_not_exist_error");
                intent7.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent7);
                break;
            case 2001:
                Intent intent8 = new Intent("com.fenmenix.commonlibrary.errorfail");
                intent8.putExtra("message",message);
                BaseApplication.getContext().sendBroadcast(intent8);
                break;
            case 5000:
                Log.d(TAG, "服务器内部错误");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog over ActivityManager's current activity; creating and showing it needs a
     * thread with a Looper, normally the main thread, and a current activity must exist.
     */
    private static void tokenInvalid(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(ActivityManager.getInstances().currentActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The current activity is looked up again at click time rather than
                        // captured when the dialog was built.
                        Intent intent = new Intent(ActivityManager.getInstances().currentActivity(), LoginActivity.class);
                        ActivityManager.getInstances().currentActivity().startActivity(intent);
                        ActivityManager.getInstances().finishCurrentActivity();
                    }
                })
                .create();
        // Back presses and outside taps cannot dismiss it, and only a positive button is set, so
        // the re-login button is the only way to close it.
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }
}
