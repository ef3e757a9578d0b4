/*
 * Drives RoleRecordPictureRoleDetailPresenter.onSave and deleteItem against the real database and
 * take files in the app's files directory, then reads the role back through
 * RoleRecordProjectRoleDal to check its state and executor phone. Every test first calls work to
 * store project 7 with role r1 of two parts, numbered 1 and 3, then saves or deletes parts built
 * by part. The presenter reports to a proxy view, and await polls the recorded callback names
 * while idling the main looper, so each save or delete finishes before the next starts.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.landatix.base.model.UserModel;
import com.landatix.data.db.bean.RoleRecordProject;
import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectFileDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectRoleDal;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordPictureLyricViewModel;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureRoleDetailView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The role's state as its parts are saved and deleted: complete only at its last part; deleting a
 * take not yet uploaded gives the role back (the creator's to no one once his last take is gone, a
 * joined user's to him as accepted).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoleRecordPartRulesTest {

    /**
     * Project id shared by the stored project, its role and every presenter call.
     */
    private static final long PROJECT = 7;
    /**
     * Names of view methods called, except showLoadingDialog; await removes entries as it consumes
     * them.
     */
    private final List<String> done = new ArrayList<>();
    private final RoleRecordProjectRoleDal roles = new RoleRecordProjectRoleDal();
    private RoleRecordPictureRoleDetailPresenter presenter;

    @Before
    public void setUp() {
        DBHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        UserModel me = new UserModel();
        me.setId(1L);
        me.setPhone("13800000801");
        // The signed-in phone decides who counts as creator: work is given either this number or
        // another as creatorPhone.
        UserManager.getInstance().setUser(me);
        // A started activity gives the LoadingDialog a real context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new RoleRecordPictureRoleDetailPresenter();
        presenter.setView((RoleRecordPictureRoleDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoleRecordPictureRoleDetailView.class}, (proxy, method, args) -> {
                    // showLoadingDialog is the one view method whose result is used here, so it
                    // returns a real dialog instead of null.
                    if (method.getName().equals("showLoadingDialog")) {
                        return new LoadingDialog(screen);
                    }
                    done.add(method.getName());
                    return null;
                }));
    }

    @Test
    public void creatorsRoleCompletesAtItsLastPartAndIsNobodysAfterHisLastTakeIsDeleted() throws Exception {
        work("13800000801");
        // One of two parts saved: still NONE, but the role is already assigned to the signed-in
        // phone.
        save(part(1));
        assertEquals(RoleRecordProjectRoleStatus.NONE.getValue(), role().getState());
        assertEquals("13800000801", role().getExecutorPhone());
        // Part 3 is the second of partCount 2, so the role becomes COMPLETE.
        save(part(3));
        assertEquals(RoleRecordProjectRoleStatus.COMPLETE.getValue(), role().getState());

        delete(part(3));
        assertEquals(RoleRecordProjectRoleStatus.NONE.getValue(), role().getState());
        assertEquals("13800000801", role().getExecutorPhone());
        // Removing the creator's last take clears the executor phone.
        delete(part(1));
        assertNull(role().getExecutorPhone());
    }

    @Test
    public void joinedUsersRoleStaysHisWhenHisTakeIsDeleted() throws Exception {
        // A different creator phone makes the signed-in user a joined user rather than the
        // creator.
        work("13800000802");
        save(part(1));
        save(part(3));
        // Deleting one of his takes sets ACCEPT, keeps him as executor and removes the take's
        // file.
        delete(part(1));
        assertEquals(RoleRecordProjectRoleStatus.ACCEPT.getValue(), role().getState());
        assertEquals("13800000801", role().getExecutorPhone());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "take1.mp3").exists());
    }

    @Test
    @Config(qualifiers = "ar")
    public void partsAreSavedAndDeletedOnAPhoneSetToArabic() throws Exception {
        work("13800000801");
        save(part(1));
        save(part(3));
        assertEquals(RoleRecordProjectRoleStatus.COMPLETE.getValue(), role().getState());
        delete(part(3));
        assertEquals(RoleRecordProjectRoleStatus.NONE.getValue(), role().getState());
    }

    @Test
    public void aRetakeWhoseRecordingIsMissingKeepsTheEarlierTake() throws Exception {
        work("13800000801");
        save(part(1));
        RoleRecordPictureLyricViewModel retake = part(1);
        // The retake points at a file that does not exist.
        retake.setRecordPath(new File(RuntimeEnvironment.getApplication().getFilesDir(), "lost.mp3").getPath());
        presenter.onSave(retake, PROJECT, Arrays.asList("r1"));
        // Polls up to 100 times, about one second, without removing the entry, then requires that
        // success never came.
        for (int i = 0; i < 100 && !done.contains("saveRolePartSuccess"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(done.contains("saveRolePartSuccess"));
        File take = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take1.mp3");
        assertTrue(take.exists());
        // The stored file row for project 7, r1, part 1 still points at the first take.
        assertEquals(take.getPath(), new RoleRecordProjectFileDal().getByKeyProjectIdPart(PROJECT, "r1", 1).getPath());
    }

    /** A work created by the phone, with role r1 of two parts (1 and 3), nobody's yet. */
    private void work(String creatorPhone) {
        // userId 1 matches the user signed in by setUp.
        RoleRecordProject project = new RoleRecordProject();
        project.setProjectId(PROJECT);
        project.setUserId(1L);
        project.setCreatorPhone(creatorPhone);
        new RoleRecordProjectDal().save(project);
        RoleRecordProjectRole role = new RoleRecordProjectRole();
        role.setProjectId(PROJECT);
        role.setUserId(1L);
        role.setKey("r1");
        role.setState(RoleRecordProjectRoleStatus.NONE.getValue());
        role.setPartCount(2);
        roles.save(role);
    }

    private RoleRecordProjectRole role() {
        return roles.getByProjectIdAndKey(PROJECT, "r1");
    }

    /** A part of r1 with its take recorded. */
    private static RoleRecordPictureLyricViewModel part(int number) throws Exception {
        File take = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take" + number + ".mp3");
        // Writes three bytes only if the file is missing, so a later part(n) for the same number
        // reuses the existing take.
        if (!take.exists()) {
            try (FileOutputStream out = new FileOutputStream(take)) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        RoleRecordPictureLyricViewModel part = new RoleRecordPictureLyricViewModel();
        part.setRoleKey("r1");
        part.setPartNum(number);
        part.setPartCount(2);
        part.setRecordPath(take.getPath());
        return part;
    }

    private void save(RoleRecordPictureLyricViewModel part) throws InterruptedException {
        presenter.onSave(part, PROJECT, Arrays.asList("r1"));
        await("saveRolePartSuccess");
    }

    private void delete(RoleRecordPictureLyricViewModel part) throws InterruptedException {
        presenter.deleteItem(part, PROJECT, Arrays.asList("r1"));
        await("deleteItemPartSuccess");
    }

    /** The saves and deletes run on the io thread and answer the view on the main thread. */
    private void await(String callback) throws InterruptedException {
        // remove returns true only once the callback has arrived and consumes it, so a later await
        // of the same name needs a new call; 200 rounds of 10 ms give about two seconds before
        // failing.
        for (int i = 0; !done.remove(callback); i++) {
            if (i == 200) {
                throw new AssertionError("timed out waiting for " + callback);
            }
            Thread.sleep(10);
            // Idling runs the callback the presenter posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
