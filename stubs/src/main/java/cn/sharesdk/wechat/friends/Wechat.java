// Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends), a vendor SDK that no registry serves: its NAME, the key
// ShareSDK.getPlatform looks the platform up by.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
