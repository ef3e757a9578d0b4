/*
 * Shows resource lists in tabs, one ResourceListTabFragment per resource type, under a sliding tab
 * strip. getCallingIntent packs a type and a function into the intent. onCreate reads them back,
 * builds the pages through setupType and setupViewPager, then opens on the page for the requested
 * type. Only that page receives the requested function; the others get NONE. A page-change
 * listener keeps mCurrentFragment in step with the shown page and recolours the tab indicator for
 * each type.
 */
package com.landatix.musicalstories.ui.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.model.TypeModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.videoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class ResourceListActivity extends PresenterActivity {

    /**
     * Extra keys shared by getCallingIntent and onCreate; both values travel as Serializable
     * enums.
     */
    private static final String INTENT_EXTRA_RESOURCE_TYPE = "resource_type";
    private static final String INTENT_EXTRA_RESOURCE_FUNCTION = "resource_function";

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * onCreate overwrites these defaults with the intent extras, so they only hold before that
     * point.
     */
    private ResourceType mType = ResourceType.MV;
    private ResourceFunction mFunction = ResourceFunction.NONE;

    /**
     * One fragment per TypeModel, in the same order as the list from setupType, so one page index
     * picks both a fragment and its type.
     */
    private List<ResourceListTabFragment> mFragmentList;
    private ResourceListTabFragment mCurrentFragment;

    /**
     * onCreate can only read an intent built this way: it casts both extras straight into mType
     * and mFunction and then dereferences mType, so both must be present.
     */
    public static Intent getCallingIntent(Context context, ResourceType type, ResourceFunction function) {
        Intent intent = new Intent(context, ResourceListActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE_TYPE, type);
        intent.putExtra(INTENT_EXTRA_RESOURCE_FUNCTION, function);
        return intent;
    }

    private void findView() {
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager);

        findViewById(R.id.imgBtn_back).setOnClickListener(v -> onBackButton());
        findViewById(R.id.img_menu).setOnClickListener(v -> onSearchButton());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_resource_list);

        this.findView();
        // Must run before setupViewPager, which compares each tab's type with mType to decide
        // which page gets mFunction.
        this.mType = (ResourceType) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE_TYPE);
        this.mFunction = (ResourceFunction) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE_FUNCTION);
        setupViewPager();

        // The page index is the type's value minus one, so ResourceType values must start at 1 and
        // follow the order built in setupType; a value of 3 opens index 2, the third entry.
        mViewPager.setCurrentItem(mType.getValue() - 1, false);
        // Set directly so mCurrentFragment matches the opening page before any swipe reaches the
        // page-change listener.
        mCurrentFragment = mFragmentList.get(mType.getValue() - 1);
    }

    /**
     * Fixed tab order: MV, STORY, INSTRUMENTS, RHYTHM, FINGER_RHYTHM. Each entry carries the tab's
     * icon, title string and type, and the index arithmetic in onCreate depends on this order.
     */
    private List<TypeModel> setupType() {
        List<TypeModel> typeList = new ArrayList<>();

        TypeModel typeModelMV = new TypeModel();
        typeModelMV.setIcon(R.drawable.ic_module_mv);
        typeModelMV.setTitle(getResources().getString(R.string.resource_type_mv));
        typeModelMV.setType(ResourceType.MV);
        typeList.add(typeModelMV);

        TypeModel typeModelSTORY = new TypeModel();
        typeModelSTORY.setIcon(R.drawable.ic_module_story);
        typeModelSTORY.setTitle(getResources().getString(R.string.resource_type_story));
        typeModelSTORY.setType(ResourceType.STORY);
        typeList.add(typeModelSTORY);

        TypeModel typeModelINSTRUMENTS = new TypeModel();
        typeModelINSTRUMENTS.setIcon(R.drawable.ic_module_instruments);
        typeModelINSTRUMENTS.setTitle(getResources().getString(R.string.resource_type_instruments));
        typeModelINSTRUMENTS.setType(ResourceType.INSTRUMENTS);
        typeList.add(typeModelINSTRUMENTS);

        TypeModel typeModelRHYTHM = new TypeModel();
        typeModelRHYTHM.setIcon(R.drawable.ic_module_rhythm);
        typeModelRHYTHM.setTitle(getResources().getString(R.string.resource_type_rhythm));
        typeModelRHYTHM.setType(ResourceType.RHYTHM);
        typeList.add(typeModelRHYTHM);

        TypeModel typeModelFINGER_RHYTHM = new TypeModel();
        typeModelFINGER_RHYTHM.setIcon(R.drawable.ic_module_finger_rhythm);
        typeModelFINGER_RHYTHM.setTitle(getResources().getString(R.string.resource_type_finger_rhythm));
        typeModelFINGER_RHYTHM.setType(ResourceType.FINGER_RHYTHM);
        typeList.add(typeModelFINGER_RHYTHM);

        return typeList;
    }

    private void setupViewPager() {
        List<TypeModel> entityList = setupType();

        mFragmentList = new ArrayList<>();
        if (entityList != null && entityList.size() > 0) {
            for (TypeModel model : entityList) {
                // Launching with STORY and LEARN gives the STORY page LEARN and the other four
                // pages NONE.
                if (model.getType() == this.mType) {
                    mFragmentList.add(ResourceListTabFragment.newInstance(model.getType(), mFunction));
                } else {
                    mFragmentList.add(ResourceListTabFragment.newInstance(model.getType(), ResourceFunction.NONE));
                }
            }
        }

        ViewPagerWithTitleAdapter adapter = new ViewPagerWithTitleAdapter(getSupportFragmentManager(),
                mFragmentList, entityList);
        mViewPager.setAdapter(adapter);
        // The tab strip is bound after the adapter is set, because it reads its tabs from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentFragment = mFragmentList.get(position);

                TypeModel typeModel = entityList.get(position);
                // Each type has its own indicator colour; a type outside these five cases keeps
                // the previous colour.
                switch (typeModel.getType()) {
                    case MV:
                        mTabLayout.setIndicatorColor(Color.parseColor("#ff1f45"));
                        break;
                    case STORY:
                        mTabLayout.setIndicatorColor(Color.parseColor("#00acff"));
                        break;
                    case INSTRUMENTS:
                        mTabLayout.setIndicatorColor(Color.parseColor("#0261ef"));
                        break;
                    case RHYTHM:
                        mTabLayout.setIndicatorColor(Color.parseColor("#edde2f"));
                        break;
                    case FINGER_RHYTHM:
                        mTabLayout.setIndicatorColor(Color.parseColor("#fe8d00"));
                        break;
                }
            }
        });
    }

    private void onBackButton() {
        this.finish();
    }

    private void onSearchButton() {
        new Navigator().navigateToSearch(this);
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when back was used to leave full-screen playback; the
        // normal back handling runs only otherwise.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
