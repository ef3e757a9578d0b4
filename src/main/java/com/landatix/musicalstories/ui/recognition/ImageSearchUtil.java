/*
 * Lazily created singleton around the Baidu AipImageSearch client. imageSearch sends an image to
 * its similar-image search, then logs and returns the JSON reply.
 */
package com.landatix.musicalstories.ui.recognition;

import android.util.Log;

import com.baidu.aip.imagesearch.AipImageSearch;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 拍拍阅读——识别
 * 图像搜索
 */

public class ImageSearchUtil {

    private final String TAG = "imageSearch";
    private AipImageSearch client;

    private ImageSearchUtil(){
        // 初始化一个AipImageSearch
        client = new AipImageSearch("YOUR_APP_ID",
                "YOUR_API_KEY", "YOUR_SECRET_KEY");
        // 可选：设置网络连接参数
        client.setConnectionTimeoutInMillis(10000);
        client.setSocketTimeoutInMillis(10000);
    }

    public static ImageSearchUtil getInstance(){
        return ImageSearchUtil.INSTANCE.out;
    }

    /**
     * Holder class: its field is initialised when getInstance first touches it, and that is when
     * the client is built.
     */
    private static class INSTANCE{
        private static ImageSearchUtil out = new ImageSearchUtil();
    }

    public JSONObject imageSearch(String image){
        // 传入可选参数调用接口
        HashMap<String, String> options = new HashMap<String, String>();
        options.put("pn","0");
        options.put("rn","1");
        // similarSearch returns its reply directly, so this call blocks the calling thread for the
        // whole network round trip.
        JSONObject res = client.similarSearch(image,options);
        Log.d(TAG,res.toString());
        return res;
    }



}
