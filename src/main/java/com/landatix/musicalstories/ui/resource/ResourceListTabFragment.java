/*
 * Hosts one resource type as a row of tabs, one tab per function, and swaps a ResourceListFragment
 * into a container as tabs are picked. The type and function come in through newInstance as
 * serializable arguments and are read back in onCreate. Real setup waits until the fragment is
 * first visible. At that point the tab layout gets its type and listener, the per-type fragment
 * list is built, and the tab for the requested function is selected. Tab clicks, the default
 * selection and preTab/nextTab all route through doFragmentChange, which uses the shared current
 * index to know which child to hide.
 */
package com.landatix.musicalstories.ui.resource;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseLazyFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.widget.TypeFunctionLayout;
import com.library.videoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class ResourceListTabFragment extends BaseLazyFragment {
    private static final String ARG_RESOURCE_TYPE = "resource_type";
    private static final String ARG_RESOURCE_FUNCTION = "resource_function";

    private TypeFunctionLayout mTabLayout;

    private List<Fragment> mFragmentList;
    private ResourceType mResourceType;
    private ResourceFunction mResourceFunction;

    //记录当前Tab序号
    private int mCurrentIndex;

    public ResourceListTabFragment() {
        // Required empty public constructor
    }


    /**
     * Both enums go into the arguments bundle so they survive fragment re-creation; onCreate reads
     * them back under the same keys.
     */
    public static ResourceListTabFragment newInstance(ResourceType resourceType, ResourceFunction resourceFunction) {
        ResourceListTabFragment fragment = new ResourceListTabFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESOURCE_TYPE, resourceType);
        args.putSerializable(ARG_RESOURCE_FUNCTION, resourceFunction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments in onCreate means the fields are set before onViewCreated and
        // before the first-visible callback.
        if (getArguments() != null) {
            mResourceType = (ResourceType) getArguments().getSerializable(ARG_RESOURCE_TYPE);
            mResourceFunction = (ResourceFunction) getArguments().getSerializable(ARG_RESOURCE_FUNCTION);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_resource_list_tabs;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab layout reference is taken here, but it is only configured later, on first
        // visibility.
        mTabLayout = view.findViewById(R.id.typeFunction);
    }

    /**
     * Order matters: the tab layout needs its type before a tab can be selected, and the fragment
     * list must exist before doFragmentChange indexes into it.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initTabLayout();
        initFragment();
        initDefaultSelected();
    }

    /**
     * Dispatches on the type to its default-selection helper. A type with no case selects no tab
     * and shows no child.
     */
    private void initDefaultSelected() {

        switch (mResourceType) {
            case MV:
                initSelectedOfMv();
                break;
            case STORY:
                initSelectedOfStory();
                break;
            case INSTRUMENTS:
                initSelectedOfInstruments();
                break;
            case RHYTHM:
                initSelectedOfRhythm();
                break;
            case FINGER_RHYTHM:
                initSelectedOfFingerRhythm();
                break;
            default:
                break;
        }
    }

    /**
     * Each index equals that function's position in the MV list built by initFragment (LISTEN 0,
     * WATCH 1, LEARN 2, RECORD 3). Any other function, LISTEN included, falls back to 0.
     */
    private void initSelectedOfMv() {

        int selectedIndex = 0;
        switch (mResourceFunction) {
            case WATCH:
                selectedIndex = 1;
                break;
            case LEARN:
                selectedIndex = 2;
                break;
            case RECORD:
                selectedIndex = 3;
                break;
            default:
                break;
        }

        mTabLayout.setTabSelect(selectedIndex);
        doFragmentChange(selectedIndex);
    }

    /**
     * Same mapping as MV, plus SPEAK at 4, matching the five-entry STORY list.
     */
    private void initSelectedOfStory() {

        int selectedIndex = 0;
        switch (mResourceFunction) {
            case WATCH:
                selectedIndex = 1;
                break;
            case LEARN:
                selectedIndex = 2;
                break;
            case RECORD:
                selectedIndex = 3;
                break;
            case SPEAK:
                selectedIndex = 4;
                break;
            default:
                break;
        }

        mTabLayout.setTabSelect(selectedIndex);
        doFragmentChange(selectedIndex);
    }

    /**
     * INSTRUMENTS has only LISTEN and WATCH, so WATCH maps to 1 and everything else maps to 0.
     */
    private void initSelectedOfInstruments() {

        int selectedIndex = 0;
        switch (mResourceFunction) {
            case WATCH:
                selectedIndex = 1;
                break;
            default:
                break;
        }

        mTabLayout.setTabSelect(selectedIndex);
        doFragmentChange(selectedIndex);
    }


    /**
     * RHYTHM lists start at WATCH, so LEARN is 1, SHOOT is 2, and WATCH or anything else is 0.
     */
    private void initSelectedOfRhythm() {

        int selectedIndex = 0;
        switch (mResourceFunction) {
            case LEARN:
                selectedIndex = 1;
                break;
            case SHOOT:
                selectedIndex = 2;
                break;
            default:
                break;
        }

        mTabLayout.setTabSelect(selectedIndex);
        doFragmentChange(selectedIndex);
    }


    /**
     * FINGER_RHYTHM uses the same three-tab order as RHYTHM, so the mapping is identical.
     */
    private void initSelectedOfFingerRhythm() {

        int selectedIndex = 0;
        switch (mResourceFunction) {
            case LEARN:
                selectedIndex = 1;
                break;
            case SHOOT:
                selectedIndex = 2;
                break;
            default:
                break;
        }

        mTabLayout.setTabSelect(selectedIndex);
        doFragmentChange(selectedIndex);
    }

    private void initTabLayout() {
        mTabLayout.setType(mResourceType);
        // The listener ignores the reported type and function and uses only the index, so the tab
        // order in the layout must match the order of mFragmentList.
        mTabLayout.setOnTabSelectListener((type, function, index) -> {
            doFragmentChange(index);
        });
    }

    /**
     * The first boolean passed to newInstance is true only for the first list of each type, and
     * the second only for the last list. Keep that pattern when adding or reordering tabs. A type
     * outside these five leaves the list empty.
     */
    private void initFragment() {

        mFragmentList = new ArrayList<>();

        if (mResourceType == ResourceType.MV) {
            mFragmentList.add(ResourceListFragment.newInstance(true, false, mResourceType, ResourceFunction.LISTEN));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.WATCH));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.LEARN));
            mFragmentList.add(ResourceListFragment.newInstance(false, true, mResourceType, ResourceFunction.RECORD));
        } else if (mResourceType == ResourceType.STORY) {
            mFragmentList.add(ResourceListFragment.newInstance(true, false, mResourceType, ResourceFunction.LISTEN));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.WATCH));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.LEARN));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.RECORD));
            mFragmentList.add(ResourceListFragment.newInstance(false, true, mResourceType, ResourceFunction.SPEAK));
        } else if (mResourceType == ResourceType.INSTRUMENTS) {
            mFragmentList.add(ResourceListFragment.newInstance(true, false, mResourceType, ResourceFunction.LISTEN));
            mFragmentList.add(ResourceListFragment.newInstance(false, true, mResourceType, ResourceFunction.WATCH));
        } else if (mResourceType == ResourceType.RHYTHM) {
            mFragmentList.add(ResourceListFragment.newInstance(true, false, mResourceType, ResourceFunction.WATCH));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.LEARN));
            mFragmentList.add(ResourceListFragment.newInstance(false, true, mResourceType, ResourceFunction.SHOOT));
        } else if (mResourceType == ResourceType.FINGER_RHYTHM) {
            mFragmentList.add(ResourceListFragment.newInstance(true, false, mResourceType, ResourceFunction.WATCH));
            mFragmentList.add(ResourceListFragment.newInstance(false, false, mResourceType, ResourceFunction.LEARN));
            mFragmentList.add(ResourceListFragment.newInstance(false, true, mResourceType, ResourceFunction.SHOOT));
        }
    }

    /**
     * Adds the target child on first use, hides the child at the current index, records the new
     * index and shows the target, all in one commit. On the very first call the current index is
     * 0: selecting index 2 adds list 2, finds list 0 not yet added, and so hides nothing.
     */
    private void doFragmentChange(int index) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment targetFragment = mFragmentList.get(index);
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.fragment_container, targetFragment);
        }
        Fragment currentFragment = mFragmentList.get(mCurrentIndex);
        if (currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        // The index is updated before the commit, so the next call hides the right child even
        // though this transaction is applied later.
        mCurrentIndex = index;
        transaction.show(targetFragment).commit();
    }

    /**
     * Moves one tab left; from index 0 the computed -1 fails the bounds check and nothing happens.
     * The content is swapped first, then the tab highlight is moved.
     */
    public void preTab() {
        int preIndex = mCurrentIndex - 1;
        if (preIndex < mFragmentList.size() && preIndex >= 0) {
            doFragmentChange(preIndex);
            mTabLayout.setTabSelect(preIndex);
        }
    }

    /**
     * Moves one tab right; on the last tab, say index 3 of four, 4 is not below the size and the
     * call does nothing.
     */
    public void nextTab() {
        int nextIndex = mCurrentIndex + 1;
        if (nextIndex < mFragmentList.size() && nextIndex >= 0) {
            doFragmentChange(nextIndex);
            mTabLayout.setTabSelect(nextIndex);
        }
    }

    /**
     * Whenever the fragment stops being visible to the user, all video playback managed by
     * GSYVideoManager is released.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
