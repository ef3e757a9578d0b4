/*
 * Lets the user work through the parts of a course and manage recorded takes for each of three
 * roles, alongside the original video. onCreate binds the views and reads the course from the
 * intent. Each onResume parses the course's recordConfig.xml on an io thread, then on the main
 * thread fills the part list, selects the first part, and shows its details, role names and which
 * roles have recordings. A popup per role routes play, record, re-record, rename and delete
 * actions. Record actions go through a countdown dialog whose end opens MainActivity with the
 * current part, mode, role and video path, all read from fields the popup listeners set just
 * before.
 */
package com.fenmenix.commonlibrary.ui.record.mv;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.RecordSliceAdapter;
import com.fenmenix.commonlibrary.base.BaseActivity;
import com.fenmenix.commonlibrary.bean.RecordFilePath;
import com.fenmenix.commonlibrary.config.APPType;
import com.fenmenix.commonlibrary.config.PathConfig;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.IRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.RecordDalImpl;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.record.RecordHintDialog;
import com.fenmenix.commonlibrary.ui.record.RecordNameDialog;
import com.fenmenix.commonlibrary.ui.record.RecordRolePopupWindow;
import com.fenmenix.commonlibrary.utils.APPInfoHelper;
import com.fenmenix.commonlibrary.utils.TimeUtil;
import com.fenmenix.commonlibrary.utils.media.DialogDownNum;
import com.fenmenix.commonlibrary.utils.media.MediaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MvRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Role indices shared with the popup and with PathConfig.RecordVideoURL: 0 is the original
     * video, and 1 to 3 are the recorded roles whose names and data map to role1/url1 through
     * role3/url3.
     */
    private static final int ROLE_ORIGINAL = 0;
    private static final int ROLE_FIRST = 1;
    private static final int ROLE_SECOND = 2;
    private static final int ROLE_THIRD = 3;
    /**
     * Sent to MainActivity as the "local_mode" extra.
     */
    private static final int MODE_PLAY = 0;
    private static final int MODE_RECORD = 1;

    /**
     * Starts as ROLE_ORIGINAL; the record button's countdown uses whatever role and mode were last
     * set.
     */
    private int mCurrentRole = 0;
    private int mCurrentMode = MODE_RECORD;
    private ImageView mIvPlayerBtn;
    private ImageView mIvRecordBtn;
    private LinearLayout mLayoutRoleGroup;
    private List<RecordFilePath> mRecordFilePaths;
    private TextView mTvRecordMix;
    private VideoView mVideoView;
    private RecordRolePopupWindow recordRolePopu;
    private Course mCourse;
    private Unit mUnit;
    private ImageView mIvPartBg;
    private TextView mTvCourseName;
    private TextView mTvCourseBeat;
    private TextView mTvCourseDuration;
    private DialogDownNum mDialogDownNum;
    private RecyclerView mRecyclerViewCoursePartList;
    private RecordSliceAdapter mAdapter;
    /**
     * The selected part; null until the first parse delivers a non-empty list, and every
     * part-specific lookup depends on it.
     */
    private RecordFilePath mCurrentRecordFilePath;
    private IRecordDal mIRecordDal;
    private RecordNameDialog reNameDialog;
    private LinearLayout mLayoutOriginal;
    private LinearLayout mLayoutRole0;
    private LinearLayout mLayoutRole1;
    private LinearLayout mLayoutRole2;
    private TextView mTvRole0;
    private TextView mTvRole1;
    private TextView mTvRole2;
    private Toolbar mToolbar;
    private TextView mRecordHint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        readParams();
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        mRecordHint = findViewById(R.id.tv_record_hint);
        mTvRecordMix = findViewById(R.id.tv_recordCombine);
        mVideoView = findViewById(R.id.video_player);
        mIvPartBg = findViewById(R.id.iv_record_bg);
        mIvPlayerBtn = findViewById(R.id.iv_record_play);
        mIvRecordBtn = findViewById(R.id.iv_record_record);
        mTvCourseName = findViewById(R.id.tv_courseName);
        mTvCourseDuration = findViewById(R.id.tv_course_duration);
        mTvCourseBeat = findViewById(R.id.tv_course_beat);
        mRecyclerViewCoursePartList = findViewById(R.id.rv_course_part_list);
        mLayoutRoleGroup = findViewById(R.id.layout_roleGroup);
        mLayoutOriginal = findViewById(R.id.layout_original);
        mLayoutRole0 = findViewById(R.id.layout_role0);
        mLayoutRole1 = findViewById(R.id.layout_role1);
        mLayoutRole2 = findViewById(R.id.layout_role2);
        mTvRole0 = findViewById(R.id.tv_record_role0);
        mTvRole1 = findViewById(R.id.tv_record_role1);
        mTvRole2 = findViewById(R.id.tv_record_role2);
        mLayoutOriginal.setOnClickListener(this);
        mLayoutRole0.setOnClickListener(this);
        mLayoutRole1.setOnClickListener(this);
        mLayoutRole2.setOnClickListener(this);
        mRecordHint.setOnClickListener(this);
        mTvRecordMix.setOnClickListener(this);
        mIvRecordBtn.setOnClickListener(this);
    }

    private void readParams() {
        // The two extras use different key casing, "course" and "Unit"; mCourse must be present,
        // since every path and DAL lookup below reads its course id.
        mCourse = (Course) getIntent().getSerializableExtra("course");
        mUnit = (Unit) getIntent().getSerializableExtra("Unit");
        //适配器方面的处理
        mAdapter = new RecordSliceAdapter(getApplicationContext(), mCourse, null);

        // A one-span horizontal grid gives a single row that scrolls sideways.
        mRecyclerViewCoursePartList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
        mRecyclerViewCoursePartList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        // All of these run on every resume, so the part list and role states are re-read after
        // returning from MainActivity; the popup and countdown are built only once, but their
        // listeners are reattached each time.
        super.onResume();
        //解析xml录音配置文件
        parseXmlOfRecordFilePath();
        //初始化角色popu的监听事件
        initRolePopuListener();
        //初始化倒计时弹窗
        initDownTime();
        // Assigned after the parse is started, which is still early enough: observeOn(mainThread)
        // delivers the result in a later main-thread message, after onResume has returned, so
        // initRoleName and initRoles see a non-null DAL.
        mIRecordDal = new RecordDalImpl();
        reNameDialog = new RecordNameDialog();
    }

    public void parseXmlOfRecordFilePath() {
        // Parsing and the per-part duration probe do file I/O, so they run on Schedulers.io();
        // view updates happen in the consumer on the main thread.
        Observable.create(new ObservableOnSubscribe<List<RecordFilePath>>() {


            @Override
            public void subscribe(ObservableEmitter<List<RecordFilePath>> e) throws Exception {
                List<RecordFilePath> recordFilePaths = parseRecordFilePath();
                e.onNext(recordFilePaths);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordFilePath>>() {
                    @Override
                    public void accept(List<RecordFilePath> recordFilePaths) throws Exception {
                        mRecordFilePaths = recordFilePaths;
                        Logger.d("数据" + mRecordFilePaths);
                        // An empty list, such as when the config file is missing, clears the
                        // adapter and leaves the current part and role views as they were.
                        mAdapter.clearAfterToAdd(recordFilePaths);
                        //初始化part 数据 中第一个 当前数据
                        if (mRecordFilePaths != null && mRecordFilePaths.size() > 0) {
                            mCurrentRecordFilePath = mRecordFilePaths.get(0);
                            //初始化part  进度条上的bg 以及课程名称，
                            initPartData();
                            //初始化角色名称
                            initRoleName();
                            initRoles();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached for exceptions that parseRecordFilePath does not catch itself,
                        // for example a NumberFormatException from a non-numeric order attribute.
                        throwable.printStackTrace();
                        Toast.makeText(MvRecordActivity.this, "录音配置解析失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private List<RecordFilePath> parseRecordFilePath() {
        //解析
        List<RecordFilePath> recordFilePaths = new ArrayList<>();
        RecordFilePath recordFilePath = null;

        XmlPullParserFactory factory;
        InputStream inputStream = null;
        try {
            // The config lives directly in the course directory given by PathConfig.courseURL.
            inputStream = new FileInputStream(PathConfig.courseURL(mCourse.getCourseId()) + "/recordConfig.xml");
            factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(inputStream, "UTF-8");
            int event = xmlPullParser.getEventType();


            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (TextUtils.equals(xmlPullParser.getName(), "file")) {
                            recordFilePath = new RecordFilePath();
                            // Reads the order from the first attribute by position, whatever its
                            // name.
                            String order = xmlPullParser.getAttributeValue(0);
                            recordFilePath.setOrder(Integer.parseInt(order));
                        } else if (TextUtils.equals(xmlPullParser.getName(), "mp4")) {
                            // nextText consumes the element's text and its end tag, so the loop's
                            // next() continues after this element.
                            String nextText = xmlPullParser.nextText();
                            recordFilePath.setMp4(nextText);
                            // The mp4 text is appended directly to the course path, the same way
                            // the play, countdown and background code builds media paths, and the
                            // resulting duration is stored already formatted for display.
                            int duration = MediaUtils.getDuration(PathConfig.courseURL(mCourse.getCourseId()) + recordFilePath.getMp4());
                            TimeUtil timeUtil = new TimeUtil();
                            recordFilePath.setDuration(timeUtil.format2MS(duration));
                        } else if (TextUtils.equals(xmlPullParser.getName(), "mp3")) {
                            recordFilePath.setMp3(xmlPullParser.nextText());
                        } else if (TextUtils.equals(xmlPullParser.getName(), "originalMp4")) {
                            recordFilePath.setMp44(xmlPullParser.nextText());
                        } else if (TextUtils.equals(xmlPullParser.getName(), "bgm")) {
                            recordFilePath.setBgm(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (TextUtils.equals(xmlPullParser.getName(), "file")) {
                            // An entry is added only when its file element closes, so a document
                            // cut off mid-element drops that last entry.
                            recordFilePaths.add(recordFilePath);
                            recordFilePath = null;
                        }
                        break;
                }
                event = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on both success and parse failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.d("录音配置文件配置信息：" + recordFilePaths);
        return recordFilePaths;
    }

    /**
     * 角色popu的监听事件
     */
    public void initRolePopuListener() {
        if (recordRolePopu == null) {
            recordRolePopu = new RecordRolePopupWindow(this);
        }
        // Play opens MainActivity in MODE_PLAY: the original role plays the part's originalMp4
        // from the course directory, while roles 1 to 3 play the recorded video at
        // RecordVideoURL(course, part order, role). Any other role value starts nothing.
        recordRolePopu.setOnPopupWindowPlayListener(new RecordRolePopupWindow.OnPopupWindowPlayListener() {
            @Override
            public void onPopupWindowPlay(int role) {
                mCurrentMode = MODE_PLAY;
                mCurrentRole = role;
                Intent intent = new Intent(MvRecordActivity.this, MainActivity.class);
                intent.putExtra("course", mCourse);
                intent.putExtra("partFilePath", mCurrentRecordFilePath);
                intent.putExtra("local_mode", mCurrentMode);
                intent.putExtra("local_role", mCurrentRole);
                switch (role) {
                    case ROLE_ORIGINAL:
                        intent.putExtra("local_url", PathConfig.courseURL(mCourse.getCourseId()) + mCurrentRecordFilePath.getMp44());
                        startActivity(intent);
                        break;
                    case ROLE_FIRST:
                    case ROLE_SECOND:
                    case ROLE_THIRD:
                        intent.putExtra("local_url", PathConfig.RecordVideoURL(mCourse.getCourseId(), mCurrentRecordFilePath.getOrder(), role));
                        startActivity(intent);
                        break;
                }
            }
        });
        // Record and re-record only set mode and role; the countdown's onEnd reads them when it
        // fires and launches the recording screen.
        recordRolePopu.setOnPopupWindowRecordListener(new RecordRolePopupWindow.OnPopupWindowRecordListener() {
            @Override
            public void onPopupWindowRecord(int role) {
                mCurrentMode = MODE_RECORD;
                mCurrentRole = role;
                mDialogDownNum.show();
            }
        });
        recordRolePopu.setOnPopupWindowReRecordedListener(new RecordRolePopupWindow.OnPopupWindowReRecordedListener() {
            @Override
            public void onPopupWindowReRecorded(int role) {
                mCurrentMode = MODE_RECORD;
                mCurrentRole = role;
                mDialogDownNum.show();
            }
        });
        recordRolePopu.setOnPopupWindowShareListener(new RecordRolePopupWindow.OnPopupWindowShareListener() {
            @Override
            public void onPopupWindowShare(int role) {

            }
        });
        recordRolePopu.setOnPopupWindowRenameListener(new RecordRolePopupWindow.OnPopupWindowRenameListener() {
            @Override
            public void onPopupWindowRename(final int role) {
                // Pre-fills the dialog with the name currently shown for that role; for
                // ROLE_ORIGINAL the dialog keeps whatever name it held before.
                if (role == ROLE_FIRST) reNameDialog.setName(mTvRole0.getText().toString()); else if (role == ROLE_SECOND) reNameDialog.setName(mTvRole1.getText().toString()); else if (role == ROLE_THIRD)reNameDialog.setName(mTvRole2.getText().toString());
                reNameDialog.show(getSupportFragmentManager(), "role1");
                // The save listener is replaced on each rename, so it always writes to the role
                // that opened the dialog.
                reNameDialog.setOnSaveRoleListener(new RecordNameDialog.OnSaveRoleListener() {
                    @Override
                    public void onSaveRole(String name) {
                        if (role == ROLE_FIRST) {
                            // The 0 argument matches the one used by every getRecords call in this
                            // class, so the updated row is the one read back.
                            mIRecordDal.updateRole1(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder(), name);
                        } else if (role == ROLE_SECOND) {
                            mIRecordDal.updateRole2(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder(), name);
                        } else if (role == ROLE_THIRD) {
                            mIRecordDal.updateRole3(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder(), name);
                        }
                        // Re-reads names from the DAL so the label shows the saved value, or the
                        // default if it is empty.
                        initRoleName();
                        Toast.makeText(MvRecordActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        recordRolePopu.setOnPopupWindowDeleteListener(new RecordRolePopupWindow.OnPopupWindowDeleteListener() {
            @Override
            public void onPopupWindowDelete(final int role) {
                // The target path is fixed when the popup item is chosen, so confirming later
                // still deletes that part and role.
                final File file = new File(PathConfig.RecordVideoURL(mCourse.getCourseId(), mCurrentRecordFilePath.getOrder(), role));
                AlertDialog create = new AlertDialog.Builder(MvRecordActivity.this)
                        .setTitle("提示")
                        .setMessage("确认删除录音")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A missing file is skipped, but the toast and DAL delete still
                                // run, so the database row is cleared either way.
                                if (file.exists()) {
                                    file.delete();
                                }
                                Toast.makeText(MvRecordActivity.this, "已经删除", Toast.LENGTH_SHORT).show();
                                if (role == ROLE_FIRST) {
                                    mIRecordDal.deletePart1(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder());
                                } else if (role == ROLE_SECOND) {
                                    mIRecordDal.deletePart2(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder());
                                } else if (role == ROLE_THIRD) {
                                    mIRecordDal.deletePart3(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder());
                                }
                                // Clears the selection, then recomputes which roles have
                                // recordings, so the deleted role no longer shows as recorded.
                                setClearSelectState();
                                initRoles();
                            }
                        }).create();
                create.show();
            }
        });
    }

    /**
     * 初始化倒计时弹窗
     */
    private void initDownTime() {
        // Built once per activity; on later resumes the existing dialog and its onEnd callback are
        // kept.
        if (mDialogDownNum == null) {
            mDialogDownNum = new DialogDownNum(this, new DialogDownNum.DownCountEnd() {
                @Override
                public void onEnd() {
                    // Fields are read when the countdown ends, not when it starts, so the latest
                    // part, mode and role are sent. local_url is always the part's main mp4,
                    // whatever the role.
                    Intent intent = new Intent(MvRecordActivity.this, MainActivity.class);
                    intent.putExtra("course", mCourse);
                    intent.putExtra("partFilePath", mCurrentRecordFilePath);
                    intent.putExtra("local_mode", mCurrentMode);
                    intent.putExtra("local_role", mCurrentRole);
                    intent.putExtra("local_url", PathConfig.courseURL(mCourse.getCourseId()) + mCurrentRecordFilePath.getMp4());
                    startActivity(intent);
                }
            });
        }
    }


    private void initPartData() {
        mIvPartBg.setVisibility(View.VISIBLE);
        // Loads the part's video file from the course directory into the background image.
        Glide.with(this)
                .load(PathConfig.courseURL(mCourse.getCourseId()) + mCurrentRecordFilePath.getMp4())
                .into(mIvPartBg);
        // Title is the course name followed by the part order in parentheses, for example "Songs"
        // and order 3 give "Songs(3)".
        mTvCourseName.setText(String.format(Locale.getDefault(), "%s(%d)", mCourse.getCourseName(), mCurrentRecordFilePath.getOrder()));
        mTvCourseDuration.setText(String.format(getString(R.string.record_part_duration), mCurrentRecordFilePath.getDuration()));
        mTvCourseBeat.setText(String.format(getString(R.string.record_part_beat), mCourse.getBeat()));
        // the story app hides the beat
        if (APPInfoHelper.getAppType() == APPType.APP_TYPE_STORY) {
            mTvCourseBeat.setVisibility(View.INVISIBLE);
        } else {
            mTvCourseBeat.setVisibility(View.VISIBLE);
        }
        // Selecting a part returns the screen to record mode: the record button shows and the play
        // button hides.
        mCurrentMode = MODE_RECORD;
        mIvRecordBtn.setVisibility(View.VISIBLE);
        mIvPlayerBtn.setVisibility(View.GONE);


    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Until parsing has produced a current part, mCurrentRecordFilePath is null and only the
        // hint responds to a click.
        if (mCurrentRecordFilePath == null && vId != R.id.tv_record_hint) {
            return;
        }
        // One lookup per click, keyed by course id, 0 and part order; it decides below whether a
        // role's popup may open.
        Record records = mCurrentRecordFilePath == null ? null : mIRecordDal.getRecords(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder());
        if (vId == R.id.layout_original) {
            // The original video can always open its popup; each recorded role opens one only if
            // that role's url in the record is non-empty, so clicks on unrecorded roles do
            // nothing.
            recordRolePopu.setVisibleItem(true, true, false, false, false, false);
            recordRolePopu.showViewTop(mLayoutOriginal, ROLE_ORIGINAL);
        } else if (vId == R.id.layout_role0) {
            if (records != null && !TextUtils.isEmpty(records.getUrl1())) {
                recordRolePopu.setVisibleItem(true, false, true, true, true, true);
                recordRolePopu.showViewTop(mLayoutRole0, ROLE_FIRST);
            }
        } else if (vId == R.id.layout_role1) {
            if (records != null && !TextUtils.isEmpty(records.getUrl2())) {
                recordRolePopu.setVisibleItem(true, false, true, true, true, true);
                recordRolePopu.showViewTop(mLayoutRole1, ROLE_SECOND);
            }
        } else if (vId == R.id.layout_role2) {
            if (records != null && !TextUtils.isEmpty(records.getUrl3())) {
                recordRolePopu.setVisibleItem(true, false, true, true, true, true);
                recordRolePopu.showViewTop(mLayoutRole2, ROLE_THIRD);
            }
        } else if (vId == R.id.tv_record_hint) {
            RecordHintDialog hintDialog = new RecordHintDialog();
            hintDialog.show(getSupportFragmentManager(),"hint");
        } else if (vId == R.id.tv_recordCombine) {

        } else if (vId == R.id.iv_record_record) {
            // Starts the countdown with the role and mode left by the last popup action or part
            // selection; by default that is record mode with ROLE_ORIGINAL.
            mDialogDownNum.show();
        }
    }

    /**
     * 初始化角色名称
     */
    private void initRoleName() {
        // Each label shows the stored role name, or a fixed default for its slot when the record
        // is missing or the name is empty. role1 maps to mTvRole0, role2 to mTvRole1 and role3 to
        // mTvRole2.
        Record records = mIRecordDal.getRecords(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder());
        if (records != null) {
            mTvRole0.setText(TextUtils.isEmpty(records.getRole1()) ? "诺诺" : records.getRole1());
            mTvRole1.setText(TextUtils.isEmpty(records.getRole2()) ? "团团" : records.getRole2());
            mTvRole2.setText(TextUtils.isEmpty(records.getRole3()) ? "多多" : records.getRole3());
        } else {
            mTvRole0.setText("诺诺");
            mTvRole1.setText("团团");
            mTvRole2.setText("多多");
        }
    }

    /**
     * 给相应的录音位置设置状态
     */
    private void setUpdateRecordRole(int childIndex, boolean childIsShou) {
        // childIndex selects a child of the role group, which must itself be a ViewGroup. The
        // selected state goes on that child's first view.
        ViewGroup viewGroup = (ViewGroup) mLayoutRoleGroup.getChildAt(childIndex);
        View button = viewGroup.getChildAt(0);
        button.setSelected(childIsShou);
    }

    /**
     * 设置课程录音的状态
     */
    private void initRoles() {
        // Children 1 to 3 of the role group are marked selected when url1 to url3 are non-empty.
        // Child 0 is not touched here.
        Record record = mIRecordDal.getRecords(mCourse.getCourseId(), 0, mCurrentRecordFilePath.getOrder());
        Logger.d("record信息" + record);
        if (record != null) {
            setUpdateRecordRole(1, !TextUtils.isEmpty(record.getUrl1()));
            setUpdateRecordRole(2, !TextUtils.isEmpty(record.getUrl2()));
            setUpdateRecordRole(3, !TextUtils.isEmpty(record.getUrl3()));
        } else {
            setUpdateRecordRole(1, false);
            setUpdateRecordRole(2, false);
            setUpdateRecordRole(3, false);
        }
    }


    /**
     * 去除角色的选择状态
     */
    private void setClearSelectState() {
        // Unlike setUpdateRecordRole, this clears the second view of every child, including child
        // 0, so each child must be a ViewGroup with at least two views.
        int childCount = mLayoutRoleGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup layoutRoleChild = (ViewGroup) mLayoutRoleGroup.getChildAt(i);
            layoutRoleChild.getChildAt(1).setSelected(false);
        }
    }
}
