/*
 * Shows a help guide layout in a popup over a partly transparent black background; tapping its
 * button stores true under PARAMS_PICTURE_BOOK_HELP in shared preferences and dismisses the popup.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.update.utils.SharePreferenceUtil;

public class PictureBookSlideHelp extends PopupWindow {

    /**
     * Preference key, written as true when the guide's button is tapped.
     */
    public static final String PARAMS_PICTURE_BOOK_HELP = "picture_help";

    public PictureBookSlideHelp(Context context) {
        super(context);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.picture_book_help_guide, null);
        setContentView(view);
        // The popup is not told of touches outside its window.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#77000000")));
        view.findViewById(R.id.tv_know_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application context, not the one passed in, for the preference store.
                SharePreferenceUtil.getInstance(BaseApplication.getContext()).setBoolean(PARAMS_PICTURE_BOOK_HELP, true);
                dismiss();
            }
        });
    }

}
