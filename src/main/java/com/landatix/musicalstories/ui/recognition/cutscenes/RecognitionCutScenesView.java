/*
 * Lets the presenter open a loading dialog that it dismisses later, and render an unpacked
 * cut-scene folder.
 */
package com.landatix.musicalstories.ui.recognition.cutscenes;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;

import java.io.File;

public interface RecognitionCutScenesView extends BaseView {


    LoadingDialog showLoadingDialog(String message);

    void renderCutScenes(File file);
}
