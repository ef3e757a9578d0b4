/*
 * Shows up to six function options, each a rounded RCLinearLayout slot with an icon and a name,
 * built from a list of FunctionModularModel.ModularModel. The constructor inflates the layout and
 * collects the slots, icons and labels into three parallel arrays indexed 0 to 5. setData uses the
 * list size to choose which slots to show and how to round them. setIndexData then fills each
 * shown slot with a gradient background, icon and name taken from the model's ResourceFunction,
 * and stores the model as the slot's tag. A click reads that tag back and passes the model to the
 * registered OnOptionItemClickListener.
 */
package com.landatix.musicalstories.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.model.FunctionModularModel;
import com.fenmenix.common.widget.layout.rc.RCLinearLayout;

import java.util.List;

public class FunctionOptionView extends ConstraintLayout {

    /**
     * Index i of all three arrays refers to one slot, so they must keep the order of ids
     * option0..5, iv_icon0..5 and tv_name0..5.
     */
    private RCLinearLayout[] mLayoutOption;
    private ImageView[] mImgIcon;
    private TextView[] mTextName;

    /**
     * Value passed to RCLinearLayout.setRadius for the rounded slots.
     */
    private int radius = 15;
    /**
     * Clicks are ignored while this is null.
     */
    private OnOptionItemClickListener onOptionItemClickListener;
    public FunctionOptionView(Context context) {
        this(context, null);
    }

