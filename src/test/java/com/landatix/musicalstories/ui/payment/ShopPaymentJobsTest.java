package com.landatix.musicalstories.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypeActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/** The pay page an unpaid theme's buy button opens: what the page calls in the app, and a payment the server must confirm. */
@RunWith(RobolectricTestRunner.class)
public class ShopPaymentJobsTest {

    private static final String PAY_102 = "http://app.brand.example/files/pay/theme102.html";

    private ShopScreens app;
    private final Navigator navigator = new Navigator();

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000032");
        BaseAppModuleKit.getInstance().getComponent().themeRepository().themeList().blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anUnpaidThemesPayPageLoadsAndSendsThePageOnToTheCourses() throws Exception {
        PaymentActivity pay = buyTheme102();

        WebView page = findWebView(pay.getWindow().getDecorView());
        assertEquals(PAY_102, page.getUrl());
        // The page's "my courses" call through the bridge's native side: the app opens the purchased list.
        Object bridge = shadowOf(page).getJavascriptInterface("__bridgeNative");
        Method send = bridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "startMyCourse", "", "");
        ShopScreens.pass(Duration.ofMillis(10));
        assertEquals(PurchasedTypeActivity.class.getName(), app.startedIntent().getComponent().getClassName());
    }

    @Test
    public void aPaymentCountsOnlyWhenTheServerSaysSo() throws Exception {
        PaymentFragment page = (PaymentFragment) buyTheme102().getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The page reports a payment the server never had: the app asks the server again and
        // keeps the theme as not bought (state 3).
        int asked = served();
        page.paySuccess();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        ShopScreens.waitFor("the states", () -> served() > asked);
        Thread.sleep(500);
        assertEquals(3, themeState(102));

        app.server.setPaid("theme", 102, true);
        page.paySuccess();
        ShopScreens.waitFor("the bought theme", () -> themeState(102) == 1);
    }

    /** The theme detail's buy button, for the undersea theme nobody has paid. */
    private PaymentActivity buyTheme102() throws Exception {
        navigator.navigateToThemeDetail(app.from, 102);
        ThemeDetailActivity detail = app.opened(ThemeDetailActivity.class);
        ShopScreens.waitFor("the theme", () -> ShopScreens.texts(detail).contains("海底故事会"));
        detail.findViewById(R.id.btn_buy).performClick();
        return app.opened(PaymentActivity.class);
    }

    private int served() {
        return app.server.served().getOrDefault("MOBILE user/getuserpermissiontotal", 0);
    }

    /** The theme's state as the app keeps it (the states the server last sent). */
    private static int themeState(long themeId) {
        ThemeStateEntity state = DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().queryBuilder()
                .where(ThemeStateEntityDao.Properties.ThemeId.eq(themeId)).build().forCurrentThread().unique();
        return state == null ? -2 : state.getState();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
