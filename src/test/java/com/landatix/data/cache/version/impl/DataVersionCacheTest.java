package com.landatix.data.cache.version.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.landatix.data.db.utils.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The version cache keeps its rows in the database and decides from them whether data is stale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataVersionCacheTest {

    private VersionCacheImpl cache;

    @Before
    public void setUp() {
        DBHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        cache = VersionCacheImpl_Factory.newInstance();
    }

    @Test
    public void cachedVersionIsReadBackAndReplacedUnderItsKey() {
        assertTrue(cache.isExpired("deptList"));

        cache.putCloudVersion("deptList", 5L);
        cache.putCacheVersion("deptList", 5L);
        assertFalse(cache.isExpired("deptList"));

        // Same key again: the row is replaced, not added beside the first one.
        cache.putCacheVersion("deptList", 4L);
        assertTrue(cache.isExpired("deptList"));
    }
}
