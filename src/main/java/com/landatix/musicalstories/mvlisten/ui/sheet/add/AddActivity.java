/*
 * Hosts a sheet list screen for picking songs to add and relays the pick back to whoever started
 * it. getCallingIntent packs a function id, onCreate reads it to choose the toolbar title and the
 * list's id, and onActivityResult passes an OK result from the list's request up to this
 * activity's own caller before closing.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.base.ui.activity.BaseDefaultToolbarActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListFragment;

public class AddActivity extends BaseDefaultToolbarActivity {

    private static final String INTENT_EXTRA_FUNCTION_ID = "functionId";


    public static Intent getCallingIntent(Context context, long functionId) {
        Intent callingIntent = new Intent(context, AddActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_ID, functionId);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as 0, which, like every id other than 21, takes the else branch
        // and opens the list for 22.
        long functionId = getIntent().getLongExtra(INTENT_EXTRA_FUNCTION_ID, 0L);

        if (functionId == 21L) {
            setToolbarTitle("音乐·听");
            // Both branches pass true here; only the id and the title differ between them.
            bindMvpFragment(SheetListFragment.newInstance(21L, true));
        } else {
            setToolbarTitle("故事·听");
            bindMvpFragment(SheetListFragment.newInstance(22L, true));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for SheetListFragment.REQUEST_CODE is forwarded unchanged to this
        // activity's own caller, and this screen closes too; any other result leaves it open.
        if (requestCode == SheetListFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
