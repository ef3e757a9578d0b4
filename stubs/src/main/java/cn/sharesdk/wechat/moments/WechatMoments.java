// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments), a vendor SDK that no registry serves: its NAME, the key
// ShareSDK.getPlatform looks the platform up by.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
