/*
 * Tests the feedback presenter outside the app's screens, with its PostFeedback use case built
 * from the base component's two executors and feedback repository. A BackendServer records what is
 * posted. A private FeedbackView records each outcome it is told about in the shared shown list,
 * and the tests compare that list with the server's feedback. Because the request runs through the
 * executors, each test calls settle to idle the main looper until the expected result appears.
 */
package com.landatix.musicalstories.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.landatix.base.app.BaseTestApplication;
import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.net.BaseDataContext;
import com.landatix.domain.interactor.PostFeedback;
import com.landatix.musicalstories.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.BackendServer;

/** The feedback screen's presenter on the base graph, as the app's graph builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseTestApplication.class)
public class FeedbackScreenTest {

    private BackendServer server;
    /**
     * Filled by the inner View. JUnit makes a new test instance per test method, so each test
     * starts with this list empty.
     */
    private final List<String> shown = new ArrayList<>();
    private FeedbackPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        server.useAsProxy();
        // The mobile host's header interceptor reads the user's preferences through BaseDataContext,
        // which nothing in the start fills yet (reported to the start's part).
        BaseDataContext.getInstance().init(RuntimeEnvironment.getApplication());
        BaseAppComponent base = BaseAppModuleKit.getInstance().getComponent();
        // The view is set before any submitFeedback call, so every outcome lands in shown.
        presenter = new FeedbackPresenter(new PostFeedback(base.threadExecutor(), base.postExecutionThread(), base.feedbackRepository()));
        presenter.setView(new View());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackIsSent() {
        presenter.submitFeedback("the songs stop after one minute", "13800000000", Collections.emptyList());
        settle(() -> server.feedback().size() == 1 && shown.contains("success"));

        assertEquals(1, server.feedback().size());
        // The posted body itself is the failure message. It must hold the Content and Contact
        // fields in that order.
        assertTrue(server.feedback().get(0), server.feedback().get(0).contains(
                "\"Content\":\"the songs stop after one minute\",\"Contact\":\"13800000000\""));
        assertEquals(Collections.singletonList("success"), shown);
    }

    @Test
    public void feedbackWithoutTextOrPictureOrWithoutAContactIsNotSent() {
        presenter.submitFeedback("", "13800000000", Collections.emptyList());
        presenter.submitFeedback("some words", "not a contact", Collections.emptyList());
        // The condition is never met, so the loop runs all 300 rounds, about three seconds of
        // sleep. This gives any request time to reach the server before the count is checked.
        settle(() -> false);

        assertEquals(0, server.feedback().size());
        // Each refused submission adds one entry, in call order, so index 1 comes from the bad
        // contact.
        assertEquals(2, shown.size());
        assertEquals("请完善您的联系方式", shown.get(1));
    }

    /**
     * Alternates idling the main looper with 10 ms sleeps, for at most 300 rounds, until done
     * holds. A final idle delivers work queued during the last sleep. If the thread is
     * interrupted, the flag is set again and the loop goes on.
     */
    private static void settle(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as the presenter sees it: what it is told to show. */
    private class View implements FeedbackView {
        /**
         * The message is dropped, so the tests can compare against the fixed token "success".
         */
        @Override public void feedbackSuccess(String message) { shown.add("success"); }
        /**
         * The "failure " prefix keeps these entries apart from showError messages.
         */
        @Override public void feedbackFailure(String message) { shown.add("failure " + message); }
        @Override public LoadingDialog showLoadingDialog(String hintText) { return new LoadingDialog(RuntimeEnvironment.getApplication()); }
        @Override public void showError(String message) { shown.add(message); }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showRetry() { }
        @Override public void hideRetry() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void hideEmpty() { }
        @Override public void showNoNetwork() { }
        @Override public void hideNoNetwork() { }
        @Override public Context context() { return RuntimeEnvironment.getApplication(); }
    }
}
