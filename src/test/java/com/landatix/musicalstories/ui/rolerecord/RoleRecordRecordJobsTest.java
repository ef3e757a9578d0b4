/*
 * Drives the role-recording flows of the picture and story role screens under Robolectric with a
 * paused main looper, against the server of a host built before each test and stopped after it.
 * The end-to-end tests create or join a work through the backend's HTTP endpoints and the app's
 * screens, record every part in the record dialog, upload, and then read the role's state back
 * from the backend's dubbing list and look for served keys that start with "FILES " and carry the
 * role's folder. Other tests seed the local database and call the detail presenter directly, or
 * open the record screens to check the countdown held while paused, dialogs rebuilt after
 * recreation, the back key and the drawn lyrics. Helpers walk the view tree for rows, unpack the
 * work's package where the screens read it, and POST with the user's token.
 */
package com.landatix.musicalstories.ui.rolerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.UserModel;
import com.landatix.data.db.bean.RoleRecordProject;
import com.landatix.data.db.bean.RoleRecordProjectFileRoleRelation;
import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.mapper.SettingsModelDataMapper_Factory;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.dal.RoleRecordFileRoleRelationDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectFileDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectRoleDal;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureCreateDetailActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureRoleDetailActivity;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureRoleDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureRoleDetailView;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordActivity;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.zeroturnaround.zip.ZipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Role recording: the user records his role's parts in a work from the host's microphone (silence at
 * real-time pace), each part is saved as mp3, and the role is uploaded: the files to the stand-in's
 * object store, the work with the role to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class RoleRecordRecordJobsTest {

    /**
     * Work 2005's package; it is both downloaded from this URL and, through unpacked, stored in a
     * folder named by the MD5 of this exact string, so the two must stay the same text.
     */
    private static final String RES2005 = "http://app.brand.example/files/media/res2005.zip";
    /**
     * Replaced for every test; its server field is used to sign in and to list the requests it has
     * served.
     */
    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        // Granted up front so the recording and file code finds the permissions already held and
        // shows no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every source the MediaPlayer shadow prepares reports 500 ms of length and no preparation
        // delay, so the audition playback in recordAllPartsAndUpload reaches its end and its
        // progress bar reaches 100 within half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The share settings the start loads (AppInitializePresenter.getSettings).
        ShareSettingsManager.getInstance().setShareSettings(SettingsModelDataMapper_Factory.newInstance().transform(
                BaseAppModuleKit.getInstance().getComponent().commonSettingsRepository().getShareCommonSettings().blockingFirst()));
    }

    @After
    public void tearDown() {
        // JUnit runs this even after a failing test, so each test's host is stopped.
        host.stop();
    }

    /**
     * Creator path: name a new work, confirm its download, pick the first role group, record and
     * audition, then upload and find role r1 complete on the backend.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ownWorkRoleIsRecordedSavedAndUploaded() throws Exception {
        UserModel creator = signIn("13800000701");
        StoryPartHost.passedRealName(creator);
        // The create screen for resource 2005 in the picture role-record function; its next button
        // starts the detail screen.
        Activity create = StoryPartHost.open(h -> new Navigator().navigateToCreateWorks(h,
                StoryPartHost.resource(2005, ResourceType.STORY, ResourceFunction.PICTURE_ROLE_RECORD)));
        ((EditText) create.findViewById(R.id.edit_works_name)).setText("拔萝卜");
        create.findViewById(R.id.iv_next).performClick();
        Intent[] next = new Intent[1];
        // Robolectric records started activities instead of launching them, so the intent is
        // caught here and the detail is built by hand on the next line.
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        Activity detail = Robolectric.buildActivity(RoleRecordPictureCreateDetailActivity.class, next[0]).setup().get();
        // The detail asks before downloading the package; the positive button confirms it.
        StoryPartHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ready when the package folder exists and no progress dialog is still showing, i.e. the
        // download and unpacking have finished.
        StoryPartHost.waitFor(() -> unpacked(RES2005).exists() && !ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));

        // The creator's record button offers his role groups; the first is his.
        ShopScreens.tap(detail.findViewById(R.id.btn_bottom_record));
        // A one-slot array so the lambda, which may only capture effectively final locals, can
        // hand the dialog it found back to the test.
        Dialog[] select = new Dialog[1];
        StoryPartHost.waitFor(() -> (select[0] = ShadowDialog.getLatestDialog()) != null
                && select[0].findViewById(R.id.btn_confirm) != null);
        // Confirming keeps the selection the dialog opens with, the creator's group.
        select[0].findViewById(R.id.btn_confirm).performClick();
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(RoleRecordPictureRoleDetailActivity.class.getName(), next[0].getComponent().getClassName());

        // With audition on, the first take is played back before moving to the next part.
        recordAllPartsAndUpload(next[0], true);
        // The backend keeps the work with the creator's role complete, its takes in the object store.
        StoryPartHost.waitFor(() -> roleState(creator, "r1") == 5);
        // The served-request keys prove that at least one file went into r1's folder of the object
        // store.
        assertTrue(host.server.served().keySet().stream().anyMatch(k -> k.startsWith("FILES ") && k.contains("/r1/")));
    }

    /**
     * Invited-friend path: the creator's work and invitation are made over HTTP, then the friend
     * accepts, downloads, records roles r2 and r3 and uploads.
     */
    @Test
    public void joinedWorkRoleIsRecordedSavedAndUploaded() throws Exception {
        UserModel creator = signIn("13800000711");
        UserModel friend = signIn("13800000712");
        StoryPartHost.passedRealName(friend);
        // The creator's work with his own role, and his invitation of the friend to the second group.
        String work = "{\"name\":\"拔萝卜\",\"resourceid\":2005,\"funResConnId\":4005,\"type\":2,"
                + "\"picturedubbing\":[{\"rolekey\":\"r1\"}]}";
        // The work goes up as URL-encoded JSON in the query string; the new work's id is read from
        // Data.Id of the answer.
        long projectId = post("http://mobile.app-vendor.example/api/RoleDubbing/UploadDubbingProject?uploadProjectJson="
                + URLEncoder.encode(work, "UTF-8"), creator.getToken()).getAsJsonObject("Data").get("Id").getAsLong();
        // Invites by phone to roles r2 and r3; the join detail later shows them as one group row
        // whose first role is r2.
        post("http://mobile.app-vendor.example/api/RoleDubbing/InviteFriends?projectId=" + projectId
                + "&loginId=" + friend.getPhone() + "&rolekeys=r2,r3&inviteTypes=2,4", creator.getToken());

        Activity join = StoryPartHost.open(h -> new Navigator().navigatorToPictureRoleJoinDetail(h, projectId));
        StoryPartHost.waitFor(() -> StoryPartHost.shown(join.getWindow().getDecorView(), R.id.btn_accept) != null);
        StoryPartHost.shown(join.getWindow().getDecorView(), R.id.btn_accept).performClick();
        // His accepted group's row: the work's package is downloaded, then his role is recorded.
        StoryPartHost.waitFor(() -> ((LocalProjectRoleGroupModel) groupRow(join.getWindow().getDecorView(), "r2").getTag())
                .getRoles().get(0).getState() == RoleRecordProjectRoleStatus.ACCEPT);
        // Tapping the accepted row starts the download confirmations; the row is looked up again
        // because the list may have rebound it.
        groupRow(join.getWindow().getDecorView(), "r2").performClick();
        StoryPartHost.waitFor(() -> confirmShown());
        // Kept so the wait below can tell the second confirmation apart from this first one.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Off Wi-Fi it asks once more before it downloads.
        StoryPartHost.waitFor(() -> confirmShown() && ShadowDialog.getLatestDialog() != ask);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download is done once the latest dialog shows a record button; the unpacked folder
        // is then checked directly.
        StoryPartHost.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_record) != null);
        assertTrue(unpacked(RES2005).exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
        Intent[] next = new Intent[1];
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(join).getNextStartedActivity()) != null);

        recordAllPartsAndUpload(next[0], false);
        // Both invited roles must reach state 5 on the creator's list, the same value the creator
        // path waits for after its upload.
        StoryPartHost.waitFor(() -> roleState(creator, "r2") == 5 && roleState(creator, "r3") == 5);
        // Only r3's folder is checked among the served files; r2's upload is not asserted here.
        assertTrue(host.server.served().keySet().stream().anyMatch(k -> k.startsWith("FILES ") && k.contains("/r3/")));
    }

    /**
     * Presenter-only test with no screen flow: a group whose later role's take is already marked
     * uploaded must still send the earlier role's take.
     */
    @Test
    public void aGroupWhoseLastRoleHasNoTakeLeftToUploadStillUploadsTheOtherRolesTakes() throws Exception {
        UserModel user = signIn("13800000741");
        // A new work whose second group is recorded: r2's take waits, r3's take was uploaded already.
        RoleRecordProject work = new RoleRecordProject();
        // Local work id 1, matched by the LocalProjectModel id set below.
        work.setProjectId(1L);
        work.setUserId(user.getId());
        new RoleRecordProjectDal().save(work);
        for (String key : Arrays.asList("r2", "r3")) {
            RoleRecordProjectRole role = new RoleRecordProjectRole();
            role.setProjectId(1L);
            role.setUserId(user.getId());
            role.setKey(key);
            // Both roles are saved as recorded, so the upload treats each as finished.
            role.setState(RoleRecordProjectRoleStatus.COMPLETE.getValue());
            new RoleRecordProjectRoleDal().save(role);
            File take = new File(SDCardFileManager.getRecordFileForSDCard(RuntimeEnvironment.getApplication()), key + ".mp3");
            // Three bytes are enough: only the file's presence and upload are checked, never its
            // audio.
            Files.write(take.toPath(), new byte[]{1, 2, 3});
            // The final flag is true only for r3's take, so r2's is the one left to send.
            new RoleRecordProjectFileDal().save(new RoleRecordProjectRoleFile(null, 1L, user.getId(), take.getPath(), 0, key.equals("r3")));
            // Links each role key to its take's path so the presenter can find the file from the
            // key.
            new RoleRecordFileRoleRelationDal().save(new RoleRecordProjectFileRoleRelation(null, 1L, user.getId(), key, take.getPath(), 1));
        }
        LocalProjectModel project = new LocalProjectModel();
        project.setId(1);
        project.setName("拔萝卜");
        project.setResourceId(2005);
        project.setFunctionResConnId(4005);
        project.setResourceType(RoleRecordResourceType.RESOURCE_PICTURE);
        project.setState(RoleRecordProjectStatus.READYING);
        // A bare activity, only to give the loading dialog a window context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RoleRecordPictureRoleDetailPresenter presenter = new RoleRecordPictureRoleDetailPresenter();
        // A dynamic proxy stands in for the view: showLoadingDialog gets a real LoadingDialog,
        // every other call gets null, which is fine for void or object returns but would throw on
        // unboxing if a called view method returned a primitive.
        presenter.setView((RoleRecordPictureRoleDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoleRecordPictureRoleDetailView.class},
                (proxy, method, args) -> method.getName().equals("showLoadingDialog") ? new LoadingDialog(screen) : null));

        // Uploading the group sends r2's take to the object store.
        presenter.upload(Arrays.asList("r2", "r3"), project);
        // Passes once any served key shows a file in r2's folder.
        StoryPartHost.waitFor(() -> host.server.served().keySet().stream().anyMatch(k -> k.startsWith("FILES ") && k.contains("/r2/")));
    }

    /**
     * The standalone record screen for one role: after re-record the countdown runs, a take file
     * appears and the complete button is shown.
     */
    @Test
    public void aRecordingTakeOfThePictureRoleScreenOffersItsCompleteButton() throws Exception {
        // The work's package, unpacked where the screen reads its lines.
        HttpURLConnection c = (HttpURLConnection) new URL(RES2005).openConnection();
        try (InputStream in = c.getInputStream()) {
            // Unpacked directly from the HTTP stream into the same folder the download would use,
            // so the screen needs no download step.
            ZipUtil.unpack(in, unpacked(RES2005));
        }
        RoleRecordWorksModel works = new RoleRecordWorksModel();
        works.setName("拔萝卜");
        works.setUrl(RES2005);
        RoleRecordRoleModel role = new RoleRecordRoleModel();
        role.setKey("r1");
        role.setName("旁白");
        role.setAvatar("r1.png");
        role.setLines(Arrays.asList(1, 3));
        RoleRecordGroupModel group = new RoleRecordGroupModel();
        group.setRoles(Collections.singletonList(role));
        FragmentActivity screen = StoryPartHost.open(h -> new Navigator().navigateToPictureRoleRecordRecord(h, works, group));
        StoryPartHost.waitFor(() -> StoryPartHost.shown(screen.getWindow().getDecorView(), R.id.btn_rerecord) != null);
        File takes = SDCardFileManager.getRecordFileForSDCard(screen);
        // File.list returns null when the record folder does not exist yet, counted as zero takes;
        // a later count above this one means a take started.
        int taken = takes.list() == null ? 0 : takes.list().length;
        StoryPartHost.shown(screen.getWindow().getDecorView(), R.id.btn_rerecord).performClick();
        // The record dialog lives in the child fragment manager of the screen's first fragment,
        // under the tag "record".
        Fragment lines = screen.getSupportFragmentManager().getFragments().get(0);
        DialogFragment[] record = new DialogFragment[1];
        StoryPartHost.waitFor(() -> (record[0] = (DialogFragment) lines.getChildFragmentManager().findFragmentByTag("record")) != null
                && record[0].getDialog() != null);
        // After the countdown the take records, and its complete button is offered to stop it.
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > taken);
        assertTrue(record[0].getDialog().findViewById(R.id.img_role_record_complete).isShown());
        // Closing the dialog stops the take, which would otherwise record on after the test.
        record[0].dismiss();
        // Drains the main looper so the dismissal and the take's stop run before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture-role record screen for one role with lines 1 and 3 of work 2005's package, unpacked, shown. */
    private ActivityController<PictureRoleRecordRecordActivity> openPictureRoleRecordScreen() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(RES2005).openConnection();
        try (InputStream in = c.getInputStream()) {
            ZipUtil.unpack(in, unpacked(RES2005));
        }
        RoleRecordWorksModel works = new RoleRecordWorksModel();
        works.setUrl(RES2005);
        RoleRecordRoleModel role = new RoleRecordRoleModel();
        role.setAvatar("r1.png");
        role.setLines(Arrays.asList(1, 3));
        RoleRecordGroupModel group = new RoleRecordGroupModel();
        group.setRoles(Collections.singletonList(role));
        // A bare activity to navigate from; the intent it would start is caught and used to build
        // the record screen on the next lines.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator().navigateToPictureRoleRecordRecord(host, works, group);
        // The controller is returned so callers can pause, resume and recreate the screen.
        ActivityController<PictureRoleRecordRecordActivity> controller = Robolectric.buildActivity(PictureRoleRecordRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        StoryPartHost.waitFor(() -> StoryPartHost.shown(controller.get().getWindow().getDecorView(), R.id.btn_record) != null);
        return controller;
    }

    /**
     * Pausing the screen during the countdown must keep any take from starting; resuming lets it
     * start.
     */
    @Test
    public void theRecordButtonOfALineOfThePictureRoleScreenOpensItsLinesAndHoldsItsCountdownWhileLeft() throws Exception {
        ActivityController<PictureRoleRecordRecordActivity> controller = openPictureRoleRecordScreen();
        FragmentActivity screen = controller.get();
        // Read from the screen before the dialog opens, so the dialog's first line can be compared
        // with it.
        String first = ((TextView) StoryPartHost.shown(screen.getWindow().getDecorView(), R.id.text_content)).getText().toString();
        StoryPartHost.shown(screen.getWindow().getDecorView(), R.id.btn_record).performClick();
        Fragment lines = screen.getSupportFragmentManager().getFragments().get(0);
        DialogFragment[] record = new DialogFragment[1];
        StoryPartHost.waitFor(() -> (record[0] = (DialogFragment) lines.getChildFragmentManager().findFragmentByTag("record")) != null
                && record[0].getDialog() != null);
        // The dialog takes the loaded lines and shows the first.
        assertEquals(first, ((TextView) record[0].getDialog().findViewById(R.id.text_content)).getText().toString());
        // Left during the countdown: no take starts while the screen is away, and it starts once it is back.
        File takes = SDCardFileManager.getRecordFileForSDCard(screen);
        int taken = takes.list() == null ? 0 : takes.list().length;
        controller.pause();
        // Six seconds of wall-clock time are waited out so a countdown left running would have had
        // time to start a take.
        long back = System.currentTimeMillis() + 6000;
        StoryPartHost.waitFor(() -> System.currentTimeMillis() > back);
        // No new file while paused proves the countdown was held.
        assertEquals(taken, takes.list() == null ? 0 : takes.list().length);
        controller.resume();
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > taken);
        record[0].dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLinesDialogOfThePictureRoleScreenMadeAgainAfterATurnShowsItsLine() throws Exception {
        ActivityController<PictureRoleRecordRecordActivity> controller = openPictureRoleRecordScreen();
        String first = ((TextView) StoryPartHost.shown(controller.get().getWindow().getDecorView(), R.id.text_content)).getText().toString();
        StoryPartHost.shown(controller.get().getWindow().getDecorView(), R.id.btn_record).performClick();
        // lineDialog is called again on every check because controller.get() returns a different
        // activity after recreation.
        StoryPartHost.waitFor(() -> lineDialog(controller.get()) != null && lineDialog(controller.get()).getDialog() != null);

        // Turned while the dialog is open: the dialog made again shows the same line.
        controller.recreate();
        StoryPartHost.waitFor(() -> lineDialog(controller.get()) != null && lineDialog(controller.get()).getDialog() != null);
        // The rebuilt dialog must still show the line it showed before the recreation.
        assertEquals(first, ((TextView) lineDialog(controller.get()).getDialog().findViewById(R.id.text_content)).getText().toString());
        lineDialog(controller.get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture-role screen of work 1 for the user's own role, not recorded yet, with its record dialog open. */
    private ActivityController<RoleRecordPictureRoleDetailActivity> openPictureRoleRecordDialog(String phone) throws Exception {
        // Signs in a fixed number before the role is saved for that user.
        UserModel user = signIn("13800000731");
        StoryPartHost.passedRealName(user);
        HttpURLConnection c = (HttpURLConnection) new URL(RES2005).openConnection();
        try (InputStream in = c.getInputStream()) {
            ZipUtil.unpack(in, unpacked(RES2005));
        }
        RoleRecordProjectRole own = new RoleRecordProjectRole();
        own.setProjectId(1L);
        own.setUserId(user.getId());
        own.setKey("r1");
        // NONE state, so the role detail offers recording for it.
        own.setState(RoleRecordProjectRoleStatus.NONE.getValue());
        new RoleRecordProjectRoleDal().save(own);
        LocalProjectModel project = new LocalProjectModel();
        project.setId(1);
        // The project's URL is the package URL, from which the screen finds the unpacked folder by
        // its MD5.
        project.setUrl(RES2005);
        // The role keys travel in an ArrayList, the list type the calling intent is built with.
        ActivityController<RoleRecordPictureRoleDetailActivity> screen = Robolectric.buildActivity(
                RoleRecordPictureRoleDetailActivity.class, RoleRecordPictureRoleDetailActivity.getCallingIntent(
                        RuntimeEnvironment.getApplication(), project, new ArrayList<>(Collections.singletonList("r1")))).setup();
        StoryPartHost.waitFor(() -> StoryPartHost.shown(screen.get().getWindow().getDecorView(), R.id.btn_record) != null);
        StoryPartHost.shown(screen.get().getWindow().getDecorView(), R.id.btn_record).performClick();
        // The dialog exists only after the record tap; both the fragment and its Dialog must be
        // there before it is returned.
        StoryPartHost.waitFor(() -> recordDialog(screen.get()) != null && recordDialog(screen.get()).getDialog() != null);
        return screen;
    }

    /**
     * Same countdown hold as the standalone screen, here on the picture role detail's
     * "pictureRecord" dialog.
     */
    @Test
    public void aCountdownOfThePictureRoleDialogLeftByTheUserStartsNoTakeTillTheScreenIsBack() throws Exception {
        ActivityController<RoleRecordPictureRoleDetailActivity> screen = openPictureRoleRecordDialog("13800000731");
        File takes = SDCardFileManager.getRecordFileForSDCard(screen.get());
        int taken = takes.list() == null ? 0 : takes.list().length;
        // Left during the countdown: no take starts while the screen is away, and it starts once it is back.
        screen.pause();
        long back = System.currentTimeMillis() + 6000;
        // Waits out six seconds of wall-clock time, longer than a running countdown would need to
        // start a take.
        StoryPartHost.waitFor(() -> System.currentTimeMillis() > back);
        assertEquals(taken, takes.list() == null ? 0 : takes.list().length);
        screen.resume();
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > taken);
        recordDialog(screen.get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRecordDialogOfThePictureRoleScreenMadeAgainAfterATurnShowsItsPart() throws Exception {
        ActivityController<RoleRecordPictureRoleDetailActivity> screen = openPictureRoleRecordDialog("13800000741");
        String part = ((TextView) recordDialog(screen.get()).getDialog().findViewById(R.id.text_content)).getText().toString();

        // Turned while the dialog is open: the dialog made again shows the same part.
        screen.recreate();
        // screen.get() is the recreated activity, so the dialog is looked up in its fragments.
        StoryPartHost.waitFor(() -> recordDialog(screen.get()) != null && recordDialog(screen.get()).getDialog() != null);
        assertEquals(part, ((TextView) recordDialog(screen.get()).getDialog().findViewById(R.id.text_content)).getText().toString());
        recordDialog(screen.get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * After a recreation the screen must still list the narrator's two parts and close on the back
     * key.
     */
    @Test
    public void thePictureRoleScreenMadeAgainAfterATurnIsLeftByBack() throws Exception {
        signIn("13800000721");
        // The work's package, unpacked where the screen reads its lines.
        HttpURLConnection c = (HttpURLConnection) new URL(RES2005).openConnection();
        try (InputStream in = c.getInputStream()) {
            ZipUtil.unpack(in, unpacked(RES2005));
        }
        LocalProjectModel project = new LocalProjectModel();
        project.setId(1);
        project.setName("拔萝卜");
        project.setUrl(RES2005);
        ActivityController<RoleRecordPictureRoleDetailActivity> screen = Robolectric.buildActivity(
                RoleRecordPictureRoleDetailActivity.class, RoleRecordPictureRoleDetailActivity.getCallingIntent(
                        RuntimeEnvironment.getApplication(), project, new ArrayList<>(Collections.singletonList("r1")))).setup();
        // The narrator's two parts are listed.
        StoryPartHost.waitFor(() -> partsListed(screen.get()) == 2);

        // Turned, the screen keeps its restored fragment; back in the normal list leaves the screen.
        screen.recreate();
        // Taken after recreate so the restored instance, not the destroyed one, receives the key.
        RoleRecordPictureRoleDetailActivity role = screen.get();
        StoryPartHost.waitFor(() -> partsListed(role) == 2);
        // The key is sent straight to onKeyDown, and finishing must follow from it alone.
        role.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(role.isFinishing());
    }

    /**
     * NATIVE graphics mode lets draw fill the bitmap with real pixels, so the band colour can be
     * read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStoryRoleScreenShowsItsLinesFromALyricFileWithATitleTagAndNoAvatarPicture() throws Exception {
        File folder = unpacked(RES2005);
        HttpURLConnection c = (HttpURLConnection) new URL(RES2005).openConnection();
        try (InputStream in = c.getInputStream()) {
            ZipUtil.unpack(in, folder);
        }
        // A usual title tag heads the lyric file, and the narrator's avatar picture is missing.
        File lrc = new File(folder, "lrc.lrc");
        // The title tag line is put before the file's existing contents, read and written back as
        // UTF-8.
        Files.write(lrc.toPath(), ("[ti:拔萝卜]\n" + new String(Files.readAllBytes(lrc.toPath()), StandardCharsets.UTF_8))
                .getBytes(StandardCharsets.UTF_8));
        // The assertion also proves the avatar was in the package before it was removed.
        assertTrue(new File(folder, "r1.png").delete());
        RoleRecordWorksModel works = new RoleRecordWorksModel();
        works.setName("拔萝卜");
        works.setUrl(RES2005);
        RoleRecordRoleModel role = new RoleRecordRoleModel();
        role.setKey("r1");
        RoleRecordGroupModel group = new RoleRecordGroupModel();
        group.setRoles(Collections.singletonList(role));
        Activity screen = StoryPartHost.open(h -> new Navigator().navigateToStoryRoleRecordRecord(h, works, group));
        // The first line's row is drawn with its band across the top of the lyrics.
        View lines = screen.findViewById(R.id.lrcView);
        // The lyric view must already have a width and height above zero here, or createBitmap
        // throws.
        Bitmap shot = Bitmap.createBitmap(lines.getWidth(), lines.getHeight(), Bitmap.Config.ARGB_8888);
        // Redrawn on every check, since the lines may load after the screen first lays out; passes
        // when the top-left corner takes the band colour.
        StoryPartHost.waitFor(() -> {
            lines.draw(new Canvas(shot));
            return shot.getPixel(1, 1) == Color.parseColor("#262938");
        });
    }

    /** The parts the role screen lists. */
    private static int partsListed(Activity role) {
        // Throws if the list has no adapter yet, so callers only poll it on a screen already set
        // up.
        return ((RecyclerView) role.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The row of the role group whose first role is the key. */
    private static View groupRow(View view, String key) {
        // Depth-first search of the view tree for a row tagged with a role group; the group must
        // hold at least one role or get(0) throws.
        if (view.getTag() instanceof LocalProjectRoleGroupModel
                && key.equals(((LocalProjectRoleGroupModel) view.getTag()).getRoles().get(0).getKey())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = groupRow(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no row in the subtree matches, so the caller's loop goes on to the next child.
        return null;
    }

    /** The state of the role in the user's work, as the backend lists it (-1: none yet). */
    private static long roleState(UserModel user, String key) {
        // Lists the user's works from the backend; the first role with this key in any of them
        // gives the state, so the key should appear in one work only.
        JsonObject list = post("http://mobile.app-vendor.example/api/v2/RoleDubbingV2/GetDubbingList?querytype=0", user.getToken());
        for (com.google.gson.JsonElement work : list.getAsJsonObject("Data").getAsJsonArray("Project")) {
            for (com.google.gson.JsonElement role : work.getAsJsonObject().getAsJsonArray("roles")) {
                if (key.equals(role.getAsJsonObject().get("key").getAsString())) {
                    return role.getAsJsonObject().get("state").getAsLong();
                }
            }
        }
        // -1 when no work lists the role, which never equals a real state the waits look for.
        return -1;
    }

    /**
     * The IOException is rethrown unchecked so this can be called inside the lambdas passed to
     * waitFor.
     */
    private static JsonObject post(String url, String token) {
        try {
            return JsonParser.parseString(answer(url, token)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String answer(String url, String token) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // POST with an empty body: opening and closing the output stream sends the request before
        // the answer is read.
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The backend reads the user from this token header.
        c.setRequestProperty("token", token);
        c.getOutputStream().close();
        // HttpURLConnection throws an IOException here for an error status, so a failed call never
        // yields a parsed answer.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Where the download unpacks a package: the resource folder, named by the MD5 of its URL. */
    private static File unpacked(String url) {
        // The folder both the download and the tests' own unpacking use, so the screens find the
        // package either way.
        return new File(SDCardFileManager.getResourceFileForSDCard(RuntimeEnvironment.getApplication()), MD5Util.MD5(url));
    }

    /**
     * Records each part of the role detail's list in the record dialog, then uploads the role; with
     * audition, the first take is played back to its end first.
     */
    private void recordAllPartsAndUpload(Intent roleDetail, boolean audition) throws Exception {
        // Records each listed part in turn until the upload confirmation shows, then confirms it;
        // the loop relies on btn_next bringing up that confirmation after the last part.
        FragmentActivity role = Robolectric.buildActivity(RoleRecordPictureRoleDetailActivity.class, roleDetail).setup().get();
        StoryPartHost.waitFor(() -> StoryPartHost.shown(role.getWindow().getDecorView(), R.id.btn_record) != null);
        StoryPartHost.shown(role.getWindow().getDecorView(), R.id.btn_record).performClick();
        DialogFragment[] record = new DialogFragment[1];
        StoryPartHost.waitFor(() -> (record[0] = recordDialog(role)) != null && record[0].getDialog() != null);
        Dialog dialog = record[0].getDialog();
        // New files in this folder are how each take's start is noticed.
        File takes = SDCardFileManager.getRecordFileForSDCard(role);
        while (true) {
            // The countdown, then the recording starts.
            int taken = takes.list() == null ? 0 : takes.list().length;
            // Each pass waits for one more file than before the countdown, i.e. for this part's
            // take to start.
            StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > taken);
            // Three seconds of the microphone before the take can be kept. The host's chronometer in a
            // dialog window does not tick by itself: its tick is given as the device's clock would.
            Chronometer clock = dialog.findViewById(R.id.text_time);
            // Waits until three seconds have passed since the chronometer's base, then fires its
            // tick by hand so the dialog updates as on a device.
            StoryPartHost.waitFor(() -> SystemClock.elapsedRealtime() - clock.getBase() >= 3000);
            clock.getOnChronometerTickListener().onChronometerTick(clock);
            assertTrue(dialog.findViewById(R.id.img_role_record_complete).isShown());
            dialog.findViewById(R.id.img_role_record_complete).performClick();
            StoryPartHost.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            // Cleared so the next part's wait sees its own save toast, not this one.
            ShadowToast.reset();
            // A count of zero before the take means this is the first take in an empty record
            // folder, the one auditioned.
            if (audition && taken == 0) {
                // The take plays in the audition panel; at its end the panel goes back to the re-record one.
                dialog.findViewById(R.id.btn_auditions).performClick();
                assertTrue(dialog.findViewById(R.id.layout4).isShown());
                // The 500 ms length given to the MediaPlayer shadow lets playback end and the
                // panel switch back.
                StoryPartHost.waitFor(() -> dialog.findViewById(R.id.layout3).isShown());
                assertEquals(View.GONE, dialog.findViewById(R.id.layout4).getVisibility());
                assertEquals(100, ((android.widget.ProgressBar) dialog.findViewById(R.id.progress_bottom)).getProgress());
            }
            // The next part's countdown starts, or after the last part the upload is offered.
            dialog.findViewById(R.id.btn_next).performClick();
            // The condition is already true, so the wait ends at its first check before the
            // confirmation is looked for.
            StoryPartHost.waitFor(() -> true);
            // Only the upload confirmation is an AlertDialog here; until it shows, the next part
            // is recorded.
            if (confirmShown()) {
                break;
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * True only when the latest dialog is a showing AlertDialog, as the download and upload
     * confirmations are.
     */
    private static boolean confirmShown() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    private static DialogFragment lineDialog(FragmentActivity screen) {
        // The standalone record screen's dialog: the "record" tag in the child fragment manager of
        // its first fragment.
        return (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("record");
    }

    private static DialogFragment recordDialog(FragmentActivity role) {
        // The role detail's dialog is under "pictureRecord" in its first fragment's child manager;
        // null until the record tap shows it.
        Fragment screen = role.getSupportFragmentManager().getFragments().get(0);
        return (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("pictureRecord");
    }


    /** Signs the phone in through the app's own SMS code request and login store. */
    private UserModel signIn(String phone) {
        // Uses this test's host server, so it only works between setUp and tearDown.
        return StoryPartHost.signInWithCode(host.server, phone);
    }
}
