/*
 * Feeds an expandable list with categories as groups and their subcategories as children, and
 * shows recording progress for each. Progress comes from a three-level record map: category id,
 * then subcategory id, then a map of records keyed by string. A subcategory counts as complete
 * when its record map is non-empty and its size equals the subcategory's audio count. A category
 * counts as complete when each of its subcategories passes that test. Callers replace data through
 * the two setters. Rows reuse recycled views through holders kept in the view tags.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.GuLiYuRecordModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuLiYuAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<GuLiYuCategory> categoryList;

    /**
     * The outer key is a category id, the middle key a subcategory id. The inner map's size is
     * taken as the number of recorded audios.
     */
    private HashMap<String, HashMap<String, HashMap<String, GuLiYuRecordModel>>> recordMap;


    /**
     * The data is copied into the adapter's own list, so the reference returned by getCategoryList
     * stays the same object. Passing null just empties the list.
     */
    public void setCategoryList(List<GuLiYuCategory> data) {
        this.categoryList.clear();
        if (data != null) {
            this.categoryList.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Replaces all records; null leaves the map empty. Existing rows redraw with the new counts
     * after notifyDataSetChanged.
     */
    public void setRecordList(HashMap<String, HashMap<String, HashMap<String, GuLiYuRecordModel>>> records) {
        this.recordMap.clear();
        if (records != null) {
            this.recordMap.putAll(records);
        }
        this.notifyDataSetChanged();
    }

    public HashMap<String, GuLiYuRecordModel> getSubCategory(String category, String subCategory) {
        HashMap<String, HashMap<String, GuLiYuRecordModel>> record = recordMap.get(category);

        // Returns null when the category has no records or an empty map. It may also be null when
        // the subcategory itself is absent.
        return record == null || record.isEmpty() ? null : record.get(subCategory);
    }

    public List<GuLiYuCategory> getCategoryList() {
        return this.categoryList;
    }

    @Inject
    public GuLiYuAdapter(Context context) {
        this.context = context;
        this.categoryList = new ArrayList<>();
        this.recordMap = new HashMap<>();
        // Views are inflated from the application context's inflater, not the activity passed in.
        this.inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /*** implement **/

    @Override
    public int getGroupCount() {
        return this.categoryList == null ? 0 : this.categoryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<GuLiYuCategory.SubCategory> subCategories = categoryList.get(groupPosition).getSubCategorys();
        // A category whose subcategory list is null shows no children.
        return subCategories == null ? 0 : subCategories.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.categoryList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categoryList.get(groupPosition).getSubCategorys().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The category id's int hash is widened to long. Together with hasStableIds, this lets the
        // list keep each group's expanded state across data changes.
        return categoryList.get(groupPosition).getId().hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only unique within their group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GuLiYuParentViewHolder holder;
        if (convertView == null) {
            holder = new GuLiYuParentViewHolder();
            convertView = holder.createView(inflater);
            convertView.setTag(holder);
        } else {
            // A recycled view keeps its holder in its tag, so the child views are not searched
            // again.
            holder = (GuLiYuParentViewHolder) convertView.getTag();
        }
        // Content is always rebound, because a recycled view may have been showing another group.
        holder.setContent(groupPosition);
        holder.setExpand(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GuLiYuSubViewHolder holder;
        if (convertView == null) {
            holder = new GuLiYuSubViewHolder();
            convertView = holder.createView(inflater);
            convertView.setTag(holder);
        } else {
            holder = (GuLiYuSubViewHolder) convertView.getTag();
        }
        holder.setContent(groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * No early exit: each subcategory is checked against the same rule as the list row. Example:
     * subcategories with 3 and 2 audios and record maps of sizes 3 and 1 give false. A category
     * with no subcategories gives true, because the loop never runs.
     */
    public boolean isCompleteRecord(int groupPosition) {
        GuLiYuCategory category = categoryList.get(groupPosition);
        List<GuLiYuCategory.SubCategory> subList = category.getSubCategorys();
        HashMap<String, HashMap<String, GuLiYuRecordModel>> record = recordMap.get(category.getId());

        boolean isComplete = true;
        for (GuLiYuCategory.SubCategory item : subList) {
            if (record == null || record.isEmpty()) {
                isComplete = false;
            } else {
                HashMap<String, GuLiYuRecordModel> sub = record.get(item.getId());
                if (sub == null || sub.isEmpty() || sub.size() != item.getAudios().size()) {
                    isComplete = false;
                }
            }
        }
        return isComplete;
    }

    /**
     * Applies the completion rule to one child. A missing or empty category record gives false
     * right away.
     */
    public boolean isCompleteSubRecord(int groupPosition, int childPosition) {
        GuLiYuCategory category = categoryList.get(groupPosition);
        GuLiYuCategory.SubCategory subCategory = category.getSubCategorys().get(childPosition);
        List<GuLiYuCategory.Audio> subList = subCategory.getAudios();

        HashMap<String, HashMap<String, GuLiYuRecordModel>> record = recordMap.get(category.getId());
        if (record == null || record.isEmpty()) {
            return false;
        } else {
            HashMap<String, GuLiYuRecordModel> item = record.get(subCategory.getId());
            return !(item == null || item.isEmpty() || item.size() != subList.size());
        }
    }


    /**
     * Holds the views of one group row so they are found once per inflated view.
     */
    private class GuLiYuParentViewHolder {
        private ImageView imageComplete;
        private TextView textTitle;
        private TextView textHint;
        private ImageView imageRightArrow;

        private View createView(LayoutInflater inflater) {
            View convertView = inflater.inflate(R.layout.item_recycler_gu_li_yu_list_parent, null);
            this.imageComplete = (ImageView) convertView.findViewById(R.id.iv_complete);
            this.textTitle = (TextView) convertView.findViewById(R.id.tv_title);
            this.textHint = (TextView) convertView.findViewById(R.id.tv_hint);
            this.imageRightArrow = (ImageView) convertView.findViewById(R.id.right_icon);
            return convertView;
        }

        private void setContent(int position) {
            GuLiYuCategory category = categoryList.get(position);
            List<GuLiYuCategory.SubCategory> subList = category.getSubCategorys();

            textTitle.setText(category.getName());

            HashMap<String, HashMap<String, GuLiYuRecordModel>> record = recordMap.get(category.getId());

            boolean isComplete = true;
            // record_count adds up the record map sizes, and total_count adds up the audio counts
            // of every subcategory. The total grows even when the category has no records.
            int record_count = 0;
            int total_count = 0;
            for (GuLiYuCategory.SubCategory item : subList) {
                if (record == null || record.isEmpty()) {
                    isComplete = false;
                } else {
                    HashMap<String, GuLiYuRecordModel> sub = record.get(item.getId());
                    record_count += (sub == null ? 0 : sub.size());
                    if (sub == null || sub.isEmpty() || sub.size() != item.getAudios().size()) {
                        isComplete = false;
                    }
                }
                total_count += item.getAudios().size();
            }

            // Uses the same completion rule as isCompleteRecord. A complete group shows the check
            // image in place of the count.
            if (isComplete) {
                imageComplete.setVisibility(View.VISIBLE);
                textHint.setVisibility(View.GONE);
            } else {
                imageComplete.setVisibility(View.GONE);
                textHint.setVisibility(View.VISIBLE);
            }

            // Example: audio counts 3 and 2 with records 3 and 1 give "4/5". The text is set even
            // when the hint is hidden.
            textHint.setText(String.format(Locale.getDefault(), "%d/%d", record_count, total_count));
        }

        private void setExpand(boolean isExpand) {
            // The arrow's selected state follows whether the group is expanded.
            imageRightArrow.setSelected(isExpand);
        }
    }

    /**
     * Holds the views of one child row, reused the same way as the group holder.
     */
    private class GuLiYuSubViewHolder {
        private ImageView subImageComplete;
        private TextView subTextTitle;
        private TextView subTextHint;

        private View createView(LayoutInflater inflater) {
            View subConvertView = inflater.inflate(R.layout.item_recycler_gu_li_yu_list_sub, null);
            this.subImageComplete = (ImageView) subConvertView.findViewById(R.id.iv_complete);
            this.subTextTitle = (TextView) subConvertView.findViewById(R.id.tv_title);
            this.subTextHint = (TextView) subConvertView.findViewById(R.id.tv_hint);
            return subConvertView;
        }

        private void setContent(int groupPosition, int subPosition) {
            GuLiYuCategory category = categoryList.get(groupPosition);
            GuLiYuCategory.SubCategory subCategory = category.getSubCategorys().get(subPosition);
            List<GuLiYuCategory.Audio> subList = subCategory.getAudios();

            subTextTitle.setText(subCategory.getName());

            int total_count = subList.size();
            // Stays 0 when the category has no records at all, so the hint then reads 0 out of the
            // audio count.
            int record_count = 0;

            HashMap<String, HashMap<String, GuLiYuRecordModel>> record = recordMap.get(category.getId());

            if (record == null || record.isEmpty()) {
                subImageComplete.setVisibility(View.GONE);
                subTextHint.setVisibility(View.VISIBLE);
            } else {
                HashMap<String, GuLiYuRecordModel> subRecord = record.get(subCategory.getId());
                record_count = subRecord == null ? 0 : subRecord.size();

                if (subRecord == null || subRecord.isEmpty() || subRecord.size() != subList.size()) {
                    subImageComplete.setVisibility(View.GONE);
                    subTextHint.setVisibility(View.VISIBLE);
                } else {
                    subImageComplete.setVisibility(View.VISIBLE);
                    subTextHint.setVisibility(View.GONE);
                }
            }

            // The hint is a fixed text followed by recorded/total, for example 1/2 when one of two
            // audios has a record.
            subTextHint.setText(String.format(Locale.getDefault(), "去配音 %d/%d", record_count, total_count));
        }
    }
}
