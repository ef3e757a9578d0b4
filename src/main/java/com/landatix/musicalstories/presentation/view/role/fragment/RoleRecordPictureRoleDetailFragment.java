/*
 * Shows the lyric parts of one local recording project for the roles picked by a key list, and
 * lets the user record, re-record, delete, play in sequence and upload their dubbing. onCreate
 * reads the project and keys from the arguments, and onViewCreated asks the presenter for the
 * parts; the presenter answers through renderLyric, which stores the full list in mList. Later
 * saves and deletes update mList first and then ask the presenter to filter it again, and the
 * filtered result comes back through renderAll or renderUncompleted. The filter in mCurrentFilter
 * and the adapter's mode (default, all-play or delete) together decide which toolbar menu, bottom
 * buttons and counter text are shown. Recording runs in a DialogPictureRecord built from clones of
 * the mList entries, and that dialog's listener routes saves back through the presenter.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.transformer.AuthTransformer;
import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.utils.SPUtil;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordPictureRoleDetailAdapter;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureRecord;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureRecordPartListHint;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordPictureLyricViewModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureRoleDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureRoleDetailView;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;
import com.landatix.musicalstories.utils.FileUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RoleRecordPictureRoleDetailFragment
    extends PresenterFragment<RoleRecordPictureRoleDetailPresenter> implements
    RoleRecordPictureRoleDetailView, RoleRecordPictureRoleDetailAdapter.OnOperationListener {

  /**
   * Bundle keys written by newInstance and read back in onCreate.
   */
  private static final String ARG_PARAMS_PROJECT = "project";
  private static final String ARG_PARAMS_KEY_COLLECTION = "key_collection";

  /**
   * Whenever the list is rebuilt, mCurrentFilter picks between the presenter's filterAll and
   * filterUnComplete, which toolbar menu renderAll and renderUncompleted inflate, and which
   * counter text calculateComplete writes.
   */
  private static final int FILTER_ALL = 0;// 全部
  private static final int FILTER_NOT_COMPLETE = 1;// 仅未完成

  /**
   * mCompleteCount is recounted from zero on each calculateComplete call. mTotalPartCount is set
   * only in renderLyric from the full list, so a filtered view still shows totals for every part,
   * and updateAllFile compares the role file count against it.
   */
  private int mCompleteCount = 0;//完成量
  private int mTotalPartCount = 0;//总共的片段数
  private int mCurrentFilter = FILTER_ALL;
  /**
   * The master list from renderLyric. Save and delete callbacks replace entries through indexOf,
   * so they depend on the model's equals matching the updated copy to its slot. The adapter only
   * ever holds lists derived from this one.
   */
  private List<RoleRecordPictureLyricViewModel> mList;

  @Inject
  RoleRecordPictureRoleDetailAdapter mAdapter;

  private CenterTitleToolbar mToolbar;
  private RoleRecordAvatarGroup mRoleRecordAvatarGroup;
  private AppCompatTextView mTextRoleName;
  private AppCompatTextView mTextCompleteCount;
  private RecyclerView mRecyclerView;
  private AppCompatImageView mImgUnrecordEmpty;
  private View mViewLayoutBottom;
  private View mViewAllAudition;
  private AppCompatImageView mImgAllAudition;
  private AppCompatTextView mTextAllAudition;
  private View mViewAllUpload;
  private AppCompatImageView mImgAllUpload;
  private AppCompatTextView mTextAllUpload;
  private View mViewAllDelete;
  private AppCompatImageView mImgDelete;
  private AppCompatTextView mTextDelete;
  //全部播放
  private View mViewAllPlay;
  private View mViewAllPause;
  // 仅当删除状态可见
  private AppCompatTextView mTextAllSelectBtn;
  //完成删除
  private View mViewDeleteOk;
  private AppCompatImageView mImgDeleteOk;
  private AppCompatTextView mTextDeleteOk;
  /**
   * Comes from the arguments and is replaced by renderProject. Its id goes, together with mKeys,
   * into every presenter call that reads or writes role files.
   */
  private LocalProjectModel mLocalProjectModel;
  private List<String> mKeys;
  /**
   * The most recent record dialog, created by record(). Render and delete callbacks check that it
   * is showing before they forward a deletion to it.
   */
  DialogPictureRecord pictureRecord;
  /**
   * Requested as one batch before a record dialog opens. With RxPermissions, request emits true
   * only when every permission in the batch is granted.
   */
  private final String[] mPermission = {Manifest.permission.RECORD_AUDIO,
      Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to finish here, because onViewCreated uses both mAdapter and mPresenter.
    AppModuleKit.getInstance().fragmentPlus().inject(this);

    // onViewCreated reads mLocalProjectModel without a null check, so the fragment expects to be
    // created through newInstance with both arguments set.
    Bundle bundle = getArguments();
    if (bundle != null ) {
      mLocalProjectModel = (LocalProjectModel) bundle.getSerializable(ARG_PARAMS_PROJECT);
      mKeys = bundle.getStringArrayList(ARG_PARAMS_KEY_COLLECTION);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mToolbar = view.findViewById(R.id.toolbar);
    mRoleRecordAvatarGroup = view.findViewById(R.id.avatar_group);
    mTextRoleName = view.findViewById(R.id.text_role_name);
    mTextCompleteCount = view.findViewById(R.id.text_complete_count);
    mRecyclerView = view.findViewById(R.id.recyclerView);
    mImgUnrecordEmpty = view.findViewById(R.id.list_emtpy);
    mViewLayoutBottom = view.findViewById(R.id.layout_bottom);
    mViewAllAudition = view.findViewById(R.id.view_audition);
    mImgAllAudition = view.findViewById(R.id.img_audition);
    mTextAllAudition = view.findViewById(R.id.text_audition_text);
    mViewAllUpload = view.findViewById(R.id.view_upload);
    mImgAllUpload = view.findViewById(R.id.img_upload);
    mTextAllUpload = view.findViewById(R.id.text_upload_text);
    mViewAllDelete = view.findViewById(R.id.view_delete);
    mImgDelete = view.findViewById(R.id.img_delete);
    mTextDelete = view.findViewById(R.id.text_delete_text);
    mViewAllPlay = view.findViewById(R.id.view_all_play);
    mViewAllPause = view.findViewById(R.id.view_all_pause);
    mTextAllSelectBtn = view.findViewById(R.id.text_all_select);
    mViewDeleteOk = view.findViewById(R.id.view_all_delete_ok);
    mImgDeleteOk = view.findViewById(R.id.img_all_delete_ok);
    mTextDeleteOk = view.findViewById(R.id.text_delete_ok_text);

    mViewAllAudition.setOnClickListener(v -> onButtonAllAudition());
    mViewAllPause.setOnClickListener(v -> onButtonAllPause());
    mViewAllPlay.setOnClickListener(v -> onButtonAllPlay());
    mViewAllUpload.setOnClickListener(v -> onButtonAllUpload());
    mViewAllDelete.setOnClickListener(v -> onButtonSwitchDelete());
    mImgDeleteOk.setOnClickListener(v -> onButtonOkDelete());
    mTextAllSelectBtn.setOnClickListener(v -> onDeleteAllSelect());

    // The view is attached and the toolbar and adapter are set up before the data request, because
    // the presenter reports results through this fragment's render callbacks.
    mPresenter.setView(this);
    setupToolbar();
    setupRecyclerView();

    // The answer arrives in renderLyric, which fills mList and the adapter.
    mPresenter.getPictureLyricModel(mLocalProjectModel.getId(), mLocalProjectModel.getUrl(), mKeys);
  }

  @Override
  protected int layout() {
    return R.layout.fragment_role_record_picture_role_detail;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mAdapter != null) {
      if (mAdapter.getCurrentMode() == RoleRecordPictureRoleDetailAdapter.MODE_DEFAULT) {
        mAdapter.stopPlay();
      } else if (mAdapter.getCurrentMode() == RoleRecordPictureRoleDetailAdapter.MODE_ALL_PLAY) {
        if (mAdapter.isAllPlaying()) {
          allPause();
        }
      }
    }
  }

  /**
   * The record dialog, made again by the system after a turn, deletes and uploads through this
   * screen's presenter.
   */
  public RoleRecordPictureRoleDetailPresenter getPresenter() {
    return mPresenter;
  }

  public static RoleRecordPictureRoleDetailFragment newInstance(LocalProjectModel project,
      List<String> keys) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_PARAMS_PROJECT, project);
    args.putStringArrayList(ARG_PARAMS_KEY_COLLECTION, (ArrayList<String>) keys);

    RoleRecordPictureRoleDetailFragment fragment = new RoleRecordPictureRoleDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 建立toolbar
   */
  private void setupToolbar() {
    // The whole toolbar setup is skipped when the fragment has no activity.
    AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
    if (appCompatActivity != null) {
      setHasOptionsMenu(true);
      mToolbar.setNavigationOnClickListener(v -> {
        onBack();
      });
      // The menu always holds the single item that switches to the other filter: the all-record
      // menu offers "not recorded only" and the reverse. Any tap first stops single-clip playback.
      mToolbar.setOnMenuItemClickListener(menuItem -> {
        if (mAdapter != null) {
          mAdapter.stopCurrentSingle();
        }
        int id = menuItem.getItemId();
        if (id == R.id.menu_role_record_not_record) {
          //切换为全部
          mToolbar.getMenu().clear();
          mToolbar.inflateMenu(R.menu.menu_role_record_picture_all_record);
          mPresenter.filterAll(mList, null);
          mCurrentFilter = FILTER_ALL;
          return true;
        } else if (id == R.id.menu_role_record_all_record) {
          //切换为未配音
          mToolbar.getMenu().clear();
          mToolbar.inflateMenu(R.menu.menu_role_record_picture_not_record);
          mPresenter.filterUnComplete(mList, null, false);
          mCurrentFilter = FILTER_NOT_COMPLETE;
          return true;
        }
        return false;
      });
      mToolbar.setTitle(mLocalProjectModel.getName());
      mToolbar.getMenu().clear();
      // The starting menu matches the default FILTER_ALL.
      mToolbar.inflateMenu(R.menu.menu_role_record_picture_all_record);
    }
  }

  /**
   * 返回键
   */
  public void onBack() {
    // Back leaves the current mode first. Only in default mode does it post the project id on the
    // default EventBus and finish the activity.
    if (mAdapter != null) {
      int mode = mAdapter.getCurrentMode();
      if (mode == RoleRecordPictureRoleDetailAdapter.MODE_DEFAULT) {
        EventBus.getDefault().post(mLocalProjectModel.getId());
        getActivity().finish();
      } else if (mode == RoleRecordPictureRoleDetailAdapter.MODE_ALL_PLAY) {
        // 全部试听模式
        mAdapter.allPlayStop();
        mAdapter.allPlayRelease();
        mAdapter.exitsAllPlayMode();
        if (mCurrentFilter == FILTER_NOT_COMPLETE) {
          mPresenter.filterUnComplete(mList, null, false);
        } else {
          mPresenter.filterAll(mList, null);
        }

        mViewAllUpload.setVisibility(View.VISIBLE);
        mViewAllAudition.setVisibility(View.VISIBLE);
        mViewAllPlay.setVisibility(View.GONE);
        mViewAllPause.setVisibility(View.GONE);
        mViewAllDelete.setVisibility(View.VISIBLE);
        mViewDeleteOk.setVisibility(View.GONE);
      } else if (mode == RoleRecordPictureRoleDetailAdapter.MODE_ALL_DELETE) {
        // 删除模式
        mTextAllSelectBtn.setSelected(false);
        mAdapter.exitsDeleteMode();
        if (mCurrentFilter == FILTER_ALL) {
          mPresenter.filterAll(mList, null);
        } else {
          mPresenter.filterUnComplete(mList, null, false);
        }

        mViewAllAudition.setVisibility(View.VISIBLE);
        mViewAllPlay.setVisibility(View.GONE);
        mViewAllPause.setVisibility(View.GONE);
        mViewAllUpload.setVisibility(View.VISIBLE);
        mViewAllDelete.setVisibility(View.VISIBLE);
        mViewDeleteOk.setVisibility(View.GONE);
        mTextAllSelectBtn.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 是否已超时结束
   */
  private boolean isTimeOut() {
    // Read only in setupRecyclerView, so a project swapped in later by renderProject does not
    // change the adapter's time-out flag.
    return mLocalProjectModel.getState() == RoleRecordProjectStatus.TIME_OUT_ENDED;
  }

  /**
   * 建立recyclerView
   */
  private void setupRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setIsTimeOut(isTimeOut());
    mAdapter.setOnOperationListener(this);
  }

  @Override
  public void renderProject(LocalProjectModel project) {
    // After the project is replaced, every part in mList is marked uploaded, whatever the new
    // project holds. The list is then refiltered and the bottom buttons are re-evaluated.
    mLocalProjectModel = project;
    // 更新组员上传文件状态
    updateRoleGroupUploadState();
    processBottomOperationClickable();
  }

  /**
   * 更新组员上传文件状态
   */
  private void updateRoleGroupUploadState() {
    if (mList != null && mList.size() > 0) {
      for (RoleRecordPictureLyricViewModel model : mList) {
        model.setUpload(true);
        // Writes the same object back at the index of its first equal element. The list size does
        // not change, so the for-each loop stays valid.
        mList.set(mList.indexOf(model), model);
      }
      //更新
      if (mCurrentFilter == FILTER_ALL) {
        mPresenter.filterAll(mList, null);
      } else {
        mPresenter.filterUnComplete(mList, null, false);
      }
    }
  }

  /**
   * 呈现配音列表
   */
  @SuppressLint("SetTextI18n")
  @Override
  public void renderLyric(List<RoleRecordPictureLyricViewModel> list) {
    // Counters reset here. mTotalPartCount is fixed at the full list size until the next
    // renderLyric.
    mList = list;
    mCompleteCount = 0;
    mTotalPartCount = list.size();
    mAdapter.clear();
    mAdapter.addItemList(list);

    //更新头像和名字
    setRoleAvatarName();
    //更新完成量
    calculateComplete();
    //处理底部按钮状态
    processBottomOperationClickable();

    // 如果第一次进入，提示信息
    boolean isFirst = SPUtil.getInstance(getContext())
        .getBoolean("is_first_picture_part_list" + UserManager.getInstance().getUser().getPhone(),
            true);

    // isAllUpload stays false for an empty list. Example: with 3 parts of which 2 are uploaded,
    // the loop breaks on the third, and a first-time user sees the hint.
    boolean isAllUpload = false;
    if (mList != null && mList.size() > 0) {
      isAllUpload = true;
      for (RoleRecordPictureLyricViewModel model : mList) {
        if (!model.isUpload()) {
          isAllUpload = false;
          break;
        }
      }
    }
    if (isFirst &&
        // 全部已上传时不提示
        !isAllUpload
    ) {
      DialogPictureRecordPartListHint dialog = new DialogPictureRecordPartListHint(getContext());
      dialog.setOnPictureRecordPartHintClickListener(() -> {
        SPUtil.getInstance(getContext())
            .setBoolean("is_first_picture_part_list" + UserManager.getInstance().getUser().getPhone(), false);
      });
      dialog.show();
    }
  }

  /**
   * 更新头像和名字
   */
  private void setRoleAvatarName() {
    // Roles are grouped by avatar, and a role name is added only when its avatar is new. Example:
    // avatars A, B, A with names X, Y, Z give avatars [A, B] and the text "X/Y".
    List<String> avatarList = new ArrayList<>();
    StringBuffer buffer = new StringBuffer();
    for (RoleRecordPictureLyricViewModel model : mList) {
      if (!avatarList.contains(model.getAvatar())) {
        avatarList.add(model.getAvatar());
        if (buffer.length() > 0) {
          buffer.append("/");
        }
        buffer.append(model.getRoleName());
      }
    }
    mImgUnrecordEmpty.setVisibility(View.GONE);
    mRoleRecordAvatarGroup.addLocalPictureAvatar(avatarList);
    mTextRoleName.setText(buffer.toString());
  }

  /**
   * Ignores the list parameter and reloads the adapter with all of mList. It then reselects the
   * given model, if it is still present, by its index in the adapter's list.
   */
  @Override public void renderAll(List<RoleRecordPictureLyricViewModel> list, RoleRecordPictureLyricViewModel model) {
    mToolbar.getMenu().clear();
    if(mCurrentFilter == FILTER_ALL){
      mToolbar.inflateMenu(R.menu.menu_role_record_picture_all_record);
    } else {
      mToolbar.inflateMenu(R.menu.menu_role_record_picture_not_record);
    }
    mAdapter.clear();
    mAdapter.addItemList(mList);
    if (model != null) {
      List<RoleRecordPictureLyricViewModel> allList = mAdapter.getAllList();
      if(allList != null && allList.size() > 0){
        int indexOf = allList.indexOf(model);
        if (indexOf != -1) {
          mAdapter.setCurrentSelectItem(indexOf);
        }
      }
    }

    // The full list is shown, so the empty placeholder is always hidden here.
    mImgUnrecordEmpty.setVisibility(View.GONE);
    calculateComplete();
    processBottomOperationClickable();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void renderUncompleted(List<RoleRecordPictureLyricViewModel> list, RoleRecordPictureLyricViewModel model, boolean isDelete) {
    mToolbar.getMenu().clear();
    if(mCurrentFilter == FILTER_ALL){
      mToolbar.inflateMenu(R.menu.menu_role_record_picture_all_record);
    } else {
      mToolbar.inflateMenu(R.menu.menu_role_record_picture_not_record);
    }
    mAdapter.clear();
    mAdapter.addItemList(list);
    if (model != null) {
      List<RoleRecordPictureLyricViewModel> allList = mAdapter.getAllList();
      if(allList != null && allList.size() > 0){
        int indexOf = allList.indexOf(model);
        if (indexOf != -1) {
          mAdapter.setCurrentSelectItem(indexOf);
        }
      }
      if(isDelete){
        if (pictureRecord != null
            && pictureRecord.getDialog() != null
            && pictureRecord.getDialog().isShowing()) {
          model.setRecordPath(null);
          pictureRecord.deleteSuccess((RoleRecordPictureLyricViewModel) model.clone());
        }
      }
    }
    // The placeholder appears when no unrecorded parts are left, for example once every part has
    // been dubbed.
    if (list != null && !list.isEmpty()) {
      mImgUnrecordEmpty.setVisibility(View.GONE);
    } else {
      mImgUnrecordEmpty.setVisibility(View.VISIBLE);
    }
    calculateComplete();
    processBottomOperationClickable();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void renderAllCanPlay(List<RoleRecordPictureLyricViewModel> list) {
    // The adapter switches mode before it is reloaded, so the rows bind in all-play style.
    // Playback then starts at once from the top of the list.
    mAdapter.switchAllPlayMode();
    mAdapter.clear();
    mAdapter.addItemList(list);

    if (list != null && list.size() > 0) {
      mRecyclerView.smoothScrollToPosition(0);
    }
    mAdapter.allPlayStart();

    mImgUnrecordEmpty.setVisibility(View.GONE);

    calculateComplete();
    // All-play always shows the recorded counter, even under FILTER_NOT_COMPLETE, because
    // calculateComplete has just written the filter's own text.
    mTextCompleteCount.setText(
        String.format(Locale.getDefault(), "(已配音：%s/%s)", mCompleteCount,
            mTotalPartCount));
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void renderAllCanDelete(List<RoleRecordPictureLyricViewModel> list) {
    // Same steps as renderAllCanPlay, but for delete mode and without starting playback.
    mAdapter.switchDeleteMode();
    mAdapter.clear();
    mAdapter.addItemList(list);

    if (list != null && list.size() > 0) {
      mRecyclerView.smoothScrollToPosition(0);
    }

    mImgUnrecordEmpty.setVisibility(View.GONE);

    calculateComplete();
    mTextCompleteCount.setText(
        String.format(Locale.getDefault(), "(已配音：%s/%s)", mCompleteCount,
            mTotalPartCount));
  }

  @Override public void deleteItemPartSuccess(RoleRecordPictureLyricViewModel itemModel) {
    // mList is updated first. Under FILTER_NOT_COMPLETE the presenter refilters and
    // renderUncompleted finishes the work, including notifying the dialog. Otherwise the adapter
    // row is replaced in place and reselected.
    mList.set(mList.indexOf(itemModel), itemModel);
    if (mCurrentFilter == FILTER_NOT_COMPLETE) {
      mPresenter.filterUnComplete(mList, itemModel, true);
    } else {
      mAdapter.set(itemModel);
      List<RoleRecordPictureLyricViewModel> allList = mAdapter.getAllList();
      if(allList != null && allList.size() > 0){
        int indexOf = allList.indexOf(itemModel);
        if (indexOf != -1) {
          mAdapter.setCurrentSelectItem(indexOf);
        }
      }

      if (pictureRecord != null
          && pictureRecord.getDialog() != null
          && pictureRecord.getDialog().isShowing()) {
        itemModel.setRecordPath(null);
        pictureRecord.deleteSuccess((RoleRecordPictureLyricViewModel) itemModel.clone());
      }

      calculateComplete();
      processBottomOperationClickable();
    }
  }

  @Override public void deleteRolePartSuccess(List<RoleRecordPictureLyricViewModel> list) {
    // Each deleted model replaces its entry in mList. Every branch below leaves delete mode and
    // refilters mList.
    if(list != null){
      for (RoleRecordPictureLyricViewModel itemModel : list) {
        mList.set(mList.indexOf(itemModel), itemModel);
      }
    }
    if(mList != null && mList.size() > 0){
      boolean hasRecordOrUpload = false;
      boolean isUpload = false;
      for (RoleRecordPictureLyricViewModel model : mList) {
        if(!TextUtils.isEmpty(model.getRecordPath())){
          hasRecordOrUpload = true;
          isUpload = model.isUpload();
          break;
        }
      }

        if(!hasRecordOrUpload && isUpload){
          mAdapter.exitsDeleteMode();
          mPresenter.filterAll(mList, null);
        }else if (mCurrentFilter == FILTER_ALL) {
          mAdapter.exitsDeleteMode();
          mPresenter.filterAll(mList, null);
        } else {
          mAdapter.exitsDeleteMode();
          mPresenter.filterUnComplete(mList, null, false);
        }
    }
    // The default bottom bar comes back even when mList is null or empty.
    mViewAllAudition.setVisibility(View.VISIBLE);
    mViewAllPlay.setVisibility(View.GONE);
    mViewAllPause.setVisibility(View.GONE);
    mViewAllUpload.setVisibility(View.VISIBLE);
    mViewAllDelete.setVisibility(View.VISIBLE);
    mViewDeleteOk.setVisibility(View.GONE);
    mTextAllSelectBtn.setVisibility(View.GONE);
  }

  @Override public void saveRolePartSuccess(RoleRecordPictureLyricViewModel model) {
    // The saved model replaces its adapter row and its mList entry, then the list is refiltered
    // with the model selected. pictureRecord is dereferenced without a check; in this fragment,
    // saves start only from the record dialog's listeners.
    mAdapter.set(model);
    mList.set(mList.indexOf(model), model);
    if (mCurrentFilter == FILTER_ALL) {
      mPresenter.filterAll(mList, model);
    } else {
      mPresenter.filterUnComplete(mList, model, false);
    }

    pictureRecord.refreshView();
    Toast.makeText(App.getContext(), "保存成功",
        Toast.LENGTH_SHORT).show();
  }

  @Override public LoadingDialog showLoadingDialog(String hintText) {
    // A new dialog is created on each call and returned already shown, so the caller has to
    // dismiss it.
    LoadingDialog mLoadingDialog = new LoadingDialog(getContext());
    mLoadingDialog.setHintText(hintText);
    mLoadingDialog.show();
    return mLoadingDialog;
  }

  @Override
  public void onRecord(RoleRecordPictureLyricViewModel model) {

    // The dialog opens only when every permission is granted. A denial does nothing. The result
    // passes through AuthTransformer before it reaches the consumer.
    new RxPermissions(RoleRecordPictureRoleDetailFragment.this)
        .request(mPermission)
        .toFlowable(BackpressureStrategy.BUFFER)
        .compose(new AuthTransformer<>(true))
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean isGranted) throws Exception {
            if (isGranted) {
              record(model, false);
            }
          }
        });

  }

  @Override
  public void onRerecord(RoleRecordPictureLyricViewModel model) {
    // The overwrite warning comes first. Only after the user confirms are permissions requested
    // and record called with isRerecord set, which puts the current part at the head of the queue.
    new AlertDialog.Builder(getContext())
        .setTitle("提示")
        .setMessage("重录后当前的配音将会被覆盖哦")
        .setPositiveButton("我知道了", (dialog, which) -> {
          new RxPermissions(RoleRecordPictureRoleDetailFragment.this)
              .request(mPermission)
              .toFlowable(BackpressureStrategy.BUFFER)
              .compose(new AuthTransformer<>(true))
              .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isGranted) throws Exception {
                  if (isGranted) {
                    record(model, true);
                  }
                }
              });
        })
        .setNegativeButton("取消", null)
        .create().show();
  }

  @Override
  public void onDelete(RoleRecordPictureLyricViewModel model) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle("提示");

    // The message depends on the part's upload flag. Deleting an uploaded file warns that audition
    // of the related parts will be turned off.
    if (model.isUpload()) {
      builder.setMessage("配音文件删除后，相关片段的试听功能将会被关闭，确认删除吗?");
    } else {
      builder.setMessage("确认删除当前的配音文件吗？");
    }
    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // The result comes back through deleteItemPartSuccess.
        mPresenter
            .deleteItem(model, mLocalProjectModel.getId(), mKeys);
      }
    })
        .setNegativeButton("否", null)
        .create().show();
  }

  @Override
  public void onAudition(RoleRecordPictureLyricViewModel model) {

  }

  @Override
  public void onAllDeleteItemSelected(RoleRecordPictureLyricViewModel model, boolean isAllSelected) {
    // The adapter reports whether every row is now selected, and the select-all button mirrors
    // that.
    mTextAllSelectBtn.setSelected(isAllSelected);
  }

  @Override
  public void onSelectItem(int position) {
    mRecyclerView.smoothScrollToPosition(position);
  }

  @Override
  public void onAllPlayNext(int nextPosition) {
    mRecyclerView.smoothScrollToPosition(nextPosition);
    mViewAllUpload.setVisibility(View.GONE);
    mViewAllAudition.setVisibility(View.GONE);
    mViewAllPlay.setVisibility(View.GONE);
    mViewAllPause.setVisibility(View.VISIBLE);
    mViewAllDelete.setVisibility(View.GONE);
    mViewDeleteOk.setVisibility(View.GONE);
  }

  @Override
  public void onAllPlayEnd() {
    mViewAllUpload.setVisibility(View.GONE);
    mViewAllAudition.setVisibility(View.GONE);
    mViewAllPlay.setVisibility(View.VISIBLE);
    mViewAllPause.setVisibility(View.GONE);
    mViewAllDelete.setVisibility(View.GONE);
    mViewDeleteOk.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showRetry() {

  }

  @Override
  public void hideRetry() {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void hideEmpty() {

  }

  @Override
  public void showContent() {

  }

  @Override
  public void showError(String message) {

  }

  @Override
  public Context context() {
    return null;
  }

  @Override
  public void showNoNetwork() {

  }

  @Override
  public void hideNoNetwork() {

  }

  /**
   * Builds the recording queue. A re-record puts a clone of the current part first, since the
   * loops below skip parts that already have a record path. Then come unrecorded parts from the
   * current index to the end, then those before it. Example: parts A(recorded), B, C, D(recorded)
   * with C current give [C, B]; re-recording D gives [D, B, C].
   */
  private void record(RoleRecordPictureLyricViewModel current, boolean isRerecord) {
    List<RoleRecordPictureLyricViewModel> list = new ArrayList<>();
    if (isRerecord) {
      list.add((RoleRecordPictureLyricViewModel) current.clone());
    }

    int index = mList.indexOf(current);

    // 从当前片段开始，依次加入未录制的片段
    for (int i = index; i < mList.size(); i++) {
      RoleRecordPictureLyricViewModel vm = mList.get(i);

      // The dialog gets clones, so edits made while recording do not touch mList until a save
      // comes back.
      RoleRecordPictureLyricViewModel model = (RoleRecordPictureLyricViewModel) vm.clone();
      if (TextUtils.isEmpty(model.getRecordPath())) {
        list.add(model);
      }
    }

    for (int i = 0; i < index; i++) {
      RoleRecordPictureLyricViewModel vm = mList.get(i);

      RoleRecordPictureLyricViewModel model = (RoleRecordPictureLyricViewModel) vm.clone();
      if (TextUtils.isEmpty(model.getRecordPath())) {
        list.add(model);
      }
    }


    pictureRecord = new DialogPictureRecord(getContext(), list, mPresenter, mLocalProjectModel, mKeys);
    pictureRecord.setOnRecordOperationListener(new DialogPictureRecord.OnRecordOperationListener() {

      @Override
      public void onSaveRecord(RoleRecordPictureLyricViewModel model) {
        // The result returns through saveRolePartSuccess.
        mPresenter.onSave(model, mLocalProjectModel.getId(), mKeys);
      }

      @Override
      public void onCloseRecordHint(RoleRecordPictureLyricViewModel model) {
        // Closing with an unsaved take forces a choice, since the dialog cannot be cancelled.
        // "Save and exit" saves and dismisses. "Exit" deletes the recorded file from disk, then
        // dismisses.
        new AlertDialog.Builder(getActivity())
            .setTitle("提示")
            .setMessage("您的配音文件还没有保存哦")
            .setPositiveButton("保存并退出", (dialog, which) -> {
              mPresenter.onSave(model, mLocalProjectModel.getId(), mKeys);
              if(pictureRecord != null){
                pictureRecord.dismiss();
              }
            })
            .setNegativeButton("退出", (dialog, which) -> {
              FileUtil.deleteFilePath(model.getRecordPath());
              if(pictureRecord != null){
                pictureRecord.dismiss();
              }
            })
            .setCancelable(false)
            .create().show();
      }

      @Override
      public void onRecordComplete(RoleRecordPictureLyricViewModel model) {
        // Shown when a take hits the length limit. Save keeps it. Cancel clears its path, tells
        // the dialog it was not saved, writes the cleared model into the adapter and mList, and
        // refilters.
        new AlertDialog.Builder(getActivity())
            .setTitle("提示")
            .setMessage(" 这段话录制的时间超长啦，只能到这儿啦")
            .setPositiveButton("保存", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                mPresenter.onSave(model, mLocalProjectModel.getId(), mKeys);
              }
            })
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if(pictureRecord != null){
                  model.setRecordPath(null);
                  pictureRecord.notSave(model);
                  mAdapter.set(model);
                  mList.set(mList.indexOf(model), model);
                  if (mCurrentFilter == FILTER_ALL) {
                    mPresenter.filterAll(mList, model);
                  } else {
                    mPresenter.filterUnComplete(mList, model, false);
                  }
                }
              }
            })
            .setCancelable(false)
            .create().show();
      }
    });

    pictureRecord.show(getChildFragmentManager(), "pictureRecord");
  }

  /**
   * 判断文件是否存在，禁用底部功能
   */
  private void processBottomOperationClickable() {
    // Enabling depends on the stored role files, not on mList. With files, delete and audition are
    // enabled. Upload is judged only by the first part's flag, and this method only ever disables
    // the upload controls.
    List<RoleRecordProjectRoleFile> list = mPresenter
        .getRoleFile(mLocalProjectModel.getId(), mKeys);

    if (list != null && list.size() > 0) {
      mViewAllDelete.setEnabled(true);
      mImgDelete.setEnabled(true);
      mTextDelete.setEnabled(true);

      mViewAllAudition.setEnabled(true);
      mImgAllAudition.setEnabled(true);
      mTextAllAudition.setEnabled(true);

      if (mList != null && mList.size() > 0 && mList.get(0).isUpload()) {
        mViewAllUpload.setEnabled(false);
        mImgAllUpload.setEnabled(false);
        mTextAllUpload.setEnabled(false);
      }
    } else {
      // No files, with the first part uploaded: the toolbar menu and the whole bottom bar are
      // hidden.
      if (mList != null && mList.size() > 0 && mList.get(0).isUpload()) {
        mToolbar.getMenu().clear();
        mViewLayoutBottom.setVisibility(View.GONE);
      }
      mViewAllDelete.setEnabled(false);
      mImgDelete.setEnabled(false);
      mTextDelete.setEnabled(false);

      mViewAllAudition.setEnabled(false);
      mImgAllAudition.setEnabled(false);
      mTextAllAudition.setEnabled(false);
    }
  }

  /**
   * 全部试听
   */
  private void onButtonAllAudition() {
    if (mAdapter != null) {
      // The presenter picks the playable parts and calls renderAllCanPlay. The buttons switch at
      // once, with play INVISIBLE so it keeps its space, and the menu is cleared so the filter
      // cannot change during playback.
      mPresenter.getAllCanPlay(mList);

      mViewAllUpload.setVisibility(View.GONE);
      mViewAllAudition.setVisibility(View.GONE);
      mViewAllPlay.setVisibility(View.INVISIBLE);
      mViewAllPause.setVisibility(View.VISIBLE);
      mViewAllDelete.setVisibility(View.GONE);
      mViewDeleteOk.setVisibility(View.GONE);

      mToolbar.getMenu().clear();
    }
  }

  /**
   * 暂停播放所有
   */
  private void onButtonAllPause() {
    allPause();
  }

  /**
   * Shared by the pause button and onPause. It pauses the adapter's sequence and swaps the pause
   * control for play.
   */
  private void allPause() {
    if (mAdapter != null) {
      mAdapter.allPlayPause();

      mViewAllUpload.setVisibility(View.GONE);
      mViewAllAudition.setVisibility(View.GONE);
      mViewAllPlay.setVisibility(View.VISIBLE);
      mViewAllPause.setVisibility(View.INVISIBLE);
      mViewAllDelete.setVisibility(View.GONE);
      mViewDeleteOk.setVisibility(View.GONE);
    }
  }

  /**
   * 继续播放所有
   */
  private void onButtonAllPlay() {
    if (mAdapter != null) {
      // Resumes the adapter's sequence and shows the pause control in place of play.
      mAdapter.allPlayStart();

      mViewAllUpload.setVisibility(View.GONE);
      mViewAllAudition.setVisibility(View.GONE);
      mViewAllPlay.setVisibility(View.INVISIBLE);
      mViewAllPause.setVisibility(View.VISIBLE);
      mViewAllDelete.setVisibility(View.GONE);
      mViewDeleteOk.setVisibility(View.GONE);
    }
  }

  /**
   * 全部上传
   */
  private void onButtonAllUpload() {
    // Single-clip playback stops first. The emitted value is ignored; updateAllFile runs for any
    // item that gets through AuthTransformer.
    if (mAdapter != null) {

      mAdapter.stopCurrentSingle();
    }
    Flowable.just(true)
        .compose(new AuthTransformer<>(true))
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean isGranted) throws Exception {
            updateAllFile();
          }
        });

  }

  //全部上传
  private void updateAllFile() {
    // Decides from the stored role files. Upload is offered, behind a confirmation, only when the
    // first file is not uploaded and the file count reaches mTotalPartCount. Example: with 5
    // parts, 4 files ask the user to finish all parts first, and 5 files open the confirmation.
    final List<RoleRecordProjectRoleFile> list = mPresenter
        .getRoleFile(mLocalProjectModel.getId(), mKeys);

    if (list != null && list.size() > 0) {
      if (!list.get(0).getIsUpload()
          && list.size() >= mTotalPartCount) {
        new AlertDialog.Builder(getContext())
            .setTitle("提示")
            .setMessage("配音文件上传后不可更改哦")
            .setNegativeButton("否", null)
            .setPositiveButton("是", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                mPresenter
                    .upload(
                        mKeys,
                        mLocalProjectModel);
              }
            }).create().show();
      } else if (list.get(0).getIsUpload()) {
        new AlertDialog.Builder(getContext())
            .setTitle("提示")
            .setMessage("该配音已经上传了，不需要再上传了")
            .setPositiveButton("确定", null)
            .create().show();
      } else {
        new AlertDialog.Builder(getContext())
            .setTitle("提示")
            .setMessage("请先完成当前角色的全部配音哦")
            .setPositiveButton("确定", null)
            .create().show();
      }
    } else {
      // With no stored files, the first part in mList decides between the "already uploaded" and
      // "finish first" messages.
      if (mList.get(0).isUpload()) {
        new AlertDialog.Builder(getContext())
            .setTitle("提示")
            .setMessage("该配音已经上传了，不需要再上传了")
            .setPositiveButton("确定", null)
            .create().show();
      } else {
        new AlertDialog.Builder(getContext())
            .setTitle("提示")
            .setMessage("请先完成当前角色的全部配音哦")
            .setPositiveButton("确定", null)
            .create().show();
      }
    }
  }

  /**
   * 删除模式
   */
  private void onButtonSwitchDelete() {
    if (mAdapter != null) {
      // The presenter picks the deletable parts and calls renderAllCanDelete. Only the confirm and
      // select-all controls stay visible, and the menu is cleared while in delete mode.
      mAdapter.stopSinglePlay();
    }
    mPresenter.getAllCanDelete(mList);

    mViewAllAudition.setVisibility(View.GONE);
    mViewAllPlay.setVisibility(View.GONE);
    mViewAllPause.setVisibility(View.GONE);
    mViewAllUpload.setVisibility(View.GONE);
    mViewAllDelete.setVisibility(View.GONE);
    mViewDeleteOk.setVisibility(View.VISIBLE);
    mTextAllSelectBtn.setVisibility(View.VISIBLE);

    mToolbar.getMenu().clear();
  }

  /**
   * 删除所选
   */
  private void onButtonOkDelete() {
    // An empty selection shows a toast instead of a dialog. Otherwise the warning text follows the
    // first selected part's upload flag, and the result comes back through deleteRolePartSuccess.
    final List<RoleRecordPictureLyricViewModel> allSelectList =
        mAdapter.getAllSelectList();
    if (allSelectList == null || allSelectList.isEmpty()) {
      Toast.makeText(getContext(), "请先选择要删除的配音",
          Toast.LENGTH_SHORT).show();
    } else {

      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle("提示");

      if (allSelectList.get(0).isUpload()) {
        builder.setMessage("配音文件删除后，相关片段的试听功能将会被关闭，确认删除吗?");
      } else {
        builder.setMessage("确认删除当前的配音文件吗？");
      }
      builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          mPresenter
              .delete(allSelectList, mLocalProjectModel.getId(), mKeys);
          mTextAllSelectBtn.setSelected(false);
        }
      })
          .setNegativeButton("否", null)
          .create().show();
    }
  }

  private void onDeleteAllSelect() {
    // The button's selected state is the toggle: unselected selects every row, and selected clears
    // them all.
    if (!mTextAllSelectBtn.isSelected()) {
      mAdapter.deleteAllSelect();
      mTextAllSelectBtn.setSelected(true);
    } else {
      mAdapter.deleteAllUnselect();
      mTextAllSelectBtn.setSelected(false);
    }
  }

  @SuppressLint("SetTextI18n")
  private void calculateComplete() {
    mCompleteCount = 0;
    for (RoleRecordPictureLyricViewModel model : mList) {
      if (model.isUpload()) {
        mCompleteCount++;
      } else if (!TextUtils.isEmpty(model.getRecordPath())) {
        mCompleteCount++;
      }
    }
    if(mCurrentFilter == FILTER_NOT_COMPLETE){
      mTextCompleteCount.setText(String.format(Locale.getDefault(), "(未配音：%s/%s)", mTotalPartCount - mCompleteCount, mTotalPartCount));
    } else {
      mTextCompleteCount.setText(String.format(Locale.getDefault(), "(已配音：%s/%s)", mCompleteCount, mTotalPartCount));
    }

  }
}
