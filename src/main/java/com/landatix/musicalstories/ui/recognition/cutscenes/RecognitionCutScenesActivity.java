/*
 * Hosts the cut-scene screen. getCallingIntent packs one recognition match and a list of image
 * URLs into the intent. onCreate reads them back and places a RecognitionCutScenesFragment built
 * from them into fragment_container. The fragment does its own injection and routing, so this
 * activity only passes data through.
 */
package com.landatix.musicalstories.ui.recognition.cutscenes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ImageMatchModel;

import java.util.ArrayList;
import java.util.List;

public class RecognitionCutScenesActivity extends PresenterActivity  {

  private static final String INTENT_EXTRA_IMAGE_MATCH_MODEL = "imageMatchModel";
  private static final String INTENT_EXTRA_IMAGE = "image";

  public static Intent getCallingIntent(Context context,
      ImageMatchModel model, List<String> images) {
    Intent intent = new Intent(context, RecognitionCutScenesActivity.class);
    intent.putExtra(INTENT_EXTRA_IMAGE_MATCH_MODEL, model);
    // The cast requires an ArrayList; another List implementation throws ClassCastException here.
    intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE, (ArrayList<String>) images);

    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common);

    Intent intent = getIntent();
    ImageMatchModel model =
        (ImageMatchModel) intent.getSerializableExtra(INTENT_EXTRA_IMAGE_MATCH_MODEL);
    List<String> images = intent.getStringArrayListExtra(INTENT_EXTRA_IMAGE);

    addFragment(R.id.fragment_container, RecognitionCutScenesFragment.newInstance(model, images));
  }

  /**
   * Left empty because the fragment injects itself in its own onCreate.
   */
  @Override protected void initializeInjector() {

  }
}
