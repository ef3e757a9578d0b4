/*
 * Shows a course's recordings as one of two list fragments, type 1 or type 2, in a single
 * container, and lets the user switch between them from a popup. onCreate first reads the type and
 * course from the Intent, because initData builds both fragments with that course. It calls
 * initView before initData, because switchFragment writes to the title view. Both fragments are
 * created once, and switchFragment swaps them in according to mCurrentType.
 */
package com.fenmenix.commonlibrary.ui.record.merge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;

public class MergeActivity extends BaseActivity {
    public static final String RECORD_TYPE = "type";
    public static final String COURSE = "course";

    private MergeListFragment mAnimationMergeListFragment;
    private MergeListFragment mPictureBookMergeListFragment;

    private LocalCourseModel mLocalCourseModel;

    private ImageButton mIvBtnBack;
    private TextView mTvTitle;
    private ImageButton mTvBtnMore;


    private int mCurrentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_merge_record);

        readParams();

        initView();
        initData();
    }

    private void readParams(){
        // Defaults to type 1 when the extra is missing. Any value other than 1 or 2 makes
        // switchFragment show nothing and leaves the title unchanged.
        mCurrentType = getIntent().getIntExtra(RECORD_TYPE, 1);
        mLocalCourseModel = (LocalCourseModel) getIntent().getSerializableExtra(COURSE);
    }

    private void initView(){
        mIvBtnBack = (ImageButton) findViewById(R.id.imgBtn_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvBtnMore = (ImageButton)findViewById(R.id.imgBtn_more);

        mIvBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });
    }

    private void initData(){
        // The same two instances are reused on every switch, so each one keeps the arguments it
        // was given here.
        mAnimationMergeListFragment = MergeListFragment.newInstance(1,
                mLocalCourseModel);
        mPictureBookMergeListFragment = MergeListFragment.newInstance(2,
                mLocalCourseModel);

        switchFragment();
    }

    private void showPopupWindow(View v) {
        View contentView = getLayoutInflater().inflate(R.layout.popu_switch_record_list, null);

        View storyLayout = contentView.findViewById(R.id.layout_story);
        View pictureBookLayout = contentView.findViewById(R.id.layout_picture_book);

        // Hides the entry for the type already on screen, so the popup offers only the other list.
        if (mCurrentType == 1){
            storyLayout.setVisibility(View.GONE);
        } else if (mCurrentType == 2){
            pictureBookLayout.setVisibility(View.GONE);
        }

        final PopupWindow popu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popu.setOutsideTouchable(true);
        // Being focusable also lets the back key dismiss the popup before it reaches the activity.
        popu.setFocusable(true);
        // 相当于点击外面就会消失
        popu.setBackgroundDrawable(getResources().getDrawable(R.drawable.switch_record_bg));

        storyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field has to be set before switchFragment, because that method reads it to
                // pick the fragment.
                mCurrentType = 1;
                switchFragment();
                popu.dismiss();
            }
        });

        pictureBookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentType = 2;
                switchFragment();
                popu.dismiss();
            }
        });

        // 显示在哪个控件下面
        popu.showAsDropDown(v);

    }

    /**
     * replace removes whatever fragment is in the container and adds the chosen one. commit
     * schedules this rather than running it at once. If the type is neither 1 nor 2, the
     * transaction is never committed.
     */
    private void switchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (mCurrentType == 1){
            mTvTitle.setText(R.string.animation_record_list);
            transaction.replace(R.id.layout_record_merge, mAnimationMergeListFragment).commit();
        } else if (mCurrentType == 2){
            mTvTitle.setText(R.string.picture_book_record_list);
            transaction.replace(R.id.layout_record_merge, mPictureBookMergeListFragment).commit();
        }
    }
}
