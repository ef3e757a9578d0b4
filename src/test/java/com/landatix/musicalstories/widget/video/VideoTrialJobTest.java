/*
 * A single ResourceTryVideo, built on a started Robolectric activity, finishes playback twice. The
 * first time the trial flag is set, so the buy button must show and a click must reach the
 * listener. The second time the flag is cleared, so the same button, still visible from the first
 * run, must end up GONE: completion has to hide it, not just leave it as it was.
 */
package com.landatix.musicalstories.widget.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.landatix.musicalstories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A trial clip that ends offers the purchase; a full video that ends does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTrialJobTest {

    @Test
    public void trialEndOffersPurchaseAndFullVideoEndDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceTryVideo player = new ResourceTryVideo(activity);
        // A one-element array lets the lambda record the click, since a local variable it captures
        // must be effectively final.
        boolean[] buy = new boolean[1];
        player.setOnTryEndToBuyListener(() -> buy[0] = true);
        View buyButton = player.findViewById(R.id.try_btn_buy);

        player.isVideoTry(true);
        player.onAutoCompletion();
        assertEquals(View.VISIBLE, buyButton.getVisibility());
        buyButton.performClick();
        assertTrue(buy[0]);

        player.isVideoTry(false);
        player.onAutoCompletion();
        assertEquals(View.GONE, buyButton.getVisibility());
    }
}
