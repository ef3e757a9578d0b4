package com.landatix.musicalstories.ui.message;

import static org.junit.Assert.assertTrue;


import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.message.detail.MessageDetailActivity;
import com.landatix.musicalstories.ui.message.message.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * A notice of the app, tapped in the message list's first page, opens its detail with its date; the
 * list pulled up asks for its next page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMessageDetailJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000034");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aNoticeOpensItsDetail() throws Exception {
        new Navigator().navigateToMessage(app.from);
        MessageActivity messages = app.opened(MessageActivity.class);
        ShopScreens.pass(Duration.ofSeconds(1));
        ShopScreens.waitFor("the notices", () -> ShopScreens.texts(messages).contains("欢迎来到音乐故事"));

        ShopScreens.click(messages, "欢迎来到音乐故事");
        MessageDetailActivity detail = app.opened(MessageDetailActivity.class);

        assertTrue(ShopScreens.texts(detail).containsAll(Arrays.asList("欢迎来到音乐故事", "欢迎！这里有好听的故事和儿歌。")));
        // The date it was sent (2025-12-01 00:00 UTC), in the device's time zone.
        assertTrue(ShopScreens.texts(detail).contains(
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(1764547200000L))));
    }

    @Test
    public void theNoticesPulledUpAskForTheNextPage() throws Exception {
        new Navigator().navigateToMessage(app.from);
        MessageActivity messages = app.opened(MessageActivity.class);
        ShopScreens.pass(Duration.ofSeconds(1));
        ShopScreens.waitFor("the notices", () -> ShopScreens.texts(messages).contains("欢迎来到音乐故事"));
        ShopScreens.pass(Duration.ofSeconds(2));
        int asked = asked();

        // Pulled up past the list's end, it shows its footer loading and asks the server for the
        // messages older than those shown.
        ShopScreens.drag(StoryPartHost.shown(messages.getWindow().getDecorView(), R.id.refreshLayout), -600);
        assertTrue(ShopScreens.texts(messages).contains("Loading…"));
        ShopScreens.pass(Duration.ofSeconds(1));
        ShopScreens.waitFor("the next page", () -> asked() > asked);
    }

    /** How often the message list has been asked for. */
    private int asked() {
        return app.server.served().getOrDefault("MOBILE commonmessage/getusermessage", 0);
    }

}
