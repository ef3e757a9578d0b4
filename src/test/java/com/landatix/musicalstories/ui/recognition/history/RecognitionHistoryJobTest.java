/*
 * Tests the history presenter on its own. Its two use cases share a repository double whose
 * answers are keyed by method name, and its view is a JDK proxy that records every call as a name
 * and a first argument. RxJava's io scheduler and Android's main scheduler are swapped for
 * trampoline, so each presenter call has reached the view before it returns and the assertions can
 * read calls at once. Each test sets stored before building the presenter, because the repository
 * answer reads that field only when it is called.
 */
package com.landatix.musicalstories.ui.recognition.history;

import static com.landatix.domain.DomainTestDoubles.on;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.landatix.domain.DomainTestDoubles;
import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.domain.interactor.RecognitionHistoryDelete;
import com.landatix.domain.interactor.RecognitionHistoryGet;
import com.landatix.domain.repository.RecognitionRepository;
import com.landatix.musicalstories.mapper.RecognitionHistoryModelDataMapper;
import com.landatix.musicalstories.model.RecognitionHistoryModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The recognition history: pictures recognised are shown by day, newest day first, and can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecognitionHistoryJobTest {

    /**
     * Each entry holds the view method's name and its first argument, or null when the method
     * takes none, in call order.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private final List<Object> deletedIds = new ArrayList<>();
    private List<RecognitionHistoryEntity> stored;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void historyIsGroupedByDayNewestFirstAndDeleted() {
        // The rows are not in day order: ids 1 and 3 share the older day and id 2 is alone on the
        // newer one. Two groups are therefore expected, the newer first, with the older holding
        // two models.
        stored = Arrays.asList(entity(1, "2026-12-01", 1000), entity(2, "2026-12-03", 3000), entity(3, "2026-12-01", 1500));
        RecognitionHistoryPresenter presenter = presenter();

        presenter.getHistories();
        @SuppressWarnings("unchecked")
        List<RecognitionHistoryModelGroup> groups = (List<RecognitionHistoryModelGroup>) arg("renderRecognitionHistory");
        assertEquals(2, groups.size());
        assertEquals("2026-12-03", groups.get(0).getYearMonthDay());
        assertEquals("2026-12-01", groups.get(1).getYearMonthDay());
        assertEquals(2, groups.get(1).getHistoryModels().size());

        List<RecognitionHistoryModel> selected = groups.get(1).getHistoryModels();
        // Clearing the listing's calls leaves arg searching only what the delete sent to the view.
        calls.clear();
        presenter.deleteHistories(selected);
        // A single repository call carries both ids as one list, in the group's order of 1 then 3.
        assertEquals(Arrays.asList(1L, 3L), deletedIds.get(0));
        assertEquals(selected, arg("historyDeleteSuccessful"));
    }

    @Test
    public void noHistoryShowsTheEmptyState() {
        stored = Collections.emptyList();
        presenter().getHistories();
        assertEquals("showEmpty", calls.get(0)[0]);
    }

    /**
     * Returns the first argument of the earliest recorded call with that name; if there is no such
     * call, the test fails and reports how many calls were seen.
     */
    private Object arg(String method) {
        for (Object[] call : calls) {
            if (call[0].equals(method)) {
                return call[1];
            }
        }
        throw new AssertionError(method + " not called: " + calls.size() + " calls");
    }

    private RecognitionHistoryPresenter presenter() {
        RecognitionRepository repository = DomainTestDoubles.repository(RecognitionRepository.class,
                on("getRecognitionHistory", args -> Flowable.just(stored)),
                on("deleteRecognitionHistory", args -> {
                    deletedIds.add(args[0]);
                    return Flowable.just(args[0]);
                }));
        RecognitionHistoryPresenter presenter = new RecognitionHistoryPresenter(
                new RecognitionHistoryGet(DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, repository),
                new RecognitionHistoryDelete(DomainTestDoubles.SAME_THREAD, DomainTestDoubles.TRAMPOLINE, repository),
                new RecognitionHistoryModelDataMapper());
        presenter.setView((RecognitionHistoryView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RecognitionHistoryView.class}, (proxy, method, args) -> {
                    // The proxy answers null for every method, which suits view methods that
                    // return nothing.
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                }));
        return presenter;
    }

    private static RecognitionHistoryEntity entity(long id, String day, long date) {
        RecognitionHistoryEntity entity = new RecognitionHistoryEntity();
        entity.setId(id);
        entity.setYearMonthDay(day);
        entity.setDate(date);
        entity.setImage("/sdcard/recognition/" + id + ".jpg");
        return entity;
    }
}
