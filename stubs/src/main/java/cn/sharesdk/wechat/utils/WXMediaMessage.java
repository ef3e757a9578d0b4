// Stand-in for ShareSDK's WXMediaMessage (cn.sharesdk.wechat.utils), a vendor SDK that no registry serves: a
// message from WeChat and the media object it carries.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
