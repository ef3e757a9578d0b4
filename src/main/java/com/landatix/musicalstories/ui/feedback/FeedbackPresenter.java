/*
 * Checks a feedback submission and sends it through the PostFeedback use case, reaching the screen
 * only through FeedbackView. A submit needs text or at least one file, plus a contact that is an
 * email or an eleven-digit number; failing either check shows an error and sends nothing. The
 * loading dialog it opens is dismissed on success and on error.
 */
package com.landatix.musicalstories.ui.feedback;

import android.text.TextUtils;

import com.landatix.data.exception.FeedbackFailureException;
import com.landatix.domain.interactor.PostFeedback;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    private PostFeedback postFeedback;

    @Inject
    public FeedbackPresenter(PostFeedback postFeedback) {
        this.postFeedback = postFeedback;
    }

    @Override
    public void destroy() {
        super.destroy();

        this.postFeedback.dispose();
    }

    public void submitFeedback(String description, String contact, List<File> attachments) {
        if (TextUtils.isEmpty(description) && (attachments == null || attachments.isEmpty())) {
            mView.showError("请输入建议或添加反馈图片");
            return;
        }

        if (!verifyUserAddress(contact)) {
            mView.showError("请完善您的联系方式");
            return;
        }

        LoadingDialog loadingDialog = mView.showLoadingDialog("正在反馈数据");

        // On success the view is told before the dialog closes; on error only a
        // FeedbackFailureException reaches feedbackFailure, and other errors stop at the base
        // subscriber.
        this.postFeedback.execute(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String message) {
                super.onNext(message);

                mView.feedbackSuccess(message);

                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                loadingDialog.dismiss();

                if (e instanceof FeedbackFailureException) {
                    mView.feedbackFailure(e.getMessage());
                }
            }
        }, PostFeedback.Params.forParams(description, contact, attachments));
    }

    private boolean verifyUserAddress(String address) {
        boolean isEmail = Pattern.matches("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$", address);
        boolean isPhone = Pattern.matches("[0-9]{11}", address);

        return isEmail || isPhone;
    }
}
