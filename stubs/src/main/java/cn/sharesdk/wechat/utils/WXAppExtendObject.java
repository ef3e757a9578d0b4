// Stand-in for ShareSDK's WXAppExtendObject (cn.sharesdk.wechat.utils), a vendor SDK that no registry
// serves: an app-extend message's media object with its extra info.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;
}
