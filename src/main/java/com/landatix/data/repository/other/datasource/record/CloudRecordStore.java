/*
 * Sends record data to remote services. uploadRecord posts a JSON string and local files as one
 * multipart request to the upload server. uploadShareRes first pushes the existing share files to
 * object storage through OSSManager. It then posts the share metadata, including the returned
 * storage paths, as JSON built by the serializer.
 */
package com.landatix.data.repository.other.datasource.record;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.other.RecordCache;
import com.landatix.data.db.bean.Record;
import com.landatix.data.entity.ServerUploadRecordEntity;
import com.landatix.data.net.HttpHelper;
import com.landatix.data.oss.OSSManager;
import com.landatix.data.oss.OSSUploadEntity;
import com.landatix.data.oss.ProgressCallback;
import com.landatix.domain.entity.params.ShareUploadParam;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * {@link RecordStore} implementation based on connections to the api (Cloud).
 *
 */
public class CloudRecordStore implements RecordStore {
  /**
   * Needed only by OSSManager.upload in uploadShareRes.
   */
  private Context context;
  private RecordCache recordCache;
  /**
   * Turns the share metadata map into the JSON string posted by uploadShareInfo.
   */
  private Serializer serializer;


  /**
   * Construct a {@link RecordStore} based on connections to the api (Cloud).
   *
   */
  CloudRecordStore(Context context, RecordCache recordCache, Serializer serializer) {
    this.context = context;
    this.recordCache = recordCache;
    this.serializer = serializer;
  }

  @Override
  public Flowable<Record> getRecord(long resourceId, int index) {
    return null;
  }

  @Override
  public Flowable<List<Record>> getRecords(long resourceId) {
    return null;
  }

  @Override
  public Flowable<List<Record>> getRecords(int type, int function) {
    return null;
  }

  @Override
  public Flowable<List<Record>> getRecords() {
    return null;
  }

  @Override
  public Flowable<Record> saveRecord(long resourceId, int index, String path) {
    return null;
  }

  @Override
  public Flowable<Record> deleteRecord(long recordId) {
    return null;
  }

  @Override
  public Flowable<List<Record>> deleteRecords(List<Long> recordIds) {
    return null;
  }

  @Override
  public Flowable<ServerUploadRecordEntity> uploadRecord(String uploadJsonStr, List<File> files) {
    // The JSON goes in under the uploadJsonStr key and each file under its own indexed key; an
    // empty file list sends only the JSON part.
    Map<String, RequestBody> requestBodyMap = new ArrayMap<>();
    requestBodyMap.put("uploadJsonStr", RequestBody.create(MediaType.parse("multipart/form-data"), uploadJsonStr));
    for(int i = 0; i < files.size(); i++) {
      File file = files.get(i);
      // With files a.amr and b.amr the keys are file0"; filename="a.amr and file1";
      // filename="b.amr; the index keeps the keys distinct even when two files share a name.
      RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // the key carries the multipart filename for the part
      requestBodyMap.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
    }
   return HttpHelper.getUploadServer().uploadRecord(requestBodyMap);
  }

