/*
 * Shows local recordings passed in through the launching Intent, lets the user pick them through
 * MergeRecordAdapter, and acts on that selection. The adapter reports every change to
 * onSelectedData, which stores the map and shows the action container only while something is
 * picked. Play, share and delete all read that stored map. Share uploads the chosen audio files
 * together with a JSON description. Delete removes them from the database, from disk and from
 * mList, then refreshes the list and the empty-state views.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.MergeRecordAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalUploadRecordModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteRecordUploadModel;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MergeActivity extends BaseActivity implements MergeRecordAdapter.OnClickSelectedListener, View.OnClickListener
{
    private final String TAG = "MergeActivity";

    private List<LocalRecordModel> mList;
    private MergeRecordAdapter mAdapter;
    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;
    private LinearLayout mLayoutContainer;
    private ImageView mTvGoHomeBtn;
    private ImageView mTvMergePlayerBtn;
    private ImageView mTvMergeShareBtn;
    private ImageView mTvMergeDeleteBtn;
    /**
     * Read from the Intent with a default of 1. A value of 2 routes playback to MergePlayer; any
     * other value routes it to MergeVideoPlayer.
     */
    private int mCourseType;

    /**
     * Selection as last reported by the adapter; each inner key is compared with a record file's
     * role sort. It stays null until the adapter first calls onSelectedData.
     */
    private HashMap<Integer, HashMap<Integer, LocalRecordModel>> mSelectedMap;
    private LinearLayout mLayoutContent;
    private LinearLayout mLayoutEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_merge);
        // The list arrives as a Serializable extra and may be null; updateEmpty then shows the
        // empty layout.
        mList = (List<LocalRecordModel>) getIntent().getSerializableExtra("localRecordModel");
        mCourseType = getIntent().getIntExtra("courseType", 1);
        // The views must be found before the adapter is built and before updateEmpty toggles the
        // content and empty layouts.
        initView();
        initRecyclerView();
        updateEmpty();
    }

    private void initView()
    {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_recordList);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_container);
        mTvGoHomeBtn = (ImageView) findViewById(R.id.iv_home);
        mTvMergePlayerBtn = (ImageView) findViewById(R.id.iv_play);
        mTvMergeShareBtn = (ImageView) findViewById(R.id.iv_share);
        mTvMergeDeleteBtn = (ImageView) findViewById(R.id.iv_delete);
        mLayoutContent = (LinearLayout) findViewById(R.id.layout_content);
        mLayoutEmpty = (LinearLayout) findViewById(R.id.layout_empty);
        mTvGoHomeBtn.setOnClickListener(this);
        mTvMergePlayerBtn.setOnClickListener(this);
        mTvMergeShareBtn.setOnClickListener(this);
        mTvMergeDeleteBtn.setOnClickListener(this);
    }

    private void initRecyclerView()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MergeRecordAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // Registers this activity so that every selection change arrives in onSelectedData.
        mAdapter.setOnClickSelectedListener(this);
    }

    @Override
    public void onSelectedData(HashMap<Integer, HashMap<Integer, LocalRecordModel>> map)
    {
        this.mSelectedMap = map;
        // A null or empty map hides the action container; any selected entry shows it.
        if (map != null && map.size() > 0)
            mLayoutContainer.setVisibility(View.VISIBLE);
        else
            mLayoutContainer.setVisibility(View.GONE);
    }

    private void updateEmpty()
    {
        // A null list and an empty list are treated the same and show the empty layout.
        if (mList != null && mList.size() > 0)
        {
            mLayoutContent.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
        }
        else
        {
            mLayoutContent.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.iv_home)
        {
            goMainActivity();
        }
        else if (v.getId() == R.id.iv_play)
        {
            // Both players receive the same selection map under the key selectedData. HashMap
            // implements Serializable, so it can travel as an Intent extra.
            if (mCourseType != 2)
            {
                Intent intent = new Intent(this, MergeVideoPlayer.class);
                intent.putExtra("selectedData", mSelectedMap);
                startActivity(intent);
            }
            else
            {
                Intent intent1 = new Intent(this, MergePlayer.class);
                intent1.putExtra("selectedData", mSelectedMap);
                startActivity(intent1);
            }
        }
        else if (v.getId() == R.id.iv_share)
        {
            share();
        }
        else if (v.getId() == R.id.iv_delete)
        {
            delete();
        }
    }

    private void goMainActivity()
    {
        Intent intent1 = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity starts as
        // its only activity and back cannot return here.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }

    /**
     * Builds the upload from the current selection: a LocalUploadRecordModel sent as JSON, plus
     * one multipart body per selected role file. It sends both and only logs the response.
     */
    private void share()
    {
        LocalUploadRecordModel recordUploadModel = new LocalUploadRecordModel();
        // The course id and the upload type come from the first list item only.
        recordUploadModel.setCourseId(mList.get(0).getCourseId());
        List<LocalRecordModel.RecordFile> recordFiles = mList.get(0).getRecordFile();
        for (int i = 0; i < recordFiles.size(); i++)
        {
            // The first record file with a non-empty URL decides the type: type 2 gives 2, any
            // other type gives 1. If no file has a URL, the type stays unset.
            if (!TextUtils.isEmpty(recordFiles.get(i).getFileUrl()))
            {
                recordUploadModel.setFileUploadType(recordFiles.get(i).getType() == 2 ? 2 : 1);
                break;
            }
        }
        List<LocalUploadRecordModel.FileResources> fileResourcesList = new ArrayList<>();
        recordUploadModel.setFileResources(fileResourcesList);
        Map<String, RequestBody> maps = new HashMap<>();

        List<Map.Entry<Integer, HashMap<Integer, LocalRecordModel>>> list = new ArrayList<Map.Entry<Integer,
                HashMap<Integer, LocalRecordModel>>>(
                mSelectedMap.entrySet());
        // i is the index of the outer selection entry and becomes part of every part name built
        // under it.
        for (int i = 0; i < list.size(); i++)
        {
            Map.Entry<Integer, HashMap<Integer, LocalRecordModel>> next = list.get(i);
            HashMap<Integer, LocalRecordModel> value = next.getValue();
            Set<Integer> keySet = value.keySet();
            Iterator<Integer> iterator = keySet.iterator();
            while (iterator.hasNext())
            {
                Integer key = iterator.next();
                LocalRecordModel model = value.get(key);
                List<LocalRecordModel.RecordFile> recordFile = model.getRecordFile();
                for (int j = 0; j < recordFile.size(); j++)
                {
                    // Only the file whose role sort equals the selected key is used. The break
                    // stops at the first match, so each selected role adds at most one file.
                    if (recordFile.get(j).getRoleSort() == key)
                    {
                        File file = new File(recordFile.get(j).getFileUrl());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key carries the file name: for i = 0 and a file a.mp3 it is
                        // file0":filename="a.mp3. Under one outer entry, files with the same name
                        // share a key, and the later one replaces the earlier.
                        maps.put("file" + i + "\":filename=\"" + file.getName(), requestBody);
                        LocalUploadRecordModel.FileResources fileResource = recordUploadModel.new FileResources();
                        fileResource.setHtmlSort(model.getFileId());
                        Logger.d("+++" + recordFile.get(j).getFileDuration());
                        // Divided by 1000 and cast to int, which truncates, so 12500 becomes 12.
                        fileResource.setFileDuration((int) (recordFile.get(j).getFileDuration() / 1000));
                        fileResource.setSaveRoleType(4);
                        fileResource.setSoundFilePath(file.getName());
                        fileResourcesList.add(fileResource);
                        break;
                    }
                }
            }
        }

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText("正在上传录音");
        loadingDialog.show();
        // The request runs on the io scheduler, and its result arrives on the main thread, where
        // the dialog can be dismissed. Both onNext and onError dismiss it.
        NetHelper.getInstance().getApiWrapper().uploadRecordFile(new Gson().toJson(recordUploadModel), maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomSubscriber<RemoteRecordUploadModel>()
                {
                    @Override
                    public void onNext(RemoteRecordUploadModel remoteRecordUploadModel)
                    {
                        loadingDialog.dismiss();
                        L.d("合并录音分享地址：" + remoteRecordUploadModel);
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        super.onError(t);
                        loadingDialog.dismiss();
                        L.d("上传合并录音，合并录音分享地址获取失败：" + t.getMessage());
                    }
                });
    }

    /**
     * Created lazily on the first confirmed delete and reused afterwards.
     */
    private ICourseRecordDal mICourseRecordDal;

    private void delete()
    {
        // The negative button has no listener, so it only closes the alert.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确定删除选中的配音")
                .setNegativeButton("否", null)
                .setPositiveButton("是", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Set<Map.Entry<Integer, HashMap<Integer, LocalRecordModel>>> entries =
                                mSelectedMap.entrySet();
                        Iterator<Map.Entry<Integer, HashMap<Integer, LocalRecordModel>>> iterator = entries
                                .iterator();
                        while (iterator.hasNext())
                        {
                            Map.Entry<Integer, HashMap<Integer, LocalRecordModel>> next = iterator.next();
                            HashMap<Integer, LocalRecordModel> value = next.getValue();
                            Set<Integer> keySet = value.keySet();
                            for (Integer key : keySet)
                            {
                                LocalRecordModel model = value.get(key);
                                if (mICourseRecordDal == null)
                                {
                                    mICourseRecordDal = new CourseRecordDalImpl();
                                }
                                List<LocalRecordModel.RecordFile> recordFile = model.getRecordFile();
                                for (int i = 0; i < recordFile.size(); i++)
                                {
                                    // Deletes only the selected role's file: its database row
                                    // (keyed by course id, file id, role and type), its file on
                                    // disk and its entry in the model's list. Removing the entry
                                    // inside the loop is harmless because the loop breaks right
                                    // after.
                                    if (recordFile.get(i).getRoleSort() == key)
                                    {
                                        mICourseRecordDal.deleteCourseRecord(model.getCourseId(), model.getFileId
                                                (), key, recordFile.get(i).getType()
                                        );
                                        FileOrDirDeleteUtils.deleteAllFileOrDir(recordFile.get(i).getFileUrl());
                                        recordFile.remove(i);
                                        break;
                                    }
                                }
                                // Posts the updated model on the default EventBus so subscribers
                                // see the change.
                                EventBus.getDefault().post(model);
                                // A model that still has record files stays in mList; a model left
                                // with none is removed.
                                if (recordFile != null && recordFile.size() > 0)
                                {
                                    mList.set(mList.indexOf(model), model);
                                }
                                else
                                {
                                    mList.remove(model);
                                }
                            }

                        }
                        // After all deletions, the selection is cleared, the container is hidden
                        // and the list is refreshed. updateEmpty shows the empty layout if every
                        // model was removed.
                        mSelectedMap.clear();
                        mLayoutContainer.setVisibility(View.GONE);
                        updateEmpty();
                        mAdapter.notifyDataSetChanged();
                    }
                }).create().show();
    }

}
