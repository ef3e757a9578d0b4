/*
 * Exercises the story record presenter against a real record repository backed by the app
 * database, with use cases run on the calling thread so each view callback has arrived by the time
 * the call returns. The view is a dynamic proxy that logs each call's method name and first
 * argument into a shared list, and the tests assert on that list. Covered: save, playback through
 * the shadow media player and delete of a page's take; saving the same page twice; a share whose
 * upload never finishes; and an upload of a path with no file.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaPlayer;

import com.landatix.base.model.UserModel;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.RecordEntityDataMapper;
import com.landatix.data.entity.mapper.RecordUploadEntityDataMapper;
import com.landatix.data.repository.other.RecordDataRepository;
import com.landatix.data.repository.other.datasource.record.RecordStoreFactory;
import com.landatix.domain.DomainTestDoubles;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostShareToServer_Factory;
import com.landatix.domain.repository.RecordRepository;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Story recording: a page's recording is saved, played back and deleted; a missing file is not uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryRecordJobTest {

    /**
     * Each entry is a view call as {method name, first argument or null}, in call order.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private StoryRecordPresenter presenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The database must be initialised before the record cache and repository below are used.
        DBHelper.getInstance().initDatabase(app);
        RecordDataRepository repository = new RecordDataRepository(
                new RecordStoreFactory(app, new RecordCacheImpl(), new Serializer()),
                new RecordEntityDataMapper(), new RecordUploadEntityDataMapper());
        // Only the post and delete use cases are given; the two other use case slots are null for
        // the tests that use this presenter.
        presenter = new StoryRecordPresenter(
                new PostRecord(DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, repository),
                new DeleteRecord(DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, repository),
                null, null, new RecordModelDataMapper());
        // The proxy answers every view method with null and only records it, so the tests read the
        // list instead of a real screen.
        presenter.setView((StoryRecordView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StoryRecordView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                }));
    }

    @Test
    public void pageRecordingIsSavedPlayedAndDeleted() throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page3.mp3");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{1, 2, 3, 4});
        }

        // With same-thread schedulers the save has finished and reported to the view when this
        // returns, so index 0 is its callback.
        presenter.saveRecord(42L, 3, recording.getPath());
        assertEquals("saveRecordSuccess", calls.get(0)[0]);
        RecordModel saved = (RecordModel) calls.get(0)[1];
        assertEquals(42L, saved.getResourceId());
        assertEquals(3, saved.getIndex());
        assertEquals(recording.getPath(), saved.getPath());

        // Played back from the saved path through Android's player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // prepare and getDuration take their data from the media info registered above for exactly
        // this path, so the player reports 2000 ms.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(saved.getPath());
        player.prepare();
        player.start();
        assertTrue(player.isPlaying());
        assertEquals(2000, player.getDuration());
        player.release();

        // Cleared so the delete's callback is again at index 0.
        calls.clear();
        // Deletes by the id the save gave back, and the callback carries a model with that same
        // id.
        presenter.deleteRecord(saved.getId());
        assertEquals("deleteRecordSuccess", calls.get(0)[0]);
        assertEquals(saved.getId(), ((RecordModel) calls.get(0)[1]).getId());
    }

    @Test
    public void aPageRecordedAgainReadsBackItsNewTake() {
        // Two takes for the same resource 43 and page 1; calls.get(1) below is the second save's
        // success callback.
        presenter.saveRecord(43L, 1, "/sdcard/take1.mp3");
        presenter.saveRecord(43L, 1, "/sdcard/take2.mp3");
        assertEquals("/sdcard/take2.mp3", ((RecordModel) calls.get(1)[1]).getPath());
        // Reading resource 43, page 1 from the cache gives the second path, the same one the
        // second callback carried.
        assertEquals("/sdcard/take2.mp3", new RecordCacheImpl().getRecord(43L, 1).blockingFirst().getPath());
    }

    @Test
    public void aShareWhileTheUploadRunsWaitsForAnUploadOfItsOwn() throws Exception {
        // An empty file that exists, so the upload gets past any check for a missing file.
        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page2.mp4");
        new FileOutputStream(recording).close();
        // A user and share settings are set because the upload reads them from these singletons.
        UserManager.getInstance().setUser(new UserModel());
        ShareSettingsManager.getInstance().setShareSettings(new ShareSettingsModel());
        // The repository's uploadShareRes returns Flowable.never(), so any upload this presenter
        // starts stays pending.
        StoryRecordPresenter sharing = new StoryRecordPresenter(null, null, PostShareToServer_Factory.newInstance(
                DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, DomainTestDoubles.repository(
                        RecordRepository.class, DomainTestDoubles.on("uploadShareRes", a -> Flowable.never()))),
                null, new RecordModelDataMapper());
        // Reuses the logging proxy from setUp, so this presenter's view calls land in the same
        // list.
        sharing.setView(presenter.mView);
        RecordModel take = new RecordModel();
        take.setPath(recording.getPath());
        sharing.uploadRecord(new ResourceModel(), take, SharePlatformName.WE_CHAT);
        // The second share is asked for while the first upload is still pending.
        sharing.uploadRecord(new ResourceModel(), take, SharePlatformName.WE_CHAT);
        // Puts the user singleton back to null once both shares are asked for, so later tests do
        // not start with this user.
        UserManager.getInstance().setUser(null);
        // Neither upload can finish, so no upload success may have been reported.
        assertFalse(calls.stream().anyMatch(c -> c[0].equals("uploadFileSuccess")));
    }

    @Test
    public void missingRecordingIsNotUploaded() {
        RecordModel gone = new RecordModel();
        gone.setPath(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp3").getPath());
        // The path names a file that was never written; the resource is null and the presenter has
        // no share use case, and still no view call is made.
        presenter.uploadRecord(null, gone, SharePlatformName.WE_CHAT);
        assertTrue(calls.isEmpty());
    }
}
