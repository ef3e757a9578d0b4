/*
 * Feedback form: the submit button reads the trimmed content and contact fields, rejects empty
 * content with a toast, and otherwise sends both through NetHelper's API wrapper on the IO
 * scheduler. The reply is observed on the main thread, where success shows a toast and closes the
 * screen, while errors go to CustomSubscriber's own handling. The request's Disposable is kept so
 * onDestroy can cancel a call still in flight.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteFeedBackModel;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈：反馈内容和联系方式（不带图片）提交到服务器，成功后关闭。内容为空时不提交。
 */
public class FeedBackActivity extends BaseActivity {
    private EditText mEdtContent;
    private EditText mEdtContact;
    private Disposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        CenterTitleToolbar toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mEdtContent = (EditText) findViewById(R.id.edt_feedback_content);
        mEdtContact = (EditText) findViewById(R.id.edt_feedback_contact);
        Button submit = (Button) findViewById(R.id.btn_feedback_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = mEdtContent.getText().toString().trim();
        // Whitespace-only input trims to an empty string, so it counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.feedback_content_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Contact is optional; a blank field is sent as an empty string.
        String contact = mEdtContact.getText().toString().trim();
        // subscribeOn moves the network call off the main thread, and observeOn brings onNext back
        // so the toast and finish run on the UI thread.
        mDisposable = NetHelper.getInstance().getApiWrapper().uploadUserFeedBackWithOutPic(content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomSubscriber<RemoteFeedBackModel>() {
                    @Override
                    public void onNext(RemoteFeedBackModel remoteFeedBackModel) {
                        Toast.makeText(FeedBackActivity.this, R.string.feedback_success, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
