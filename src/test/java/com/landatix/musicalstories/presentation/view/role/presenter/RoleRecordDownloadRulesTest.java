/*
 * Checks that RoleRecordPictureJoinDetailPresenter.downloadSource, given a work whose URL is
 * empty, calls only showDownloadAddressError on its view and opens no dialog. The view is a
 * dynamic proxy that records each called method's name in order and returns null.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureJoinDetailView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A work the backend gives no package address: the user is told so and nothing is downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoleRecordDownloadRulesTest {

    @Test
    public void workWithoutPackageAddressIsNotDownloaded() {
        List<String> called = new ArrayList<>();
        // All four constructor arguments are null, so the empty-address path is run without them.
        RoleRecordPictureJoinDetailPresenter presenter = new RoleRecordPictureJoinDetailPresenter(null, null, null, null);
        presenter.setView((RoleRecordPictureJoinDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoleRecordPictureJoinDetailView.class}, (proxy, method, args) -> {
                    called.add(method.getName());
                    return null;
                }));
        LocalProjectModel work = new LocalProjectModel();
        // An empty string, not null, is the address case tested here.
        work.setUrl("");

        presenter.downloadSource(work, null, 1, true, false, new ResourceModel());

        // Equality with a one-element list fails if any other view method was also called.
        assertEquals(List.of("showDownloadAddressError"), called);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
