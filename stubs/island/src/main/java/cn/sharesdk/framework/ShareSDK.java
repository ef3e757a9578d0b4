// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): hands out a Platform of the given name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
