// Stand-in for ShareSDK's SinaWeibo platform (cn.sharesdk.sina.weibo), a vendor SDK that no registry serves: its NAME, the key
// ShareSDK.getPlatform looks the platform up by.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
