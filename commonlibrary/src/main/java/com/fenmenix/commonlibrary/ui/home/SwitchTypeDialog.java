/*
 * Shows a choice dialog whose two options each launch RecordFactoryActivity with the same course,
 * unit and local course model extras, differing only in the "type" extra, and then close the
 * dialog; a cancel button only closes it. The caller must call setData before an option is tapped,
 * because the click handler reads the stored context and data. setHintTitle may also be called,
 * and its text is written to the hint view in onStart once that view exists. show is replaced by a
 * direct fragment transaction committed with state loss allowed.
 */
package com.fenmenix.commonlibrary.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.ui.record.RecordFactoryActivity;

/**
 *  切换场景配音或故事会对话框(包括后续的多媒体场景)
 */
public class SwitchTypeDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Values for the "type" extra read by RecordFactoryActivity; this class itself sends only
     * RECORD_TYPE_STORY and RECORD_TYPE_PICTURE_BOOK.
     */
    public static final int RECORD_TYPE_STORY = 2;
    public static final int RECORD_TYPE_MV = 3;
    public static final int RECORD_TYPE_STORY_AND_MV = 4;
    public static final int RECORD_TYPE_PICTURE_BOOK = 5;

    private Course mCourse;
    private Unit mUnit;
    /**
     * Used to build and start the intents in onClick, so it must be supplied through setData
     * before any option is tapped.
     */
    private Context mContext;
    /**
     * Starts empty, so onStart shows an empty hint when setHintTitle was never called.
     */
    private String mHintTitle = "";
    private TextView mTvSwitchTitle;
    private LocalCourseModel mLocalCourseModel;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_switchType_mv) {
            // 切换成多媒体结束页
            Intent intentStartMV = new Intent(mContext, RecordFactoryActivity.class);
            intentStartMV.putExtra("course", mCourse);
            intentStartMV.putExtra("Unit", mUnit);
            // The multimedia entry sends type 5 (RECORD_TYPE_PICTURE_BOOK), not RECORD_TYPE_MV.
            intentStartMV.putExtra("type", RECORD_TYPE_PICTURE_BOOK);
            intentStartMV.putExtra("localCourseModel", mLocalCourseModel);
            mContext.startActivity(intentStartMV);
            // The dialog is closed only after the activity is started, and only if it is still
            // showing.
            if (getDialog().isShowing()) {
                getDialog().dismiss();
            }
        } else if (id == R.id.layout_switchType_story) {
            // 切换场景配音或故事会
            Intent intentStartStory = new Intent(mContext, RecordFactoryActivity.class);
            intentStartStory.putExtra("course", mCourse);
            intentStartStory.putExtra("Unit", mUnit);
            intentStartStory.putExtra("type", RECORD_TYPE_STORY);
            intentStartStory.putExtra("localCourseModel", mLocalCourseModel);
            mContext.startActivity(intentStartStory);
            if (getDialog().isShowing()) {
                getDialog().dismiss();
            }
        } else if (id == R.id.btn_switchType_cancel) {
            if (getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
    }

    public void setData(Context context, Course course, Unit unit, LocalCourseModel localCourseModel){
        mCourse = course;
        mUnit = unit;
        mContext = context;
        mLocalCourseModel = localCourseModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run here, before DialogFragment puts this view into the dialog, because a window
        // feature can only be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.dialog_multi_switchcase, container, false);
        initListener(view);
        return view;
    }

    private void initListener(View view) {
        view.findViewById(R.id.layout_switchType_mv).setOnClickListener(this);
        view.findViewById(R.id.layout_switchType_story).setOnClickListener(this);
        view.findViewById(R.id.btn_switchType_cancel).setOnClickListener(this);
        // Kept so onStart can write mHintTitle into it after the view has been inflated.
        mTvSwitchTitle = (TextView) view.findViewById(R.id.tv_switchType_hint);
    }

    /**
     * Only stores the text; it reaches the screen on the next onStart, so a call after the dialog
     * has started shows nothing new until then.
     */
    public void setHintTitle(String hintTitle) {
        mHintTitle = hintTitle;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null && activity != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            Display d = activity.getWindowManager().getDefaultDisplay();
            d.getMetrics(dm);
            // The width is 90% of the screen, for example 1080 px wide gives 972 px, while the
            // height wraps the content.
            p.width = (int) (dm.widthPixels * 0.9f);
            dialogWindow.setLayout(p.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clears the default window background so only the inflated layout's own background is
            // drawn.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (mTvSwitchTitle != null) {
            mTvSwitchTitle.setText(mHintTitle);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss avoids the exception a normal commit throws after the host
        // has saved its state, but the dialog is then not restored if that state is reused.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
