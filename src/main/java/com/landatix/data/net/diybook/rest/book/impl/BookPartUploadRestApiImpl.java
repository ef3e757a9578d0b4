/*
 * Publishes recorded book pages to the share server. For each part it looks up the page media
 * files in the resource cache and queues those found on disk for upload to object storage, under a
 * folder built from the share settings and the user's phone. It then builds a cloud parameter
 * whose file URLs point into that same folder. Settings also supply the STS server, endpoint,
 * bucket and public domain. The upload runs first and the share post is chained behind it, or the
 * post is sent alone when nothing needs uploading.
 */
package com.landatix.data.net.diybook.rest.book.impl;

import android.content.Context;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;
import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.data.db.bean.DiyBookResEntity;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.data.db.bean.ShareSettings;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.diybook.entity.book.BookPartPostCloudParam;
import com.landatix.data.net.diybook.mapper.book.BookPartPostResultMapper;
import com.landatix.data.net.diybook.rest.book.BookPartUploadRestApi;
import com.landatix.data.net.diybook.result.book.BookPartPostResult;
import com.landatix.data.utils.SharePathUtil;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;
import com.google.gson.Gson;
import com.fenmenix.common.utils.LogUtil;
import com.fenmenix.oss.OSSManager;
import com.fenmenix.oss.OSSUploadEntity;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BookPartUploadRestApiImpl implements BookPartUploadRestApi {

    private final Context context;
    private final HttpApiWrapper httpApiWrapper;
    private final UserCache userCache;
    private final SettingsCache settingsCache;
    private final BookCache bookCache;
    private final BookBgMusicCache bookBgMusicCache;
    private final BookResCache bookResCache;
    private final BookTextCache bookTextCache;

    /**
     * Created here rather than injected; both post methods use it to turn the server result into
     * the local part record.
     */
    private final BookPartPostResultMapper bookPartPostResultMapper;


    public BookPartUploadRestApiImpl(Context context, HttpApiWrapper httpApiManager, UserCache userCache,
                                     SettingsCache settingsCache, BookCache bookCache, BookBgMusicCache bookBgMusicCache,
                                     BookResCache bookResCache, BookTextCache bookTextCache) {
        this.context = context;
        this.httpApiWrapper = httpApiManager;
        this.userCache = userCache;
        this.settingsCache = settingsCache;
        this.bookCache = bookCache;
        this.bookBgMusicCache = bookBgMusicCache;
        this.bookResCache = bookResCache;
        this.bookTextCache = bookTextCache;

        bookPartPostResultMapper = new BookPartPostResultMapper();
    }

    /**
     * The OSS file list and the cloud parameter are built from the same relativePath, so each file
     * URL in the post names the object the upload writes. A single part is always sent with index
     * 0.
     */
    @Override
    public Flowable<DiyBookPartRecordEntity> postBookPart(BookPartPostParam bookPartPostParam) {
        UserEntity userEntity = userCache.getCacheUser();

        ShareSettings shareSettings = settingsCache.getShareSetting();
        String stsServer = shareSettings.getStsUrl();
        String endpoint = shareSettings.getEndpoint();
        String bucket = shareSettings.getBucketName();//存储桶
        // Object keys are this path with the file name appended directly. Public URLs are domain +
        // "/" + this path + the same name, so both must be built from this one value.
        String relativePath = shareSettings.getDiyShareRes() + "/" + SharePathUtil.getRandomPath(userEntity.getPhone());
        String domain = shareSettings.getShareFileDomain();

        List<OSSUploadEntity> ossUploadEntityList = generateShareOssEntity(bookPartPostParam, bucket, relativePath);
        BookPartPostCloudParam bookPartPostCloudParam = generateShareInfo(bookPartPostParam, 0, domain + "/" + relativePath);

        LogUtil.json(new Gson().toJson(bookPartPostCloudParam, BookPartPostCloudParam.class));

        Flowable<DiyBookPartRecordEntity> request = httpApiWrapper.createServer(API.class).postPart(bookPartPostCloudParam)
                .compose(new HttpTransformer1<BookPartPostResult>())
                .map(bookPartPostResultMapper::transform);

        // 不存在图片和录音
        if (ossUploadEntityList.isEmpty()) return request;

        // OSS is configured only when something must be uploaded, and before upload is called,
        // since the upload relies on this STS server, endpoint and domain.
        OSSManager.getInstance().initConfig(context, stsServer, endpoint, domain);
        // flatMap subscribes the post for each item the upload emits, so the share record is only
        // sent after files are stored, and an upload error ends the stream without posting.
        return OSSManager.getInstance().upload(ossUploadEntityList).flatMap(ossUploadEntity -> request);
    }

    @Override
    public Flowable<DiyBookPartRecordEntity> postBookPartCombination(String seriesName, List<BookPartPostParam> bookPartPostParams) {
        UserEntity userEntity = userCache.getCacheUser();

        ShareSettings shareSettings = settingsCache.getShareSetting();
        String stsServer = shareSettings.getStsUrl();
        String endpoint = shareSettings.getEndpoint();
        String bucket = shareSettings.getBucketName();//存储桶
        String relativePath = shareSettings.getDiyShareRes() + "/" + SharePathUtil.getRandomPath(userEntity.getPhone());
        String domain = shareSettings.getShareFileDomain();

        List<BookPartPostCloudParam> sharedInfo = new ArrayList<>();

        final List<OSSUploadEntity> ossUploadEntityList = new ArrayList<>();
        for (int i = 0; i < bookPartPostParams.size(); i++) {
            ossUploadEntityList.addAll(generateShareOssEntity(bookPartPostParams.get(i), bucket, relativePath));
            sharedInfo.add(generateShareInfo(bookPartPostParams.get(i), i, domain + "/" + relativePath));
        }

        // A raw map is used so Gson writes exactly the keys SeriesName and SharedInfo. The
        // resulting JSON string is sent as the uploadJsonStr form field, while the single post
        // sends a request body.
        Map param = new HashMap();
        param.put("SeriesName", seriesName);
        param.put("SharedInfo", sharedInfo);

        final String json = new Gson().toJson(param, Map.class);
        LogUtil.json(json);
        Flowable<DiyBookPartRecordEntity> request = httpApiWrapper.createServer(API.class).postPartCombination(json)
                .compose(new HttpTransformer1<BookPartPostResult>())
                .map(bookPartPostResultMapper::transform);
        // 不存在图片和录音
        if (ossUploadEntityList.isEmpty()) return request;

        OSSManager.getInstance().initConfig(context, stsServer, endpoint, domain);
        return OSSManager.getInstance().upload(ossUploadEntityList).flatMap(ossUploadEntity -> request);
    }

    /**
     * Builds one page entry. A resIndex of 0 or more picks that item from the page's cached
     * resources and sets path to baseUrl plus the file name, the same name used for the upload
     * key. For example, baseUrl "d/x/" and path "/data/rec.aac" give "d/x/rec.aac". A negative
     * resIndex leaves path unset. Text comes from the text cache, or is empty when none is stored.
     */
    private BookPartPostCloudParam.ShareFileInfo generateShareFileInfo(long bookId, int page, int resIndex, String baseUrl) {
        BookPartPostCloudParam.ShareFileInfo shareFileInfo = new BookPartPostCloudParam.ShareFileInfo();
        shareFileInfo.setPageNumber(page);
        String url = "";
        if (resIndex >= 0) {
            List<DiyBookResEntity> resList = bookResCache.getRes(bookId, page);
            String filePath = resList.get(resIndex).getPath();
            url = baseUrl + new File(filePath).getName();
            shareFileInfo.setPath(url);
        }
        DiyBookTextEntity diyBookTextEntity = bookTextCache.getText(bookId, page);
        shareFileInfo.setText(diyBookTextEntity == null ? "" : diyBookTextEntity.getText());
        return shareFileInfo;
    }

    /**
     * Stored template 0 maps to 1 and any other value maps to 2. If the book is not in the cache,
     * name, template and parent id stay unset.
     */
    private BookPartPostCloudParam generateShareInfo(BookPartPostParam bookPartPostParam, int index, String baseUrl) {
        BookPartPostCloudParam shareInfo = new BookPartPostCloudParam();
        shareInfo.setServerBookId(bookPartPostParam.getBookRecordId());
        shareInfo.setIndex(index);
        shareInfo.setType(bookPartPostParam.getBookParts().getType());
        DiyBookEntity diyBookEntity = bookCache.getBook(bookPartPostParam.getBookParts().getBookId());
        if (diyBookEntity != null) {
            shareInfo.setTemplate(diyBookEntity.getTemplate() == 0 ? 1 : 2);
            shareInfo.setBookName(diyBookEntity.getName());
            shareInfo.setParentId(diyBookEntity.getRecordId());
        }
        //  书册封面
        shareInfo.setImagePath("thumbnail_1.jpg");
        //  背景音乐
        DiyBookBgMusicEntity diyBookBgMusicEntity = bookBgMusicCache.getBookBgMusicByBookId(bookPartPostParam.getBookParts().getBookId());
        if (diyBookBgMusicEntity != null) {
            shareInfo.setBgMusic(diyBookBgMusicEntity.getUrl());
        }

        //  文件列表
        List<BookPartPostCloudParam.ShareFileInfo> shareFileInfoList = new ArrayList<>();
        // Keys are page numbers and values are indexes into that page's cached resource list. A
        // negative value means the page has no media file, and generateShareOssEntity treats it
        // the same way.
        Map<Integer, Integer> pageParts = bookPartPostParam.getBookParts().getParts();
        for (Map.Entry<Integer, Integer> entry : pageParts.entrySet()) {
            shareFileInfoList.add(generateShareFileInfo(bookPartPostParam.getBookParts().getBookId(), entry.getKey(), entry.getValue(), baseUrl));
        }
        //  处理封面，用于标识专辑列表的书册封面
        BookPartPostCloudParam.ShareFileInfo cover = generateShareFileInfo(bookPartPostParam.getBookParts().getBookId(), 1, -1, baseUrl);
        cover.setPageNumber(0);
        shareFileInfoList.add(cover);
        if (!pageParts.containsKey(1)) {//若该模块不存在，则添加该模块片段到数据中
            shareFileInfoList.add(generateShareFileInfo(bookPartPostParam.getBookParts().getBookId(), 1, -1, baseUrl));
        }

        shareInfo.setFileInfoList(shareFileInfoList);
        return shareInfo;
    }

    /**
     * Collects upload jobs for one part. Entries with a negative index are skipped, the rest
     * resolve the cached resource path, and only files that exist on disk are queued, keyed by
     * relativePath plus the file name.
     */
    private List<OSSUploadEntity> generateShareOssEntity(BookPartPostParam bookPartPostParam, String bucket, String relativePath) {
        List<OSSUploadEntity> ossUploadEntityList = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : bookPartPostParam.getBookParts().getParts().entrySet()) {
            if (entry.getValue() < 0) {//-1表示不存在多媒体文件
                continue;
            }

            List<DiyBookResEntity> resList = bookResCache.getRes(bookPartPostParam.getBookParts().getBookId(), entry.getKey());
            File file = new File(resList.get(entry.getValue()).getPath());

            if (file.exists()) { //本地存在该多媒体文件
                //上传图片/音频
                ossUploadEntityList.add(new OSSUploadEntity(bucket, relativePath + file.getName(), file.getPath()));
            }
        }

        return ossUploadEntityList;
    }

    /**
     * The single post sends the cloud parameter as a request body. The combination post is
     * form-encoded, with the whole series as one JSON string field.
     */
    private interface API {
        @POST("v4/SoundSharedCommonV4/UploadSoundRecord")
        Flowable<BaseResult<BookPartPostResult>> postPart(@Body BookPartPostCloudParam bookPostCloudParam);

        @FormUrlEncoded
        @POST("v4/SoundSharedCommonV4/UploadSoundRecordSeries")
        Flowable<BaseResult<BookPartPostResult>> postPartCombination(@Field("uploadJsonStr") String uploadJsonStr);

    }

}
