/*
 * Shows a category's units as expandable groups and each unit's courses as their children, keyed
 * by unit id. The constructor seeds one empty course list per unit, so every group starts with no
 * children. refreshCourse fills the list for one group position, and setAndRefreshCourse swaps a
 * single course in place. Group positions index the category's unit list, while the map supplies
 * the course lists, and both row types use cached view holders. Course rows show a thumbnail,
 * name, duration, play count, order label, update badge and a lock set from the free flag and pay
 * state.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 文件名：CourseListAdapter
 * <p>
 * 描述：课程列表 ExpandableListView 适配器 ，Group position  对应 Unit position ，Child position 对应 Course position
 */
public class CourseListAdapter extends BaseExpandableListAdapter{

    /** 单元图标类型 */
    private int []unitIcon = new int[]{R.drawable.ic_courselist_unit01,R.drawable.ic_courselist_unit02,
            R.drawable.ic_courselist_unit03,R.drawable.ic_courselist_unit04,R.drawable.ic_courselist_unit05,
            R.drawable.ic_courselist_unit06,R.drawable.ic_courselist_unit07,R.drawable.ic_courselist_unit08};

    /** 课程列表图标类型 */
    private int []courseIcon = new int[]{R.drawable.ic_courselist_course01,R.drawable.ic_courselist_course02,
            R.drawable.ic_courselist_course03,R.drawable.ic_courselist_course04};

    /**
     * Obtained from the application context when the adapter is constructed, so inflating rows
     * does not depend on any activity being passed in.
     */
    private LayoutInflater mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    /** Map<unitId,List<LocalCourseModel>> */
    private Map<Long,List<LocalCourseModel>> mListMap = new HashMap<>();

    /**
     * Source of group order and unit names. It may be null, in which case the map stays empty and
     * getGroupCount returns 0, so the list view asks for no group.
     */
    private LocalCategoryModel mLocalCategoryModel;

    /**
     * Seeds one empty ArrayList per unit id, and getGroupCount counts these entries. Unit ids are
     * expected to be distinct, since a repeated id would overwrite its entry and make the count
     * smaller than the unit list.
     */
    public CourseListAdapter(LocalCategoryModel localCategoryModel){
        mLocalCategoryModel = localCategoryModel;
        if(mLocalCategoryModel!=null&&mLocalCategoryModel.getUnits()!=null){
            // 添加单元（group）
            for(LocalCategoryModel.Unit unit : mLocalCategoryModel.getUnits()){
                mListMap.put(unit.getUnitId(), new ArrayList<LocalCourseModel>());
            }
        }
    }

