// Stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk.wechat.utils), a vendor SDK that no registry
// serves: the base of the WeChat entry activity. WeChat can't be reached, so no request from it arrives: the
// activity closes as soon as it opens.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
