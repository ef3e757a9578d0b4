/*
 * Shows one tab of sheets: the user's own sheets followed by recommended sheets, loaded by the
 * presenter for the function id in the arguments. The presenter's initialize runs when the view is
 * created, on later resumes while visible, and whenever the fragment is unhidden. Each result
 * rebuilds the RecyclerView adapter through renderSheetList. Tapping the search area or a sheet
 * opens another activity. With the add-music flag set, that activity is started for a result
 * through the host activity; otherwise it is started plainly. Deleting a custom sheet asks for
 * confirmation, after which the presenter reports success, which removes the item, or failure,
 * which shows a toast.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.landatix.base.ui.fragment.BaseMvpFragment;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenFragmentModule;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.landatix.musicalstories.mvlisten.model.RecommendSheetModel;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.delegate.CustomSheetDelegate;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.delegate.RecommendSheetDelegate;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.delegate.SheetHeaderDelegate;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.SheetSearchActivity;

import java.util.List;

public class SheetListFragment extends BaseMvpFragment<SheetListPresenter> implements SheetListView{

    /**
     * Saved in onAttach and used to build delegates, dialogs, intents and toasts.
     */
    private Context mContext;

    private TextView mTextSearchView;

    private RecyclerView mRecyclerView;

    /**
     * Kept so deleteSheetSuccess can remove one item. It is null until the first renderSheetList.
     */
    private CustomSheetDelegate mCustomSheetDelegate;

    /**
     * False until the first onResume after the view is created, so that resume does not repeat the
     * load onViewCreated already started.
     */
    private boolean isResumed;

    private static final String ARGS_PARAMS_FUNCTION_ID = "function_id";
    private static final String ARGS_PARAMS_IS_ADD_MUSIC = "is_add_music";

    private long mFunctionId;

    private boolean mIsAddMusic;

    /**
     * Results go to the host activity, because the fragment starts these activities through
     * getActivity().
     */
    public static final int REQUEST_CODE = 10;

    /**
     * isAddMusic decides whether the screens opened from this list are started for a result.
     */
    public static SheetListFragment newInstance(long functionId, boolean isAddMusic) {
        Bundle args = new Bundle();
        args.putLong(ARGS_PARAMS_FUNCTION_ID, functionId);
        args.putBoolean(ARGS_PARAMS_IS_ADD_MUSIC, isAddMusic);
        SheetListFragment sheetListFragment = new SheetListFragment();
        sheetListFragment.setArguments(args);
        return sheetListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int layoutId() {
        return R.layout.listen_fragment_sheet;
    }

    @Override
    protected void generateInjector() {
        super.generateInjector();
        // Builds a subcomponent with a new MvListenFragmentModule and injects this fragment's
        // dependencies through it.
        MvListenModuleKit.getInstance().getComponent().plus(new MvListenFragmentModule()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The defaults 0 and false apply only to missing keys. With no arguments at all, the
            // fields keep the same Java defaults.
            mFunctionId = getArguments().getLong(ARGS_PARAMS_FUNCTION_ID, 0);
            mIsAddMusic = getArguments().getBoolean(ARGS_PARAMS_IS_ADD_MUSIC, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextSearchView = view.findViewById(R.id.search_view);
        // Only 21 gets the song hint. Any other id, including the default 0, gets the story hint.
        mTextSearchView.setText(mFunctionId == 21L ? "搜索歌曲" : "搜索故事");


        mRecyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.iv_search_bg).setOnClickListener(this::searchClick);
        initializeStateView(view, null);
        // Reset on every view creation, so after the view is rebuilt the next onResume again skips
        // the reload.
        isResumed = false;
        presenter.initialize(mFunctionId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false for a hidden tab, so only the tab on screen reloads when returning
        // from another screen.
        if (isResumed && isVisible()) {
            presenter.initialize(mFunctionId);
        }
        isResumed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again after being hidden. Hiding triggers
        // nothing.
        if (!hidden) {
            presenter.initialize(mFunctionId);
        }
    }

    private void initRecyclerView(List<CustomSheetModel> customSheetModelList,
                                  List<RecommendSheetModel> recommendSheetModelList){
        // A new layout manager and adapter are built on every render, so earlier delegates,
        // including mCustomSheetDelegate, are replaced.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // Sections appear in the order added: my-sheets header, custom sheets, recommended header,
        // recommended sheets.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        /*添加我的电台项标头*/
        SheetHeaderDelegate sheetHeaderDelegate = new SheetHeaderDelegate(mContext, "我的电台");
        delegateAdapter.addAdapter(sheetHeaderDelegate);

        /*添加我的电台列表*/
        mCustomSheetDelegate = new CustomSheetDelegate(mContext, customSheetModelList);
        mCustomSheetDelegate.setOnItemClickListener(this::customSheetItemClick);
        mCustomSheetDelegate.setOnDeleteClickListener(this::customSheetDeleteClick);
        delegateAdapter.addAdapter(mCustomSheetDelegate);

        /*添加推荐电台列表标头*/
        SheetHeaderDelegate recommendHeaderDelegate = new SheetHeaderDelegate(mContext, "推荐");
        delegateAdapter.addAdapter(recommendHeaderDelegate);

        /*添加推荐电台列表*/
        RecommendSheetDelegate recommendSheetDelegate = new RecommendSheetDelegate(mContext, recommendSheetModelList);
        recommendSheetDelegate.setOnItemClickListener(this::recommendSheetItemClick);
        delegateAdapter.addAdapter(recommendSheetDelegate);

        mRecyclerView.setAdapter(delegateAdapter);
    }


    private void customSheetDeleteClick(CustomSheetModel customSheetModel){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
        alertBuilder.setTitle("提示");
        alertBuilder.setMessage("是否删除该电台");
        alertBuilder.setNegativeButton("否", null);

        // Deletion starts only from the positive button. The negative button has no handler and
        // just closes the dialog, and setCancelable(false) stops the back key or outside taps from
        // closing it.
        alertBuilder.setPositiveButton("是", (dialogInterface, i) -> {
            presenter.deleteSheet(customSheetModel);
        });
        alertBuilder.setCancelable(false);
        alertBuilder.create().show();
    }

    private void searchClick(View view){
        // Search uses the same function id and add-music flag as this tab.
        Intent intent = SheetSearchActivity.getCallingIntent(mContext, mFunctionId, mIsAddMusic);
        if (mIsAddMusic) {
            // Started from the activity rather than the fragment, so the result arrives in the
            // activity's onActivityResult with REQUEST_CODE.
            getActivity().startActivityForResult(intent, REQUEST_CODE);
        } else {
            startActivity(intent);
        }
    }

    private void customSheetItemClick(RecyclerView.ViewHolder viewHolder,
                                int position,
                                CustomSheetModel customSheetModel){
        // The tapped custom sheet goes with the function id and flag to its music-list screen.
        Intent intent = CustomSheetMusicListActivity.getCallingIntent(mContext, mFunctionId, customSheetModel, mIsAddMusic);
        if (mIsAddMusic) {
            getActivity().startActivityForResult(intent, REQUEST_CODE);
        } else {
            startActivity(intent);
        }
    }

    private void recommendSheetItemClick(RecyclerView.ViewHolder viewHolder,
                                         int position,
                                         RecommendSheetModel recommendSheetModel){
        // Recommended sheets open their own music-list screen, using the same start-for-result
        // rule as custom sheets.
        Intent intent = RecommendSheetMusicListActivity.getCallingIntent(mContext, mFunctionId, recommendSheetModel, mIsAddMusic);
        if (mIsAddMusic) {
            getActivity().startActivityForResult(intent, REQUEST_CODE);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void renderSheetList(List<CustomSheetModel> customSheetModelList,
                                List<RecommendSheetModel> recommendSheetModelList) {
        // Every result rebuilds the whole list instead of updating the previous adapter.
        initRecyclerView(customSheetModelList, recommendSheetModelList);
    }

    @Override
    public void deleteSheetSuccess(CustomSheetModel customSheetModel) {
        // Removes only the deleted item from the current delegate, without reloading the list.
        mCustomSheetDelegate.removeSheetFromCollection(customSheetModel);
    }

    @Override
    public void deleteSheetFailure(String message) {
        // Shows the message of the Throwable passed to the delete subscriber's onError.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
