/*
 * Supplies a pager with one fragment per gift-card theme type and builds a custom tab view for
 * each page. Paging uses the fragment list exactly as passed in. The theme-type collection is
 * copied into an indexed list, and getTabView reads the type at the same position as the page. Tab
 * i therefore describes type i, so both collections need the same order. getTabView inflates a tab
 * layout, writes the type's label and count, and then picks drawables and colour state lists from
 * four index-parallel arrays.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.GiftCardThemeTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GiftCardDetailViewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GiftCardThemeTypeModel> mThemeTypeList;
    private List<GiftCardDetailFragment> mFragments;
    /**
     * Colour state lists for the tab label text, indexed by colour slot 0 to 2. They are read
     * through getColorStateList even though they sit in the drawable folder.
     */
    private int[] categoryText =
            {
                    R.drawable.gift_tablayout_category_txt_tab0,
                    R.drawable.gift_tablayout_category_txt_tab1,
                    R.drawable.gift_tablayout_category_txt_tab2
            };
    /**
     * Colour state lists for the count text, in the same slot order as categoryText.
     */
    private int[] tablayoutNumText =
            {
                    R.drawable.gift_tablayout_num_txt_tab0,
                    R.drawable.gift_tablayout_num_txt_tab1,
                    R.drawable.gift_tablayout_num_txt_tab2
            };
    /**
     * Images drawn behind the count number, in the same slot order.
     */
    private int[] tablayoutNumbg =
            {
                    R.drawable.gift_tablayout_num_bg_tab0,
                    R.drawable.gift_tablayout_num_bg_tab1,
                    R.drawable.gift_tablayout_num_bg_tab2
            };
    /**
     * Left, centre and right tab backgrounds, used only when there are three or more types. In
     * that case the tab position indexes this array, so that branch expects at most three tabs.
     */
    private int[] bg=
            {
                    R.drawable.gift_tablayout_bg_left,
                    R.drawable.gift_tablayout_bg_center,
                    R.drawable.gift_tablayout_bg_right
            };
    public GiftCardDetailViewPagerAdapter(Context context, FragmentManager fm,
                                          Collection<GiftCardThemeTypeModel> themeTypeModels,
                                          List<GiftCardDetailFragment> fragments) {
        super(fm);
        mContext = context;
        // Inflater for getTabView, obtained once from the given context.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Copied into an ArrayList for indexed access. Later changes to the caller's collection do
        // not reach the tabs.
        mThemeTypeList = new ArrayList<>(themeTypeModels);
        // Kept by reference, so the caller's later changes to this list change the pages.
        mFragments = fragments;
    }
    @Override
    public Fragment getItem(int position) {
        // The position indexes the fragment list directly and must be below getCount().
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
    /**
     * Builds a new tab view on every call and caches nothing. The theme list must hold an entry at
     * the given position.
     */
    public View getTabView(int position) {
        // Inflated with no parent, so the layout gets no parent layout params. The caller attaches
        // the returned view.
        View view = mInflater.inflate(R.layout.item_tablayout_gift_card_view, null);

        View lyImg = view.findViewById(R.id.gift_tab_img_bg);
        TextView txtName = (TextView) view.findViewById(R.id.txt_name);
        AppCompatImageView imgBg = (AppCompatImageView) view.findViewById(R.id.img_num_bg);
        AppCompatTextView txtNum = (AppCompatTextView)view.findViewById(R.id.txt_num);

        // Takes the type at the same index as the page. A shorter theme list than the fragment
        // list throws here.
        GiftCardThemeTypeModel themeTypeModel = mThemeTypeList.get(position);
        // The type decides the label. The list size decides whether the type or the position
        // chooses the colours.
        switch (themeTypeModel.getThemeType()) {
            case SEASONS:
                txtName.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                txtNum.setText(String.valueOf(themeTypeModel.getCount()));
                // Sizes 1 and 2 style the tab the same way: a fixed slot for the type and a
                // type-specific centre background. For example, tabs [CELEBRATION, ALLUSION] use
                // slots 1 and 2 even though they sit at positions 0 and 1.
                if (mThemeTypeList.size() == 1){
                    lyImg.setBackgroundResource(R.drawable.bg_tablayout_gift_center1_1);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[0]));
                    imgBg.setImageResource(tablayoutNumbg[0]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[0]));
                }else if (mThemeTypeList.size() == 2){
                    lyImg.setBackgroundResource(R.drawable.bg_tablayout_gift_center1_1);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[0]));
                    imgBg.setImageResource(tablayoutNumbg[0]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[0]));
                }else {
                    // With three or more types the position chooses everything. Position 0 gets
                    // the left background and slot 0 colours whatever its type is.
                    lyImg.setBackgroundResource(bg[position]);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[position]));
                    imgBg.setImageResource(tablayoutNumbg[position]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[position]));
                }

                break;
            case CELEBRATION:
                txtName.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                txtNum.setText(String.valueOf(themeTypeModel.getCount()));
                if (mThemeTypeList.size() == 1){
                    // CELEBRATION always maps to slot 1 in the one- and two-tab cases.
                    lyImg.setBackgroundResource(R.drawable.bg_tablayout_gift_center2_2);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[1]));
                    imgBg.setImageResource(tablayoutNumbg[1]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[1]));
                }else if (mThemeTypeList.size() == 2){
                    lyImg.setBackgroundResource(R.drawable.bg_tablayout_gift_center2_2);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[1]));
                    imgBg.setImageResource(tablayoutNumbg[1]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[1]));
                }else {
                    lyImg.setBackgroundResource(bg[position]);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[position]));
                    imgBg.setImageResource(tablayoutNumbg[position]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[position]));
                }
                break;
            case ALLUSION:
                txtName.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                txtNum.setText(String.valueOf(themeTypeModel.getCount()));
                if (mThemeTypeList.size() == 1){
                    // ALLUSION always maps to slot 2 in the one- and two-tab cases.
                    lyImg.setBackgroundResource(R.drawable.bg_tablayout_gift_center3_3);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[2]));
                    imgBg.setImageResource(tablayoutNumbg[2]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[2]));
                }else if (mThemeTypeList.size() == 2){
                    lyImg.setBackgroundResource(R.drawable.bg_tablayout_gift_center3_3);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[2]));
                    imgBg.setImageResource(tablayoutNumbg[2]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[2]));
                }else {
                    lyImg.setBackgroundResource(bg[position]);
                    txtName.setTextColor(mContext.getResources().getColorStateList(categoryText[position]));
                    imgBg.setImageResource(tablayoutNumbg[position]);
                    txtNum.setTextColor(mContext.getResources().getColorStateList(tablayoutNumText[position]));
                }
                break;
            // Any other type returns the inflated layout without text or styling.
            default:
                break;
        }
        return view;
    }
}
