/*
 * Robolectric tests of two QR screens, opened through Navigator from app.from with no user signed
 * in. One checks that the scan screen's barcode view uses CustomViewFinderView as its finder. The
 * other opens the screen for an unrecognised code with a given text, checks the text is shown, and
 * checks that tapping Copy puts exactly that text on the clipboard. tearDown stops the app after
 * each test.
 */
package com.landatix.musicalstories.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.custom.CustomViewFinderView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.qrcode.other.QRCodeOtherActivity;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR scanner as the home toolbar opens it, on the host's camera stand-in, and what it hands on. */
@RunWith(RobolectricTestRunner.class)
public class ShopQRCodeJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void scannerOpensWithItsViewFinder() throws Exception {
        new Navigator().navigateToQRCode(app.from);
        QRCodeScanActivity scan = app.opened(QRCodeScanActivity.class);

        DecoratedBarcodeView camera = scan.findViewById(R.id.cameraPreview);
        assertTrue(camera.getViewFinder() instanceof CustomViewFinderView);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCodeThatIsNoneOfTheAppsIsShownAsText() throws Exception {
        new Navigator().navigateToQRCodeOther(app.from, "某个不认识的码");
        QRCodeOtherActivity other = app.opened(QRCodeOtherActivity.class);

        assertTrue(ShopScreens.texts(other).contains("某个不认识的码"));

        // Copy puts the shown text on the clipboard.
        View copy = ShopScreens.find(other.getWindow().getDecorView(), "Copy");
        assertNotNull("no Copy control is shown", copy);
        ShopScreens.tap(copy);
        ClipboardManager clipboard = (ClipboardManager) other.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which must match the text passed to
        // navigateToQRCodeOther.
        assertEquals("某个不认识的码", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
