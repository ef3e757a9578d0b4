/*
 * Receives broadcasts whose action names a network or server error and turns each one into
 * feedback for the user. onReceive reads the action and the optional message extra, logs the case,
 * then either shows a Toast or hands off to one of three helpers. Each helper starts a dialog
 * activity and passes its title, message and button captions as BaseDialog extras. The dialog's
 * button handlers decide what follows, such as going to login or to recharge. Actions not listed
 * in the switch are ignored.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.net.retrofit.dialog.BaseDialog;
import com.fenmenix.commonlibrary.net.retrofit.dialog.DialogActivityAccountExpired;
import com.fenmenix.commonlibrary.net.retrofit.dialog.DialogActivityPay;
import com.fenmenix.commonlibrary.net.retrofit.dialog.DialogActivityTokenLose;
import com.fenmenix.commonlibrary.utils.L;

public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Transport-level failures: no connection, an unparsable body, an unknown error, and a
     * server-reported failure whose text travels in EXTRA_MSG.
     */
    public static final String ERROR_NET = "com.fenmenix.commonlibrary.errorNet";// 网络连接失败
    public static final String ERROR_JSON_PARSE = "com.fenmenix.commonlibrary.errorJsonParse";// 数据解析失败
    public static final String ERROR_UNKNOWN = "com.fenmenix.commonlibrary.errorUnKnown";// 未知错误
    public static final String ERROR_FAIL = "com.fenmenix.commonlibrary.errorfail";// 服务器返回失败静态常量

    /**
     * Account and authorisation failures. The first two both lead to the token-lost dialog and the
     * account-expired one to its own dialog. The rest only show a Toast of the server message.
     */
    public static final String UNAUTHORIZED = "com.fenmenix.commonlibrary.unauthorized";// 未授权标识
    public static final String TOKEN_INVALID = "com.fenmenix.commonlibrary.token_invalid";// Token无效静态常量
    public static final String USER_ACCOUNT_EXPIRED = "com.fenmenix.commonlibrary.user_account_expired";// 用户账号到期静态常量
    public static final String USER_IS_ENABLED_ERROR = "com.fenmenix.commonlibrary.user_is_enabled_error";// 用户账号以被禁用
    public static final String USER_IS_EXIST_ERROR = "com.fenmenix.commonlibrary.user_is_exist_error";// 用户已存在静态常量
    public static final String USER_NOT_EXIST_ERROR = "com.fenmenix.commonlibrary.user_not_exist_error";// 用户不存在静态常量

    /**
     * Course failures; only COURSE_JURISDICTION opens a dialog, the payment prompt.
     */
    public static final String COURSE_NOT_EXIST_ERROR = "com.fenmenix.commonlibrary.course_not_exist_error";// 课程不存在静态常量
    public static final String COURSE_COMMENT_NOT_EXIST_ERROR = "com.fenmenix.commonlibrary.course_comment_not_exist_error";// 课程评论不存在静态常量
    public static final String COURSE_JURISDICTION = "com.fenmenix.commonlibrary.course_jurisdiction";// 没有权限操作静态常量

    /**
     * For ERROR_NET, ERROR_JSON_PARSE and ERROR_UNKNOWN this extra is read but never shown.
     */
    public static final String EXTRA_MSG = "message";// 广播Intent中的信息

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String msg = intent.getStringExtra(EXTRA_MSG);
        // The switch compares strings, so the action must equal one of the constants exactly.
        // ERROR_JSON_PARSE only logs. ERROR_NET shows a string resource and ERROR_UNKNOWN shows
        // fixed text instead of msg.
        switch (action) {
            case ERROR_NET:
                L.e("网络连接失败");
                Toast.makeText(context, R.string.net_connect, Toast.LENGTH_SHORT).show();
                break;
            case ERROR_JSON_PARSE:
                L.e("解析数据错误");
                break;
            case ERROR_UNKNOWN:
                L.e("未知错误");
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                break;
            case ERROR_FAIL:
                L.e("请求失败");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                break;

            case UNAUTHORIZED:
                L.e("未授权标识");
                tokenNotValid(context, msg);
                break;
            case TOKEN_INVALID:
                L.e("请求TOKEN失效");
                tokenNotValid(context, msg);
                break;
            case USER_ACCOUNT_EXPIRED:
                L.e("账号过期");
                accountExpired(context, msg);
                break;
            case USER_IS_ENABLED_ERROR:
                L.e("账号禁用");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                break;
            case USER_IS_EXIST_ERROR:
                L.e("账号已存在");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                break;
            case USER_NOT_EXIST_ERROR:
                L.e("账号不存在");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                break;
            case COURSE_NOT_EXIST_ERROR:
                L.e("课程不存在错误");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                break;
            case COURSE_COMMENT_NOT_EXIST_ERROR:
                L.e("课评论已被删除");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                break;
            case COURSE_JURISDICTION:
                L.e("当前课程没有权限操作");
                downloadJurisdiction(context, msg);
                break;
        }
    }

    /**
     * Opens the token-lost dialog with a title and one confirm button; no negative caption is
     * passed, so BaseDialog hides that button. NEW_TASK is needed because the receiver's context
     * is not an Activity. The Toast shows msg as the dialog starts.
     */
    public void tokenNotValid(Context context, String msg) {
        Intent intent = new Intent(context, DialogActivityTokenLose.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BaseDialog.DIALOG_TITLE, context.getString(R.string.tips));
        intent.putExtra(BaseDialog.DIALOG_MESSAGE, msg);
        intent.putExtra(BaseDialog.DIALOG_POSITIVE, context.getString(R.string.yes));
        context.startActivity(intent);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the account-expired dialog without extras, so BaseDialog shows an empty title and
     * message and hides both buttons.
     */
    public void accountExpired(Context context, String msg) {
        Intent intent = new Intent(context, DialogActivityAccountExpired.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the payment prompt with both buttons: confirm makes DialogActivityPay open the
     * recharge screen, and cancel only closes the dialog.
     */
    public void downloadJurisdiction(Context context, String msg) {
        Intent intent = new Intent(context, DialogActivityPay.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BaseDialog.DIALOG_TITLE, context.getString(R.string.tips));
        intent.putExtra(BaseDialog.DIALOG_MESSAGE, msg);
        intent.putExtra(BaseDialog.DIALOG_POSITIVE, context.getString(R.string.instant_recharge));
        intent.putExtra(BaseDialog.DIALOG_NEGATIVE, context.getString(R.string.cancel));
        context.startActivity(intent);
    }

}
