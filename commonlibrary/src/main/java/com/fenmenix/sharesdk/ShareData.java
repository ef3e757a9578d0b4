/*
 * Pairs SDK share parameters with a target platform. ShareManager.shareData switches on the type
 * to pick a platform, then shares the parameters.
 */
package com.fenmenix.sharesdk;

import cn.sharesdk.framework.Platform;

public class ShareData {

    private Platform.ShareParams data;
    private PlatformName type;

    public Platform.ShareParams getData() {
        return data;
    }

    public void setData(Platform.ShareParams data) {
        this.data = data;
    }

    public PlatformName getType() {
        return type;
    }

    public void setType(PlatformName type) {
        this.type = type;
    }
}
