/*
 * Shows the course page named by the "url" extra in a WebView that may open local files. It also
 * saves one reading record for the course named by "courseId" each time the screen is created.
 */
package com.fenmenix.commonlibrary.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.db.dal.impl.CourseReadRecordDalImpl;

/**
 * 观看课程：全屏打开下载好的课程页面（extra "url"，课程目录下的index.html），并为该课程
 * （extra "courseId"）记下一次学习记录，供CourseSourceHandler上传。
 */
public class CourseWatchActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_watch);
        mWebView = (WebView) findViewById(R.id.wv_content);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Needed so the WebView can open file-based course pages.
        mWebView.getSettings().setAllowFileAccess(true);

        // -1 is both the default for a missing extra and the skip value, so no record is saved
        // when the caller omits courseId.
        long courseId = getIntent().getLongExtra("courseId", -1);
        if (courseId != -1) {
            new CourseReadRecordDalImpl().saveCourseReadRecord(courseId);
        }
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
