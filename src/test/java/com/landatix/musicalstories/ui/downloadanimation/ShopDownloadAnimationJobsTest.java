package com.landatix.musicalstories.ui.downloadanimation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import java.io.File;

import androidx.appcompat.app.AlertDialog;

import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The transition animations as the mine tab opens them: the list from the backend, an animation
 * downloaded over mobile data (after the user agrees), unpacked and its config kept, then deleted
 * with its unpacked folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDownloadAnimationJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000026");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The data versions the start keeps (AppInitializeActivity): the animation list is then current.
        BaseAppModuleKit.getInstance().getComponent().dataVersionRepository().dataVersion().blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static void agree() {
        ShopScreens.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anAnimationIsDownloadedKeptAndDeleted() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        ShopScreens.waitFor("the mine tab", () -> main.findViewById(R.id.layout_download_animation) != null);
        main.findViewById(R.id.layout_download_animation).performClick();
        DownloadAnimationActivity animations = app.opened(DownloadAnimationActivity.class);
        ShopScreens.waitFor("the animations", () -> ShopScreens.texts(animations).contains("1、开场动画"));

        animations.findViewById(R.id.iv_download).performClick();
        // Not on Wi-Fi: the user is asked before mobile data is spent.
        agree();
        ShopScreens.waitFor("the kept animation", () -> animations.findViewById(R.id.iv_delete) != null);
        // Unpacked beside the download, in the folder named after its address, with its config.
        String url = "http://app.brand.example/files/media/anim1.zip";
        File unpacked = new File(SDCardFileManager.getAnimationsResourceFileForSDCard(RuntimeEnvironment.getApplication()),
                MD5Util.MD5(url));
        assertTrue(new File(unpacked, "config.xml").exists());
        assertTrue(new File(unpacked, "frames/1.png").exists());

        animations.findViewById(R.id.iv_delete).performClick();
        agree();
        ShopScreens.waitFor("the deleted animation", () -> animations.findViewById(R.id.iv_delete) == null);
        assertTrue(ShopScreens.texts(animations).contains("1、开场动画"));
        // Its unpacked folder goes with it.
        assertFalse(unpacked.exists());
    }
}
