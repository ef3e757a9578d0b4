/*
 * Checks two DAL classes against the Robolectric database: course record files keep one row per
 * key and are filtered by the user id saved in ConfigModelImpl, and course reads add up into one
 * row per course. Each test sets the current user id before it builds a DAL.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The older version's database rules: records are kept per signed-in user, keyed as the DAL keys them. */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryRecordsTest {

  /**
   * The third save uses the same first four arguments as the second and replaces it. Course 11
   * with arguments 1 and 1 then holds two rows, role 0 and role 1, and the role 0 row carries the
   * later file and 2500.
   */
  @Test
  public void rerecordingARoleReplacesItsFileAndRecordsStayWithTheirUser() {
    ConfigModelImpl.getConfigModel().saveOrReplaceCurrentUserId(7L);
    CourseRecordDalImpl records = new CourseRecordDalImpl();
    records.saveRecordFile(11L, 1L, 1, 1, "/r/1_1.mp4", 3000L);
    records.saveRecordFile(11L, 1L, 0, 1, "/r/1_0.mp4", 2000L);
    records.saveRecordFile(11L, 1L, 0, 1, "/r/1_0-again.mp4", 2500L);

    List<CourseRecord> roles = records.getCourseRecords(11L, 1L, 1);
    assertEquals(2, roles.size());
    assertEquals(0, roles.get(0).getRoleSort());
    assertEquals("/r/1_0-again.mp4", roles.get(0).getFileUrl());
    assertEquals(2500L, roles.get(0).getFileDuration());
    // A fourth argument of 2 instead of 1 matches no saved row.
    assertNull(records.getCourseRecord(11L, 1L, 0, 2));

    // Once user 8 is current, a new DAL sees none of user 7's rows.
    ConfigModelImpl.getConfigModel().saveOrReplaceCurrentUserId(8L);
    assertEquals(0, new CourseRecordDalImpl().getCourseRecords(11L, 1L, 1).size());
  }

  @Test
  public void readsOfACourseOnOneDayAddUpInOneRow() {
    ConfigModelImpl.getConfigModel().saveOrReplaceCurrentUserId(7L);
    CourseReadRecordDalImpl reads = new CourseReadRecordDalImpl();
    reads.saveCourseReadRecord(11L);
    reads.saveCourseReadRecord(11L);
    reads.saveCourseReadRecord(12L);

    // The two saves of course 11 become one row with a count of 2. Course 12 adds a second row, so
    // the list holds 2 rows.
    assertEquals(2, reads.getCountBySum(11L));
    assertEquals(2, reads.getCourseReadRecords().size());
  }
}
