package com.landatix.musicalstories.ui.qrcode.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanActivity;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanFragment;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A page's QR code as the home toolbar's scanner reads it: the resource of that page, looked up by
 * book, page and code type, opens in the QR result screen, which downloads and shows it; a page
 * that can be recorded offers its parts' takes or new ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopQRResultJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000027");
        // The camera allowed, as the scanner asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The scanner reads a code: its decoder hands the text on as zxing's result intent. */
    private QRCodeScanActivity scan(String code) throws Exception {
        new Navigator().navigateToQRCode(app.from);
        QRCodeScanActivity scan = app.opened(QRCodeScanActivity.class);
        QRCodeScanFragment scanner = (QRCodeScanFragment) ((FragmentActivity) scan).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        scanner.callBack(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, code)
                        .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        return scan;
    }

    @Test
    public void aPageCodeOpensItsResourceAndPlaysIt() throws Exception {
        // Page 9 of the seasons book (theme 104), a code of type 1: the picture book 雪花飞舞.
        scan("http://app.brand.example/qr?c=104&p=9&t=1");
        QRCodeResultActivity result = app.opened(QRCodeResultActivity.class);

        // Its package is downloaded (in the service the app starts); the page then shows it, ready to play.
        MultiStateView states = result.findViewById(R.id.multiStateView);
        StoryPartHost.waitFor(() -> app.server.served().toString().contains("res2012.zip")
                && states.getViewState() == MultiStateView.STATE_CONTENT);
        assertTrue(ShopScreens.texts(result).containsAll(Arrays.asList("雪花飞舞", "第4册", "故事名称：雪花飞舞")));
    }

    @Test
    public void aRecordablePageOffersTheTakesKeptOrNewOnes() throws Exception {
        // Takes kept earlier: the fish story's first part on its record screen, and the second
        // page of the theme's story to speak (the page's part + 1) on its speak screen.
        File take = new File(SDCardFileManager.getRecordFileForSDCard(RuntimeEnvironment.getApplication()), "part1.mp3");
        Files.write(take.toPath(), new byte[] {1});
        new RecordCacheImpl().saveRecord(2003, 1, take.getPath()).blockingFirst();
        new RecordCacheImpl().saveRecord(2019, 2, take.getPath()).blockingFirst();
        // Page 5 of the fish book (theme 102): a picture-book page of the story's first part.
        scan("http://app.brand.example/qr?c=102&p=5&t=1");
        QRCodeResultActivity result = app.opened(QRCodeResultActivity.class);

        // The page's original is its video, downloaded as the file the player plays.
        File original = new File(SDCardFileManager.getResourceFileForSDCard(result),
                MD5Util.MD5("http://app.brand.example/files/media/res2018.mp4") + ".mp4");
        StoryPartHost.waitFor(original::isFile);
        // While it came in, the page's loading view told how far it had got.
        MultiStateView states = result.findViewById(R.id.multiStateView);
        TextView progress = states.getView(MultiStateView.STATE_LOADING).findViewById(R.id.tv_download_progress);
        // Its percentage reaches the main thread after the file may already stand, so it is waited for.
        StoryPartHost.waitFor(() -> progress.getText().toString().matches("数据加载中\\.\\.\\.(\\d|[1-9]\\d|100)%"));
        // Its story and picture buttons (shown once the page's package is in) look for the part's takes;
        // beside them, no word that the page can't be recorded.
        View story = result.findViewById(R.id.layout_story);
        StoryPartHost.waitFor(story::isShown);
        assertFalse(result.findViewById(R.id.tv_not_support_record).isShown());
        story.performClick();
        choice(result).dismiss();
        result.findViewById(R.id.layout_picture).performClick();
        choice(result);
    }

    @Test
    public void anOriginalThatCantBeFetchedShowsNoNetworkToRetryOrClose() throws Exception {
        // The stand-in answers 404 for the fish book's page 5 original.
        app.stop();
        app = ShopScreens.withResourceGone(2018);
        app.signIn("13800000027");
        scan("http://app.brand.example/qr?c=102&p=5&t=1");
        QRCodeResultActivity result = app.opened(QRCodeResultActivity.class);

        MultiStateView states = result.findViewById(R.id.multiStateView);
        StoryPartHost.waitFor(() -> states.getViewState() == MultiStateView.STATE_NO_NETWORK);
        View noNetwork = states.getView(MultiStateView.STATE_NO_NETWORK);
        assertTrue(noNetwork.isShown());
        // Its retry fetches the original again.
        String original = "FILES files/gone/res2018";
        int tries = app.server.served().get(original);
        noNetwork.findViewById(R.id.tv_retry).performClick();
        StoryPartHost.waitFor(() -> app.server.served().get(original) > tries
                && states.getViewState() == MultiStateView.STATE_NO_NETWORK);
        // Its close leaves the page.
        noNetwork.findViewById(R.id.iv_not_work_close).performClick();
        assertTrue(result.isFinishing());
    }

    /** The choice between the take kept and a new one, once it is shown. */
    private static QRCodeResultSelectorDialog choice(QRCodeResultActivity result) {
        QRCodeResultSelectorDialog[] dialog = new QRCodeResultSelectorDialog[1];
        ShopScreens.waitFor("the choice", () -> (dialog[0] = (QRCodeResultSelectorDialog) ((FragmentActivity) result)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager()
                .findFragmentByTag("selectType")) != null);
        return dialog[0];
    }

    @Test
    public void aCodeOfNoPageSaysSo() throws Exception {
        scan("http://app.brand.example/qr?c=104&p=99&t=1");

        ShopScreens.waitFor("the answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("资源不存在", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Its button scans again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
