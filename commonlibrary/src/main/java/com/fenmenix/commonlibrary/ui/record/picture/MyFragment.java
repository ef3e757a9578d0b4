/*
 * Loads a course's recording layout from a config XML on a background thread and merges it with
 * recordings saved in the database. It then drives a screen made of a player, a horizontal list of
 * files and four role slots. Tapping a slot opens a RecordRolePopupWindow, whose callbacks pass
 * the role either to the abstract play, record and reRecord hooks or to the local rename,
 * share-by-upload and delete flows. Subclasses supply the player view, the recording state, the
 * current role and the full-screen layout. LocalRecordModel events posted on the default EventBus
 * refresh the list and slots, and the fragment needs its arguments set, because onCreate builds
 * the DAO and subscription container only when they exist.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.RecordFileListAdapter;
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
import com.fenmenix.commonlibrary.ui.record.OnBackPressListener;
import com.fenmenix.commonlibrary.ui.record.RecordNameDialog;
import com.fenmenix.commonlibrary.ui.record.RecordRolePopupWindow;
import com.fenmenix.commonlibrary.ui.record.merge.MergeActivity;
import com.fenmenix.commonlibrary.ui.record.story.OnVisibleHideToolbarListener;
import com.fenmenix.commonlibrary.utils.DensityUtil;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.media.MediaUtils;
import com.fenmenix.commonlibrary.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Abstract base for a recording screen: it handles clicks on the four slot icons and the merge
 * button itself, and leaves playback, recording and the full-screen layout to subclasses.
 */
public abstract class MyFragment extends BaseFragment implements View.OnClickListener, OnBackPressListener, OnSwitchListener {


    /**
     * Argument keys read in onCreate; a course type of 1 selects storyrecordConfig.xml, and 2
     * selects picturerecordConfig.xml, hides role slot 0 and hides the duration label.
     */
    protected static final String ARG_COURSE_MODEL = "localCourseModel";
    protected static final String ARG_COURSE_TYPE = "course_type";
    /**
     * Role indexes 0 to 3 double as indexes into the four-element slot view arrays and as the
     * roleSort stored on each recording.
     */
    protected static final int ROLE_0 = 0;
    protected static final int ROLE_1 = 1;
    protected static final int ROLE_2 = 2;
    protected static final int ROLE_3 = 3;
    /**
     * Every file parsed from the config XML, in document order; assigned only after a non-empty
     * load, and updateUI replaces entries in place.
     */
    private List<LocalRecordModel> mLocalRecordModelList;
    private LocalCourseModel mLocalCourseModel;
    private TextView mTvCourseName;
    private TextView mTvCourseDuration;
    private TextView mTvCourseBeat;
    private RecordFileListAdapter mAdapter;
    private ImageView mIvMergePlay;
    public View mViewTopLine;
    public RelativeLayout mVideoParent;
    private ViewGroup mViewGroupBottom;
    private FrameLayout mFramePlayer;
    /**
     * Four parallel arrays indexed by role 0 to 3, filled in initView in 00 to 03 order so that
     * the index always matches the role.
     */
    private ImageView[] mIvRoleIsSelected;
    private ImageView[] mIvRecordIsExists;
    private TextView[] mTvRoleName;
    private View[] mLayoutRole;
    /**
     * File the user is working on: the first parsed entry after loading, then whatever the list
     * click or a refresh event sets; rename, share and delete all act on it.
     */
    private LocalRecordModel mCurrentLocalRecordModel;
    private ICourseRecordDal mICourseRecordDal;
    /**
     * Defaults to 1 when the arguments lack a type, which selects the story config file.
     */
    private int mCourseType;
    /**
     * Holds the config-load and upload subscriptions so that onDestroyView can cancel them
     * together.
     */
    private CompositeDisposable mCompositeDisposable;


    public LocalRecordModel getCurrentLocalRecordModel() {
        return mCurrentLocalRecordModel;
    }

    /**
     * onCreate reassigns this field from the arguments whenever arguments exist, so a value set
     * before onCreate is replaced by the serialized one.
     */
    public void setLocalCourseModel(LocalCourseModel localCourseModel) {
        this.mLocalCourseModel = localCourseModel;
    }

