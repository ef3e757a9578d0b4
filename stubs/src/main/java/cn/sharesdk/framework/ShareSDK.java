// Stand-in for ShareSDK's ShareSDK (cn.sharesdk.framework), a vendor SDK that no registry serves: gives the
// platform of a name (one of the platform classes' NAME), as a Platform that can't be reached.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name) {
            };
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
