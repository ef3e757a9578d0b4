package com.landatix.musicalstories.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.domain.repository.share.ShareRepository;
import com.landatix.library_share.ShareData;
import com.landatix.library_share.ShareListener;
import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.mapper.ShareModelDataMapper;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.widget.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The share screens: a work shared earlier opens from "my shares" (module 14), the share code's help
 * page as the share code dialog opens it, and the QR code of a share link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopShareJobsTest {

    private static final String SHARE_URL = "http://app.brand.example/files/share/res2002.html";

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000025");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aSharedWorkOpensFromMyShares() throws Exception {
        // As the MV screen keeps a share of 月亮船 to WeChat (resource share, platform 22, type 1).
        BaseAppModuleKit.getInstance().getComponent().shareRepository()
                .saveShare(2002, 1, 1, 2, "月亮船", "", SHARE_URL, "一段儿歌", 22, 1, false, 0).blockingFirst();
        new Navigator().navigateToFunctionDetail(app.from, new ModuleModel(14, "我的分享", "", "", "0", "", true, 14,
                0L, "", null, null), true);
        ShareListActivity shares = app.opened(ShareListActivity.class);
        ShopScreens.waitFor("the share", () -> ShopScreens.texts(shares).contains("月亮船"));

        ShopScreens.click(shares, "月亮船");
        ShareDetailActivity detail = app.opened(ShareDetailActivity.class);
        WebView page = webView(detail.findViewById(R.id.webContainer));
        ShopScreens.waitFor("the shared page", () -> page.getUrl() != null);
        assertEquals(SHARE_URL, page.getUrl());

        // The page asks the app for the share code of its share (id 7), through the bridge's native side.
        Object bridge = shadowOf(page).getJavascriptInterface("__bridgeNative");
        Method send = bridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "getShareCode", "7", "cb_1");
        // The server's code for share 7 comes back to the page's callback.
        ShopScreens.waitFor("the share code", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("055433"));
    }

    /** The share dialog of a work whose picture is a GIF (one frame), shown; its shares go to the list. */
    private ShareDialog showShareDialogOfAGif(List<SharePlatformName> shared) throws Exception {
        File gif = new File(RuntimeEnvironment.getApplication().getFilesDir(), "moon.gif");
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACwAAAAAAQABAAACAkQBADs="));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog dialog = ShareDialog.newInstance("月亮船", "一段儿歌", SHARE_URL, gif.getPath());
        dialog.setOnItemClickListener(shared::add);
        dialog.show(screen.getSupportFragmentManager(), "share");
        ShopScreens.waitFor("the share dialog", () -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void aWorkWithAnAnimatedPictureIsSharedToWeibo() throws Exception {
        List<SharePlatformName> shared = new ArrayList<>();
        ShareDialog dialog = showShareDialogOfAGif(shared);

        dialog.getView().findViewById(R.id.tv_share_sina).performClick();
        ShopScreens.waitFor("the share on Weibo", () -> shared.contains(SharePlatformName.SINA_WEIBO));
    }

    @Test
    public void aShareDialogClosedBeforeItsPictureHasComeSharesNothing() throws Exception {
        List<SharePlatformName> shared = new ArrayList<>();
        ShareDialog dialog = showShareDialogOfAGif(shared);

        // Weibo tapped, then the dialog closed (a tap outside it) before its picture has come.
        dialog.getView().findViewById(R.id.tv_share_sina).performClick();
        dialog.getDialog().cancel();
        long later = System.currentTimeMillis() + 2000;
        ShopScreens.waitFor("the picture's time", () -> System.currentTimeMillis() > later);
        assertTrue(shared.isEmpty());
    }

    @Test
    public void aSpokenPictureBookSharedAgainIsListedUnderItsType() throws Exception {
        // A spoken picture book (content type 5), which the type menu lists as 讲绘本.
        BaseAppModuleKit.getInstance().getComponent().shareRepository()
                .saveShare(2019, 1, 2, 5, "海底故事会", "", SHARE_URL, "", 22, 5, true, 0).blockingFirst();
        new Navigator().navigateToFunctionDetail(app.from, new ModuleModel(14, "我的分享", "", "", "0", "", true, 14,
                0L, "", null, null), true);
        ShareListActivity shares = app.opened(ShareListActivity.class);
        RecyclerView rows = shares.findViewById(R.id.recycler_view);
        ShopScreens.waitFor("the share", () -> rows.getChildCount() == 1);
        shares.findViewById(R.id.layout_title).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShopScreens.waitFor("the type menu", () -> ShopScreens.find(menu, "讲绘本 (1)") != null);
        ShopScreens.click(menu, "讲绘本 (1)");

        // Shared again on Weibo, the new share shows under the chosen type.
        rows.getChildAt(0).findViewById(R.id.iv_share_icon).performClick();
        ShopScreens.waitFor("the share dialog", () -> shares.getSupportFragmentManager().findFragmentByTag("share") != null);
        shares.getSupportFragmentManager().findFragmentByTag("share").getView().findViewById(R.id.tv_share_sina).performClick();
        ShopScreens.waitFor("the new share under its type", () -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aRowBoundToAnotherShareKeepsItsOwnPicture() throws Exception {
        ShareRepository shares = BaseAppModuleKit.getInstance().getComponent().shareRepository();
        ShareListAdapter adapter = new ShareListAdapter(app.from);
        adapter.setShareCollection(new ShareModelDataMapper().transform(Arrays.asList(
                shares.saveShare(2002, 1, 1, 2, "月亮船", "http://app.brand.example/files/share/moon.png", SHARE_URL, "", 22, 1, false, 0).blockingFirst(),
                shares.saveShare(2003, 1, 1, 2, "小星星", "", SHARE_URL, "", 22, 1, false, 0).blockingFirst())));
        RecyclerView list = new RecyclerView(app.from);
        list.setLayoutManager(new LinearLayoutManager(app.from));
        // A row starts fetching the first share's picture, then is scrolled on to the second share, which has none.
        ShareListAdapter.ShareListViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Another row shows the first share once its picture has come.
        ShareListAdapter.ShareListViewHolder other = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(other, 0);
        ShopScreens.waitFor("the picture", () -> ((ImageView) other.itemView.findViewById(R.id.iv_thumbnail)).getDrawable() instanceof BitmapDrawable);
        assertFalse(((ImageView) row.itemView.findViewById(R.id.iv_thumbnail)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void shareCodeHelpShowsTheInstructionsOfItsKind() throws Exception {
        // The main screen keeps the instructions address from the common settings.
        OtherInfoManager.getInstance().setSharedCodeInstructionsURL(null);
        Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 3)).setup();
        ShopScreens.waitFor("the settings", () -> OtherInfoManager.getInstance().getSharedCodeInstructionsURL() != null);
        // As the book's share code dialog opens its help: only the kind of code (3, a story record).
        ARouter.getInstance().build("/shareCode/help")
                .withBoolean("OnlyType", true)
                .withInt("shareCodeType", 3)
                .withString("title", "")
                .navigation();
        ShareCodeHelpActivity help = app.opened(ShareCodeHelpActivity.class);

        WebView page = webView(help.getWindow().getDecorView());
        ShopScreens.waitFor("the instructions", () -> page.getUrl() != null);
        assertEquals("http://app.brand.example/files/pages/sharecode.html?from=app&type=3", page.getUrl());
    }

    @Test
    public void aShareTellsTheRegisteredListenerHowItEnded() throws Exception {
        List<String> outcomes = new ArrayList<>();
        ShareManager.getInstance().setShareListener(new ShareListener() {
            @Override
            public void onShareComplete(SharePlatformName platform) {
                outcomes.add("complete " + platform);
            }

            @Override
            public void onShareError(SharePlatformName platform) {
                outcomes.add("error " + platform);
            }

            @Override
            public void onShareCancel(SharePlatformName platform) {
                outcomes.add("cancel " + platform);
            }
        });
        ShareData data = new ShareData();
        data.setTitle("月亮船");
        data.setUrl(SHARE_URL);

        // Weibo can't be reached here, so the share ends in an error for that platform.
        ShareManager.getInstance().share(SharePlatformName.SINA_WEIBO, data);
        ShopScreens.waitFor("the outcome", () -> !outcomes.isEmpty());
        assertEquals("error SINA_WEIBO", outcomes.get(0));
        ShareManager.getInstance().setShareListener(null);
    }

    @Test
    public void aShareLinkIsShownAsItsQrCode() throws Exception {
        // As a share's "QR code" choice opens it.
        ARouter.getInstance().build("/share/qr").withString("barCodeContent", SHARE_URL).navigation();
        ShareBarCodeActivity qr = app.opened(ShareBarCodeActivity.class);

        ImageView code = qr.findViewById(R.id.iv_bar_code);
        ShopScreens.waitFor("the QR code", () -> code.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    @Test
    public void aQrCodeThatCannotBeSavedSaysSo() throws Exception {
        // The gallery's camera folder cannot be written: a file stands where it would be.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        Files.write(new File(dcim, "Camera").toPath(), new byte[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/share/qr").withString("barCodeContent", SHARE_URL).navigation();
        ShareBarCodeActivity qr = app.opened(ShareBarCodeActivity.class);
        ImageView code = qr.findViewById(R.id.iv_bar_code);
        ShopScreens.waitFor("the QR code", () -> code.getDrawable() instanceof BitmapDrawable);

        // A long press offers to save it; the save fails and says so.
        code.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopScreens.waitFor("the failure", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
