/*
 * Shows up to six subtype tiles for one recommendation, each with a background color, icon and
 * label chosen from its ResourceFunction. The inflated layout has six fixed cells. The parallel
 * arrays layout, icon and text hold the same cell at the same index. setSubtypeData picks an
 * arrangement by list size, sets every cell's visibility, fills the cells in use and attaches a
 * click handler to each. A click forwards that cell's ResConnModel to the OnItemClickListener
 * registered at click time, so the listener can be set before or after the data.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.model.RecommendDetailModel;

import java.util.List;

public class SubtypeViewGroup extends FrameLayout {

    /**
     * Index i in layout, icon and text refers to the same cell, numbered 0 to 5 as in the inflated
     * layout.
     */
    private ViewGroup[] layout;
    private ImageView[] icon;
    private TextView[] text;

    private List<RecommendDetailModel.ResConnModel> resConnModelList;

    private OnItemClickListener mItemClickListener;

    public SubtypeViewGroup(Context context) {
        super(context);
        init(context);
    }

    public SubtypeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubtypeViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this. Passing true for attachToRoot adds the inflated cells
     * under this FrameLayout, so the lookups below search this view's own children.
     */
    private void init(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(R.layout.view_recommend_detail_subtype, this, true);
        layout = new ViewGroup[]{
                view.findViewById(R.id.layout1), view.findViewById(R.id.layout2),
                view.findViewById(R.id.layout3), view.findViewById(R.id.layout4),
                view.findViewById(R.id.layout5), view.findViewById(R.id.layout6)};
        icon = new ImageView[]{
                view.findViewById(R.id.img1), view.findViewById(R.id.img2),
                view.findViewById(R.id.img3), view.findViewById(R.id.img4),
                view.findViewById(R.id.img5), view.findViewById(R.id.img6)
        };
        text = new TextView[]{
                view.findViewById(R.id.text1), view.findViewById(R.id.text2),
                view.findViewById(R.id.text3), view.findViewById(R.id.text4),
                view.findViewById(R.id.text5), view.findViewById(R.id.text6)
        };
    }

    /**
     * Null or empty input returns before any visibility changes, so cells from an earlier call
     * stay as they were. A size above six matches no branch and likewise changes nothing. Example:
     * three items go to cells 0, 3 and 4 through layoutContent3.
     */
    public void setSubtypeData(List<RecommendDetailModel.ResConnModel> resConnModelList) {

        this.resConnModelList = resConnModelList;
        int numberSize = null == resConnModelList ? 0 : resConnModelList.size();
        if (numberSize == 0) {
            return;
        } else if (numberSize == 1) {
            layoutContent1(resConnModelList);
        } else if (numberSize == 2) {
            layoutContent2(resConnModelList);
        } else if (numberSize == 3) {
            layoutContent3(resConnModelList);
        } else if (numberSize == 4) {
            layoutContent4(resConnModelList);
        } else if (numberSize == 5) {
            layoutContent5(resConnModelList);
        } else if (numberSize == 6) {
            layoutContent6(resConnModelList);
        }
    }

    //只有一个子项
    private void layoutContent1(List<RecommendDetailModel.ResConnModel> resConnModelList) {
        layout[0].setVisibility(VISIBLE);
        layout[1].setVisibility(INVISIBLE);
        layout[2].setVisibility(INVISIBLE);
        layout[3].setVisibility(INVISIBLE);
        layout[4].setVisibility(INVISIBLE);
        layout[5].setVisibility(INVISIBLE);

        layout[0].setBackgroundColor(getTypeColor(resConnModelList.get(0).getSubtype()));
        icon[0].setImageResource(getTypeIcon(resConnModelList.get(0).getSubtype()));
        text[0].setText(getTypeText(resConnModelList.get(0).getSubtype()));
        setListener(layout[0], resConnModelList.get(0));
    }

    //有两个子项
    private void layoutContent2(List<RecommendDetailModel.ResConnModel> resConnModelList) {
        layout[0].setVisibility(VISIBLE);
        layout[1].setVisibility(INVISIBLE);
        layout[2].setVisibility(INVISIBLE);
        layout[3].setVisibility(VISIBLE);
        layout[4].setVisibility(INVISIBLE);
        layout[5].setVisibility(INVISIBLE);

        layout[0].setBackgroundColor(getTypeColor(resConnModelList.get(0).getSubtype()));
        icon[0].setImageResource(getTypeIcon(resConnModelList.get(0).getSubtype()));
        text[0].setText(getTypeText(resConnModelList.get(0).getSubtype()));

        layout[3].setBackgroundColor(getTypeColor(resConnModelList.get(1).getSubtype()));
        icon[3].setImageResource(getTypeIcon(resConnModelList.get(1).getSubtype()));
        text[3].setText(getTypeText(resConnModelList.get(1).getSubtype()));

        setListener(layout[0], resConnModelList.get(0));
        setListener(layout[3], resConnModelList.get(1));
    }

    //有三个子项
    private void layoutContent3(List<RecommendDetailModel.ResConnModel> resConnModelList) {
        layout[0].setVisibility(VISIBLE);
        layout[1].setVisibility(GONE);
        layout[2].setVisibility(INVISIBLE);
        layout[3].setVisibility(VISIBLE);
        layout[4].setVisibility(VISIBLE);
        layout[5].setVisibility(INVISIBLE);

        layout[0].setBackgroundColor(getTypeColor(resConnModelList.get(0).getSubtype()));
        icon[0].setImageResource(getTypeIcon(resConnModelList.get(0).getSubtype()));
        text[0].setText(getTypeText(resConnModelList.get(0).getSubtype()));

        layout[3].setBackgroundColor(getTypeColor(resConnModelList.get(1).getSubtype()));
        icon[3].setImageResource(getTypeIcon(resConnModelList.get(1).getSubtype()));
        text[3].setText(getTypeText(resConnModelList.get(1).getSubtype()));

        layout[4].setBackgroundColor(getTypeColor(resConnModelList.get(2).getSubtype()));
        icon[4].setImageResource(getTypeIcon(resConnModelList.get(2).getSubtype()));
        text[4].setText(getTypeText(resConnModelList.get(2).getSubtype()));

        setListener(layout[0], resConnModelList.get(0));
        setListener(layout[3], resConnModelList.get(1));
        setListener(layout[4], resConnModelList.get(2));
    }

    //有四个子项
    private void layoutContent4(List<RecommendDetailModel.ResConnModel> resConnModelList) {
        layout[0].setVisibility(VISIBLE);
        layout[1].setVisibility(VISIBLE);
        layout[2].setVisibility(INVISIBLE);
        layout[3].setVisibility(VISIBLE);
        layout[4].setVisibility(VISIBLE);
        layout[5].setVisibility(INVISIBLE);

        layout[0].setBackgroundColor(getTypeColor(resConnModelList.get(0).getSubtype()));
        icon[0].setImageResource(getTypeIcon(resConnModelList.get(0).getSubtype()));
        text[0].setText(getTypeText(resConnModelList.get(0).getSubtype()));

        layout[1].setBackgroundColor(getTypeColor(resConnModelList.get(1).getSubtype()));
        icon[1].setImageResource(getTypeIcon(resConnModelList.get(1).getSubtype()));
        text[1].setText(getTypeText(resConnModelList.get(1).getSubtype()));

        layout[3].setBackgroundColor(getTypeColor(resConnModelList.get(2).getSubtype()));
        icon[3].setImageResource(getTypeIcon(resConnModelList.get(2).getSubtype()));
        text[3].setText(getTypeText(resConnModelList.get(2).getSubtype()));

        layout[4].setBackgroundColor(getTypeColor(resConnModelList.get(3).getSubtype()));
        icon[4].setImageResource(getTypeIcon(resConnModelList.get(3).getSubtype()));
        text[4].setText(getTypeText(resConnModelList.get(3).getSubtype()));
        setListener(layout[0], resConnModelList.get(0));
        setListener(layout[1], resConnModelList.get(1));
        setListener(layout[3], resConnModelList.get(2));
        setListener(layout[4], resConnModelList.get(3));
    }

    //有5个子项
    private void layoutContent5(List<RecommendDetailModel.ResConnModel> resConnModelList) {
        layout[0].setVisibility(VISIBLE);
        layout[1].setVisibility(GONE);
        layout[2].setVisibility(VISIBLE);
        layout[3].setVisibility(VISIBLE);
        layout[4].setVisibility(VISIBLE);
        layout[5].setVisibility(VISIBLE);

        layout[0].setBackgroundColor(getTypeColor(resConnModelList.get(0).getSubtype()));
        icon[0].setImageResource(getTypeIcon(resConnModelList.get(0).getSubtype()));
        text[0].setText(getTypeText(resConnModelList.get(0).getSubtype()));

        layout[2].setBackgroundColor(getTypeColor(resConnModelList.get(1).getSubtype()));
        icon[2].setImageResource(getTypeIcon(resConnModelList.get(1).getSubtype()));
        text[2].setText(getTypeText(resConnModelList.get(1).getSubtype()));

        layout[3].setBackgroundColor(getTypeColor(resConnModelList.get(2).getSubtype()));
        icon[3].setImageResource(getTypeIcon(resConnModelList.get(2).getSubtype()));
        text[3].setText(getTypeText(resConnModelList.get(2).getSubtype()));

        layout[4].setBackgroundColor(getTypeColor(resConnModelList.get(3).getSubtype()));
        icon[4].setImageResource(getTypeIcon(resConnModelList.get(3).getSubtype()));
        text[4].setText(getTypeText(resConnModelList.get(3).getSubtype()));

        layout[5].setBackgroundColor(getTypeColor(resConnModelList.get(4).getSubtype()));
        icon[5].setImageResource(getTypeIcon(resConnModelList.get(4).getSubtype()));
        text[5].setText(getTypeText(resConnModelList.get(4).getSubtype()));
        setListener(layout[0], resConnModelList.get(0));
        setListener(layout[2], resConnModelList.get(1));
        setListener(layout[3], resConnModelList.get(2));
        setListener(layout[4], resConnModelList.get(3));
        setListener(layout[5], resConnModelList.get(4));
    }

    //有6个子项
    private void layoutContent6(List<RecommendDetailModel.ResConnModel> resConnModelList) {
        layout[0].setVisibility(VISIBLE);
        layout[1].setVisibility(VISIBLE);
        layout[2].setVisibility(VISIBLE);
        layout[3].setVisibility(VISIBLE);
        layout[4].setVisibility(VISIBLE);
        layout[5].setVisibility(VISIBLE);
        for (int i = 0; i < resConnModelList.size(); i++) {
            layout[i].setBackgroundColor(getTypeColor(resConnModelList.get(i).getSubtype()));
            icon[i].setImageResource(getTypeIcon(resConnModelList.get(i).getSubtype()));
            text[i].setText(getTypeText(resConnModelList.get(i).getSubtype()));
            setListener(layout[i], resConnModelList.get(i));
        }
    }

    /**
     * Maps each of the six known functions to its drawable. Any other value, including null since
     * the checks use ==, falls back to the LISTEN icon.
     */
    private int getTypeIcon(ResourceFunction function) {
        if (function == ResourceFunction.LISTEN) {
            return R.drawable.ic_listen;
        } else if (function == ResourceFunction.WATCH) {
            return R.drawable.ic_watch;
        } else if (function == ResourceFunction.LEARN) {
            return R.drawable.ic_learn;
        } else if (function == ResourceFunction.RECORD) {
            return R.drawable.ic_record;
        } else if (function == ResourceFunction.SPEAK) {
            return R.drawable.ic_speak;
        } else if (function == ResourceFunction.SHOOT) {
            return R.drawable.ic_shoot;
        }
        return R.drawable.ic_listen;
    }

    /**
     * Uses the function's own name as the label. Unlike the icon and color lookups, this
     * dereferences function, so it must be non-null.
     */
    private String getTypeText(ResourceFunction function) {
        return function.getName();
    }

    /**
     * Gives each of the six known functions its own background color. Any other value, including
     * null, gets the same color as LISTEN.
     */
    private int getTypeColor(ResourceFunction function) {
        if (function == ResourceFunction.LISTEN) {
            return Color.parseColor("#ff8b90");
        } else if (function == ResourceFunction.WATCH) {
            return Color.parseColor("#f9d688");
        } else if (function == ResourceFunction.LEARN) {
            return Color.parseColor("#8fc5f6");
        } else if (function == ResourceFunction.RECORD) {
            return Color.parseColor("#86e6c0");
        } else if (function == ResourceFunction.SPEAK) {
            return Color.parseColor("#f79d75");
        } else if (function == ResourceFunction.SHOOT) {
            return Color.parseColor("#cd94ea");
        }
        return Color.parseColor("#ff8b90");
    }

    /**
     * Replaces any earlier click handler on the cell. The handler reads mItemClickListener when
     * the click happens, and a click is ignored while no listener is set.
     */
    private void setListener(View v, RecommendDetailModel.ResConnModel resource) {

        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mItemClickListener) {
                    mItemClickListener.itemClick(resource);
                }
            }
        });

    }

    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    interface OnItemClickListener {
        void itemClick(RecommendDetailModel.ResConnModel resource);
    }

}