    public FunctionOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here. A missing option id in the layout
     * leaves a null in mLayoutOption, and the listener loop below then throws
     * NullPointerException.
     */
    public FunctionOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_function_option, this);

        mLayoutOption = new RCLinearLayout[]{
                (RCLinearLayout) findViewById(R.id.option0), (RCLinearLayout) findViewById(R.id.option1),
                (RCLinearLayout) findViewById(R.id.option2), (RCLinearLayout) findViewById(R.id.option3),
                (RCLinearLayout) findViewById(R.id.option4), (RCLinearLayout) findViewById(R.id.option5)};
        mImgIcon = new ImageView[]{
                (ImageView) findViewById(R.id.iv_icon0), (ImageView) findViewById(R.id.iv_icon1),
                (ImageView) findViewById(R.id.iv_icon2), (ImageView) findViewById(R.id.iv_icon3),
                (ImageView) findViewById(R.id.iv_icon4), (ImageView) findViewById(R.id.iv_icon5)};
        mTextName = new TextView[]{
                (TextView) findViewById(R.id.tv_name0), (TextView) findViewById(R.id.tv_name1),
                (TextView) findViewById(R.id.tv_name2), (TextView) findViewById(R.id.tv_name3),
                (TextView) findViewById(R.id.tv_name4), (TextView) findViewById(R.id.tv_name5)};

        for (RCLinearLayout mLayout : mLayoutOption) {
            // The listener is read at click time, so it may be set after construction. The model
            // comes from the tag written in setIndexData.
            mLayout.setOnClickListener(view -> {
                if(onOptionItemClickListener != null){
                    FunctionModularModel.ModularModel model = (FunctionModularModel.ModularModel) view.getTag();
                    onOptionItemClickListener.onOptionItemClick(model);
                }
            });
        }


    }

    /**
     * A null list throws NullPointerException. A size of zero or above six matches no branch in
     * updateView and leaves every slot as it was.
     */
    public void setData(List<FunctionModularModel.ModularModel> list){
        updateView(list.size(), list);
    }

    /**
     * Items fill slots 0 to 2 and then 3 to 5. For two to four items, slot 2 is GONE and the third
     * item goes to slot 3; for example, three items land in slots 0, 1 and 3. In each run of shown
     * slots, the first gets radius in the first and third setRadius arguments and the last in the
     * second and fourth. A lone slot gets it in all four, and a middle slot in none.
     */
    private void updateView(int size, List<FunctionModularModel.ModularModel> list){
        RCLinearLayout option0 = mLayoutOption[0];
        RCLinearLayout option1 = mLayoutOption[1];
        RCLinearLayout option2 = mLayoutOption[2];
        RCLinearLayout option3 = mLayoutOption[3];
        RCLinearLayout option4 = mLayoutOption[4];
        RCLinearLayout option5 = mLayoutOption[5];
        if(size == 1){
            option0.setVisibility(VISIBLE);
            option0.setRadius(radius, radius, radius, radius);
            setIndexData(0, list.get(0));

            // INVISIBLE hides a slot but keeps its space in the layout, while GONE removes it from
            // the layout.
            option1.setVisibility(INVISIBLE);
            option2.setVisibility(INVISIBLE);
            option3.setVisibility(INVISIBLE);
            option4.setVisibility(INVISIBLE);
            option5.setVisibility(INVISIBLE);

        }else if(size == 2){
            option0.setVisibility(VISIBLE);
            option0.setRadius(radius, 0, radius, 0);
            setIndexData(0, list.get(0));
            option1.setVisibility(VISIBLE);
            option1.setRadius(0, radius, 0, radius);
            setIndexData(1, list.get(1));


            // Slot 2 is GONE, so it takes no space. Slots 3 to 5 stay INVISIBLE and keep theirs.
            option2.setVisibility(GONE);
            option3.setVisibility(INVISIBLE);
            option4.setVisibility(INVISIBLE);
            option5.setVisibility(INVISIBLE);

        }else if(size == 3){
            option0.setVisibility(VISIBLE);
            option0.setRadius(radius, 0, radius, 0);
            setIndexData(0, list.get(0));
            option1.setVisibility(VISIBLE);
            option1.setRadius(0, radius, 0, radius);
            setIndexData(1, list.get(1));


            option2.setVisibility(GONE);
            option3.setVisibility(VISIBLE);
            option3.setRadius(radius, radius, radius, radius);
            // The third item skips slot 2 and goes to slot 3, rounded on all four corners as the
            // only shown slot from 3 to 5.
            setIndexData(3, list.get(2));
            option4.setVisibility(INVISIBLE);
            option5.setVisibility(INVISIBLE);

        }else if(size == 4){
            option0.setVisibility(VISIBLE);
            option0.setRadius(radius, 0, radius, 0);
            setIndexData(0, list.get(0));
            option1.setVisibility(VISIBLE);
            option1.setRadius(0, radius, 0, radius);
            setIndexData(1, list.get(1));

            option2.setVisibility(GONE);
            option3.setVisibility(VISIBLE);
            option3.setRadius(radius, 0, radius, 0);
            setIndexData(3, list.get(2));
            option4.setVisibility(VISIBLE);
            option4.setRadius(0, radius, 0, radius);
            setIndexData(4, list.get(3));
            // Slot 5 is GONE here, but INVISIBLE in the three-item case.
            option5.setVisibility(GONE);

        }else if(size == 5){
            option0.setVisibility(VISIBLE);
            option0.setRadius(radius, 0, radius, 0);
            setIndexData(0, list.get(0));
            option1.setVisibility(VISIBLE);
            option1.setRadius(0, 0, 0, 0);
            setIndexData(1, list.get(1));
            // With five or more items slot 2 is shown again, so list position and slot index
            // match.
            option2.setVisibility(VISIBLE);
            option2.setRadius(0, radius, 0, radius);
            setIndexData(2, list.get(2));
            option3.setVisibility(VISIBLE);
            option3.setRadius(radius, 0, radius, 0);
            setIndexData(3, list.get(3));
            option4.setVisibility(VISIBLE);
            option4.setRadius(0, radius, 0, radius);
            setIndexData(4, list.get(4));
            option5.setVisibility(INVISIBLE);

        }else if(size == 6){
            option0.setVisibility(VISIBLE);
            option0.setRadius(radius, 0, radius, 0);
            setIndexData(0, list.get(0));
            option1.setVisibility(VISIBLE);
            option1.setRadius(0, 0, 0, 0);
            setIndexData(1, list.get(1));
            option2.setVisibility(VISIBLE);
            option2.setRadius(0, radius, 0, radius);
            setIndexData(2, list.get(2));
            option3.setVisibility(VISIBLE);
            option3.setRadius(radius, 0, radius, 0);
            setIndexData(3, list.get(3));
            option4.setVisibility(VISIBLE);
            option4.setRadius(0, 0, 0, 0);
            setIndexData(4, list.get(4));
            option5.setVisibility(VISIBLE);
            option5.setRadius(0, radius, 0, radius);
            setIndexData(5, list.get(5));

        }
    }

    /**
     * Sets the tag first so the click listener gets this model, then the background, icon and name
     * from model.getType(). index is the slot, which differs from the list position for the third
     * and fourth items when two to four are shown.
     */
    private void setIndexData(int index, FunctionModularModel.ModularModel model){
        mLayoutOption[index].setTag(model);
        ResourceFunction resourceFunction = model.getType();
        mLayoutOption[index].setBackground(generateBg(resourceFunction));
        mImgIcon[index].setImageResource(generateIcon(resourceFunction));
        mTextName[index].setText(resourceFunction.getName());
    }

    /**
     * Any ResourceFunction not listed falls back to the LISTEN icon.
     */
    private int generateIcon(ResourceFunction resourceFunction){
        if(resourceFunction == ResourceFunction.LISTEN){
            return R.drawable.ic_listen;
        }else if(resourceFunction == ResourceFunction.WATCH){
            return R.drawable.ic_watch;
        }else if(resourceFunction == ResourceFunction.LEARN){
            return R.drawable.ic_learn;
        }else if(resourceFunction == ResourceFunction.RECORD){
            return R.drawable.ic_record;
        }else if(resourceFunction == ResourceFunction.SPEAK){
            return R.drawable.ic_speak;
        }else if(resourceFunction == ResourceFunction.SHOOT){
            return R.drawable.ic_shoot;
        }else{
            return R.drawable.ic_listen;
        }
    }

    /**
     * Each ResourceFunction has its own start and end color. SPEAK and SHOOT pass the same color
     * twice, so their fill is flat, and unlisted values fall back to the LISTEN pair.
     */
    private GradientDrawable generateBg(ResourceFunction resourceFunction){
        if(resourceFunction == ResourceFunction.LISTEN){
            return getGradientDrawable(Color.parseColor("#f66d6a"), Color.parseColor("#e95956"));
        }else if(resourceFunction == ResourceFunction.WATCH){
            return getGradientDrawable(Color.parseColor("#f9dd9d"), Color.parseColor("#f8bd37"));
        }else if(resourceFunction == ResourceFunction.LEARN){
            return getGradientDrawable(Color.parseColor("#a4cff6"), Color.parseColor("#46a2f8"));
        }else if(resourceFunction == ResourceFunction.RECORD){
            return getGradientDrawable(Color.parseColor("#86e6c1"), Color.parseColor("#3bc68f"));
        }else if(resourceFunction == ResourceFunction.SPEAK){
            return getGradientDrawable(Color.parseColor("#f79d75"), Color.parseColor("#f79d75"));
        }else if(resourceFunction == ResourceFunction.SHOOT){
            return getGradientDrawable(Color.parseColor("#cd94ea"), Color.parseColor("#cd94ea"));
        }else{
            return getGradientDrawable(Color.parseColor("#f66d6a"), Color.parseColor("#e95956"));
        }
    }

    /**
     * Builds a new drawable on each call, so each slot owns its own background. Colors run as a
     * linear gradient from startColor on the left to endColor on the right.
     */
    private GradientDrawable getGradientDrawable(int startColor, int endColor){
        int[] colors = new int[]{startColor, endColor};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return gradientDrawable;
    }

    /**
     * Replaces any earlier listener. Passing null stops clicks from being delivered.
     */
    public void setOnOptionItemClickListener(OnOptionItemClickListener onOptionItemClickListener){
        this.onOptionItemClickListener = onOptionItemClickListener;
    }

    /**
     * Receives the model stored on the clicked slot.
     */
    public interface OnOptionItemClickListener{
        void onOptionItemClick(FunctionModularModel.ModularModel model);
    }
}
