/*
 * Hosts one of two recording fragments in R.id.layout_fragment_container, given the intent's
 * course. The intent's RECORD_TYPE picks which one: 1 shows AFragment under the animation title,
 * and 2 shows PFragment under the picture-book title. The toolbar's more button opens a popup that
 * offers the other type and help, and switches fragments through switchFragment. onVisibleToolBar
 * and onHideToolbar show and hide the toolbar for their callers. Back, from either the toolbar
 * button or the key, is passed to the current fragment's onBackPress instead of closing the
 * activity.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.ui.record.picture.AFragment;
import com.fenmenix.commonlibrary.ui.record.picture.PFragment;
import com.fenmenix.commonlibrary.ui.record.story.OnVisibleHideToolbarListener;

/**
 * 绘本互动录制
 */
public class RecordFactoryActivity extends AppCompatActivity implements OnVisibleHideToolbarListener, View.OnClickListener {

    /**
     * Intent extra keys. COURSE carries the LocalCourseModel given to either fragment, and
     * RECORD_TYPE picks the first fragment shown.
     */
    public static final String COURSE = "course";
    public static final String RECORD_TYPE = "type";

    /**
     * Type read from the intent, 1 when the extra is absent. Only 1 and 2 show a fragment.
     */
    private int mRecordType;
    private LocalCourseModel mLocalCourseModel;
    /**
     * Fragment now in the container. The popup check, help, and back handling all branch on its
     * type.
     */
    private Fragment mCurrentFragment;

    /**
     * Each fragment is created once and reused, so switching back brings back the same instance.
     */
    private PFragment mPictureBookFragment;
    private AFragment mStoryFragment;

    private LinearLayout mLayoutToolbar;
    private ImageButton mImgBtnBack;
    private TextView mTvTitle;
    private ImageButton mImgBtnMore;
    /**
     * Type now shown, set by switchFragment. It decides which option the popup offers.
     */
    private int mCurrentRecordType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record_container);

        readParams();
        initView();
    }

    /***
     * 读取下参数
     */
    private void readParams() {
        // A missing type defaults to 1.
        mRecordType = getIntent().getIntExtra(RECORD_TYPE, 1);
        mLocalCourseModel = (LocalCourseModel) getIntent().getSerializableExtra(COURSE);
    }

    /**
     * 视图初始化
     */
    private void initView() {
        mLayoutToolbar = (LinearLayout)findViewById(R.id.toolbar);

        mImgBtnBack = (ImageButton)findViewById(R.id.imgBtn_back);
        mTvTitle = (TextView)findViewById(R.id.tv_title);
        mImgBtnMore = (ImageButton)findViewById(R.id.imgBtn_more);
        mImgBtnBack.setOnClickListener(this);
        mImgBtnMore.setOnClickListener(this);

        // Any other type leaves the container empty and mCurrentFragment null.
        switch (mRecordType) {
            case 1:
                switchFragment(1);
                break;
            case 2:
                switchFragment(2);
                break;
            default:
        }

    }

    // 1: 动画, 2: 绘本
    private void switchFragment(int switchType) {
        // replace removes whatever fragment was in the container, so the container holds just the
        // new one.
        FragmentTransaction fragTranc = getSupportFragmentManager().beginTransaction();
        switch (switchType) {
            case 1:
                mCurrentRecordType = 1;
                mTvTitle.setText(getString(R.string.animation));
                if(mStoryFragment == null){
                    mStoryFragment = AFragment.newInstance(mLocalCourseModel,1);
                }
                fragTranc.replace(R.id.layout_fragment_container,mStoryFragment).commit();
                mCurrentFragment = mStoryFragment;
                break;
            case 2:
                mCurrentRecordType = 2;
                mTvTitle.setText(getString(R.string.picture_book));
                if(mPictureBookFragment == null){
                    mPictureBookFragment = PFragment.newInstance(mLocalCourseModel, 2);
                }
                fragTranc.replace(R.id.layout_fragment_container,mPictureBookFragment).commit();
                mCurrentFragment = mPictureBookFragment;
                break;
        }
    }

    /**
     * Opens the switch and help popup below v, offering only the type not shown now. It returns
     * without a popup when the current fragment's canSwitch() returns true.
     */
    private void showPopup(View v, final int recordType) {

        if(mCurrentFragment instanceof AFragment){
            if(((AFragment) mCurrentFragment).canSwitch()){
                return;
            }
        }else if(mCurrentFragment instanceof PFragment){
            if(((PFragment) mCurrentFragment).canSwitch()){
                return;
            }
        }

        View view = getLayoutInflater().inflate(R.layout.popu_switch_record, null);
        final PopupWindow popu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popu.setOutsideTouchable(true);
        popu.setFocusable(true);
        // Setting a background drawable together with outside-touchable lets a touch outside the
        // popup dismiss it.
        popu.setBackgroundDrawable(getResources().getDrawable(R.drawable.switch_record_bg));

        final View pictureBook = view.findViewById(R.id.layout_picture_book);
        pictureBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(2);
                popu.dismiss();
            }
        });

        final View story = view.findViewById(R.id.layout_story);
        story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(1);
                popu.dismiss();
            }
        });

        view.findViewById(R.id.layout_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Help goes to PFragment.showHelp() when that fragment is shown. Otherwise a
                // RecordHintDialog is shown.
                if(mCurrentFragment instanceof PFragment){
                    ((PFragment) mCurrentFragment).showHelp();
                    popu.dismiss();
                }else{
                    RecordHintDialog dialog = new RecordHintDialog();
                    dialog.show(getSupportFragmentManager(),"help");
                    popu.dismiss();
                }


            }
        });

        // recordType 1 offers the picture-book option and 2 offers the story option. The title is
        // set again to match the current type.
        switch (recordType){
            case 1:
                mTvTitle.setText(getString(R.string.animation));
                pictureBook.setVisibility(View.VISIBLE);
                story.setVisibility(View.GONE);
                break;
            case 2:
                mTvTitle.setText(getString(R.string.picture_book));
                story.setVisibility(View.VISIBLE);
                pictureBook.setVisibility(View.GONE);
                break;
        }
        popu.showAsDropDown(v);

    }

    @Override
    public void onVisibleToolBar() {
        mLayoutToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideToolbar() {
        mLayoutToolbar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgBtn_back) {
            backBtn();
        } else if (viewId == R.id.imgBtn_more) {

            // Passes the type shown now, so the popup offers the other one.
            showPopup(view,mCurrentRecordType);
        }
    }

    private void backBtn(){

        // The toolbar back button is passed to the current fragment. With no fragment shown, it
        // does nothing.
        if(mCurrentFragment instanceof AFragment){
            ((AFragment) mCurrentFragment).onBackPress();
        }else if(mCurrentFragment instanceof PFragment){
            ((PFragment) mCurrentFragment).onBackPress();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Consumes the back key when either fragment is shown, so the fragment decides
                // whether to leave. Otherwise the default back handling runs.
                if(mCurrentFragment instanceof AFragment){
                    ((AFragment) mCurrentFragment).onBackPress();
                    return true;
                }else if(mCurrentFragment instanceof PFragment){
                    ((PFragment) mCurrentFragment).onBackPress();
                    return true;
                }

                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