  @Override
  public Flowable<ServerUploadRecordEntity> uploadShareRes(ShareUploadParam uploadParam) {
    List<ShareUploadParam.FileParam> files = uploadParam.getFiles();

    List<OSSUploadEntity> ossEntities = new ArrayList<>();
    for(ShareUploadParam.FileParam fileParam : files) {
      // Entries with an empty path or a path to a missing file are skipped and get no storage
      // object; uploadShareInfo repeats exactly these checks to pair the remaining entries with
      // their returned paths.
      if(TextUtils.isEmpty(fileParam.getFile())) {
        continue;
      }
      File file = new File(fileParam.getFile());
      if(!file.exists()) {
        continue;
      }
      OSSUploadEntity ossEntity = new OSSUploadEntity();
      ossEntity.setBucketName(uploadParam.getBucketName());
      // The key is the caller's prefix plus the file name with no separator added, so prefix
      // share/1/ and clip.mp3 give share/1/clip.mp3.
      ossEntity.setObjectKey(uploadParam.getObjectKey()+file.getName());
      ossEntity.setFilePath(file.getPath());

      ossEntities.add(ossEntity);
    }

    // With nothing to upload, the metadata is posted at once with no storage paths, and OSSManager
    // is never configured or called.
    if(ossEntities.isEmpty()){
      return uploadShareInfo(uploadParam, null);
    }

    OSSManager ossManager = OSSManager.getInstance();
    // The manager gets this request's credentials url, endpoint and file domain before any upload
    // starts.
    ossManager.setConfigInfo(uploadParam.getStsUrl(), uploadParam.getEndpoint(), uploadParam.getFileDomain());

    // Flowable.create wraps the callback-style upload, which starts only on subscription.
    // onComplete emits the list of stored paths once and completes, onFailure errors with a bare
    // Exception, and progress reports are ignored. The flatMap then posts the metadata with those
    // paths.
    return Flowable.create(new FlowableOnSubscribe<List<String>>() {
      @Override
      public void subscribe(FlowableEmitter<List<String>> e) throws Exception {
        ossManager.upload(context, ossEntities, new ProgressCallback() {
          @Override
          public void onProgress(long currentSize, long totalSize, String filePath, int then, int fileSize) {

          }

          @Override
          public void onComplete(List<String> pathes) {
            e.onNext(pathes);
            e.onComplete();
          }

          @Override
          public void onFailure() {
            e.onError(new Exception());
          }
        });
      }
    }, BackpressureStrategy.BUFFER).flatMap(uploadFiles -> uploadShareInfo(uploadParam, uploadFiles));
  }

  /**
   * Builds and posts the share metadata. Each FileParam yields one fileresources entry, in input
   * order, carrying its sort index, duration, image and word. soundFilePath is taken from
   * uploadFiles in order, so their order and count must match the entries that pass the checks in
   * uploadShareRes. For example, files a (exists), b (empty path) and c (exists) with paths [p0,
   * p1] give a→p0, b with none, and c→p1.
   */
  private Flowable<ServerUploadRecordEntity> uploadShareInfo(ShareUploadParam uploadParam, List<String> uploadFiles) {
    List<ShareUploadParam.FileParam> files = uploadParam.getFiles();
    Map<String, Object> params = new HashMap<>();
    params.put("courseId", uploadParam.getCourseId());
    params.put("fileUploadType", uploadParam.getFileUploadType());
    params.put("resourceId", uploadParam.getResourceId());
    params.put("resourceType", uploadParam.getResourceType());
    params.put("subResourceType", uploadParam.getSubResourceType());
    List<Map<String, Object>> fileresources = new ArrayList<>();
    int index = 0;
    for(ShareUploadParam.FileParam fileParam : files) {
      Map<String, Object> fileParams = new HashMap<>();
      fileParams.put("htmlSort", fileParam.getIndex());
      // When uploadFiles is null or empty, as on the no-upload path, no entry gets a soundFilePath
      // and index never advances.
      if(!TextUtils.isEmpty(fileParam.getFile()) && new File(fileParam.getFile()).exists() && uploadFiles!=null && !uploadFiles.isEmpty()) {
        fileParams.put("soundFilePath", uploadFiles.get(index));
        index++;
      }
      fileParams.put("fileDuration", fileParam.getDuration());
      fileParams.put("imagePath", fileParam.getImage());
      fileParams.put("Word", fileParam.getWord());
      fileresources.add(fileParams);
    }
    params.put("fileresources", fileresources);
    // The whole map, with fileresources nested as a list of maps, becomes one JSON string.
    String jsonStr = serializer.serialize(params, Map.class);
    Log.d("TAG", "+++"+jsonStr);
    // The user id travels as its own argument beside the JSON rather than inside it.
    long userid = uploadParam.getUserId();
    return HttpHelper.getShareCenterService().uploadShareInfo(userid,jsonStr);
  }
}