    private RecyclerView mRecyclerView;
    /**
     * Host activity seen as a toolbar controller; onConfigurationChanged uses it to hide the
     * toolbar in landscape and show it in portrait.
     */
    private OnVisibleHideToolbarListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnVisibleHideToolbarListener; otherwise this cast
        // throws ClassCastException during attach.
        mListener = (OnVisibleHideToolbarListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The course model and type read here select the config file that parseRecordConfigXml
            // opens and the database rows it queries.
            mLocalCourseModel = (LocalCourseModel) arguments.getSerializable(ARG_COURSE_MODEL);
            mCourseType = arguments.getInt(ARG_COURSE_TYPE, 1);
            // Both objects are created only when arguments are present, and later code uses them
            // without a check, so this fragment must always be created with arguments.
            mICourseRecordDal = new CourseRecordDalImpl();
            mCompositeDisposable = new CompositeDisposable();
        }
        // Registers onRefreshEvent for LocalRecordModel events; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_book, container, false);
        // Views must be bound before initRecordFileInfo, because its main-thread callback writes
        // into them.
        initView(view);
        initRecordFileInfo();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View view) {
        mViewTopLine = view.findViewById(R.id.view_TopLine);
        mVideoParent = view.findViewById(R.id.video_container);
        mViewGroupBottom = view.findViewById(R.id.layout_bottom_content);
        mFramePlayer = view.findViewById(R.id.layout_player);
        // The subclass's player view is created here, before the config has loaded, so
        // getPlayerView cannot rely on the parsed file list.
        mFramePlayer.addView(getPlayerView());
        mIvMergePlay = view.findViewById(R.id.tv_merge_record_btn);
        mTvCourseName = view.findViewById(R.id.tv_course_name);
        mTvCourseDuration = view.findViewById(R.id.tv_course_duration);
        mTvCourseBeat = view.findViewById(R.id.tv_course_beat);
        mRecyclerView = view.findViewById(R.id.rv_file_list);

        mIvRecordIsExists = new ImageView[]{
                view.findViewById(R.id.iv_record_is_exists00),
                view.findViewById(R.id.iv_record_is_exists01),
                view.findViewById(R.id.iv_record_is_exists02),
                view.findViewById(R.id.iv_record_is_exists03)};

        mTvRoleName = new TextView[]{
                view.findViewById(R.id.tv_role_name00),
                view.findViewById(R.id.tv_role_name01),
                view.findViewById(R.id.tv_role_name02),
                view.findViewById(R.id.tv_role_name03),
        };

        mIvRoleIsSelected = new ImageView[]{
                view.findViewById(R.id.iv_role_is_selected00),
                view.findViewById(R.id.iv_role_is_selected01),
                view.findViewById(R.id.iv_role_is_selected02),
                view.findViewById(R.id.iv_role_is_selected03)};

        mLayoutRole = new View[]{
                view.findViewById(R.id.layout_role00),
                view.findViewById(R.id.layout_role01),
                view.findViewById(R.id.layout_role02),
                view.findViewById(R.id.layout_role03)};

        mIvMergePlay.setOnClickListener(this);

        // Only the existence icons and the merge button receive clicks; the selection indicators
        // are changed only by code.
        for (int i = 0; i < mIvRecordIsExists.length; i++) {
            mIvRecordIsExists[i].setOnClickListener(this);
        }

        // Picture courses (type 2) have no slot 0, so only roles 1 to 3 are shown.
        if (mCourseType == 2) {
            mLayoutRole[0].setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook that initCourseInfo calls each time a file's info is shown, so subclasses can
     * refresh a preview for the current file.
     */
    public void initThumbnail() {

    }

    /**
     * Shows a loading dialog, parses the config on the IO scheduler and handles the result on the
     * main thread. An empty result only dismisses the dialog and logs, leaving the list unset and
     * initViewComplete not called. A missing file or a bad number goes to the error consumer,
     * which also dismisses the dialog.
     */
    private void initRecordFileInfo() {
        final LoadingDialog loadingDialog = new LoadingDialog(getContext())
                .setHintText(getString(R.string.recird_load_record_resource));
        loadingDialog.show();
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<List<LocalRecordModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalRecordModel>> e) throws Exception {
                List<LocalRecordModel> localRecordModelList = parseRecordConfigXml();
                e.onNext(localRecordModelList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalRecordModel>>() {
                    @Override
                    public void accept(List<LocalRecordModel> localRecordModels) throws Exception {
                        loadingDialog.dismiss();
                        if (localRecordModels != null && localRecordModels.size() > 0) {
                            mLocalRecordModelList = localRecordModels;
                            // Order matters: course info, the slot 0 indicator, slot states and
                            // the list are all set up before the subclass hook initViewComplete
                            // runs, so the hook sees a fully populated screen.
                            mCurrentLocalRecordModel = localRecordModels.get(0);
                            initCourseInfo(localRecordModels.get(0));
                            initSelectedRole(0);
                            intiRoleIsExistsRole(localRecordModels.get(0));

                            initFileRecyclerView(localRecordModels);

                            initViewComplete();//初始化完成

                        }
                        Logger.d("录音资源文件信息：" + localRecordModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismiss();
                        Logger.d("录音资源文件信息解析失败：" + throwable.getMessage());
                    }
                });
        // Registered so that destroying the view cancels a parse still in progress.
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 解析录音文件清单（storyrecordConfig.xml / picturerecordConfig.xml）
     */
    private List<LocalRecordModel> parseRecordConfigXml() throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        FileInputStream fis;
        String pathName = "";
        // A course type other than 1 or 2 leaves the path empty, so opening the stream fails and
        // the error consumer in initRecordFileInfo reports it.
        if (mCourseType == 1) {
            pathName = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl())
                    .concat(File.separator)
                    .concat("storyrecordConfig.xml");

        } else if (mCourseType == 2) {
            pathName = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl())
                    .concat(File.separator)
                    .concat("picturerecordConfig.xml");

        }

        fis = new FileInputStream(pathName);
        parser.setInput(fis, "UTF-8");
        int eventType = parser.getEventType();
        List<LocalRecordModel> localRecordModelList = new ArrayList<>();
        LocalRecordModel localRecordModel = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // getName returns null for text events, and no tag comparison matches null, so those
            // events fall through.
            String tagName = parser.getName();
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;

                case XmlPullParser.START_TAG:
                    if (TextUtils.equals("file", tagName)) {
                        localRecordModel = new LocalRecordModel();
                        localRecordModel.setCourseId(mLocalCourseModel.getCourseId());
                        // The file id is read from the element's first attribute by position, not
                        // by name; a non-numeric value throws NumberFormatException and ends the
                        // whole parse.
                        String fileId = parser.getAttributeValue(0);
                        int srtFileId = Integer.parseInt(fileId);
                        localRecordModel.setFileId(srtFileId);
                        List<LocalRecordModel.RecordFile> recordFileList = new ArrayList<>();
                        Logger.d("++" + DbManager.getInstances().getDaoSession().getCourseRecordDao().loadAll());
                        // Saved recordings for this course, file and type become RecordFile
                        // entries, which is how the slot icons later show which roles already have
                        // audio.
                        List<CourseRecord> courseRecords = mICourseRecordDal.getCourseRecords(mLocalCourseModel.getCourseId(), srtFileId, mCourseType);
                        if (courseRecords != null && courseRecords.size() > 0) {
                            for (CourseRecord c : courseRecords) {
                                // RecordFile is an inner class, so each entry is created through
                                // its owning model instance.
                                LocalRecordModel.RecordFile rf = localRecordModel.new RecordFile();
                                rf.setFileUrl(c.getFileUrl());
                                rf.setShareUrl(c.getShareUrl());
                                rf.setRoleName(c.getRoleName());
                                rf.setRoleSort(c.getRoleSort());
                                rf.setType(c.getType());
                                rf.setFileDuration(c.getFileDuration());
                                recordFileList.add(rf);
                            }
                        }
                        localRecordModel.setRecordFile(recordFileList);
                    } else if (TextUtils.equals("img", tagName)) {
                        String img = parser.nextText();
                        String imgPath = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl())
                                .concat(File.separator)
                                .concat(img);
                        localRecordModel.setFileImg(imgPath);
                        localRecordModel.setImgRelativePath(img);
                    } else if (TextUtils.equals("html", tagName)) {
                        String html = parser.nextText();
                        String htmlPath = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl())
                                .concat(File.separator)
                                .concat(html);

                        localRecordModel.setFileHtml(htmlPath);
                        localRecordModel.setHtmlRelativePath(html);
                    } else if (TextUtils.equals("mp3", tagName)) {
                        String mp3 = parser.nextText();
                        String mp3Path = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl())
                                .concat(File.separator)
                                .concat(mp3);
                        localRecordModel.setFileMp3(mp3Path);
                    } else if (TextUtils.equals("mp4", tagName)) {
                        String mp4 = parser.nextText();
                        String mp4Path = LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl())
                                .concat(File.separator)
                                .concat(mp4);
                        localRecordModel.setFileMp4(mp4Path);
                        // The maximum duration is first measured from the mp4 file; a later
                        // duration element overwrites it, so whichever of the two tags comes last
                        // in the file wins.
                        localRecordModel.setMaxDuration(MediaUtils.getDuration(localRecordModel.getFileMp4()));
                    } else if (TextUtils.equals("duration", tagName)) {
                        String duration = parser.nextText();
                        // The value is stored as is; durationFormat later treats it as
                        // milliseconds.
                        long mediaDuration = Long.parseLong(duration);
                        localRecordModel.setMaxDuration(mediaDuration);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    // A model joins the result only when its closing file tag is reached, and the
                    // reference is then reset to null for the next element.
                    if (TextUtils.equals("file", tagName)) {
                        localRecordModelList.add(localRecordModel);
                        localRecordModel = null;
                    }
                    break;
                default:
                    break;
            }
            eventType = parser.next();
        }
        fis.close();
        return localRecordModelList;
    }

    /**
     * 初始化课程信息
     *
     * @param localRecordModel 录音文件实体
     */
    private void initCourseInfo(LocalRecordModel localRecordModel) {
        // The title joins the course name and file id, so file 7 of a course named Story reads
        // Story(7).
        mTvCourseName.setText(String.format(Locale.getDefault(), "%s(%d)",
                mLocalCourseModel.getCourseName(),
                localRecordModel.getFileId()));

        mTvCourseDuration.setText(
                String.format(Locale.getDefault(),
                        getString(R.string.record_part_duration),
                        durationFormat(localRecordModel.getMaxDuration())));

        // The duration line is hidden for picture courses and shown for every other type.
        mTvCourseDuration.setVisibility(mCourseType == 2 ? View.GONE : View.VISIBLE);

        mTvCourseBeat.setText(String.format(Locale.getDefault(),
                getString(R.string.record_part_beat),
                mLocalCourseModel.getCourseBeat()));

        // The beat text is filled in but the view is always hidden.
        mTvCourseBeat.setVisibility(View.GONE);
        initThumbnail();
    }

    private void initFileRecyclerView(List<LocalRecordModel> datas) {
        // A one-span grid with a horizontal orientation lays the files out as a single scrolling
        // row.
        GridLayoutManager manager = new GridLayoutManager(BaseApplication.getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RecordFileListAdapter(datas, mCourseType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecordFileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // While isRecording() reports true, list taps leave the current file unchanged;
                // otherwise the adapter's returned model becomes current, and the info, slots and
                // slot 0 indicator are reset.
                if (!isRecording()) {
                    mCurrentLocalRecordModel = mAdapter.setOnRecordSourceFileSelected(position);
                    initCourseInfo(mCurrentLocalRecordModel);
                    intiRoleIsExistsRole(mCurrentLocalRecordModel);
                    initSelectedRole(ROLE_0);
                }
            }
        });
    }

    /**
     * First resets every slot, leaving slot 0 selected and enabled and slots 1 to 3 disabled under
     * a numbered default label. Each saved recording then enables its own slot when it has a
     * non-empty file path and replaces the label when it has a role name. For example, one
     * recording with roleSort 2 enables only slots 0 and 2. roleSort must lie in 0 to 3, because
     * it indexes the four-element arrays.
     */
    private void intiRoleIsExistsRole(LocalRecordModel localRecordModel) {
        for (int i = 0; i < mIvRecordIsExists.length; i++) {
            mIvRecordIsExists[i].setSelected(i == 0);
            mIvRecordIsExists[i].setEnabled(i == 0);
            if (i != 0) {
                mTvRoleName[i].setText(String.format(Locale.getDefault(), getString(R.string.record_role), i));
            }
        }

        List<LocalRecordModel.RecordFile> recordFile = localRecordModel.getRecordFile();
        if (recordFile != null && recordFile.size() > 0) {
            for (LocalRecordModel.RecordFile r : recordFile) {
                mIvRecordIsExists[r.getRoleSort()].setSelected(!TextUtils.isEmpty(r.getFileUrl()));
                mIvRecordIsExists[r.getRoleSort()].setEnabled(!TextUtils.isEmpty(r.getFileUrl()));
                if (!TextUtils.isEmpty(r.getRoleName()))
                    mTvRoleName[r.getRoleSort()].setText(r.getRoleName());
            }
        }
    }

    /**
     * Selects exactly the indicator at the given position; a position outside 0 to 3 clears all
     * four.
     */
    public void initSelectedRole(int position) {
        for (int i = 0; i < mIvRoleIsSelected.length; i++) {
            mIvRoleIsSelected[i].setSelected(i == position);
        }
    }

    /**
     * Role 0 is always re-selected. Any other role is re-selected only if the model still holds a
     * recording with that roleSort, so after a delete of role 2 its indicator stays cleared.
     */
    public void updateRoleSelected(int position, LocalRecordModel localRecordModel) {
        if (position == 0) {
            initSelectedRole(position);
        } else {
            for (int i = 0; i < mIvRoleIsSelected.length; i++) {
                mIvRoleIsSelected[i].setSelected(false);
            }

            if (localRecordModel != null) {
                List<LocalRecordModel.RecordFile> recordFile = localRecordModel.getRecordFile();
                for (LocalRecordModel.RecordFile r : recordFile) {
                    if (r.getRoleSort() == position) {
                        mIvRoleIsSelected[position].setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * 刷新UI更新
     */
    public void updateUI(LocalRecordModel localRecordModel) {
        // Swaps the matching list entry for the given model, rebuilds the adapter from the full
        // list and redraws the slot states.
        mCurrentLocalRecordModel = localRecordModel;
        mLocalRecordModelList.set(mLocalRecordModelList.indexOf(localRecordModel), localRecordModel);
        mAdapter.clearAfterToRefresh(mLocalRecordModelList);
        intiRoleIsExistsRole(localRecordModel);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops the hour field when it is
     * zero: 3,725,000 ms gives 1 h, 2 min, 5 s and prints 01:02:05, while 65,000 ms prints 01:05.
     */
    private String durationFormat(long duration) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        long hour = duration / hh;
        long minute = (duration - hour * hh) / mi;
        long second = (duration - hour * hh - minute * mi) / ss;

        return hour > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second) : String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }


    /**
     * Called once from initView; the returned view is added to the player frame.
     */
    protected abstract View getPlayerView();

    /**
     * Forces landscape, swaps the window's not-fullscreen flag for the fullscreen flag and sets
     * immersive, hide-navigation system UI through the layout params. It then lets the subclass
     * rearrange its views through updateScreenUi(true).
     */
    protected void setFullScreen() {
        //切换为横屏
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WindowManager.LayoutParams lp = window.getAttributes();
        int flag = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        lp.systemUiVisibility = flag;
        window.setAttributes(lp);

        updateScreenUi(true);
    }

    /**
     * Reverses setFullScreen: portrait orientation, the not-fullscreen flag back on, system UI
     * made visible through the decor view, and then updateScreenUi(false).
     */
    protected void quitFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//清除全屏标志
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//半屏
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        updateScreenUi(false);
    }

    /**
     * Full screen is judged from the current orientation, not from the window flags.
     */
    public boolean isFullScreen() {
        return (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public abstract void updateScreenUi(boolean isFullScreen);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            if (mListener != null) {
                mListener.onHideToolbar();
            }
            mViewTopLine.setVisibility(View.GONE);
            mViewGroupBottom.setVisibility(View.GONE);
            mVideoParent.setPadding(0, 0, 0, 0);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mListener != null) {
                mListener.onVisibleToolBar();
            }
            mViewTopLine.setVisibility(View.VISIBLE);
            mViewGroupBottom.setVisibility(View.VISIBLE);
            mVideoParent.setPadding(DensityUtil.dp2px(BaseApplication.getContext(), 12),
                    DensityUtil.dp2px(BaseApplication.getContext(), 12),
                    DensityUtil.dp2px(BaseApplication.getContext(), 12),
                    0);
        }
    }

    @Override
    public void onClick(View v) {
        RecordRolePopupWindow dialog = new RecordRolePopupWindow(getContext());
        dialog.setOnPopupWindowPlayListener(mOnPopupWindowPlayListener);
        dialog.setOnPopupWindowRecordListener(mOnPopupWindowRecordListener);
        dialog.setOnPopupWindowReRecordedListener(mOnPopupWindowReRecordedListener);
        dialog.setOnPopupWindowRenameListener(mOnPopupWindowRenameListener);
        dialog.setOnPopupWindowShareListener(mOnPopupWindowShareListener);
        dialog.setOnPopupWindowDeleteListener(mOnPopupWindowDeleteListener);

        dialog.setFocusable(true);


        if (v.getId() == R.id.iv_record_is_exists00) {
            if (!isRecording()) {
                dialog.setVisibleItem(true, true, false, false, false, false);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.showViewTop(v, ROLE_0);
                }
                initSelectedRole(ROLE_0);
            }
        } else if (v.getId() == R.id.iv_record_is_exists01) {
            if (!isRecording()) {
                dialog.setVisibleItem(true, false, true, true, true, true);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.showViewTop(v, ROLE_1);
                }
                initSelectedRole(ROLE_1);
            }
        } else if (v.getId() == R.id.iv_record_is_exists02) {
            if (!isRecording()) {
                dialog.setVisibleItem(true, false, true, true, true, true);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.showViewTop(v, ROLE_2);
                }
                initSelectedRole(ROLE_2);
            }
        } else if (v.getId() == R.id.iv_record_is_exists03) {
            if (!isRecording()) {
                dialog.setVisibleItem(true, false, true, true, true, true);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.showViewTop(v, ROLE_3);
                }
                initSelectedRole(ROLE_3);
            }
        } else if (v.getId() == R.id.tv_merge_record_btn) {
            if (!isRecording()) {
                // The merge screen receives the course model and course type under the extras
                // course and type.
                Intent intent = new Intent(getContext(), MergeActivity.class);
                intent.putExtra("course", mLocalCourseModel);
                intent.putExtra("type", mCourseType);
                startActivity(intent);
            }
        }
    }

    /**
     * Gates every click, list tap and the home button in this class; when true those actions are
     * ignored.
     */
    protected abstract boolean isRecording();

    public abstract void play(int position);

    public abstract void record(int position);

    public abstract void reRecord(int position);

    /**
     * Each popup listener only forwards the role index, 0 to 3, to the matching hook or local
     * method.
     */
    RecordRolePopupWindow.OnPopupWindowPlayListener mOnPopupWindowPlayListener = new RecordRolePopupWindow.OnPopupWindowPlayListener() {
        @Override
        public void onPopupWindowPlay(int role) {
            //播放
            play(role);
        }
    };

    RecordRolePopupWindow.OnPopupWindowRecordListener mOnPopupWindowRecordListener = new RecordRolePopupWindow.OnPopupWindowRecordListener() {
        @Override
        public void onPopupWindowRecord(int role) {
            record(role);
        }
    };

    RecordRolePopupWindow.OnPopupWindowReRecordedListener mOnPopupWindowReRecordedListener
            = new RecordRolePopupWindow.OnPopupWindowReRecordedListener() {
        @Override
        public void onPopupWindowReRecorded(int role) {
            //重录
            reRecord(role);
        }
    };


    RecordRolePopupWindow.OnPopupWindowRenameListener mOnPopupWindowRenameListener
            = new RecordRolePopupWindow.OnPopupWindowRenameListener() {
        @Override
        public void onPopupWindowRename(int role) {
            reName(role);
        }
    };


    RecordRolePopupWindow.OnPopupWindowShareListener mOnPopupWindowShareListener = new RecordRolePopupWindow.OnPopupWindowShareListener() {
        @Override
        public void onPopupWindowShare(int role) {
            //上传文件，获取分享地址
            share(role);
        }
    };


    RecordRolePopupWindow.OnPopupWindowDeleteListener mOnPopupWindowDeleteListener = new RecordRolePopupWindow.OnPopupWindowDeleteListener() {
        @Override
        public void onPopupWindowDelete(int role) {
            //清除当前录音文件。并替换列表数据源。刷新界面
            delete(role);
        }
    };

    /**
     * 获取当前角色
     */
    protected abstract int getCurrentRole();

    /**
     * 初始化完成后的工作
     */
    protected abstract void initViewComplete();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call made in onCreate.
        EventBus.getDefault().unregister(this);
        // clear() rather than dispose() keeps the container usable, so later subscriptions can
        // still be added. A config load or share upload still running is cancelled with the view.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(LocalRecordModel lr) {
        updateUI(lr);
        updateRoleSelected(getCurrentRole(), lr);
    }

    /**
     * Pre-fills the dialog with the slot's label for roles 1 to 3; role 0 opens it empty. Saving
     * writes the name to the database, updates the first in-memory recording with that role,
     * relabels the slot and shows a toast. If no recording has the role, the in-memory list is
     * left as it is.
     */
    private void reName(final int role) {
        final RecordNameDialog recordNameDialog = new RecordNameDialog();
        switch (role) {
            case ROLE_1:
                recordNameDialog.setName(mTvRoleName[ROLE_1].getText().toString());
                break;
            case ROLE_2:
                recordNameDialog.setName(mTvRoleName[ROLE_2].getText().toString());
                break;
            case ROLE_3:
                recordNameDialog.setName(mTvRoleName[ROLE_3].getText().toString());
                break;
        }
        recordNameDialog.setOnSaveRoleListener(new RecordNameDialog.OnSaveRoleListener() {
            @Override
            public void onSaveRole(String name) {
                mICourseRecordDal.updateRoleName(
                        mCurrentLocalRecordModel.getCourseId(),
                        mCurrentLocalRecordModel.getFileId(), role, mCourseType, name);

                List<LocalRecordModel.RecordFile> recordFile = mCurrentLocalRecordModel.getRecordFile();
                if (recordFile != null && recordFile.size() > 0) {
                    for (int i = 0; i < recordFile.size(); i++) {
                        if (recordFile.get(i).getRoleSort() == role) {
                            recordFile.get(i).setRoleName(name);
                            break;
                        }
                    }
                }
                mTvRoleName[role].setText(name);
                Toast.makeText(getContext(), R.string.record_save_success, Toast.LENGTH_SHORT).show();
            }
        });
        recordNameDialog.show(getFragmentManager(), "rename");
    }

    /**
     * 分享录音
     *
     * @param role role
     */
    private void share(final int role) {
        CourseRecord courseRecord = mICourseRecordDal.getCourseRecord(mLocalCourseModel.getCourseId(),
                mCurrentLocalRecordModel.getFileId(), role, mCourseType);

        if (courseRecord != null && (!TextUtils.isEmpty(courseRecord.getShareUrl()))) {
            ShareDialog.newInstance(courseRecord.getShareUrl(), ShareDialog.SHARE_TYPE_RECORD, mLocalCourseModel).show(getFragmentManager(), "");
        } else {
            Map<String, RequestBody> maps = new HashMap<>();
            LocalUploadRecordModel lur = new LocalUploadRecordModel();
            lur.setCourseId(mLocalCourseModel.getCourseId());
            // Upload type is 2 for picture courses and 1 for every other type.
            lur.setFileUploadType(mCourseType == 2 ? 2 : 1);
            List<LocalUploadRecordModel.FileResources> list = new ArrayList<>();
            lur.setFileResources(list);
            LocalUploadRecordModel.FileResources f = lur.new FileResources();
            List<LocalRecordModel.RecordFile> recordFile = mCurrentLocalRecordModel.getRecordFile();
            if (recordFile != null && recordFile.size() > 0) {
                for (int i = 0; i < recordFile.size(); i++) {
                    // Only the first recording whose roleSort matches is uploaded, described by a
                    // single FileResources entry.
                    if (recordFile.get(i).getRoleSort() == role) {
                        File file = new File(recordFile.get(i).getFileUrl());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The part key embeds the file name: entry 0 with the file a.mp3 gives the
                        // key file0":filename="a.mp3.
                        maps.put("file" + i + "\":filename=\"" + file.getName(), requestBody);

                        f.setHtmlSort(mCurrentLocalRecordModel.getFileId());//保存为自身的Id号
                        // The html and image relative paths are sent only for picture courses;
                        // other types send empty strings.
                        f.setHtmlPath(mCourseType != 2 ? "" : mCurrentLocalRecordModel.getHtmlRelativePath());
                        f.setImagePath(mCourseType != 2 ? "" : mCurrentLocalRecordModel.getImgRelativePath());
                        // Integer division truncates, so 5,900 ms is sent as 5 seconds.
                        f.setFileDuration((int) (recordFile.get(i).getFileDuration() / 1000));//文件时长→ms转s
                        f.setSaveRoleType(role);
                        f.setSoundFilePath(file.getName());//录音文件路径-只需要上传文件名称
                        list.add(f);
                        break;
                    }
                }
            }

            final LoadingDialog loadingDialog = new LoadingDialog(getContext()).setHintText(getString(R.string.record_upload));
            loadingDialog.show();
            mCompositeDisposable.add(NetHelper.getInstance().getApiWrapper().uploadRecordFile(new Gson().toJson(lur), maps)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomSubscriber<RemoteRecordUploadModel>() {
                        @Override
                        public void onNext(RemoteRecordUploadModel remoteRecordUploadModel) {
                            // The returned URL is stored first, so a later share of the same role
                            // takes the cached branch and skips the upload.
                            mICourseRecordDal.saveShareUrl(mLocalCourseModel.getCourseId(),
                                    mCurrentLocalRecordModel.getFileId(), role, mCourseType, remoteRecordUploadModel.getData().getShareUrl());
                            loadingDialog.dismiss();
                            L.d("录音分享地址：" + remoteRecordUploadModel);
                            ShareDialog.newInstance(remoteRecordUploadModel.getData().getShareUrl(), ShareDialog.SHARE_TYPE_RECORD, mLocalCourseModel).show(getFragmentManager(), "");
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The superclass handling runs before the dialog is dismissed and the
                            // failure is logged.
                            super.onError(t);
                            loadingDialog.dismiss();
                            L.d("上传录音，合并录音分享地址获取失败：" + t.getMessage());
                        }
                    }));
        }
    }


    /**
     * 删除录音文件
     */
    private void delete(final int role) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.tips)
                .setMessage(R.string.record_delete_content_tip)
                .setNegativeButton(R.string.record_delete_no, null)
                .setPositiveButton(R.string.record_delete_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mICourseRecordDal.deleteCourseRecord(
                                mCurrentLocalRecordModel.getCourseId(),
                                mCurrentLocalRecordModel.getFileId(), role, mCourseType);

                        List<LocalRecordModel.RecordFile> recordFile = mCurrentLocalRecordModel.getRecordFile();
                        if (recordFile != null && recordFile.size() > 0) {
                            for (int i = 0; i < recordFile.size(); i++) {
                                if (recordFile.get(i).getRoleSort() == role) {
                                    FileOrDirDeleteUtils.deleteAllFileOrDir(recordFile.get(i).getFileUrl());
                                    // Removing from the current model's own list is what lets
                                    // updateUI and intiRoleIsExistsRole show the slot as empty.
                                    recordFile.remove(i);
                                    break;
                                }
                            }
                        }

                        updateUI(mCurrentLocalRecordModel);
                        updateRoleSelected(getCurrentRole(), mCurrentLocalRecordModel);
                        Toast.makeText(getContext(), R.string.record_delete_success, Toast.LENGTH_SHORT).show();
                    }
                })
                .create()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is consumed in both cases but finishes the activity only when no recording is
        // running; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (!isRecording()) {
                getActivity().finish();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }


}
