package com.landatix.musicalstories.ui.show;

import android.content.Context;
import android.content.Intent;

import com.landatix.base.model.module.ModuleModel;

/**
 * 才艺秀 as the module list opens it: the talent show screen, given the module it was opened from.
 */
public class TalentShowActivity extends com.landatix.musicalstories.ui.talentshow.TalentShowActivity {
    private static final String INTENT_EXTRA_MODULE = "module";

    public static Intent getCallingIntent(Context context, ModuleModel moduleModel) {
        Intent intent = new Intent(context, TalentShowActivity.class);
        intent.putExtra(INTENT_EXTRA_MODULE, moduleModel);
        return intent;
    }
}
