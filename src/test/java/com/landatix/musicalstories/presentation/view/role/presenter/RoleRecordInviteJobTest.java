/*
 * Exercises RoleRecordContactPresenter's phone history and WeChatInviteTemplateDal against the
 * real database, with a user signed in through UserManager. The presenter's view is a proxy that
 * appends each collection passed to renderHistoryResult to rendered, so the n-th render is
 * rendered.get(n); other view calls are ignored. Signing in a different user between calls shows
 * that history is kept per user id.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.landatix.base.model.UserModel;
import com.landatix.data.db.bean.FriendHistory;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.WeChatInviteTemplate;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.dal.WeChatInviteTemplateDal;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordContactView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inviting a friend to a role work by phone: the numbers used are offered again, per user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoleRecordInviteJobTest {

    /**
     * Render results in call order; a null argument is stored as null.
     */
    private final List<Collection<FriendHistory>> rendered = new ArrayList<>();
    private RoleRecordContactPresenter presenter;

    @Before
    public void setUp() {
        // The database must be initialised before the presenter or any Dal touches it.
        DBHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        logIn(1L);
        presenter = new RoleRecordContactPresenter();
        presenter.setView((RoleRecordContactView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoleRecordContactView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("renderHistoryResult")) {
                        @SuppressWarnings("unchecked")
                        Collection<FriendHistory> list = (Collection<FriendHistory>) args[0];
                        rendered.add(list);
                    }
                    return null;
                }));
    }

    @Test
    public void invitedNumbersAreOfferedAgainOncePerUser() {
        presenter.addPhoneToHistory("13800001111");
        presenter.addPhoneToHistory("13800001111");
        presenter.addPhoneToHistory("13900002222");

        // '0001' is contained in 13800001111 but not in 13900002222, and the duplicate add leaves
        // one entry, so exactly one result is rendered.
        presenter.searchPhoneHistory("0001");
        assertEquals(1, rendered.get(0).size());
        assertEquals("13800001111", rendered.get(0).iterator().next().getPhone());

        logIn(2L);
        presenter.searchPhoneHistory("138");
        // User 2 has no history, so the numbers user 1 added are not found.
        assertEquals(0, rendered.get(1).size());

        logIn(1L);
        // The test expects clearHistory itself to render once (index 2), so the search after it is
        // the fourth render, index 3.
        presenter.clearHistory();
        presenter.searchPhoneHistory("13");
        assertEquals(0, rendered.get(3).size());
    }

    @Test
    public void anInviteTemplateFetchedAgainIsKeptOncePerUser() {
        WeChatInviteTemplateDal templates = new WeChatInviteTemplateDal();
        for (String title : new String[]{"old", "new"}) {
            WeChatInviteTemplate template = new WeChatInviteTemplate();
            template.setUserId(1L);
            template.setTitle(title);
            templates.save(template);
        }
        // With user 1 signed in by setUp, two saves for that user leave get returning the later
        // one.
        assertEquals("new", templates.get().getTitle());
    }

    @Test
    public void emptySearchRendersNothingToOffer() {
        presenter.searchPhoneHistory("");
        // An empty query renders null rather than an empty collection.
        assertNull(rendered.get(0));
    }

    private static void logIn(long id) {
        UserModel user = new UserModel();
        user.setId(id);
        UserManager.getInstance().setUser(user);
    }
}
