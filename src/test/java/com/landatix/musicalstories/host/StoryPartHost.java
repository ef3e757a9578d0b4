package com.landatix.musicalstories.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.aip.imagesearch.AipImageSearch;
import com.fenmenix.auth.cache.AuthCache;
import com.fenmenix.auth.model.AuthModel;
import com.fenmenix.auth.model.AuthState;
import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.UserModel;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl_Factory;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.user.UserEntityDataMapper_Factory;
import com.landatix.data.repository.user.datasource.user.CloudUserStore;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.recognition.ImageSearchUtil;
import com.liulishuo.filedownloader.FileDownloadMessageStation;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.backend.BackendServer;

/**
 * Host set-up for the story, role-recording, rhythm, MV, recognition and encouraging-words screens
 * (not app code): the backend stand-in as the app's proxy (the picture search's too), mounted external
 * storage, the download service in the app's own process (the host has one process, the device runs it in
 * ":filedownloader"), a microphone that records silence, a screen opened from its caller's Navigator call,
 * and the waits for what the screen asks for.
 */
public final class StoryPartHost {

    public final BackendServer server;

    public StoryPartHost() throws Exception {
        server = BackendServer.start(0);
        server.useAsProxy();
        // The picture search's client connects with no proxy whatever the JVM's setting: it is given the
        // same proxy through its own setting, so its calls stay on this machine.
        Field search = ImageSearchUtil.class.getDeclaredField("client");
        search.setAccessible(true);
        ((AipImageSearch) search.get(ImageSearchUtil.getInstance())).setHttpProxy("127.0.0.1", server.port());
        // No one signed in unless the test signs in (an earlier test class may have left a user).
        UserManager.getInstance().setUser(null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The host's microphone: silence, at the pace a microphone gives it (44.1 kHz).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                return paced(sizeInShorts);
            }

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                return paced(sizeInBytes / 2) * 2;
            }
        });
        downloadsInThisProcess();
    }

    /**
     * The download library runs its service in the app's own process: a one-process host can't reach a
     * separate one. The library keeps its choice for the JVM, so every test that downloads sets it so.
     */
    public static void downloadsInThisProcess() throws ReflectiveOperationException {
        Field nonSeparate = FileDownloadProperties.class.getField("processNonSeparate");
        nonSeparate.setAccessible(true);
        nonSeparate.setBoolean(FileDownloadProperties.getImpl(), true);
        // The library is one per JVM: what an earlier test left running (its server gone) is stopped.
        com.liulishuo.filedownloader.FileDownloader.getImpl().pauseAll();
        // Its message station hands callbacks to the main looper in batches and waits for each batch:
        // a batch an earlier test's looper dropped would hold every later callback, so it starts empty
        // as in a new process.
        Object station = FileDownloadMessageStation.getImpl();
        for (String queue : new String[] {"waitingQueue", "disposingList"}) {
            Field f = FileDownloadMessageStation.class.getDeclaredField(queue);
            f.setAccessible(true);
            ((java.util.Collection<?>) f.get(station)).clear();
        }
        // The device's storage has room (16 GB, 4 free): the library checks it before it writes a download.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 4 << 20, 1 << 20, 1 << 20);
    }

    private static int paced(int samples) {
        try {
            Thread.sleep(samples * 1000L / 44100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return samples;
    }

    public void stop() {
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    /** A signed-in user, as the login screen leaves one in UserManager. */
    public UserModel signIn(long id, String phone) {
        UserModel user = new UserModel();
        user.setId(id);
        user.setUserCenterId(id);
        user.setPhone(phone);
        user.setToken("token" + id);
        UserManager.getInstance().setUser(user);
        return user;
    }

    /** Signs the phone in through the app's own SMS code request and login store, as the login screen does. */
    public static UserModel signInWithCode(BackendServer server, String phone) {
        BaseAppComponent base = BaseAppModuleKit.getInstance().getComponent();
        base.smsRepository().userCenterSendSmsCode(phone, "86").blockingFirst();
        UserEntity entity = new CloudUserStore(RuntimeEnvironment.getApplication(), base.userCache(),
                TeacherAuthCacheImpl_Factory.newInstance(), ParentAuthCacheImpl_Factory.newInstance(),
                ParentFollowCacheImpl_Factory.newInstance())
                .login(phone, server.smsCode(phone), "").blockingFirst();
        // The user as the login leaves it (avatar, nickname …): the login's entity through the app's mappers.
        UserModel user = new UserModelDataMapper().transform(UserEntityDataMapper_Factory.newInstance().transform(entity));
        UserManager.getInstance().setUser(user);
        return user;
    }

    /**
     * Stands for a real-name check the user passed earlier: the identity checks themselves are refused
     * by the stand-ins, so only a test's own call puts a passed state in the app's real-name cache.
     */
    public static void passedRealName(UserModel user) {
        AuthModel realName = new AuthModel();
        realName.setState(AuthState.STATE_CHECKED);
        new AuthCache().put(RuntimeEnvironment.getApplication(), user.getUserCenterId(), realName);
    }

    /**
     * The same, once the main screen's start has refreshed the real-name state from the server (which
     * knows of no check), so that the check passed earlier is the one the app then reads.
     */
    public static void passedRealNameAfterTheStart(UserModel user) throws Exception {
        waitFor(() -> new AuthCache().get(RuntimeEnvironment.getApplication(), user.getUserCenterId()) != null);
        passedRealName(user);
    }

    /** A catalogue item as the resource lists hand it on (content.json's resource of that id). */
    public static ResourceModel resource(long id, ResourceType type, ResourceFunction function) {
        ResourceModel r = new ResourceModel();
        r.setId(id);
        r.setName("r" + id);
        r.setType(type);
        r.setFunction(function);
        r.setThemeType(ThemeType.SEASONS);
        r.setFree(true);
        r.setUrl("http://app.brand.example/files/media/res" + id + ".zip");
        r.setImg("http://app.brand.example/files/media/res" + id + ".png");
        r.setDemoUrl("http://app.brand.example/files/media/res" + id + "_demo.mp3");
        r.setDuration("01:30");
        r.setResConnId(id + 1000);
        r.setFunctionResConnId(id + 2000);
        return r;
    }

    /** The view of that id under the root that is shown, or null (a list may hold hidden ones). */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen on its home tab, once the home has kept the module states the module checks read. */
    public static Activity homeTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        waitFor(() -> DBHelper.getInstance().getDaoSession().getModuleStateEntityDao().count() > 0);
        return main;
    }

    /** Runs the caller's navigation from a plain screen and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Consumer<Activity> caller) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("the caller started no screen");
        }
        Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A screen opened from the resource list, as the talent show's entries open it: the list of the
     * type on the function's page, turned to the tab of that id (0: the page's own), whose row of that
     * title fetches its resource, then starts the screen.
     */
    public static <A extends Activity> A openFromResourceList(ResourceType type, ResourceFunction function, int tab,
                                                             String title, Class<A> screen) throws Exception {
        return controllerFromResourceList(type, function, tab, title, screen).get();
    }

    /** The same, keeping the screen's controller (to turn it, for instance). */
    public static <A extends Activity> ActivityController<A> controllerFromResourceList(ResourceType type,
            ResourceFunction function, int tab, String title, Class<A> screen) throws Exception {
        Activity list = open(h -> new Navigator().navigateToResourceSelect(h, type, function));
        if (tab != 0) {
            list.findViewById(tab).performClick();
        }
        waitFor(() -> ShopScreens.find(list.getWindow().getDecorView(), title) != null);
        shown(list.getWindow().getDecorView(), R.id.img_action_btn).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(screen, started[0]).setup();
    }

    /**
     * Runs the main looper (with its clock, for delayed messages) and the services the app starts
     * until the condition holds; requests and downloads run on the app's worker threads.
     */
    @SuppressWarnings("unchecked")
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                Robolectric.buildService(c, started).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
