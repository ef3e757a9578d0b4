/*
 * Bottom sheet that loads the part logs of one function through an injected use case and makes
 * each log a PlayListFragment page in a ViewPager. mFragments and mPartIds are parallel lists kept
 * index-aligned, and every add or remove touches both at the same index. The pager reads fragments
 * by position, while the title compares the part id at the current position with the player's
 * current part. Injection in onAttach must come before onViewCreated calls initData.
 */
package com.landatix.musicalstories.mvlisten.ui.menu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.domain.entity.bean.music.MusicPartLog;
import com.landatix.domain.interactor.music.GetMusicPartLogListUseCase;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 播放菜单：底部弹窗，每个播放片段（part log）一页 {@link PlayListFragment}，当前播放的片段在前。
 * 标题显示当前页是否为正在播放的列表及其歌曲数，清空按钮清空当前页。
 */
public class PlayMenuDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Keys shared by newInstance and onCreate. Renaming only one side makes onCreate fall back to
     * its defaults, 0 and true.
     */
    private static final String ARGS_PARAMS_FUNCTION_ID = "function_id";
    private static final String ARGS_PARAMS_CAN_CREATE = "isCanCreate";

    /**
     * Set in onAttach through the module component and null until then, which the check in
     * onDestroy allows for.
     */
    @Inject
    GetMusicPartLogListUseCase partLogListUseCase;

    private Context mContext;
    private long mFunctionId;
    /**
     * True when the argument is absent; it is only forwarded to each page in initData.
     */
    private boolean mCanCreated;

    private TextView mTextMenuName;
    private TextView mTextCount;
    private TextView mTextClean;
    private ViewPager mViewPager;

    /**
     * The pages in display order. The adapter serves this list directly, so it is the pager's
     * data.
     */
    private final List<PlayListFragment> mFragments = new ArrayList<>();
    /**
     * The part id of each page, at the page's index; a page knows its own only once it is created.
     */
    private final List<Long> mPartIds = new ArrayList<>();
    private PlayListPagerAdapter mPagerAdapter;

    /**
     * The values go in the arguments Bundle rather than a constructor, so they survive the system
     * recreating the fragment.
     */
    public static PlayMenuDialog newInstance(long functionId, boolean isCanCreate) {
        Bundle args = new Bundle();
        args.putLong(ARGS_PARAMS_FUNCTION_ID, functionId);
        args.putBoolean(ARGS_PARAMS_CAN_CREATE, isCanCreate);
        PlayMenuDialog fragment = new PlayMenuDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Injects here so the use case is set before onViewCreated calls initData. plus builds a
        // subcomponent with an activity module on the module component.
        MvListenModuleKit.getInstance().getComponent().plus(new MvListenActivityModule()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PlayListDialog);
        if (getArguments() != null) {
            mFunctionId = getArguments().getLong(ARGS_PARAMS_FUNCTION_ID, 0);
            mCanCreated = getArguments().getBoolean(ARGS_PARAMS_CAN_CREATE, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the dialog window to the bottom of the screen and centres it horizontally.
            params.gravity = Gravity.CENTER | Gravity.BOTTOM;
            window.setAttributes(params);
        }

        View view = inflater.inflate(R.layout.listen_dialog_play_menu, container, false);
        mTextMenuName = view.findViewById(R.id.tv_menu_name);
        mTextCount = view.findViewById(R.id.tv_count);
        mTextClean = view.findViewById(R.id.tv_clean);
        mTextClean.setOnClickListener(this);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        mViewPager = view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists before initData starts, so the asynchronous callback always finds it
        // when it calls notifyDataSetChanged.
        mPagerAdapter = new PlayListPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateMenuName();
            }
        });
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Full width and 60 percent of the screen height. For example, a 2000-pixel-tall
            // screen gives 1200 pixels, and the cast drops any fraction.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (metrics.heightPixels * 0.6f));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (partLogListUseCase != null) {
            // Disposed to match the execute call in initData; skipped if injection never happened.
            partLogListUseCase.dispose();
        }
    }

    /**
     * One page for each part log of the function; the part that is playing comes first.
     */
    private void initData() {
        GetMusicPartLogListUseCase.Params params = GetMusicPartLogListUseCase.Params.forParams(mFunctionId);
        partLogListUseCase.execute(new DefaultSubscriber<List<MusicPartLog>>() {
            @Override
            public void onNext(List<MusicPartLog> musicPartLogs) {
                super.onNext(musicPartLogs);
                // Both lists are cleared together, so a repeated delivery rebuilds the pages
                // instead of appending to old ones.
                mFragments.clear();
                mPartIds.clear();
                if (musicPartLogs != null) {
                    // Read once before the loop, and each matching log is inserted at index 0 in
                    // both lists. For example, logs 7, 9, 4 with current part 9 give pages 9, 7,
                    // 4. If two logs matched, the later one would end up first.
                    long currentPartId = MusicPlayerManager.getInstance().getCurrentPartId();
                    for (MusicPartLog partLog : musicPartLogs) {
                        PlayListFragment fragment = PlayListFragment.newInstance(mFunctionId, partLog.getId(), mCanCreated);
                        if (partLog.getId() == currentPartId) {
                            mFragments.add(0, fragment);
                            mPartIds.add(0, partLog.getId());
                        } else {
                            mFragments.add(fragment);
                            mPartIds.add(partLog.getId());
                        }
                    }
                }
                mPagerAdapter.notifyDataSetChanged();
                // With no pages the clean button is hidden and the count reads (0); when pages
                // exist, this code leaves the count and the button as they are.
                if (mFragments.isEmpty()) {
                    setCleanButtonVisible(false);
                    updateCount(0);
                }
                updateMenuName();
            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            dismiss();
        } else if (id == R.id.tv_clean) {
            // The clean button acts only on the visible page; with no pages it does nothing.
            PlayListFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.cleanClick();
            }
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 标题：当前页是正在播放的片段时为“当前播放”，否则为“历史播放”。
     */
    public void updateMenuName() {
        if (mTextMenuName == null) return;
        int position = mViewPager.getCurrentItem();
        // The bounds check covers an empty pager and the time before initData delivers. For
        // example, with no pages, position 0 is not below size 0, so the title reads 历史播放.
        boolean playing = position < mPartIds.size()
                && mPartIds.get(position) == MusicPlayerManager.getInstance().getCurrentPartId();
        mTextMenuName.setText(playing ? "当前播放" : "历史播放");
    }

    public void updateCount(int count) {
        if (mTextCount != null) {
            mTextCount.setText("(" + count + ")");
        }
    }

    public void setCleanButtonVisible(boolean visible) {
        if (mTextClean != null) {
            mTextClean.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A page whose list became empty leaves the pager; with no page left the menu closes.
     */
    public void removeViewPagerFragment(PlayListFragment fragment) {
        // indexOf matches by the fragment's equals; a fragment not in the list is ignored.
        int index = mFragments.indexOf(fragment);
        if (index < 0) return;
        mFragments.remove(index);
        // Removed at the same index as the fragment, so the part ids stay aligned with the pages.
        mPartIds.remove(index);
        // After this notify, getItemPosition returns POSITION_NONE for the removed fragment, which
        // makes the pager drop that page.
        mPagerAdapter.notifyDataSetChanged();
        if (mFragments.isEmpty()) {
            // The state-loss variant lets this run even after the host's state has been saved,
            // where plain dismiss would throw.
            dismissAllowingStateLoss();
        } else {
            updateMenuName();
        }
    }

    /**
     * The playing song changed: each page marks it in its list.
     */
    public void updateCurrentInfo(MusicLogModel model) {
        for (PlayListFragment fragment : mFragments) {
            fragment.updateCurrentInfo(model);
        }
        updateMenuName();
    }

    private PlayListFragment getCurrentFragment() {
        if (mViewPager == null || mFragments.isEmpty()) return null;
        int position = mViewPager.getCurrentItem();
        return position < mFragments.size() ? mFragments.get(position) : null;
    }

    /**
     * A state-saving pager adapter that reads straight from mFragments. That list may only change
     * when a notifyDataSetChanged follows.
     */
    private class PlayListPagerAdapter extends FragmentStatePagerAdapter {

        PlayListPagerAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            int index = mFragments.indexOf(object);
            // Fragments still in the list report their current index, so they stay while removed
            // ones are torn down. The default POSITION_UNCHANGED would keep removed pages on
            // screen.
            return index < 0 ? POSITION_NONE : index;
        }
    }
}
