/*
 * Runs GuLiYuRecordPresenter over a real data chain built on the test application: the cache and
 * store factory, the repository, and both mappers, with use cases made from DomainTestDoubles. Its
 * view is a dynamic proxy that records each call's method name and first argument in calls. Each
 * test calls the presenter and then reads the recorded calls at once through only(), which
 * requires exactly one call with the expected name, returns its argument and clears the list. That
 * keeps each check limited to the call made since the last check.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.impl.GuLiYuCacheImpl;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.GuLiYuRecordEntityDataMapper;
import com.landatix.data.repository.other.GuLiYuDataRepository;
import com.landatix.data.repository.other.datasource.guyilu.GuLiYuStoreFactory;
import com.landatix.domain.DomainTestDoubles;
import com.landatix.domain.interactor.DeleteGuLiYuRecord;
import com.landatix.domain.interactor.PostGuLiYuRecord;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Encouraging words: a recorded audio is kept and removed again, and an added audio is written to the categories file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuLiYuRecordJobTest {

    /**
     * Each entry is {method name, first argument}, and the argument is null for calls made with no
     * arguments.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private GuLiYuRecordPresenter presenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The database is initialised for the application before the repository chain is
        // assembled.
        DBHelper.getInstance().initDatabase(app);
        GuLiYuDataRepository repository = new GuLiYuDataRepository(
                new GuLiYuStoreFactory(new GuLiYuCacheImpl(app, new SharePreferenceManager(), new Serializer()), app),
                new GuLiYuRecordEntityDataMapper());
        presenter = new GuLiYuRecordPresenter(
                new PostGuLiYuRecord(DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, repository),
                new DeleteGuLiYuRecord(DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, repository),
                new GuLiYuRecordModelDataMapper());
        // Every view method returns null from the proxy, which works for methods declared void.
        presenter.setView((GuLiYuRecordView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GuLiYuRecordView.class}, (proxy, method, args) -> {
                    // args is null when the called method takes no parameters, so null is stored
                    // in that case.
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                }));
    }

    @Test
    public void recordedAudioIsKeptThenDeleted() {
        // only also fails if a failure callback or any second call was made, so this proves the
        // save was the single outcome.
        presenter.saveGuLiYuRecord("c1", "c1-s1", "a2", "/sdcard/guliyu/a2.mp3");
        GuLiYuRecordModel saved = (GuLiYuRecordModel) only("saveRecordSuccess");
        assertEquals("c1", saved.getCategoryId());
        assertEquals("c1-s1", saved.getSubCateogryId());
        assertEquals("a2", saved.getAudioId());
        assertEquals("/sdcard/guliyu/a2.mp3", saved.getPath());

        // Deletes with the same three ids that were saved; the success callback carries the
        // deleted record's audio id.
        presenter.deleteGuLiYuRecord("c1", "c1-s1", "a2");
        assertEquals("a2", ((GuLiYuRecordModel) only("deleteRecordSuccess")).getAudioId());
    }

    @Test
    public void audioRecordedAgainIsKeptAsItsNewTake() {
        presenter.saveGuLiYuRecord("c1", "c1-s1", "a3", "/sdcard/guliyu/a3-1.mp3");
        only("saveRecordSuccess");
        // Saving the same audio id again with a new path reports that new path, e.g. a3-1.mp3
        // followed by a3-2.mp3 gives a3-2.mp3.
        presenter.saveGuLiYuRecord("c1", "c1-s1", "a3", "/sdcard/guliyu/a3-2.mp3");
        assertEquals("/sdcard/guliyu/a3-2.mp3", ((GuLiYuRecordModel) only("saveRecordSuccess")).getPath());
    }

    @Test
    public void addedAudioIsWrittenToTheCategoriesFile() throws Exception {
        GuLiYuCategory.Audio audio = new GuLiYuCategory.Audio();
        audio.setId("a7");
        audio.setName("Well done");
        audio.setDuration(15);
        audio.setCustom(true);
        GuLiYuCategory.SubCategory sub = new GuLiYuCategory.SubCategory();
        sub.setId("c1-s1");
        sub.setAudios(new ArrayList<>(Collections.singletonList(audio)));
        GuLiYuCategory category = new GuLiYuCategory();
        category.setId("c1");
        category.setSubCategorys(new ArrayList<>(Collections.singletonList(sub)));
        // createTempFile makes a real, empty file, so the write below goes to a path that already
        // exists.
        File file = File.createTempFile("guliyu", ".xml");

        presenter.saveEditXml(new ArrayList<>(Collections.singletonList(category)), file.getPath());

        // Read back the way the list screen reads the file.
        XStream xStream = new XStream(new Xpp3Driver());
        // XStream's security rules reject unlisted types during fromXML, so all types are allowed
        // to read the categories back.
        xStream.addPermission(AnyTypePermission.ANY);
        // Maps the root element Categorys to a List, so the file comes back as a list of
        // categories.
        xStream.alias("Categorys", List.class);
        // Reads the XStream annotations on GuLiYuCategory, so its element names match the ones
        // used when the file was written.
        xStream.processAnnotations(GuLiYuCategory.class);
        @SuppressWarnings("unchecked")
        List<GuLiYuCategory> read = (List<GuLiYuCategory>) xStream.fromXML(file);
        GuLiYuCategory.Audio readAudio = read.get(0).getSubCategorys().get(0).getAudios().get(0);
        assertEquals("a7", readAudio.getId());
        assertEquals(15, readAudio.getDuration());
        // The custom flag and the duration of 15 come back after the round trip, so both were
        // written to the file.
        assertTrue(readAudio.isCustom());
        only("saveCustomSuccess");
    }

    @Test
    public void viewRefreshesEvenWhenTheFileCannotBeWritten() {
        // The missing/dir folders are not created under the cache dir, so this path cannot be
        // written.
        presenter.saveEditXml(new ArrayList<>(), new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing/dir/x.xml").getPath());
        // The view is still told to refresh exactly once, even though nothing could be written.
        only("saveCustomSuccess");
    }

    private Object only(String method) {
        // Exactly one recorded call is required; for example, a save that reported both success
        // and failure would fail here.
        assertEquals(1, calls.size());
        assertEquals(method, calls.get(0)[0]);
        Object arg = calls.get(0)[1];
        // Clearing the list lets the next only() in the same test see just the calls made after
        // this one.
        calls.clear();
        return arg;
    }
}
