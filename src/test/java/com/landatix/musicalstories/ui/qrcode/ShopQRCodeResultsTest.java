package com.landatix.musicalstories.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.growthclass.GrowthClassActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity;
import com.landatix.musicalstories.ui.qrcode.other.QRCodeOtherActivity;
import com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanActivity;
import com.landatix.musicalstories.ui.qrcode.survey.QRCodeSurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a scanned code leads to (the scanner opened from the home toolbar): a login code, a survey,
 * a gift card, a growth class. The camera stand-in shows no code, so each test hands the decoder's result to the
 * scan the scanner started, as the decoder would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopQRCodeResultsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000035");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner beeps on a result: the host's media player plays any sound as half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aLoginCodeAsksToConfirmAndTheServerRefusesACodeItNeverIssued() throws Exception {
        scan("http://user-center.brand.example/qr?target=qrcodelogin&qrcodeId=QR123");
        QRCodeLoginActivity login = app.opened(QRCodeLoginActivity.class);

        login.findViewById(R.id.btn_confirm_login).performClick();
        ShopScreens.waitFor("the refusal", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.server.served().containsKey("CENTER auth/qrcode/login"));
    }

    @Test
    public void aCodeTheLoginPageIssuedIsConfirmed() throws Exception {
        // The web login page issues a code and shows it as its QR code's text.
        Matcher shown = Pattern.compile("id=\"qrcode\">([^<]+)<").matcher(read("http://user-center.app-host.example/qrlogin.html"));
        assertTrue(shown.find());
        scan(shown.group(1));
        QRCodeLoginActivity login = app.opened(QRCodeLoginActivity.class);

        login.findViewById(R.id.btn_confirm_login).performClick();
        ShopScreens.waitFor("the login", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()) && login.isFinishing());
        // The page learns who confirmed its code.
        assertTrue(read(shown.group(1)).contains("已登录：13800000035"));
    }

    @Test
    public void aLoginConfirmedJustBeforeTheUserStepsAwayStillSignsIn() throws Exception {
        Matcher shown = Pattern.compile("id=\"qrcode\">([^<]+)<").matcher(read("http://user-center.app-host.example/qrlogin.html"));
        assertTrue(shown.find());
        scan(shown.group(1));
        ActivityController<QRCodeLoginActivity> screen = Robolectric.buildActivity(QRCodeLoginActivity.class,
                app.startedIntent()).setup();
        QRCodeLoginActivity login = screen.get();

        // Confirmed, then the screen leaves the foreground for a moment before the answer comes.
        login.findViewById(R.id.btn_confirm_login).performClick();
        screen.pause().resume();
        ShopScreens.waitFor("the login", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()) && login.isFinishing());
        assertTrue(read(shown.group(1)).contains("已登录：13800000035"));
    }

    @Test
    public void aSurveyCodeOpensTheSurveyWithTheUsersPhone() throws Exception {
        // The survey address, as the main screen keeps it from the common settings.
        OtherInfoManager.getInstance().setElectronicSurveyURL("http://app.brand.example/files/pages/survey.html");
        scan("http://qr.brand.example/s?fn=elesurvey&id=7");
        QRCodeSurveyActivity survey = app.opened(QRCodeSurveyActivity.class);

        assertEquals("http://app.brand.example/files/pages/survey.html/s?fn=elesurvey&id=7&user=13800000035",
                ((WebView) survey.findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void aGiftCardCodeOpensItsPageForTheUser() throws Exception {
        scan("http://app.brand.example/files/pages/gift.html?giftCardNo=GCN7001");
        QRCodeGiftCardActivity card = app.opened(QRCodeGiftCardActivity.class);

        assertTrue(((WebView) card.findViewById(R.id.webView)).getUrl()
                .startsWith("http://app.brand.example/files/pages/gift.html?giftCardNo=GCN7001&loginid=13800000035&name="));
    }

    @Test
    public void aGrowthClassCodeOpensTheClassForTheUser() throws Exception {
        scan("http://app.brand.example/files/pages/growth.html?fn=growth&cate=3");
        GrowthClassActivity growth = app.opened(GrowthClassActivity.class);

        assertEquals("http://app.brand.example/files/pages/growth.html?fn=growth&cate=3&loginId=13800000035",
                ((WebView) ((ViewGroup) growth.findViewById(android.R.id.content)).getChildAt(0)).getUrl());
    }

    @Test
    public void aWebAddressWithWordsForItsPageOpensAsOtherContent() throws Exception {
        scan("http://news.example.com/list?c=music&p=2");
        QRCodeOtherActivity other = app.opened(QRCodeOtherActivity.class);

        // The screen for any other code shows its text, to copy.
        assertEquals("http://news.example.com/list?c=music&p=2",
                ((TextView) other.findViewById(R.id.txt_qrContent)).getText().toString());
    }

    @Test
    public void signedOutTheAccountCodesLeadNowhere() throws Exception {
        UserManager.getInstance().setUser(null);
        QRCodeScanActivity scanner = scan("http://user-center.brand.example/qr?target=qrcodelogin&qrcodeId=QR123");
        // The scan animation (from the app's assets) plays, and the text is handled with it.
        ShopScreens.waitFor("the scan animation",
                () -> scanner.findViewById(R.id.frameAnimationView).getVisibility() == android.view.View.VISIBLE);
        assertNull(app.startedIntent());
    }

    /** A page as a browser fetches it (through the proxy setting, from the stand-in). */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the scanner and hands its decoder's result, the code's text, to the scan it started. */
    private QRCodeScanActivity scan(String text) throws Exception {
        new Navigator().navigateToQRCode(app.from);
        QRCodeScanActivity scanner = app.opened(QRCodeScanActivity.class);
        BarcodeView camera = ((DecoratedBarcodeView) scanner.findViewById(R.id.cameraPreview)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        return scanner;
    }
}
