/*
 * Shows one course category as an expandable list whose groups are the category's units and whose
 * children are that unit's courses. The category comes in through the arguments bundle, is read in
 * onCreate, and drives the adapter that is built once the view exists. The first unit is loaded
 * and expanded right away, and each later group expansion loads that unit again. Courses come from
 * the local database when there is no network and from the remote source otherwise. Clicking a
 * course opens its detail screen, and course updates posted on the default EventBus are pushed
 * into the adapter.
 */
package com.fenmenix.commonlibrary.ui.courselist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.CourseListAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.source.remote.CourseSourceHandler;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.ui.detail.CourseDetailActivity;
import com.fenmenix.commonlibrary.utils.NetworkUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程内容的Fragment，该碎片中嵌套了双行列表视图，用来显示分类下各单元的课程。
 **/
public class CourseListContentFragment extends BaseFragment {

    /**
     * Bundle key written by newInstance and read back in onCreate; both must use the same key, or
     * the category is lost and initData does nothing.
     */
    private static final String PARAM = "category";

    private LocalCategoryModel mLocalCategoryModel;

    /**
     * Created lazily by getCourseByUnitId2 or by the online branch of getCourseByUnitId. The
     * offline branch of getCourseByUnitId uses it without creating it, so it depends on initData's
     * first load having run.
     */
    private CourseSourceHandler mCourseSourceHandler;

    private CourseListAdapter mCourseListAdapter;

    // 双行列表视图
    ExpandableListView mExpandableListView;

    /**
     * {@link CourseListContentFragment}的实例
     **/
    public static CourseListContentFragment newInstance(LocalCategoryModel param) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, param);
        CourseListContentFragment fragment = new CourseListContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null if no category was passed, and then initData builds no adapter.
            mLocalCategoryModel = (LocalCategoryModel) bundle.getSerializable(PARAM);
        }
        // Registered before any view exists, so onEvent can receive course updates from this point
        // on; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);

    }

    private void initView(View view) {
        mExpandableListView = (ExpandableListView) view.findViewById(R.id.lv_course_list);
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // The group position is both the index into the category's units and the adapter
                // group to refresh, so this assumes the adapter lists its groups in getUnits()
                // order.
                getCourseByUnitId(groupPosition);

            }
        });

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {


            /**
             * <p>Callback method to be invoked when a child in this expandable list has
             * been clicked.</p>
             *
             * @param parent        The ExpandableListView where the click happened
             * @param v             The view within the expandable list/ListView that was clicked
             * @param groupPosition The group position that contains the child that
             *                      was clicked
             * @param childPosition The child position within the group
             * @param id            The row id of the child that was clicked
             * @return True if the click was handled
             */
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Map<Long, List<LocalCourseModel>> listMap = mCourseListAdapter.getListMap();
                List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();
                // Finds the clicked course through the adapter's map keyed by unit id. For group
                // 1, child 3, it takes the unit at index 1, fetches that unit's loaded list and
                // picks its fourth entry.
                LocalCourseModel localCourseModel = listMap.get(units.get(groupPosition).getUnitId()).get(childPosition);
                Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                intent.putExtra("Course", localCourseModel);
                intent.putExtra("category",mLocalCategoryModel);
                startActivity(intent);

                return true;
            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_course_list_content, container, false);
        initView(view);
        return view;
    }


    private void initData() {
        if (mLocalCategoryModel != null) {
            List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();
            mCourseListAdapter = new CourseListAdapter(mLocalCategoryModel);
            mExpandableListView.setAdapter(mCourseListAdapter);
            // Loads only the first unit up front; getCourseByUnitId2 also expands group 0 once its
            // data is in.
            getCourseByUnitId2(0);


        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mExpandableListView is already bound when initData sets the
        // adapter.
        initData();
    }


    /**
     * Loads the courses of the unit at the given group position and replaces that group's children
     * in the adapter. Offline, it reads the database synchronously. Online, it subscribes to the
     * remote load and refreshes in onNext, while errors go only to CustomSubscriber's own handling
     * and refresh nothing here.
     */
    public void getCourseByUnitId(int position) {

        List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();

        if (!NetworkUtil.hasNetwork(BaseApplication.getContext())) {

            List<LocalCourseModel> localCourseModels = mCourseSourceHandler.getCourseFromDb(units.get(position).getUnitId());
            mCourseListAdapter.refreshCourse(position, localCourseModels);

        } else {


            if (mCourseSourceHandler == null) {
                mCourseSourceHandler = new CourseSourceHandler();
            }

            mCourseSourceHandler.loadRemoteCourse(units.get(position).getUnitId(), mLocalCategoryModel.getCategoryId()).subscribeWith(new CustomSubscriber<List<LocalCourseModel>>() {
                @Override
                public void onNext(List<LocalCourseModel> localCourseModels) {
                    mCourseListAdapter.refreshCourse(position, localCourseModels);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
        }
    }

    /**
     * Performs the same load as getCourseByUnitId, but it creates the source handler on both
     * branches and expands group 0 after refreshing, whatever position is passed. Because
     * expandGroup notifies the group-expand listener, that expansion also calls
     * getCourseByUnitId(0).
     */
    public void getCourseByUnitId2(int position) {

        if (mCourseSourceHandler == null) {
            mCourseSourceHandler = new CourseSourceHandler();
        }

        List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();

        if (!NetworkUtil.hasNetwork(BaseApplication.getContext())) {
            List<LocalCourseModel> localCourseModels = mCourseSourceHandler.getCourseFromDb(units.get(position).getUnitId());
            mCourseListAdapter.refreshCourse(position, localCourseModels);
            mExpandableListView.expandGroup(0);

        } else {


            mCourseSourceHandler.loadRemoteCourse(units.get(position).getUnitId(), mLocalCategoryModel.getCategoryId()).subscribeWith(new CustomSubscriber<List<LocalCourseModel>>() {
                @Override
                public void onNext(List<LocalCourseModel> localCourseModels) {
                    mCourseListAdapter.refreshCourse(position, localCourseModels);
                    mExpandableListView.expandGroup(0);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑课程更新事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter and list can be changed directly.
     * mCourseListAdapter exists only after initData has run with a category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocalCourseModel model) {
        mCourseListAdapter.setAndRefreshCourse(model);
    }
}
