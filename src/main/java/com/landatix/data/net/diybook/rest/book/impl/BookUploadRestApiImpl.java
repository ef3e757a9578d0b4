/*
 * Publishes a whole book. Every file in the book's phone, pc and thumbnail folders is queued for
 * upload to object storage, with pc files under an extra BigResource/ prefix, and page 1 is
 * uploaded again as 0.jpg in each set to serve as the cover. A JSON description lists phone and pc
 * pages with pixel sizes read from image headers, plus tags scaled from stored fractions. The
 * publish request is chained behind the upload, and its result is mapped into the share record
 * together with the thumbnail URLs.
 */
package com.landatix.data.net.diybook.rest.book.impl;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.data.db.bean.DiyBookTagEntity;
import com.landatix.data.db.bean.ShareSettings;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.diybook.entity.book.BookPostCloudParam;
import com.landatix.data.net.diybook.mapper.book.BookPostResultMapper;
import com.landatix.data.net.diybook.rest.book.BookUploadRestApi;
import com.landatix.data.net.diybook.result.book.BookPostResult;
import com.landatix.data.utils.SharePathUtil;
import com.google.gson.Gson;
import com.fenmenix.common.utils.LogUtil;
import com.fenmenix.oss.OSSManager;
import com.fenmenix.oss.OSSUploadEntity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BookUploadRestApiImpl implements BookUploadRestApi {

    private final Context context;
    private final HttpApiWrapper httpApiWrapper;
    private final UserCache userCache;
    private final SettingsCache settingsCache;
    private final BookCache bookCache;
    private final BookTagCache bookTagCache;

    private final BookPostResultMapper bookPostResultMapper;


    public BookUploadRestApiImpl(Context context, HttpApiWrapper httpApiManager, UserCache userCache, SettingsCache settingsCache, BookCache bookCache, BookTagCache bookTagCache) {
        this.context = context;
        this.httpApiWrapper = httpApiManager;
        this.userCache = userCache;
        this.settingsCache = settingsCache;
        this.bookCache = bookCache;
        this.bookTagCache = bookTagCache;

        bookPostResultMapper = new BookPostResultMapper();
    }

    /**
     * Settings, user and book are read synchronously before anything is returned. The book must be
     * in the cache, because its directory supplies every folder used here.
     */
    @Override
    public Flowable<DiyBookShareEntity> postBook(long bookId) {
        String phoneSubFolder = "phone";
        String pcSubFolder = "pc";
        UserEntity userEntity = userCache.getCacheUser();
        ShareSettings shareSettings = settingsCache.getShareSetting();

        String stsServer = shareSettings.getStsUrl();
        String endpoint = shareSettings.getEndpoint();
        String bucket = shareSettings.getBucketName();//存储桶
        // Uses the picture root from the share settings, not the resource root used for part
        // uploads. Phone and thumbnail files go straight into this folder and pc files into its
        // BigResource/ subfolder; the URLs in the JSON are built the same way.
        String relativePath = shareSettings.getDiySharePic() + "/" + SharePathUtil.getRandomPath(userEntity.getPhone());
        String domain = shareSettings.getShareFileDomain();

        DiyBookEntity bookEntity = bookCache.getBook(bookId);

        //准备上传OSS文件
        String phoneDir = bookEntity.getDir() + File.separator + phoneSubFolder;
        List<OSSUploadEntity> ossUploadEntityList = new ArrayList<>(getBookOSSEntityList(bucket, relativePath, phoneDir));
        String pcDir = bookEntity.getDir() + File.separator + pcSubFolder;
        ossUploadEntityList.addAll(getBookOSSEntityList(bucket, relativePath + "BigResource/", pcDir));//PC 资源
        // These two entries copy page 1 to 0.jpg in each folder as the cover, matching the page 0 entry
        // built in createPageInfoList.
        ossUploadEntityList.add(new OSSUploadEntity(bucket, relativePath + "0.jpg", new File(phoneDir, "1.jpg").getPath()));//手机 资源 index:0
        ossUploadEntityList.add(new OSSUploadEntity(bucket, relativePath + "BigResource/0.jpg", new File(pcDir, "1.jpg").getPath()));//PC 资源 index:0
        String previewDir = bookEntity.getDir() + File.separator + "thumbnail";
        ossUploadEntityList.addAll(getBookOSSEntityList(bucket, relativePath, previewDir));//预览

        // OSS is configured before the upload Flowable is created, since the upload relies on
        // these settings.
        OSSManager.getInstance().initConfig(context, stsServer, endpoint, domain);
        Flowable<List<String>> uploadFlowable = OSSManager.getInstance().upload(ossUploadEntityList);

        // baseUrl is domain + "/" + relativePath, so a page URL is that string plus the file name,
        // which matches the key the file is uploaded under.
        BookPostCloudParam bookPostCloudParam = createBookInfo(bookId, domain + "/" + relativePath);

        String json = new Gson().toJson(bookPostCloudParam, BookPostCloudParam.class);
        LogUtil.json(json);

        // Listed now from the local thumbnail folder and captured by the mapper below. A missing
        // folder gives an empty list.
        final List<String> previewUrlList = getBookThumbnailList(previewDir, domain + "/" + relativePath);
        // The user's id and the book JSON are sent as two separate form fields.
        Flowable<DiyBookShareEntity> publishFlowable = httpApiWrapper.createServer(API.class).postBook(userEntity.getId(), json)
                .compose(new HttpTransformer1<BookPostResult>())
                .map(result -> bookPostResultMapper.transform(bookId, result, previewUrlList));

        // flatMap subscribes the publish request for each list the upload emits. Publishing
        // therefore follows the upload, and an upload error ends the stream without publishing.
        return uploadFlowable.flatMap((Function<List<String>, Publisher<DiyBookShareEntity>>) ossUploadEntities -> publishFlowable);
    }

    /**
     * Returns one URL per name in the folder: the given prefix plus the file name, so "d/p/" and
     * "3.jpg" give "d/p/3.jpg". The parameter named domain receives the full base URL. A missing
     * folder gives an empty list.
     */
    private List<String> getBookThumbnailList(String bookDir, String domain) {
        List<String> list = new java.util.ArrayList<>();
        String[] names = new File(bookDir).list();
        if (names != null) {
            for (String name : names) {
                list.add(domain + name);
            }
        }
        return list;
    }

    /**
     * Makes one upload job per name listed in dir, keyed by relativePath plus that name. A missing
     * folder contributes nothing.
     */
    private List<OSSUploadEntity> getBookOSSEntityList(String bucket, String relativePath, String dir) {
        List<OSSUploadEntity> list = new java.util.ArrayList<>();
        String[] names = new File(dir).list();
        if (names != null) {
            for (String name : names) {
                list.add(new OSSUploadEntity(bucket, relativePath + name, new File(dir, name).getPath()));
            }
        }
        return list;
    }

    /**
     * pageCount counts every entry in the phone folder and adds one for the cover. Type is always
     * 1, and stored template 0 maps to 1 while any other value maps to 2.
     */
    private BookPostCloudParam createBookInfo(long bookId, String baseUrl) {
        DiyBookEntity bookEntity = bookCache.getBook(bookId);
        String[] imageNames = new File(bookEntity.getDir() + File.separator + "phone").list();
        int pageCount = imageNames == null ? 0 : imageNames.length;
        // 加了封面所以多了一页
        BookPostCloudParam bookPostCloudParam = new BookPostCloudParam();
        bookPostCloudParam.setName(bookEntity.getName());
        bookPostCloudParam.setPageCount(pageCount + 1);
        bookPostCloudParam.setType(1);//书册类型
        bookPostCloudParam.setTemplate(bookEntity.getTemplate() == 0 ? 1 : 2);//书册模版类型
        bookPostCloudParam.setPhonePages(createPageInfoList(bookId, bookEntity.getDir() + File.separator + "phone", baseUrl));
        bookPostCloudParam.setPcPages(createPageInfoList(bookId, bookEntity.getDir() + File.separator + "pc", baseUrl + "BigResource/"));
        return bookPostCloudParam;
    }

    /**
     * inJustDecodeBounds makes decodeFile read only each image's size into outWidth and outHeight
     * without loading pixels. The same options object is reused, so each decode overwrites those
     * values. The cover is built from the first sorted image with page 1's tags and then
     * renumbered 0. The sorted images follow as pages 1, 2 and onward, so 1.jpg and 2.jpg give
     * pages 0, 1, 2.
     */
    private List<BookPostCloudParam.PageInfo> createPageInfoList(long bookId, String dir, String baseUrl) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        List<BookPostCloudParam.PageInfo> pages = new java.util.ArrayList<>();

        String[] imageNames = getPageImageNames(dir);
        //制造封面
        BitmapFactory.decodeFile(dir + "/" + imageNames[0], options);
        BookPostCloudParam.PageInfo coverPageInfo = createPageInfo(bookId, 1, options.outWidth, options.outHeight, baseUrl + imageNames[0]);
        coverPageInfo.setPageNumber(0);
        pages.add(coverPageInfo);
        //开始创建页
        for (int i = 0; i < imageNames.length; i++) {
            BitmapFactory.decodeFile(dir + "/" + imageNames[i], options);
            pages.add(createPageInfo(bookId, i + 1, options.outWidth, options.outHeight, baseUrl + imageNames[i]));
        }

        return pages;
    }

    /**
     * Width and height are the image's pixel size, and the tags for pageNo are placed in that same
     * pixel space.
     */
    private BookPostCloudParam.PageInfo createPageInfo(long bookId, int pageNo, float width, float height, String url) {
        BookPostCloudParam.PageInfo pageInfo = new BookPostCloudParam.PageInfo();
        pageInfo.setPageNumber(pageNo);
        pageInfo.setImagePath(url);
        pageInfo.setWidth(width);
        pageInfo.setHeight(height);
        pageInfo.setTags(createTagInfoList(bookId, pageNo, width, height));

        return pageInfo;
    }

    /**
     * Returns an empty list when the page has no tag record, or when its tag list is null or
     * empty.
     */
    private List<BookPostCloudParam.TagInfo> createTagInfoList(long bookId, long pageNo, float width, float height) {
        List<BookPostCloudParam.TagInfo> tagList = new java.util.ArrayList<>();
        DiyBookTagEntity bookTagEntity = bookTagCache.getBookTag(bookId, pageNo);
        if (bookTagEntity != null) {
            List<DiyBookTagEntity.TagEntity> list = bookTagEntity.getTags();
            if (list != null && !list.isEmpty()) {
                for (DiyBookTagEntity.TagEntity tagEntity : list) {
                    tagList.add(createTagInfo(tagEntity, width, height));
                }
            }
        }

        return tagList;
    }

    /**
     * Stored positions are fractions of the page and are turned into pixels here: width 1080 and
     * percentX 0.5 give x 540.
     */
    private BookPostCloudParam.TagInfo createTagInfo(DiyBookTagEntity.TagEntity tagEntity, float width, float height) {
        BookPostCloudParam.TagInfo tagInfo = new BookPostCloudParam.TagInfo();
        tagInfo.setX(width * tagEntity.getPercentX());
        tagInfo.setY(height * tagEntity.getPercentY());
        tagInfo.setContent(tagEntity.getText());
        tagInfo.setDirection(tagEntity.getDirection());

        return tagInfo;
    }

    /**
     * Sorts by the number before the first dot, so 2.jpg comes before 10.jpg. A name without a dot
     * or a numeric prefix is skipped. A missing folder returns null.
     */
    private String[] getPageImageNames(String dir) {
        // The pattern keeps only names that start with digits followed by a dot. The comparator
        // relies on that when it cuts at the first dot and parses the prefix.
        String[] fileNames = new File(dir).list((parent, name) -> name.matches("\\d+\\..*"));
        if (fileNames != null) {
            Arrays.sort(fileNames, (o1, o2) -> {
                String o1Number = o1.substring(0, o1.indexOf("."));
                String o2Number = o2.substring(0, o2.indexOf("."));
                return Integer.parseInt(o1Number) - Integer.parseInt(o2Number);
            });
        }

        return fileNames;
    }

    /**
     * Both values are sent form-encoded, and the book description is the Gson JSON string built in
     * postBook.
     */
    private interface API {
        @FormUrlEncoded
        @POST("CustomResourceCommon/CreateCustomResource")
        Flowable<BaseResult<BookPostResult>> postBook(@Field("userId") long userId, @Field("resourceJsonStr") String json);

    }

}
