/*
 * Lists the audio clips of one sub-category of encouragement phrases, lets the user record,
 * rerecord and delete recordings, and add or remove custom clips. The arguments carry the whole
 * category tree, the chosen category and sub-category, a map of existing recordings keyed by audio
 * id, and the path of the XML file that holds the tree. Actions from the adapter either open the
 * record dialog or go to the presenter. The presenter's success callbacks then update the map, the
 * title count and the adapter. Custom clips are added to or removed from the shared in-memory
 * tree, which is then written back whole to the XML file.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListFragment;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.SoftInputUtil;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuLiYuRecordFragment extends PresenterFragment<GuLiYuRecordPresenter> implements GuLiYuRecordView {

    /**
     * Bundle keys that newInstance uses to store the arguments and onCreate uses to read them
     * back; each value must use the same key in both places.
     */
    private static final String ARG_PARAMS_CATEGORY_LIST = "categoryList";
    private static final String ARG_PARAMS_CATEGORY = "category";
    private static final String ARG_PARAMS_SUB_CATEGORY = "subCategory";
    private static final String ARG_PARAMS_RECORD = "record";
    private static final String ARG_PARAMS_CONFIG_PATH = "configPath";
    private AppCompatTextView textName;
    private AppCompatTextView textTitle;
    private ExpandableListView expandableListView;

    /**
     * The full category tree; saveEditXml writes this list, so edits made to category and
     * subCategory must reach it.
     */
    private ArrayList<GuLiYuCategory> categories;
    private GuLiYuCategory category;
    private GuLiYuCategory.SubCategory subCategory;
    /**
     * Recordings keyed by audio id. It may be null when the screen opens with none, and is created
     * on the first saved recording.
     */
    private HashMap<String, GuLiYuRecordModel> records;
    private String configFilePath;

    @Inject
    GuLiYuRecordAdapter adapter;

    @Override
    protected int layout() {
        return R.layout.fragment_gu_li_yu_record;
    }

    /**
     * Everything goes into the arguments bundle rather than straight into fields, so the values
     * survive the system recreating the fragment; the collections and categories are stored as
     * Serializable values.
     */
    public static GuLiYuRecordFragment newInstance(ArrayList<GuLiYuCategory> categories,
                                                   GuLiYuCategory category,
                                                   GuLiYuCategory.SubCategory subCategory,
                                                   HashMap<String, GuLiYuRecordModel> records,
                                                   String configFilePath) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_CATEGORY_LIST, categories);
        args.putSerializable(ARG_PARAMS_CATEGORY, category);
        args.putSerializable(ARG_PARAMS_SUB_CATEGORY, subCategory);
        args.putSerializable(ARG_PARAMS_RECORD, records);
        args.putString(ARG_PARAMS_CONFIG_PATH, configFilePath);
        GuLiYuRecordFragment fragment = new GuLiYuRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the views are set up, because onViewCreated uses both the injected
        // presenter and the injected adapter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            categories = (ArrayList) getArguments().getSerializable(ARG_PARAMS_CATEGORY_LIST);
            category = (GuLiYuCategory) getArguments().getSerializable(ARG_PARAMS_CATEGORY);
            subCategory = (GuLiYuCategory.SubCategory) getArguments().getSerializable(ARG_PARAMS_SUB_CATEGORY);
            records = (HashMap<String, GuLiYuRecordModel>) getArguments().getSerializable(ARG_PARAMS_RECORD);
            configFilePath = getArguments().getString(ARG_PARAMS_CONFIG_PATH, "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.textName = view.findViewById(R.id.tv_studentName);
        this.textTitle = view.findViewById(R.id.tv_title);
        this.expandableListView = view.findViewById(R.id.listView);

        view.findViewById(R.id.iv_back_btn).setOnClickListener((v) -> onClickBack());
        view.findViewById(R.id.iv_add_btn).setOnClickListener((v) -> onClickAdd());
        // The view is attached before the list is wired, so presenter callbacks started from the
        // list already have a screen to report to.
        mPresenter.setView(this);
        initView();
        initRecyclerView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, so a clip does not keep
        // playing behind another screen.
        if (adapter != null) {
            adapter.stopMediaPlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player outlives the adapter in a static field, so it goes with the screen.
        if (adapter != null) {
            adapter.releaseMediaPlayer();
        }
    }

    /**
     * The record dialog, made again by the system after a turn, saves through this screen's presenter.
     */
    GuLiYuRecordPresenter getPresenter() {
        return mPresenter;
    }

    private void initRecyclerView() {
        // Removing the default group indicator leaves the adapter's own rows as the only sign of
        // which group is expanded.
        expandableListView.setGroupIndicator(null);
        expandableListView.setAdapter(adapter);
        adapter.setAudioList(subCategory.getAudios(), records);
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                adapter.stopMediaPlayer();
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                adapter.stopMediaPlayer();
                //当其中一个ExpandGroup展开的时候，要把其它的ExpandGroup收拢起来
                ExpandableListAdapter mExpandAdapter = expandableListView.getExpandableListAdapter();
                int mCount = mExpandAdapter.getGroupCount();
                // Example: with groups 0 to 3 and group 2 just expanded, the loop collapses groups
                // 0, 1 and 3, so at most one group stays open.
                for (int i = 0; i < mCount; i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
        adapter.setOnActionListener(new GuLiYuRecordAdapter.OnActionListener() {
            @Override
            public void onActionRecord(GuLiYuCategory.Audio audio) {
                // RxPermissions emits a single Boolean that is true only when both storage and
                // microphone access are granted; on refusal no dialog opens.
                RxPermissions rxPermissions = new RxPermissions(GuLiYuRecordFragment.this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    GuLiYuRecordDialog.newInstance(mPresenter, category, subCategory, audio)
                                            .show(getChildFragmentManager(), "guLiYuDialog");
                                }
                            }
                        });
            }

            @Override
            public void onActionRerecord(GuLiYuCategory.Audio audio) {
                // A rerecord opens the same dialog for the same clip as a first recording; the
                // saved result then replaces that audio id's entry in saveRecordSuccess, so the
                // count does not rise.
                RxPermissions rxPermissions = new RxPermissions(GuLiYuRecordFragment.this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    GuLiYuRecordDialog.newInstance(mPresenter, category, subCategory, audio)
                                            .show(getChildFragmentManager(), "guLiYuDialog");
                                }
                            }
                        });
            }

            @Override
            public void onActionDeleteRecord(GuLiYuCategory.Audio audio) {
                // Only the confirm button starts the delete. The file and the map entry are
                // removed later, in deleteRecordSuccess, once the presenter reports success.
                // Because the dialog is not cancelable, only its two buttons close it.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("确认删除当前的配音文件吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.deleteGuLiYuRecord(category.getId(), subCategory.getId(), audio.getId());
                            }
                        })
                        .setCancelable(false)
                        .create();
                dialog.show();
            }

            @Override
            public void onActionNext(GuLiYuCategory.Audio audio) {
                RxPermissions rxPermissions = new RxPermissions(GuLiYuRecordFragment.this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Find the next audio without a recording, wrapping around to the start
                                    List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
                                    // The search starts at the given clip itself, so the current
                                    // clip is picked first if it has no recording. Example: for
                                    // clips A, B, C, D with current B and B, C, D recorded, the
                                    // first loop checks B, C and D and finds none, and the second
                                    // loop checks A and picks it.
                                    int currentIndex = audios.indexOf(audio);
                                    GuLiYuCategory.Audio nextAudio = null;
                                    for (int i = currentIndex; i < audios.size(); i++) {
                                        if (!records.containsKey(audios.get(i).getId())) {
                                            nextAudio = audios.get(i);
                                            break;
                                        }
                                    }

                                    if (nextAudio == null) {
                                        for (int i = 0; i < currentIndex; i++) {
                                            if (!records.containsKey(audios.get(i).getId())) {
                                                nextAudio = audios.get(i);
                                                break;
                                            }
                                        }
                                    }
                                    // When every clip already has a recording, nothing opens.
                                    if (nextAudio != null) {
                                        GuLiYuRecordDialog.newInstance(mPresenter, category, subCategory, nextAudio)
                                                .show(getChildFragmentManager(), "guLiYuDialog");
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onActionDeleteCustom(GuLiYuCategory.Audio audio) {
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("确认删除创建的自定义鼓励语吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog1, which) -> {
                            // The order matters. The clip leaves the in-memory tree first, so the
                            // XML written next no longer contains it, and that write also
                            // refreshes the list through saveCustomSuccess. The recording delete
                            // goes last, and its result removes the file and the map entry.
                            deleteCategory(audio);
                            mPresenter.saveEditXml(categories, configFilePath);
                            mPresenter.deleteGuLiYuRecord(category.getId(), subCategory.getId(), audio.getId());
                        })
                        .create();
                dialog.show();
            }
        });
    }

    private void initView() {
        textName.setText(subCategory.getName());
        // The title shows the number of map entries over the number of clips. For example, 3
        // recordings of 5 clips gives (3/5), and a null map counts as 0.
        textTitle.setText(String.format(Locale.getDefault(), "鼓励语（%d/%d）",
                records == null ? 0 : records.size(), subCategory.getAudios().size()));
    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * None of these state callbacks has anything to show on this screen, so each one does nothing.
     */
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
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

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
    public LoadingDialog showLoadingDialog(String hintText) {
        // The dialog is returned already showing; closing it is left to the caller.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(hintText);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void saveRecordSuccess(GuLiYuRecordModel model) {
        Logger.d("保存录音成功：" + model.getPath());
        // The map is created only when the screen opened without one. put replaces any earlier
        // recording for the same audio id.
        if (records == null) records = new HashMap<>();
        records.put(model.getAudioId(), model);
        initView();
        adapter.setRecordMap(records);
        // Example with 5 clips: a save that brings the map to 4 entries passes this clip's id, and
        // one that brings it to 5 passes an empty string.
        if (records.size() >= subCategory.getAudios().size()) {
            adapter.setRecordNextPosition("");
        } else {
            adapter.setRecordNextPosition(model.getAudioId());
        }
        // The saved clip's group is expanded; a position of -1 means the id was not found in the
        // adapter, and then nothing expands.
        int position = adapter.getPosition(model.getAudioId());
        if (position != -1) {
            expandableListView.expandGroup(position);
        }
    }

    @Override
    public void saveCustomSuccess() {
        // Reloads the list from the edited sub-category after the XML has been written, so added
        // or removed custom clips appear, and recomputes the title count.
        adapter.setAudioList(subCategory.getAudios(), records);
        initView();
    }

    @Override
    public void deleteRecordSuccess(GuLiYuRecordModel model) {
        // The recording file at the returned path is deleted first, then its map entry, and only
        // then are the list and the count rebuilt.
        FileUtil.deleteFilePath(model.getPath());
        records.remove(model.getAudioId());
        adapter.setAudioList(subCategory.getAudios(), records);
        initView();
    }

    private void onClickBack() {
        // The screen closes at once only when the map holds at least as many recordings as there
        // are clips, and the static flag on GuLiYuListFragment is then set to true. Otherwise the
        // dialog lets the user leave with the flag set to false, or stay and keep recording.
        if (records != null && records.size() >= subCategory.getAudios().size()) {
            GuLiYuListFragment.isShowPrompt = true;
            onBackPressed();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("需要完成全部配音，才可以激活当前功能的“鼓励语”哦")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            GuLiYuListFragment.isShowPrompt = false;
                            onBackPressed();
                        }
                    })
                    .setNegativeButton("继续配音", null)
                    .create();
            dialog.show();
        }
    }

    private void onClickAdd() {
        GuLiYuRecordAddDialog dialog = GuLiYuRecordAddDialog.newInstance();
        dialog.setOnClickConfirmCallback(new GuLiYuRecordAddDialog.OnClickConfirmCallback() {
            @Override
            public void onCallback(String name) {
                // The keyboard opened for the name field is hidden, using the activity's current
                // focus, before the name is handled.
                SoftInputUtil.hideSoftInput(getContext(), getActivity().getCurrentFocus());
                handleCategory(name);
            }
        });
        dialog.show(getFragmentManager(), "guLiYuRecordAdd");
    }

    private void handleCategory(String name) {
        // A name that matches any clip in this sub-category is refused with a message, and nothing
        // is saved.
        if (subCategoryAudioNameHasEqual(name)) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("鼓励语名称已经存在")
                    .setPositiveButton("确定", null)
                    .create();
            dialog.show();
            return;
        }
        List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
        // The new id is one more than the number in the last clip's id. With a last id of "12a",
        // removing "a" gives "12", which parses to 12, so the new id is "13a". Every letter a in
        // the id is removed, not only the last one.
        String lastId = audios.get(audios.size() - 1).getId().replace("a", "");
        String id = String.valueOf(Integer.parseInt(lastId) + 1) + "a";
        String title = subCategory.getTitle();
        String explanation = subCategory.getDescription();
        int minute = subCategory.getDuration();
        // The custom clip copies its title, description and duration from the sub-category and is
        // marked as custom.
        GuLiYuCategory.Audio audio = new GuLiYuCategory.Audio();
        audio.setId(id);
        audio.setName(name);
        audio.setTitle(title);
        audio.setDescription(explanation);
        audio.setDuration(minute);
        audio.setCustom(true);
        subCategory.getAudios().add(audio);
        // The sub-category is written back at its own index in the category, and the category at
        // its index in the full list, so the list given to saveEditXml carries the new clip. An
        // index of -1 leaves that list unchanged.
        List<GuLiYuCategory.SubCategory> subCategorys = category.getSubCategorys();
        int index = subCategorys.indexOf(subCategory);
        if (index != -1) {
            subCategorys.set(index, subCategory);
        }
        category.setSubCategorys(subCategorys);
        index = categories.indexOf(category);
        if (index != -1) {
            categories.set(index, category);
        }
        // Writing the XML already refreshes the list through saveCustomSuccess; the line after it
        // sets the same list once more.
        mPresenter.saveEditXml(categories, configFilePath);
        adapter.setAudioList(subCategory.getAudios(), records);
    }

    private boolean subCategoryAudioNameHasEqual(String name) {
        List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
        if (audios != null && audios.size() > 0) {
            for (GuLiYuCategory.Audio audio : audios) {
                // TextUtils.equals treats two nulls as equal and compares case by case. A null or
                // empty clip list never counts as a duplicate.
                if (TextUtils.equals(audio.getName(), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void deleteCategory(GuLiYuCategory.Audio audio) {
        List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
        // Removal uses the Audio's equals, and a clip that is not in the list leaves it unchanged.
        // The write-back below matches the one in handleCategory and keeps the tree given to
        // saveEditXml up to date.
        audios.remove(audio);
        subCategory.setAudios(audios);
        List<GuLiYuCategory.SubCategory> subCategorys = category.getSubCategorys();
        int index = subCategorys.indexOf(subCategory);
        if (index != -1) {
            subCategorys.set(index, subCategory);
        }
        category.setSubCategorys(subCategorys);
        index = categories.indexOf(category);
        if (index != -1) {
            categories.set(index, category);
        }
    }
}
