// Stand-in for ShareSDK's Twitter platform (cn.sharesdk.twitter), a vendor SDK that no registry serves: its NAME, the key
// ShareSDK.getPlatform looks the platform up by.
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {

    public static final String NAME = "Twitter";

    public Twitter() {
        super(NAME);
    }
}
