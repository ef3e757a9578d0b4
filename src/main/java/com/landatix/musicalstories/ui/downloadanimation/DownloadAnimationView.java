/*
 * Contract the presenter drives: it renders the list, reports download and delete results by
 * resource id, and obtains dialogs that it then updates and dismisses.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import android.app.ProgressDialog;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.AnimationResourceModel;

import java.util.List;

public interface DownloadAnimationView extends BaseView {
    void renderAnimationsResources(List<AnimationResourceModel> resourceModels);

    void animationsResourceDeleteSuccess(long id);

    void animationsResourceDownloadSuccess(long id);

    ProgressDialog showProgressDialog();

    LoadingDialog showLoadingDialog(String message);
}