    @Override
    public int getGroupCount() {
        // HashMap iteration order never matters here, because the map is only counted and looked
        // up by unit id, while group order follows getUnits().
        return mListMap==null?0:mListMap.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up the unit at this position, then its course list by the unit's id. A unit with
        // no entry reports 0 children rather than failing.
        LocalCategoryModel.Unit unit = mLocalCategoryModel.getUnits().get(groupPosition);
        return mListMap.get(unit.getUnitId())==null?0:mListMap.get(unit.getUnitId()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the LocalCategoryModel.Unit itself, the same object whose name getGroupView
        // shows.
        return mLocalCategoryModel.getUnits().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        LocalCategoryModel.Unit unit = mLocalCategoryModel.getUnits().get(groupPosition);
        // Returns the LocalCourseModel at childPosition in that unit's list, so the index must be
        // below getChildrenCount for the same group.
        return mListMap.get(unit.getUnitId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so after notifyDataSetChanged
        // the list rebinds rows by position instead of tracking items.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated and its views are cached in a GroupViewHolder stored as the tag.
        // Recycled rows reuse that holder instead of calling findViewById again.
        if(convertView==null){
            holder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.item_course_list_unit,parent,false);
            holder.mIvUnitIcon = (ImageView) convertView.findViewById(R.id.iv_courselist_unitIcon);
            holder.mTvOrder = (TextView) convertView.findViewById(R.id.tv_courselist_order);
            holder.mTvUnitName = (TextView) convertView.findViewById(R.id.tv_courselist_unitName);
            holder.mIvIndicator = (ImageView) convertView.findViewById(R.id.iv_courselist_expandOrCollapseIndicator);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Group position indexes the unit list directly, while the icons cycle. For example, group
        // 9 uses unitIcon[9 % 8], which is unitIcon[1].
        List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();

        // 这里需要求余，因为 unitIcon 只有 8 张图片
        holder.mIvUnitIcon.setImageResource(unitIcon[groupPosition%unitIcon.length]);
        holder.mTvUnitName.setText(units.get(groupPosition).getUnitName());
        // Shows a one-based order padded to two digits: position 0 becomes "01" and position 11
        // becomes "12". Position 99 becomes "100", since the pattern only sets a minimum width.
        holder.mTvOrder.setText(new DecimalFormat("00").format(groupPosition+1));
        // The indicator's selected state mirrors whether the group is expanded, so its drawable
        // can differ between the two states.
        holder.mIvIndicator.setSelected(isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Uses the same holder pattern as getGroupView, with a ChildViewHolder caching the course
        // row's views.
        if(convertView==null){
            childViewHolder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.item_course_list_course,parent,false);
            childViewHolder.mIvCourseListImg = (ImageView) convertView.findViewById(R.id.iv_courselist_img);
            childViewHolder.mIvCourseResourceUpdate = (ImageView) convertView.findViewById(R.id.iv_course_resource_update);
            childViewHolder.mTvCourseName = (TextView) convertView.findViewById(R.id.tv_courselist_courseName);
            childViewHolder.mTvCourseBeat = (TextView) convertView.findViewById(R.id.tv_courselist_courseBeat);
            childViewHolder.mTvCourseDuration = (TextView) convertView.findViewById(R.id.tv_courselist_courseDuration);
            childViewHolder.mTvCoursePlayCount = (TextView) convertView.findViewById(R.id.tv_courselist_playCount);
            childViewHolder.mTvCourseNumber = (ImageView) convertView.findViewById(R.id.iv_courselist_courseNumber);
            childViewHolder.mIvCourseOrder = (TextView) convertView.findViewById(R.id.tv_courselist_order);
            childViewHolder.mIvCourseLock = (ImageView) convertView.findViewById(R.id.lock);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();
        // Reads the list stored under this unit's id. When it is null or empty, nothing below runs
        // and the row is returned without rebinding.
        List<LocalCourseModel> list = mListMap.get(units.get(groupPosition).getUnitId());
        if(list!=null&&list.size()>0){
            // 更新图标
            LocalCourseModel localCourseModel = list.get(childPosition);
            // Glide loads the course image through the application context. It shows the default
            // background while loading and on failure, cross-fades over 100 ms and rounds the
            // corners with radius 15 and no margin.
            Glide.with(BaseApplication.getContext())
                    .load(localCourseModel.getCourseImg())
                    .placeholder(R.drawable.courselist_default_bg)
                    .error(R.drawable.courselist_default_bg)
                    .crossFade(100)
                    .bitmapTransform(new RoundedCornersTransformation(BaseApplication.getContext(),15,0))
                    .into(childViewHolder.mIvCourseListImg);
            childViewHolder.mTvCourseName.setText(localCourseModel.getCourseName());
            childViewHolder.mTvCourseDuration.setText(localCourseModel.getCourseDuration());
            childViewHolder.mTvCoursePlayCount.setText(String.valueOf(localCourseModel.getReadCountOfCourse()));
            // 这里需要求余，因为 courseIcon 只有 4 张图片
            childViewHolder.mTvCourseNumber.setImageResource(courseIcon[childPosition%courseIcon.length]);
            // The order label uses the course's own sort value rather than childPosition, so a
            // sort of 3 gives 第3篇. The numbered icon above instead cycles by position, so child 5
            // uses courseIcon[5 % 4], which is courseIcon[1].
            childViewHolder.mIvCourseOrder.setText(String.format(Locale.getDefault(),"第%d篇",localCourseModel.getCourseSort()));
            // 更新
            childViewHolder.mIvCourseResourceUpdate.setVisibility(TextUtils.isEmpty
                    (localCourseModel.getCourseUrlOfNew())? View.GONE : View.VISIBLE);

            // A free course (noMoney == 1) hides the lock whatever its pay state. Otherwise pay
            // state 1 hides it, and states 2 and 3 both show the same lock image.
            if(localCourseModel.getNoMoney()==1){//免费
                childViewHolder.mIvCourseLock.setVisibility(View.GONE);
            }else {
                if(localCourseModel.getPayState()==1){// 已经付费
                    childViewHolder.mIvCourseLock.setVisibility(View.GONE);
                }else if(localCourseModel.getPayState()==2){// 最后一篇未付费
                    childViewHolder.mIvCourseLock.setVisibility(View.VISIBLE);
                    childViewHolder.mIvCourseLock.setImageResource(R.drawable.lock);
                }else if(localCourseModel.getPayState()==3){// 除了最后一篇 ，其余未付费
                    childViewHolder.mIvCourseLock.setVisibility(View.VISIBLE);
                    childViewHolder.mIvCourseLock.setImageResource(R.drawable.lock);
                }
            }
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every course row can be selected, so the list view delivers child clicks for all of
        // them.
        return true;
    }

    /**
     * 刷新指定位置的 Group
     * @param position
     * @param list
     */
    public void refreshCourse(int position,List<LocalCourseModel> list){
        // The position is a group position and must be within getUnits(). The list is stored by
        // reference, so later changes the caller makes to it appear on the next redraw.
        List<LocalCategoryModel.Unit> units = mLocalCategoryModel.getUnits();
        mListMap.put(units.get(position).getUnitId(),list);
        notifyDataSetChanged();
    }

    /**
     * 用传入的课程替换所在单元列表中的相同课程，并刷新列表
     * @param localCourseModel
     */
    public void setAndRefreshCourse(LocalCourseModel localCourseModel){
        // Does nothing when the course is null. Otherwise the course's unit id selects which list
        // to search.
        if(mListMap==null||localCourseModel==null){
            return;
        }

        List<LocalCourseModel> list = mListMap.get(localCourseModel.getUnitId());
        if(list!=null){
            // indexOf matches by the model's equals. If no entry matches, nothing is added and the
            // list is still redrawn unchanged.
            if(list.indexOf(localCourseModel)!=-1){
                list.set(list.indexOf(localCourseModel),localCourseModel);
            }

            // Puts the same list object back under its unit id, then redraws every row.
            mListMap.put(localCourseModel.getUnitId(),list);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live map, not a copy. Edits made through it appear only after
     * notifyDataSetChanged is called on this adapter.
     */
    public Map<Long,List<LocalCourseModel>> getListMap(){
        return mListMap;
    }

    /**
     * Caches a group row's views so recycled rows skip findViewById.
     */
    private static class GroupViewHolder{
        private ImageView mIvUnitIcon;
        private TextView mTvOrder;
        private TextView mTvUnitName;
        private ImageView mIvIndicator;
    }

    /**
     * Caches a course row's views, found once in getChildView when the row is inflated.
     */
    private static class ChildViewHolder{
        private ImageView mIvCourseListImg;
        private ImageView mIvCourseResourceUpdate;
        private TextView mTvCourseName;
        private TextView mTvCourseBeat;
        private TextView mTvCourseDuration;
        private TextView mTvCoursePlayCount;
        private ImageView mTvCourseNumber;
        private TextView mIvCourseOrder;
        private ImageView mIvCourseLock;
    }

}
