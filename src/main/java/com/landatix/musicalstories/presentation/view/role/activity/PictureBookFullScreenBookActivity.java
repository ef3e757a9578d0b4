/*
 * Shows a locally stored picture book's images full screen in a ViewPager, starting at a page
 * passed in the intent. On each resume, if a start position was given, it reads the project's
 * ".jpg" paths on a background thread, sorts them by the number in each file name, and refills the
 * list the adapter was built over. It then jumps to the saved page and refreshes the bottom bar.
 * Page changes keep mCurrentPosition current, and that position goes out on the EventBus when the
 * screen closes, from the exit button or else from onDestroy. onPause clears the loading
 * subscription so a fresh load runs on the next resume.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.BookViewPagerAdapter;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.MD5Util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PictureBookFullScreenBookActivity extends BaseActivity {

    private static final String PROJECT = "project";
    private static final String PAGE_POSITION = "position";
    private static final String PAGE_COUNT = "count";

    //必须为全局变量
    private List<String> bitmapList = new ArrayList<>();

    private LocalProjectModel mLocalProjectModel;
    /**
     * Zero-based page to show. It is -1 when the intent carried no position, and then onResume
     * never loads images. Page selection overwrites it, and both close paths post it.
     */
    private int mCurrentPosition;

    private ViewPager viewPager;
    private AppCompatImageView mImgPagePrevious, mImgPageNext, mImgPageFirst, mImgExitFullScreen, mMImgTry;
    private AppCompatTextView mTextNum;
    private BookViewPagerAdapter adapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Set by the exit button so onDestroy does not post the same position a second time.
     */
    private boolean mPositionPosted;

    /**
     * onCreate reads the project back with getSerializableExtra. Passing a position of -1 opens
     * the screen without loading any pages.
     */
    public static Intent getCallingPhone(Context context, LocalProjectModel pLocalProjectModel, int pPosition, int pCount) {
        Intent intent = new Intent(context, PictureBookFullScreenBookActivity.class);
        intent.putExtra(PROJECT, pLocalProjectModel);
        intent.putExtra(PAGE_POSITION, pPosition);
        intent.putExtra(PAGE_COUNT, pCount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_picutre_book);
        // The project extra must be present, because its state is read a few lines below.
        mLocalProjectModel = (LocalProjectModel) getIntent().getSerializableExtra(PROJECT);
        mCurrentPosition = getIntent().getIntExtra(PAGE_POSITION, -1);
        viewPager = findViewById(R.id.picture_book);
        mImgPagePrevious = findViewById(R.id.picture_page_previous);
        mImgPageNext = findViewById(R.id.picture_page_next);
        mImgPageFirst = findViewById(R.id.picture_page_first);
        mTextNum = findViewById(R.id.picture_page_num);
        mImgExitFullScreen = findViewById(R.id.img_fullscreen);
        mMImgTry = findViewById(R.id.img_end_try);

        // The try button shows only for ended projects; tapping it opens the finished video page
        // for this project.
        if (mLocalProjectModel.getState() == RoleRecordProjectStatus.ENDED) {
            mMImgTry.setVisibility(View.VISIBLE);
        } else {
            mMImgTry.setVisibility(View.GONE);
        }
        initView();
        // Created after the views; onResume, which follows onCreate, adds the loading subscription
        // to it.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (compositeDisposable != null) {
            // clear disposes the pending load but leaves the container usable, so the next
            // onResume can add a new one.
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, not just the first, because onPause may have cancelled an earlier
        // load.
        if (mCurrentPosition != -1) {
            getBitmapList(mLocalProjectModel);
        }
    }

    private void initView() {
        // The adapter wraps this exact list instance, which getBitmapList later empties and
        // refills in place.
        adapter = new BookViewPagerAdapter(this, bitmapList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the position current so a reload returns to this page and closing posts
                // it.
                mCurrentPosition = position;
                initBottomBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mImgPagePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = viewPager.getCurrentItem();
                // At page 0 nothing happens; false jumps without the slide animation.
                if (current >= 1) {
                    viewPager.setCurrentItem(current - 1, false);
                }
            }
        });

        mImgPageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = viewPager.getCurrentItem();
                // Stops at the last page: with 5 pages, current 4 fails 4 < 4.
                if (current < adapter.getCount() - 1) {
                    viewPager.setCurrentItem(current + 1, false);
                }
            }
        });

        mImgPageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, false);
            }
        });

        mImgExitFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing then runs onDestroy, which skips its post because the position was
                // already posted here.
                EventBus.getDefault().post(mCurrentPosition);
                mPositionPosted = true;
                finish();
            }
        });
        mMImgTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the project's share URL and name on to the finished video screen.
                Navigator navigator = new Navigator();
                navigator.navigatorToRoleRecordFinishVideo(PictureBookFullScreenBookActivity.this,
                        mLocalProjectModel.getShareUrl(), mLocalProjectModel.getName());
            }
        });
    }

    /**
     * Writes a one-based counter, so index 2 of 10 pages shows "3/10", then sets the buttons. The
     * first page hides previous, the last page hides next, shows the first-page button and raises
     * a toast. With a single page, index 0 takes the first branch, so no toast appears.
     */
    private void initBottomBar(int current) {
        int num = adapter.getCount();
        mTextNum.setText(String.format(Locale.getDefault(), "%d/%d", current + 1, num));
        if (current == 0) {
            mImgPagePrevious.setVisibility(View.INVISIBLE);
            mImgPageNext.setVisibility(View.VISIBLE);
            mImgPageFirst.setVisibility(View.GONE);
        } else if (current == num - 1) {
            mImgPagePrevious.setVisibility(View.VISIBLE);
            mImgPageNext.setVisibility(View.INVISIBLE);
            mImgPageFirst.setVisibility(View.VISIBLE);
            Toast last = Toast.makeText(this, "已经是最后一页了哦", Toast.LENGTH_SHORT);
            // Places the toast at the top, offset 100dp converted to pixels for this screen.
            last.setGravity(Gravity.TOP, 0, DensityUtil.dp2px(this, 100));
            last.show();
        } else {
            mImgPagePrevious.setVisibility(View.VISIBLE);
            mImgPageNext.setVisibility(View.VISIBLE);
            mImgPageFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading dialog, scans the disk on the io scheduler and delivers on the main thread.
     * The dialog is dismissed on completion, on error and on cancel, the last when onPause clears
     * the subscription.
     */
    private void getBitmapList(LocalProjectModel model) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setHintText("正在加载资源");
        loadingDialog.show();


        Disposable disposable = Flowable.create((FlowableOnSubscribe<List<String>>) e -> {
            e.onNext(getBitmaps(model));
            e.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCancel(loadingDialog::dismiss)
                .filter(new Predicate<List<String>>() {
                    @Override
                    public boolean test(List<String> list) throws Exception {
                        // A null or empty result is dropped, so the pager keeps what it had;
                        // onComplete still runs and dismisses the dialog.
                        if (list == null || list.size() <= 0) {
                            return false;
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // Refilling the shared list in place keeps the adapter's reference valid;
                        // setting the adapter again makes the ViewPager rebuild its pages from the
                        // new contents.
                        bitmapList.clear();
                        bitmapList.addAll(strings);
                        viewPager.setAdapter(adapter);
                        // Restores the saved page without animation, then syncs the counter and
                        // buttons to it.
                        viewPager.setCurrentItem(mCurrentPosition, false);
                        initBottomBar(mCurrentPosition);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismiss();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingDialog.dismiss();
                    }
                });

        compositeDisposable.add(disposable);
    }


    /**
     * The project folder sits under the app's SD-card resource directory, named by the MD5 of the
     * project URL, with images in its "images" subfolder. Names ending in ".jpg" in any case are
     * kept. A missing folder gives an empty list.
     */
    private List<String> getBitmaps(LocalProjectModel model) {
        File projectDirectory = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                MD5Util.MD5(model.getUrl()));
        List<String> paths = new ArrayList<>();
        if (projectDirectory.exists()) {
            File[] files = new File(projectDirectory, "images").listFiles(pathname -> {
                String filename = pathname.getName().toLowerCase();
                return filename.endsWith(".jpg");
            });

            // listFiles returns null when "images" is not a directory; sort and the loop below
            // both allow for that.
            sort(files);
            if (files != null) {
                for (File file : files) {
                    paths.add(file.getPath());
                }
            }
        }
        return paths;
    }

    //先按文件名的数字排序
    private void sort(File[] fileList) {
        // Nothing to sort for a null or empty array.
        if (fileList == null || fileList.length <= 0) {
            return;
        }
        // File names must be an integer followed by ".jpg" in any case. Numeric order puts "2.jpg"
        // before "10.jpg", where string order would not.
        Arrays.sort(fileList, (file1, file2) -> {
            String fileName1 = file1.getName();
            String fileName2 = file2.getName();
            String number1 = fileName1.substring(0, fileName1.toLowerCase().indexOf(".jpg"));
            String number2 = fileName2.substring(0, fileName2.toLowerCase().indexOf(".jpg"));
            // A name like "cover.jpg" makes parseInt throw; Flowable.create passes that to the
            // error consumer, which only dismisses the dialog.
            return Integer.parseInt(number1) - Integer.parseInt(number2);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers closing by the back key and other paths that skip the exit button.
        if (viewPager != null && !mPositionPosted) {
            EventBus.getDefault().post(mCurrentPosition);
        }
    }
}
