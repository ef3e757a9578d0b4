/*
 * Hosts two SheetListFragment tabs, one for function id 21 and one for 22, and switches between
 * them by hiding and showing instead of replacing. onCreate first builds the fragment list,
 * reusing any fragment the FragmentManager restored under its "sheet_list_" tag, and only then
 * adds the tabs. Adding the first tab selects it, which calls onTabSelected and so
 * doFragmentChange. currentIndex tracks which list entry is shown and is shared by restoredOrNew
 * and doFragmentChange.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landatix.base.ui.activity.BaseDefaultActivity;
import com.landatix.musicalstories.mvlisten.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.List;

public class SheetListActivity extends BaseDefaultActivity implements TabLayout.OnTabSelectedListener{

    /**
     * Index equals tab position: entry 0 is function 21 and entry 1 is function 22.
     */
    private List<SheetListFragment> mFragments = new ArrayList<>();

    /**
     * Starts at 0. restoredOrNew moves it to a restored fragment that was not hidden.
     */
    private int currentIndex;

    @Override
    protected int layoutId() {
        return R.layout.listen_activity_sheet;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CenterTitleToolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        // The list must be filled before tabs are added, because adding the first tab already
        // triggers doFragmentChange, which reads it.
        mFragments.add(restoredOrNew(0, 21L));
        mFragments.add(restoredOrNew(1, 22L));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Registered before the tabs are added so the automatic selection of the first tab reaches
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.addTab(tabLayout.newTab().setText("音乐·听"));
        tabLayout.addTab(tabLayout.newTab().setText("故事·听"));
    }

    private SheetListFragment restoredOrNew(int index, long functionId) {
        // Uses the same tag that doFragmentChange uses when adding, so after recreation the
        // existing instance is found instead of a second one being added.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("sheet_list_" + index);
        if (restored instanceof SheetListFragment) {
            if (!restored.isHidden()) {
                currentIndex = index;
            }
            return (SheetListFragment) restored;
        }
        // New fragments always open in browsing mode, with isAddMusic set to false.
        return SheetListFragment.newInstance(functionId, false);
    }

    /**
     * Fragments are added on first selection and afterwards only hidden and shown, so each keeps
     * its view and state. On the first call of a fresh start the target and the current fragment
     * are the same, not-yet-added fragment, so nothing is hidden.
     */
    private void doFragmentChange(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment targetFragment = mFragments.get(index);

        if (!targetFragment.isAdded()) {
            transaction.add(R.id.fragment_container, targetFragment, "sheet_list_" + index);
        }

        Fragment currentFragment = mFragments.get(currentIndex);

        if (currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }

        // Updated before the commit so the next switch hides this target.
        currentIndex = index;

        transaction.show(targetFragment).commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        doFragmentChange(index);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
