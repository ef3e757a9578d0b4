/*
 * Checks the resource mapper against a Robolectric-backed database, with the same steps in each
 * test. The test initialises the database through the DBHelper singleton and inserts rows with the
 * DAO session. It clears the session, reloads the resource by id and maps it with a mapper built
 * around a theme-state mapper. One test pins the permissions given when no state is stored. The
 * other pins how the read, local read and like rows, each kept in its own table, are merged into
 * the domain entity.
 */
package com.landatix.data.entity.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.landatix.data.db.bean.LocalResourceReadCount;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ResourceLikeCount;
import com.landatix.data.db.bean.ResourceReadCount;
import com.landatix.data.db.greendao.DaoSession;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper_Factory;
import com.landatix.domain.entity.bean.ResourceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stored resource reaches the domain with the counts kept in their own tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataResourceMapperTest {

    @Test
    public void aResourceWithoutAStoredStateIsLockedUnderItsOwnTheme() {
        DBHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        DaoSession session = DBHelper.getInstance().getDaoSession();
        Resource stored = new Resource();
        stored.setResourceId(12L);
        stored.setThemeId(102L);
        session.getResourceDao().insert(stored);
        // Clearing empties greenDAO's identity scope, so the query below builds a fresh Resource
        // from the row instead of returning the object just inserted.
        session.clear();

        Resource resource = session.getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.ResourceId.eq(12L)).build().unique();
        // The mapper is built straight from the generated factories, so no dependency graph is
        // needed to run it.
        ResourceEntity entity = ResourceEntityDataMapper_Factory
                .newInstance(ThemeStateEntityDataMapper_Factory.newInstance()).transform(resource);

        // With no stored state row, the permissions carry the resource's own theme id 102 and the
        // state value 3.
        assertEquals(102L, entity.getPermissions().getThemeId());
        assertEquals(3, entity.getPermissions().getState());
    }

    @Test
    public void readCountsAddUpAndLikesComeFromTheirTable() {
        DBHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        DaoSession session = DBHelper.getInstance().getDaoSession();
        Resource stored = new Resource();
        stored.setResourceId(11L);
        stored.setName("Little Star");
        session.getResourceDao().insert(stored);
        session.getResourceReadCountDao().insert(new ResourceReadCount(11L, 5));
        session.getLocalResourceReadCountDao().insert(new LocalResourceReadCount(11L, 2));
        session.getResourceLikeCountDao().insert(new ResourceLikeCount(11L, 4L, true));
        session.clear();

        Resource resource = session.getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.ResourceId.eq(11L)).build().unique();
        ResourceEntity entity = ResourceEntityDataMapper_Factory
                .newInstance(ThemeStateEntityDataMapper_Factory.newInstance()).transform(resource);

        assertEquals(11L, entity.getId());
        assertEquals("Little Star", entity.getName());
        // The read count is the sum of the two read tables for resource 11: 5 + 2 = 7.
        assertEquals(7, entity.getReadCount());
        // The like count 4 and the liked flag are taken from the single like-count row inserted
        // above.
        assertEquals(4L, entity.getLikeCount());
        assertTrue(entity.isLiked());
    }
}
