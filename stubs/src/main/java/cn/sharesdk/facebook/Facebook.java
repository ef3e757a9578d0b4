// Stand-in for ShareSDK's Facebook platform (cn.sharesdk.facebook), a vendor SDK that no registry serves: its NAME, the key
// ShareSDK.getPlatform looks the platform up by.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {

    public static final String NAME = "Facebook";

    public Facebook() {
        super(NAME);
    }
}
