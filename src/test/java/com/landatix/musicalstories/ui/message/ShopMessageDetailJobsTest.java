package com.landatix.musicalstories.ui.message;

import static org.junit.Assert.assertTrue;


import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.message.detail.MessageDetailActivity;
import com.landatix.musicalstories.ui.message.message.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** A notice of the app, tapped in the message list's first page, opens its detail. */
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
    }

}
