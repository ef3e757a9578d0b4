/*
 * Lists a course's recorded clips that can be merged, and lets the user play, share or delete the
 * ones selected. After the read-storage permission is granted, it parses the course's XML config
 * (story or picture, by record type) and matches each configured page against recordings in the
 * local database; only pages with at least one recording are listed. The adapter reports
 * selections back through onSelectedData, and the play, share and delete actions all read that
 * selection map. Sharing uploads the selected recording files with a JSON description and opens a
 * share dialog with the returned URL. Deleting removes database rows and files, then updates the
 * in-memory list and the adapter.
 */
package com.fenmenix.commonlibrary.ui.record.merge;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.MergeRecordAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalUploadRecordModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteRecordUploadModel;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.share.ShareDialog;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.record.MergePlayer;
import com.fenmenix.commonlibrary.ui.record.MergeVideoPlayer;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.media.MediaUtils;
import com.fenmenix.commonlibrary.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MergeListFragment extends Fragment implements MergeRecordAdapter.OnClickSelectedListener, View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String RECORD_TYPE = "type";
    private static final String COURSE = "course";
    /**
     * Pages parsed from the config XML, each holding its database recordings; it stays null until
     * the permission is granted and parsing succeeds, and delete edits it in place.
     */
    private List<LocalRecordModel> mList;
    private TextView mTvRecordType;
    private RecyclerView mRecyclerView;
    //录音类型
    private int mRecordType;
    //课程
    private LocalCourseModel mLocalCourseModel;
    private LinearLayout mLayoutContainer;
    private ImageView mTvGoHomeBtn;
    private ImageView mTvMergePlayerBtn;
    private ImageView mTvMergeShareBtn;
    private ImageView mTvMergeDeleteBtn;
    private MergeRecordAdapter mAdapter;
    /**
     * Created in onCreate only when arguments exist; delete creates one itself if it is still
     * null.
     */
    private ICourseRecordDal mICourseRecordDal;
    private LinearLayout mLayoutContent;
    private RelativeLayout mLayoutEmpty;

    //已选择的数据源
    private HashMap<Integer, HashMap<Integer, LocalRecordModel>> mSelectedMap;
    //合并录音分享上传
    private Disposable mShareDisposable;


    public MergeListFragment(){

    }

    /**
     * Passes the record type and course through the arguments Bundle, so onCreate reads them back
     * from the arguments rather than from constructor state; the course goes in as a Serializable.
     */
    public static MergeListFragment newInstance(int type,LocalCourseModel courseModel){
        Bundle args = new Bundle();
        args.putInt(RECORD_TYPE,type);
        args.putSerializable(COURSE,courseModel);
        MergeListFragment mergeListFragment = new MergeListFragment();
        mergeListFragment.setArguments(args);
        return mergeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            // The type defaults to 1 when the key is absent: 1 selects the story config and 2 the
            // picture config in parseRecordConfigXml, and 2 also picks the audio player on play.
            mRecordType = arguments.getInt(RECORD_TYPE,1);
            mLocalCourseModel = (LocalCourseModel) arguments.getSerializable(COURSE);
            mICourseRecordDal = new CourseRecordDalImpl();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initData, because a granted permission can lead straight to
        // getData, which fills the RecyclerView and the empty-state layouts.
        View view = inflater.inflate(R.layout.activity_record_merge,container,false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A share upload still running is cancelled with the view.
        if (mShareDisposable != null) {
            mShareDisposable.dispose();
        }
    }

    private void initView(View view){
        mTvRecordType = (TextView) view.findViewById(R.id.tv_record_myRecord);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_recordList);
        mLayoutContainer = (LinearLayout)view.findViewById(R.id.layout_container);
        mTvGoHomeBtn = (ImageView)view.findViewById(R.id.iv_home);
        mTvMergePlayerBtn = (ImageView)view.findViewById(R.id.iv_play);
        mTvMergeShareBtn = (ImageView)view.findViewById(R.id.iv_share);
        mTvMergeDeleteBtn = (ImageView)view.findViewById(R.id.iv_delete);
        mLayoutContent = (LinearLayout)view.findViewById(R.id.layout_content);
        mLayoutEmpty = (RelativeLayout)view.findViewById(R.id.layout_empty);
        mTvGoHomeBtn.setOnClickListener(this);
        mTvMergePlayerBtn.setOnClickListener(this);
        mTvMergeShareBtn.setOnClickListener(this);
        mTvMergeDeleteBtn.setOnClickListener(this);
    }

    private void initData() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // If the permission is denied, nothing is loaded: mList stays null and neither the list
        // nor the empty view is set up.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            getData();
                        }
                    }
                });
    }

    /**
     * 获取数据源
     */
    private void getData() {
        // No scheduler is applied, so the XML parsing and database queries run on whichever thread
        // subscribes, and the UI updates in the success consumer run on that same thread.
        Observable.create(new ObservableOnSubscribe<List<LocalRecordModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalRecordModel>> e) throws Exception {
                // Any exception from parsing goes to the error consumer below, which only logs it;
                // the list and the empty-state views are then left unchanged.
                List<LocalRecordModel> localRecordModels = parseRecordConfigXml();
                e.onNext(localRecordModels);
                e.onComplete();
            }
        }).subscribe(new Consumer<List<LocalRecordModel>>() {
            @Override
            public void accept(List<LocalRecordModel> localRecordModels) throws Exception {
                mList = localRecordModels;
                initRecyclerView(mList);
                updateEmpty();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.d("录音资源文件信息解析失败："+throwable.getMessage());
            }
        });
    }

    /**
     * 解析课程录音资源xml文件
     * @return 课程录音资源数据源
     */
    private List<LocalRecordModel> parseRecordConfigXml() throws XmlPullParserException, IOException {
        // A config is only chosen for types 1 and 2; any other type leaves the path empty, and
        // opening the stream then throws FileNotFoundException, which getData logs.
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser pullParser = factory.newPullParser();
        String recordConfigPath = "";
        if (mRecordType == 1) {
            recordConfigPath = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()).concat(File.separator).concat("storyrecordConfig.xml");
        } else if (mRecordType == 2) {
            recordConfigPath = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()).concat(File.separator).concat("picturerecordConfig.xml");
        }
        // The stream is opened before the try block, so the finally below closes it whether
        // parsing ends normally or throws.
        FileInputStream instream = new FileInputStream(recordConfigPath);
        try {
        pullParser.setInput(instream, "UTF-8");
        int eventCode = pullParser.getEventType();
        LocalRecordModel localRecordModel = null;
        List<LocalRecordModel> localRecordModels = new ArrayList<>();
        // Single pass over the pull events: a file start tag opens a new model, the child tags
        // fill it in, and the file end tag decides whether to keep it. The child tags depend on a
        // file tag having been opened first, because they write into localRecordModel.
        while (eventCode != XmlPullParser.END_DOCUMENT) {
            String tagName = pullParser.getName();
            switch (eventCode) {
                case XmlPullParser.START_TAG:
                    // The file id is taken from the first attribute by position, not by name, and
                    // must be an integer, or parseInt throws. For example, an attribute value of
                    // "3" means the recordings are looked up for this course, file 3 and the
                    // current record type.
                    if (TextUtils.equals("file", tagName)) {
                        localRecordModel = new LocalRecordModel();
                        localRecordModel.setCourseId(mLocalCourseModel.getCourseId());
                        String fileValue = pullParser.getAttributeValue(0);
                        int fileId = Integer.parseInt(fileValue);
                        localRecordModel.setFileId(fileId);
                        List<LocalRecordModel.RecordFile> localRecordFiles = new ArrayList<>();
                        Logger.d("++"+DbManager.getInstances().getDaoSession().getCourseRecordDao().loadAll());
                        //从本地数据库获取录音列表
                        List<CourseRecord> courseRecords = mICourseRecordDal.getCourseRecords(mLocalCourseModel.getCourseId(), fileId, mRecordType);
                        // Each database row becomes a RecordFile inner instance that carries its
                        // URL, share URL, role and duration, so later steps can match a selection
                        // against the role sort.
                        if (courseRecords != null && courseRecords.size() > 0) {
                            for (CourseRecord courseRecord : courseRecords) {
                                LocalRecordModel.RecordFile recordFile = localRecordModel.new RecordFile();
                                recordFile.setFileUrl(courseRecord.getFileUrl());
                                recordFile.setShareUrl(courseRecord.getShareUrl());
                                recordFile.setRoleName(courseRecord.getRoleName());
                                recordFile.setRoleSort(courseRecord.getRoleSort());
                                recordFile.setType(courseRecord.getType());
                                recordFile.setFileDuration(courseRecord.getFileDuration());
                                localRecordFiles.add(recordFile);
                            }
                        }
                        localRecordModel.setRecordFile(localRecordFiles);

                    } else if (TextUtils.equals("img", tagName)) {
                        // Each resource name is resolved against the course directory to give an
                        // absolute path; img and html also keep the bare name, which share sends
                        // as the relative path.
                        String fileImgName = pullParser.nextText();
                        String fileImgPath = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()).concat(File.separator).concat(fileImgName);
                        localRecordModel.setFileImg(fileImgPath);
                        localRecordModel.setImgRelativePath(fileImgName);
                    } else if (TextUtils.equals("html", tagName)) {
                        String fileHtmlName = pullParser.nextText();
                        String fileHtmlPath = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()).concat(File.separator).concat(fileHtmlName);
                        localRecordModel.setFileHtml(fileHtmlPath);
                        localRecordModel.setHtmlRelativePath(fileHtmlName);

                    } else if (TextUtils.equals("mp3", tagName)) {
                        String fileMp3Name = pullParser.nextText();
                        String fileMp3Path = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()).concat(File.separator).concat(fileMp3Name);
                        localRecordModel.setFileMp3(fileMp3Path);
                    } else if (TextUtils.equals("mp4", tagName)) {
                        String fileMp4Name = pullParser.nextText();
                        String fileMp4Path = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()).concat(File.separator).concat(fileMp4Name);
                        // The duration is probed from the video itself, but a duration tag parsed
                        // later in the same file overwrites it, so the final value depends on tag
                        // order.
                        localRecordModel.setFileMp4(fileMp4Path);
                        //根据视频地址获取视频时长
                        localRecordModel.setMaxDuration(MediaUtils.getDuration(localRecordModel.getFileMp4()));
                    }  else if (TextUtils.equals("duration", tagName)){
                        // The value is taken as a long straight from the tag text; text that is
                        // not a number throws NumberFormatException and aborts the whole parse.
                        localRecordModel.setMaxDuration(Long.parseLong(pullParser.nextText()));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (TextUtils.equals("file", tagName)) {
                        //当录音列表不为空才显示在列表上
                        if(localRecordModel.getRecordFile() != null && localRecordModel.getRecordFile().size() > 0){
                            // Pages without any recording are dropped. For example, with three
                            // file entries where only file 2 has rows in the database, the result
                            // has one element.
                            localRecordModels.add(localRecordModel);
                        }
                        // Cleared so that a child tag outside a file element cannot write into the
                        // previous page.
                        localRecordModel = null;
                    }
                    break;
            }
            // Advances after the switch; nextText in the child branches has already moved the
            // parser to the matching end tag, so that end tag is what next() steps past.
            eventCode = pullParser.next();
        }
        return localRecordModels;
        } finally {
            instream.close();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(List<LocalRecordModel> list) {
        // A new adapter is built on each load, and the fragment registers as its selection
        // listener so the action buttons follow the user's checks.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MergeRecordAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_home){
            goMainActivity();
        }
        else if( v.getId() == R.id.iv_play){
            // Record type 2, the picture config, plays in MergePlayer and every other type in
            // MergeVideoPlayer; both get the whole selection map as a Serializable extra.
            if(mRecordType == 2){
                Intent intent = new Intent(getContext(), MergePlayer.class);
                intent.putExtra("selectedData",mSelectedMap);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), MergeVideoPlayer.class);
                intent.putExtra("selectedData",mSelectedMap);
                startActivity(intent);
            }
        }
        else if(v.getId() == R.id.iv_share){
            share();
        }
        else if(v.getId() == R.id.iv_delete){
            delete();
        }
    }

    @Override
    public void onSelectedData(HashMap<Integer, HashMap<Integer, LocalRecordModel>> selectedData) {
        // The map is nested: each inner map is keyed by role sort, which share and delete compare
        // against RecordFile.getRoleSort. The action container is shown only while something is
        // selected.
        mSelectedMap = selectedData;
        if (selectedData != null && selectedData.size() > 0)
        {
            mLayoutContainer.setVisibility(View.VISIBLE);
        } else {
            mLayoutContainer.setVisibility(View.GONE);
        }
    }

    private void updateEmpty(){
        // Shows the content layout when at least one page was loaded, and the empty layout when
        // mList is null or empty.
        if (mList != null && mList.size() > 0)
        {
            mLayoutContent.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
        } else {
            mLayoutContent.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回主页
     */
    private void goMainActivity(){
        Intent intent = new Intent(getContext(),MainActivity.class);
        startActivity(intent);
    }

    /**
     * 合并录音分享
     */
    private void share() {

        LocalUploadRecordModel recordUploadModel = new LocalUploadRecordModel();
        // The course id and upload type are read from the first listed page only. The type is 2 if
        // that page's first recording with a non-empty URL has type 2, and 1 otherwise; if no
        // recording there has a URL, the model's default is left as is.
        recordUploadModel.setCourseId(mList.get(0).getCourseId());
        List<LocalRecordModel.RecordFile> r = mList.get(0).getRecordFile();
        for (int j = 0; j < r.size(); j++) {
            if (!TextUtils.isEmpty(r.get(j).getFileUrl())) {
                recordUploadModel.setFileUploadType(r.get(j).getType() == 2 ? 2 : 1);
                break;
            }
        }
        List<LocalUploadRecordModel.FileResources> fileResourcesList = new ArrayList<>();
        recordUploadModel.setFileResources(fileResourcesList);
        Map<String, RequestBody> maps = new HashMap<>();
        // The entries are copied into a list so that the outer index i can be used to name the
        // multipart parts.
        List<Map.Entry<Integer, HashMap<Integer, LocalRecordModel>>> entries = new ArrayList<>(mSelectedMap.entrySet());
        for (int i = 0; i < entries.size(); i++) {
            Map.Entry<Integer, HashMap<Integer, LocalRecordModel>> entry = entries.get(i);
            HashMap<Integer, LocalRecordModel> value = entry.getValue();
            Set<Integer> integers = value.keySet();
            // For each selected role sort, only the first recording with that role sort is
            // uploaded, because of the break below.
            for (Integer key : integers) {
                LocalRecordModel localRecordModel = value.get(key);
                List<LocalRecordModel.RecordFile> fileList = localRecordModel.getRecordFile();
                for (int pos = 0; pos < fileList.size(); pos++) {
                    if (fileList.get(pos).getRoleSort() == key) {
                        File file = new File(fileList.get(pos).getFileUrl());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The part key puts the file name inside the part name, e.g. i = 0 and
                        // a.mp3 give file0":filename="a.mp3. Two selections under the same outer
                        // entry with the same file name would produce the same key, and the later
                        // one would replace the earlier in the map.
                        maps.put("file" + (i) + "\":filename=\"" + file.getName(), requestFile);
                        LocalUploadRecordModel.FileResources fileResources = recordUploadModel.new FileResources();
                        fileResources.setHtmlSort(localRecordModel.getFileId());
                        // Page paths are sent only for upload type 2; for type 1 they are empty
                        // strings.
                        fileResources.setHtmlPath(recordUploadModel.getFileUploadType() != 2 ? "" : localRecordModel.getHtmlRelativePath());
                        fileResources.setImagePath(recordUploadModel.getFileUploadType() != 2 ? "" : localRecordModel.getImgRelativePath());
                        Logger.d("+++" + fileList.get(pos).getFileDuration());
                        // Converts milliseconds to whole seconds with truncation, e.g. 65432 ms
                        // becomes 65.
                        fileResources.setFileDuration((int) (fileList.get(pos).getFileDuration() / 1000));
                        fileResources.setSaveRoleType(4);

                        // Only the bare file name is sent, which matches the file name placed in
                        // the part key above, so each resource entry can be tied to its uploaded
                        // part.
                        fileResources.setSoundFilePath(file.getName());
                        fileResourcesList.add(fileResources);
                        break;
                    }
                }
            }
        }

        //合并录音文件上传
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(getString(R.string.record_upload));
        loadingDialog.show();
        // The JSON description and the file parts go up on the io scheduler and results come back
        // on the main thread; the Disposable is kept so that onDestroyView can cancel the upload.
        mShareDisposable = NetHelper.getInstance().getApiWrapper().uploadRecordFile(new Gson().toJson(recordUploadModel),maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomSubscriber<RemoteRecordUploadModel>() {
                    @Override
                    public void onNext(RemoteRecordUploadModel remoteRecordUploadModel) {
                        loadingDialog.dismiss();
                        L.d("合并录音分享地址：" + remoteRecordUploadModel);
                        // The share URL from the response opens the share dialog for this course.
                        ShareDialog.newInstance(remoteRecordUploadModel.getData().getShareUrl(), ShareDialog.SHARE_TYPE_RECORD, mLocalCourseModel).show(getFragmentManager(), "");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass handler runs first; after it, the dialog is dismissed so
                        // it never stays open after a failure.
                        super.onError(t);
                        loadingDialog.dismiss();
                        L.d("上传合并录音，合并录音分享地址获取失败：" + t.getMessage());
                    }
                });
    }

    /**
     * 删除录音
     */
    private void delete() {

        // Nothing is deleted until the user confirms; the negative button has no listener and
        // simply closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.tips)
                .setMessage(R.string.record_delete_content_tip)
                .setNegativeButton(R.string.no,null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除选择的数据
                        Set<Map.Entry<Integer, HashMap<Integer, LocalRecordModel>>> entrys = mSelectedMap.entrySet();
                        for (Iterator<Map.Entry<Integer, HashMap<Integer, LocalRecordModel>>> iterator = entrys.iterator(); iterator.hasNext(); ) {
                            Map.Entry<Integer, HashMap<Integer, LocalRecordModel>> entry = iterator.next();
                            HashMap<Integer, LocalRecordModel> value = entry.getValue();
                            Set<Integer> integers = value.keySet();
                            for (Integer key : integers) {
                                LocalRecordModel localRecordModel = value.get(key);
                                if (mICourseRecordDal == null) {
                                    mICourseRecordDal = new CourseRecordDalImpl();
                                }
                                List<LocalRecordModel.RecordFile> fileList = localRecordModel.getRecordFile();
                                for (int pos = 0; pos < fileList.size(); pos++) {
                                    // For each selected role sort, the first matching recording
                                    // has its database row removed by course, file, role sort and
                                    // type, and its file or directory deleted from disk.
                                    if (fileList.get(pos).getRoleSort() == key) {
                                        mICourseRecordDal.deleteCourseRecord(localRecordModel.getCourseId(), localRecordModel.getFileId(), key, fileList.get(pos).getType());
                                        FileOrDirDeleteUtils.deleteAllFileOrDir(fileList.get(pos).getFileUrl());
                                        // Removes the recording from the page's own list, so the
                                        // RecordFile list that share and the adapter read changes
                                        // in place.
                                        fileList.remove(pos);
                                        break;
                                    }
                                }
                                // Posts the updated page on the default EventBus for any
                                // subscriber that shows the same recordings.
                                EventBus.getDefault().post(localRecordModel);
                                if (fileList != null && fileList.size() > 0) {
                                    // A page with recordings left stays at its current index; a
                                    // page whose last recording was deleted is removed from mList,
                                    // and that is what can bring up the empty view.
                                    mList.set(mList.indexOf(localRecordModel), localRecordModel);
                                } else {
                                    mList.remove(localRecordModel);
                                }

                            }
                        }
                        // The selection is cleared after all deletions, and the empty state, the
                        // adapter and the action bar are then refreshed to match the edited list.
                        mSelectedMap.clear();
                        updateEmpty();
                        mAdapter.notifyDataSetChanged();
                        mLayoutContainer.setVisibility(View.GONE);
                    }
                })
                .create().show();

    }
}
