/*
 * Screen callbacks FeedbackPresenter needs beyond BaseView: submit outcomes and a dismissible
 * loading dialog.
 */
package com.landatix.musicalstories.ui.feedback;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;

public interface FeedbackView extends BaseView {

    void feedbackSuccess(String message);

    void feedbackFailure(String message);

    LoadingDialog showLoadingDialog(String hintText);
}
