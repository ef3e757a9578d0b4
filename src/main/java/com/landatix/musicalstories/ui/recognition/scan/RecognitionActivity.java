/*
 * Hosts the recognition screen. The five-argument getCallingIntent packs match models, search ids,
 * image paths and a retry flag into extras under the keys below. onCreate requests storage and
 * camera permissions and, once granted, reads those same extras back to build a
 * RecognitionFragment in the common container. The keys written and read must therefore stay in
 * step.
 */
package com.landatix.musicalstories.ui.recognition.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class RecognitionActivity extends PresenterActivity {

    private final static String INTENT_EXTRA_IMAGE_MATCH_LIST = "imageMatchModelList";
    private final static String INTENT_EXTRA_IMAGE_LIST = "imageList";
    private final static String INTENT_EXTRA_SEARCH_ID_LIST = "searchIdList";

    private final static String INTENT_EXTRA_CAN_RETRY = "canRetry";


    private RecognitionFragment fragment;

    /**
     * Each list is cast to ArrayList, so a caller passing any other List implementation gets a
     * ClassCastException here.
     */
    public static Intent getCallingIntent(Context context, List<ImageMatchModel> imageMatchModelList, List<String> searchIdList,
                                          List<String> imageList, boolean canRetry) {
        Intent callingIntent = new Intent(context, RecognitionActivity.class);
        // The ArrayList resolves to the Serializable putExtra overload, which is why onCreate
        // reads it back with getSerializableExtra.
        callingIntent.putExtra(INTENT_EXTRA_IMAGE_MATCH_LIST, (ArrayList<ImageMatchModel>) imageMatchModelList);
        callingIntent.putStringArrayListExtra(INTENT_EXTRA_SEARCH_ID_LIST, (ArrayList<String>) searchIdList);
        callingIntent.putStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST, (ArrayList<String>) imageList);
        callingIntent.putExtra(INTENT_EXTRA_CAN_RETRY, canRetry);
        // Suppresses the window transition when this screen opens.
        callingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return callingIntent;
    }

    @Override
    protected void initializeInjector() {

    }

    /**
     * Carries no extras, so onCreate passes null lists to the fragment and canRetry falls back to
     * true.
     */
    public static Intent getCallingIntent(Context applicationContext) {
        return new Intent(applicationContext, RecognitionActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_common);

        // Storage and camera access are needed before the recognition screen is shown
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        RxPermissions rxPermissions = new RxPermissions(this);

        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted.
        rxPermissions.request(perms)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = getIntent();
                        if (intent != null) {
                            // The fragment is created only after the permission result arrives,
                            // not synchronously during onCreate.
                            fragment = RecognitionFragment.newInstance((ArrayList<ImageMatchModel>) intent.getSerializableExtra(INTENT_EXTRA_IMAGE_MATCH_LIST),
                                    intent.getStringArrayListExtra(INTENT_EXTRA_SEARCH_ID_LIST),
                                    intent.getStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST),
                                    intent.getBooleanExtra(INTENT_EXTRA_CAN_RETRY, true));
                            addFragment(R.id.fragment_container, fragment);
                        }

                    } else {
                        // Oups permission denied
                        finish();
                    }
                });

    }

}
