/*
 * Shows a titleless hint dialog that only its confirm button closes, because taps outside are
 * ignored. onCreateView builds the content, onStart then sizes the window to 90% of the screen
 * width with a transparent background, and show adds the fragment through a transaction that
 * tolerates an already saved activity state.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenmenix.commonlibrary.R;

public class RecordHintDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and
        // DialogFragment sets that content only after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_record_hint, container, false);
        view.findViewById(R.id.btn_hint_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_hint_confirm) {
                    dismiss();
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        if (window != null && activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // Width is a fraction of the display, e.g. a 1080-pixel-wide screen gives (int)(1080 *
            // 0.9f) = 972 pixels, while the height follows the content.
            window.setLayout((int) (outMetrics.widthPixels * 0.9f), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Unlike commit, commitAllowingStateLoss does not throw when called after the activity has
        // saved its state, but the added dialog may then not be restored along with that state.
        fragmentTransaction.add(this, tag).commitAllowingStateLoss();
    }
}
