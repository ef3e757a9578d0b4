package com.landatix.musicalstories.ui.recommenddetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.LongSparseArray;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.FunctionStateModel;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.base.model.module.ModuleTypeModel;
import com.landatix.base.utils.BindingViewHolder;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.databinding.HomeVlayoutRecommendBinding;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.ui.home.delegate.RecommendDelegate;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A recommended module (22, stories to listen to) as the home tab's recommend row opens it: its themes
 * from the backend, a theme's note from its horn, a story played from a theme's tile, and the pay page
 * while it is not bought.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRecommendDetailJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * A tap on module 22's row of the home tab's recommend section (the home screen, with the module
     * states the home loads for it).
     */
    private Activity tapOnHome() {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        LongSparseArray<FunctionStateModel> states = new LongSparseArray<>();
        for (FunctionStateModel state : new FunctionStateModelDataMapper().transform(
                BaseAppModuleKit.getInstance().getComponent().moduleStateRepository().moduleStateList().blockingFirst())) {
            states.put(state.getId(), state);
        }
        ModuleModel stories = new ModuleModel(22, "故事", "", "", "18", "http://app.brand.example/files/pay/mod22.html?from=app",
                false, 22, 0L, "听故事", Arrays.asList(new ModuleTypeModel(1, "睡前故事", "", 1)), null);
        RecommendDelegate row = new RecommendDelegate(main, new GridLayoutHelper(4), 5, Arrays.asList(stories));
        row.setStateDate(states);
        BindingViewHolder<HomeVlayoutRecommendBinding> holder = row.onCreateViewHolder(new FrameLayout(main), 5);
        row.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        return main;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aBoughtModuleListsItsThemesAndPlaysAStory() throws Exception {
        app.server.setPaid("function", 22, true);
        app.signIn("13800000022");
        tapOnHome();
        RecommendDetailActivity detail = app.opened(RecommendDetailActivity.class);
        // The host leaves the screen's window hidden from its views; it is shown, as on a device, so
        // that the list laying out its rows again (when a picture comes) does not stop the horn.
        detail.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShopScreens.waitFor("the module's themes",
                () -> ShopScreens.texts(detail).containsAll(Arrays.asList("森林音乐会", "四季绘本")));

        // A theme row opens its tiles; the listen tile plays the theme's story in the music player.
        ShopScreens.click(detail, "森林音乐会");
        ShopScreens.waitFor("the theme's tiles", () -> ShopScreens.texts(detail).contains("听"));
        // The open row's horn plays the theme's note, its picture turning through its frames.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ImageView horn = (ImageView) StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.iv_horn);
        ShopScreens.tap(horn);
        ShopScreens.waitFor("the note", ((AnimationDrawable) horn.getDrawable())::isRunning);
        ShopScreens.click(detail, "听");
        Intent[] player = new Intent[1];
        ShopScreens.waitFor("the player", () ->
                (player[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MusicPlayerActivity.class.getName(), player[0].getComponent().getClassName());
        // The player gets the module's stories to listen to (sub-function 1), at the theme's one.
        List<MusicLogModel> stories = (List<MusicLogModel>) player[0].getSerializableExtra(MusicPlayerActivity.INTENT_EXTRA_MUSIC_LIST);
        assertEquals(Arrays.asList("秋叶飘飘", "蜗牛赛跑"), stories.stream().map(MusicLogModel::getName).collect(Collectors.toList()));
        assertEquals(1, player[0].getIntExtra(MusicPlayerActivity.INTENT_EXTRA_START_POSITION, -1));

        // Heard again, then the module opened again: the theme is still listed.
        ShopScreens.click(detail, "听");
        ShopScreens.waitFor("the player again", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        tapOnHome();
        RecommendDetailActivity again = app.opened(RecommendDetailActivity.class);
        ShopScreens.waitFor("the module's themes again", () -> ShopScreens.texts(again).contains("森林音乐会"));
    }

    @Test
    public void anUnboughtModuleSendsItsThemesToThePayPage() throws Exception {
        app.signIn("13800000023");
        // Not bought: the home shows the module's kinds first; any of them opens the locked detail.
        tapOnHome();
        ShopScreens.waitFor("the module's kinds", () -> ShadowDialog.getLatestDialog() != null);
        ShopScreens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "睡前故事");
        RecommendDetailActivity detail = app.opened(RecommendDetailActivity.class);
        ShopScreens.waitFor("the module's themes", () -> ShopScreens.texts(detail).contains("森林音乐会"));

        ShopScreens.click(detail, "森林音乐会");
        FunctionPayActivity pay = app.opened(FunctionPayActivity.class);
        assertEquals("http://app.brand.example/files/pay/mod22.html?from=app", pay.getIntent().getStringExtra("url"));
    }
}
