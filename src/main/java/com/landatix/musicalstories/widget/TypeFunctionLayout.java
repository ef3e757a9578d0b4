/*
 * A row of up to six text tabs whose labels, visible count, highlight color and click actions
 * depend on a ResourceType. The constructor inflates the tab layout and collects the six tab views
 * in order. setType rewrites the labels from the typeFunction array, hides the unused tabs, builds
 * a colored state selector for every tab and attaches click handlers. A click marks its tab
 * selected through setTabSelect, then reports the type, the ResourceFunction and the tab index to
 * the one OnTabSelectListener. Tabs respond only after setType has run, because init attaches no
 * click handlers.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.utils.DensityUtil;

public class TypeFunctionLayout extends LinearLayout {
    /**
     * The only receiver of tab clicks; while it is null, the click handlers do nothing, not even
     * change the selection.
     */
    private OnTabSelectListener mListener;
    private Context mContext;
    /**
     * Defaults to MV, but the constructor never applies it; the tabs take on a type's labels and
     * handlers only once setType runs.
     */
    private ResourceType mType = ResourceType.MV;
    /**
     * Labels are picked from here by index in setType, while the ResourceFunction each tab reports
     * is written separately in each handler, so editing a label here does not change what the tab
     * reports.
     */
    private String[] typeFunction = {"听", "看", "学", "录", "讲", "演"};
    /**
     * Filled in init in id order tab1 to tab6, so the array index equals the pos reported to the
     * listener.
     */
    private AppCompatTextView[] mTabs;
    private ImageView mImageFreeIcon;


    /**
     * pos is the clicked tab's index in mTabs, so one function can arrive with different
     * positions: WATCH is 0 for RHYTHM but 1 for MV.
     */
    public interface OnTabSelectListener {
        void onTabSelected(ResourceType type,ResourceFunction functionType, int pos);
    }

    public TypeFunctionLayout(Context context) {
        this(context, null);
    }

    public TypeFunctionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeFunctionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Attaching to this makes the inflated views children of this LinearLayout, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.widget_type_function, this, true);
        mTabs = new AppCompatTextView[]{
                (AppCompatTextView) findViewById(R.id.tab1),
                (AppCompatTextView) findViewById(R.id.tab2),
                (AppCompatTextView) findViewById(R.id.tab3),
                (AppCompatTextView) findViewById(R.id.tab4),
                (AppCompatTextView) findViewById(R.id.tab5),
                (AppCompatTextView) findViewById(R.id.tab6)};
        mImageFreeIcon=findViewById(R.id.iv_free_icon);

    }

    /**
     * Each branch uses INVISIBLE rather than GONE on unused tabs, so they keep their space and the
     * visible tabs stay in place. Every branch sets the visibility of tabs 2 to 5, so a new call
     * undoes what an earlier one hid, and tab 5 is hidden in every branch. The current selection
     * is not cleared, and an unmatched type changes only mType.
     */
    public void setType(ResourceType type) {
        this.mType = type;
        switch (mType) {
            // Three tabs, labelled from typeFunction indexes 1, 2 and 5, reporting WATCH, LEARN
            // and SHOOT.
            case FINGER_RHYTHM:
                mTabs[2].setVisibility(View.VISIBLE);
                mTabs[0].setText(typeFunction[1]);
                mTabs[1].setText(typeFunction[2]);
                mTabs[2].setText(typeFunction[5]);
                mTabs[3].setVisibility(View.INVISIBLE);
                mTabs[4].setVisibility(View.INVISIBLE);
                mTabs[5].setVisibility(View.INVISIBLE);
                mImageFreeIcon.setVisibility(View.INVISIBLE);

                // Runs after the labels are set and replaces the background and text colors of all
                // six tabs, hidden ones included.
                setupSelector(mContext, Color.parseColor("#fe8d00"));

                mTabs[0].setOnClickListener(v -> {
                    if (mListener != null) {
                        // The selection is updated before the listener is called, so a listener
                        // that reads the tabs' selected state already sees this tab selected.
                        setTabSelect(0);
                        mListener.onTabSelected(mType,ResourceFunction.WATCH, 0);
                    }
                });

                mTabs[1].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(1);
                        mListener.onTabSelected(mType,ResourceFunction.LEARN, 1);
                    }
                });

                mTabs[2].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(2);
                        mListener.onTabSelected(mType,ResourceFunction.SHOOT, 2);
                    }
                });
                break;
            // Same tabs, labels and functions as FINGER_RHYTHM; only the highlight color differs.
            case RHYTHM:
                mTabs[2].setVisibility(View.VISIBLE);
                mTabs[0].setText(typeFunction[1]);
                mTabs[1].setText(typeFunction[2]);
                mTabs[2].setText(typeFunction[5]);
                mTabs[3].setVisibility(View.INVISIBLE);
                mTabs[4].setVisibility(View.INVISIBLE);
                mTabs[5].setVisibility(View.INVISIBLE);
                mImageFreeIcon.setVisibility(View.INVISIBLE);

                setupSelector(mContext, Color.parseColor("#edde2f"));

                mTabs[0].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(0);
                        mListener.onTabSelected(mType,ResourceFunction.WATCH, 0);
                    }
                });

                mTabs[1].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(1);
                        mListener.onTabSelected(mType,ResourceFunction.LEARN, 1);
                    }
                });

                mTabs[2].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(2);
                        mListener.onTabSelected(mType,ResourceFunction.SHOOT, 2);
                    }
                });
                break;
            // Four tabs, labelled from typeFunction indexes 0 to 3 and reporting LISTEN, WATCH,
            // LEARN and RECORD, with the free icon shown.
            case MV:
                mTabs[2].setVisibility(View.VISIBLE);
                mTabs[3].setVisibility(View.VISIBLE);
                mTabs[0].setText(typeFunction[0]);
                mTabs[1].setText(typeFunction[1]);
                mTabs[2].setText(typeFunction[2]);
                mTabs[3].setText(typeFunction[3]);
                mTabs[4].setVisibility(View.INVISIBLE);
                mTabs[5].setVisibility(View.INVISIBLE);
                mImageFreeIcon.setVisibility(View.VISIBLE);

                setupSelector(mContext, Color.parseColor("#ff1f45"));

                mTabs[0].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(0);
                        mListener.onTabSelected(mType,ResourceFunction.LISTEN, 0);
                    }
                });

                mTabs[1].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(1);
                        mListener.onTabSelected(mType,ResourceFunction.WATCH, 1);
                    }
                });

                mTabs[2].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(2);
                        mListener.onTabSelected(mType,ResourceFunction.LEARN, 2);
                    }
                });

                mTabs[3].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(3);
                        mListener.onTabSelected(mType,ResourceFunction.RECORD, 3);
                    }
                });
                break;
            // Five tabs: the MV set plus SPEAK on tab 4, with the free icon shown.
            case STORY:
                mTabs[2].setVisibility(View.VISIBLE);
                mTabs[3].setVisibility(View.VISIBLE);
                mTabs[4].setVisibility(View.VISIBLE);
                mTabs[0].setText(typeFunction[0]);
                mTabs[1].setText(typeFunction[1]);
                mTabs[2].setText(typeFunction[2]);
                mTabs[3].setText(typeFunction[3]);
                mTabs[4].setText(typeFunction[4]);
                mTabs[5].setVisibility(View.INVISIBLE);
                mImageFreeIcon.setVisibility(View.VISIBLE);

                setupSelector(mContext, Color.parseColor("#00acff"));

                mTabs[0].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(0);
                        mListener.onTabSelected(mType,ResourceFunction.LISTEN, 0);
                    }
                });

                mTabs[1].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(1);
                        mListener.onTabSelected(mType,ResourceFunction.WATCH, 1);
                    }
                });

                mTabs[2].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(2);
                        mListener.onTabSelected(mType,ResourceFunction.LEARN, 2);
                    }
                });

                mTabs[3].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(3);
                        mListener.onTabSelected(mType,ResourceFunction.RECORD, 3);
                    }
                });

                mTabs[4].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(4);
                        mListener.onTabSelected(mType,ResourceFunction.SPEAK, 4);
                    }
                });
                break;
            // Only tabs 0 and 1 are used; they need no VISIBLE call because no branch ever hides
            // them.
            case INSTRUMENTS:
                mTabs[0].setText(typeFunction[0]);
                mTabs[1].setText(typeFunction[1]);
                mTabs[2].setVisibility(View.INVISIBLE);
                mTabs[3].setVisibility(View.INVISIBLE);
                mTabs[4].setVisibility(View.INVISIBLE);
                mTabs[5].setVisibility(View.INVISIBLE);
                mImageFreeIcon.setVisibility(View.INVISIBLE);

                setupSelector(mContext, Color.parseColor("#0261ef"));

                mTabs[0].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(0);
                        mListener.onTabSelected(mType,ResourceFunction.LISTEN, 0);
                    }
                });

                mTabs[1].setOnClickListener(v -> {
                    if (mListener != null) {
                        setTabSelect(1);
                        mListener.onTabSelected(mType,ResourceFunction.WATCH, 1);
                    }
                });
                break;
        }
    }

    /**
     * Selects only the tab at position and clears all the others, which switches their outline and
     * text color through the selectors; a position outside 0 to 5 clears every tab.
     */
    public void setTabSelect(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
    }

    /**
     * Builds a separate drawable for each tab, because a drawable's state follows the view it is
     * attached to, and sharing one instance would mix the tabs' states.
     */
    private void setupSelector(Context context, int selectColor) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setBackgroundDrawable(bgSelector(context, selectColor));
            mTabs[i].setTextColor(textSelector(selectColor));
        }
    }

    /**
     * Both states are 5dp rounded rectangles with a 1dp outline and no fill color. Only the
     * outline color differs: a fixed grey when unselected and selectColor when selected.
     */
    private Drawable bgSelector(Context context, int selectColor) {
        GradientDrawable drawableNormal = new GradientDrawable();//静态代码创建XML
        drawableNormal.setShape(GradientDrawable.RECTANGLE);
        drawableNormal.setCornerRadius(DensityUtil.dp2px(context, 5));

        int normalColor = Color.parseColor("#ebebeb");
        drawableNormal.setStroke(DensityUtil.dp2px(context, 1), normalColor);

        GradientDrawable drawableSelected = new GradientDrawable();
        drawableSelected.setShape(GradientDrawable.RECTANGLE);
        drawableSelected.setCornerRadius(DensityUtil.dp2px(context, 5));

        drawableSelected.setStroke(DensityUtil.dp2px(context, 1), selectColor);

        StateListDrawable stateSelector = new StateListDrawable();
        // Order matters. The state list uses the first entry that matches, and the empty state set
        // matches any state, so it must come last.
        stateSelector.addState(new int[]{android.R.attr.state_selected}, drawableSelected);
        stateSelector.addState(new int[]{}, drawableNormal);
        return stateSelector;
    }

    private ColorStateList textSelector(int selectColor) {
        // colors[i] pairs with states[i]. As with the background, the selected entry comes before
        // the catch-all grey.
        int[] colors = new int[]{selectColor, Color.parseColor("#999999")};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        return new ColorStateList(states, colors);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }
}
