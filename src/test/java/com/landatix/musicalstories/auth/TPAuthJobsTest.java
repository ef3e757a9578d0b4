/*
 * Drives the auth module's end-to-end jobs through real activities under Robolectric. Each test
 * signs a user in on the backend server that TPAuthTestHost starts, then opens a screen from the
 * mine tab, the home tab or the Navigator. Each started screen is then taken with openStarted,
 * which pops the next started intent off the application's queue, so opens must follow the order
 * in which the app starts screens. Answers arrive on worker threads, so every read of loaded data
 * is preceded by waitFor, which idles the main looper until the condition holds. ItemText and the
 * private helpers find rows, dialog lists and web views by walking the view tree.
 */
package com.landatix.musicalstories.auth;

import static com.landatix.musicalstories.auth.TPAuthTestHost.mineTab;
import static com.landatix.musicalstories.auth.TPAuthTestHost.openStarted;
import static com.landatix.musicalstories.auth.TPAuthTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.UserModel;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.auth.ui.auth.AuthTypeListActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm.ParentAuthConfirmActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.number.ParentAuthNumberActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentAuthDetailActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.cancel.ParentAuthCancelActivity;
import com.landatix.musicalstories.auth.ui.auth.teacher.detail.TeacherAuthDetailActivity;
import com.landatix.musicalstories.auth.ui.dialog.AuthRoleHintDialog;
import com.landatix.musicalstories.auth.ui.follow.dept.detail.DeptDetailActivity;
import com.landatix.musicalstories.auth.ui.follow.list.FollowListActivity;
import com.landatix.musicalstories.auth.ui.follow.dept.location.LocationActivity;
import com.landatix.musicalstories.auth.ui.follow.dept.locationdept.LocationDeptListActivity;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The auth module's jobs under the app, each from its caller (mine tab, home module) through its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TPAuthJobsTest {

  /**
   * A fresh host for each test: its constructor starts the backend server on a free port and
   * routes the app's traffic through it.
   */
  private TPAuthTestHost host;

  @Before
  public void setUp() throws Exception {
    host = new TPAuthTestHost();
  }

  @After
  public void tearDown() {
    // Clears the current user before the server stops, so no signed-in state reaches the next
    // test.
    host.stop();
  }

  @Test
  public void parentAuthenticatesAChildByStudentNumber() throws Exception {
    // Real-name authentication was passed before (the identity check itself is refused here).
    UserModel user = host.signIn("13800000001");
    // mineTab returns only once the tabs are built; this mine activity stays alive and is the
    // entry point for the auth screens below.
    Activity mine = mineTab();
    StoryPartHost.passedRealNameAfterTheStart(user);

    // The mine screen's "identity authentication" entry.
    mine.findViewById(R.id.layout_authentication).performClick();
    // Each openStarted consumes one started intent and fails if it names another activity, so
    // clicks and opens must alternate in the order the app starts screens.
    AuthTypeListActivity types = openStarted(AuthTypeListActivity.class);
    types.findViewById(R.id.parentAuthItem).performClick();

    ParentAuthDetailActivity detail = openStarted(ParentAuthDetailActivity.class);
    View list = detail.findViewById(R.id.layout_authList);
    // With nothing authenticated yet the list is hidden; waiting for that also makes sure the
    // detail screen's request was answered before the apply button is pressed.
    waitFor(() -> list.getVisibility() == View.GONE);
    detail.findViewById(R.id.btn_apply_auth).performClick();

    ParentAuthNumberActivity number = openStarted(ParentAuthNumberActivity.class);
    ((EditText) number.findViewById(R.id.edit_student_number)).setText("S2026001");
    number.findViewById(R.id.btn_next).performClick();

    // One child in one school: straight to the confirmation.
    ParentAuthConfirmActivity confirm = openStarted(ParentAuthConfirmActivity.class);
    // The confirmation shows the school and child that the backend matched to the student number
    // typed above.
    assertEquals("阳光幼儿园", ((TextView) confirm.findViewById(R.id.tv_School)).getText().toString());
    assertEquals("小明", ((TextView) confirm.findViewById(R.id.tv_studentName)).getText().toString());
    confirm.findViewById(R.id.btn_next).performClick();

    // "认证成功": its button reopens the detail screen, which lists the school as authenticated.
    AlertDialog success = TPAuthTestHost.shownAlert("认证成功");
    // The positive button dismisses the alert and starts a new detail screen; the first detail
    // activity is not reused.
    success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ParentAuthDetailActivity again = openStarted(ParentAuthDetailActivity.class);
    // tv_name exists only once the reloaded authentication data has been drawn, so null means not
    // yet.
    waitFor(() -> again.findViewById(R.id.tv_name) != null);
    assertEquals("阳光幼儿园", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
    assertEquals(View.VISIBLE, again.findViewById(R.id.iv_schoolSatisfy).getVisibility());
  }

  @Test
  public void teacherSeesTheSchoolThatKnowsTheirPhone() throws Exception {
    // Nothing is authenticated beforehand: the teacher detail screen alone must come up with the
    // school.
    host.signIn("13900000001");

    mineTab().findViewById(R.id.layout_authentication).performClick();
    openStarted(AuthTypeListActivity.class).findViewById(R.id.teacherAuthItem).performClick();
    TeacherAuthDetailActivity teacher = openStarted(TeacherAuthDetailActivity.class);

    waitFor(() -> teacher.findViewById(R.id.tv_name) != null);
    assertEquals("阳光幼儿园", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());
    // An authenticated teacher gets no apply button, and the satisfied mark shows instead.
    assertEquals(View.GONE, teacher.findViewById(R.id.btn_apply_auth).getVisibility());
    assertEquals(View.VISIBLE, teacher.findViewById(R.id.iv_xundaSatisfy).getVisibility());
  }

  @Test
  public void parentCancelsAnAuthentication() throws Exception {
    host.signIn("13800000003");
    // The authentication is made on the backend with the signed-in token, so the detail screen
    // starts with one school listed.
    host.authenticateParent(601);

    mineTab().findViewById(R.id.layout_authentication).performClick();
    AuthTypeListActivity types = openStarted(AuthTypeListActivity.class);
    types.findViewById(R.id.parentAuthItem).performClick();
    ParentAuthDetailActivity detail = openStarted(ParentAuthDetailActivity.class);
    // btn_cancel appears only after the authenticated entry has been drawn.
    waitFor(() -> detail.findViewById(R.id.btn_cancel) != null);
    detail.findViewById(R.id.btn_cancel).performClick();

    ParentAuthCancelActivity cancel = openStarted(ParentAuthCancelActivity.class);
    assertEquals("小明", ((TextView) cancel.findViewById(R.id.tv_studentName)).getText().toString());
    // A reason is picked before submitting; the confirmation alert's text names the school and the
    // child and must match exactly.
    cancel.findViewById(R.id.layout_ReasonTransferSchool).performClick();
    cancel.findViewById(R.id.btn_submit).performClick();
    TPAuthTestHost.shownAlert("确定取消“阳光幼儿园”对“小明”的家长认证？").getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    TPAuthTestHost.shownAlert("取消认证成功").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Waits for the cancel screen to finish after the success alert, then reopens the detail from
    // the type list, which is still alive.
    waitFor(cancel::isFinishing);
    types.findViewById(R.id.parentAuthItem).performClick();
    ParentAuthDetailActivity after = openStarted(ParentAuthDetailActivity.class);
    View list = after.findViewById(R.id.layout_authList);
    // The list being hidden again means the backend no longer reports the authentication.
    waitFor(() -> list.getVisibility() == View.GONE);
  }

  @Test
  public void parentTurningTheScreenWhileAskedWhichChildKeepsTheChildrenListed() throws Exception {
    host.signIn("13800000008");
    // Two student relations authenticated up front give the detail screen more than one child to
    // choose from.
    host.authenticateParent(601);
    host.authenticateParent(603);

    mineTab().findViewById(R.id.layout_authentication).performClick();
    openStarted(AuthTypeListActivity.class).findViewById(R.id.parentAuthItem).performClick();
    // A one-element array lets the lambda store the intent it found, since a lambda can only
    // capture effectively final locals.
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    // Built by hand instead of through openStarted so the controller is kept for recreate.
    ActivityController<ParentAuthDetailActivity> detail =
        Robolectric.buildActivity(ParentAuthDetailActivity.class, next[0]).setup();
    waitFor(() -> detail.get().findViewById(R.id.btn_cancel) != null);
    // Two children at the school: cancelling asks which one.
    detail.get().findViewById(R.id.btn_cancel).performClick();
    // Both names must be in the dialog's list at the same time, so the selection dialog opened
    // with both relations.
    waitFor(() -> childShown(detail.get(), "小明") && childShown(detail.get(), "小华"));

    // Turned: the screen is made again with the dialog, which still lists both children.
    detail.recreate();
    // detail.get() is read on each poll because after recreation the controller hands back the new
    // activity; the fragment is looked up by tag in that activity's manager, so a dialog restored
    // without its list fails the wait.
    waitFor(() -> childShown(detail.get(), "小明") && childShown(detail.get(), "小华"));
  }

  @Test
  public void newsWithoutTheAdministratorRoleSendsTheUserToTeacherAuthentication() throws Exception {
    // This user holds no administrator role, so the news list's create button is refused.
    host.signIn("13800000004");

    // The home's news module (10): its list's create button, held back by the role check of this module's provider.
    new Navigator().navigateToFunctionDetail(StoryPartHost.homeTab(), new ModuleModel(10, "", "", "", "", "", true,
        0, 0L, "", Collections.emptyList(), Collections.emptyList()), false);
    openStarted(BookListActivity.class).findViewById(R.id.ib_create).performClick();

    // The hint is started as an activity, so openStarted finds it on the intent queue like any
    // screen.
    AuthRoleHintDialog hint = openStarted(AuthRoleHintDialog.class);
    assertTrue(((TextView) hint.findViewById(R.id.tv_message)).getText().toString().startsWith("当前活动需要管理员认证"));
    // Confirming the hint starts teacher authentication; openStarted then asserts that this exact
    // activity was started.
    hint.findViewById(R.id.btn_confirm).performClick();
    openStarted(TeacherAuthDetailActivity.class);
  }

  @Test
  public void departmentPageOpensWithTheUsersRolesInThatSchool() throws Exception {
    host.signIn("13900000001");
    // The follow is made on the backend, so the follow list already has the school when it loads.
    host.follow(501);

    // A school of "my follows": the main screen kept the department page's address from the common settings.
    mineTab().findViewById(R.id.layout_follow).performClick();
    RecyclerView list = openStarted(FollowListActivity.class).findViewById(R.id.recycler_view);
    // The row is polled by exact text because the follow list loads asynchronously.
    waitFor(() -> ItemText.itemWithText(list, "阳光幼儿园") != null);
    ItemText.itemWithText(list, "阳光幼儿园").performClick();
    DeptDetailActivity detail = openStarted(DeptDetailActivity.class);
    // null until the page holds a WebView that has been asked to load an address.
    waitFor(() -> lastLoadedUrl(detail) != null);
    // The address carries the department id and the user's role list at that school; this
    // teacher's list has two entries.
    assertEquals("http://app.brand.example/files/pages/department.html?deptId=501&userTypes=1,2", lastLoadedUrl(detail));
  }

  @Test
  public void adminOfOneSchoolOpensAnotherSchoolsPageWithoutTheAdminRole() throws Exception {
    // Admin of 502 only; 501 is a school the user merely follows.
    host.signIn("13900000002");
    host.follow(501);

    mineTab().findViewById(R.id.layout_follow).performClick();
    RecyclerView list = openStarted(FollowListActivity.class).findViewById(R.id.recycler_view);
    waitFor(() -> ItemText.itemWithText(list, "阳光幼儿园") != null);
    ItemText.itemWithText(list, "阳光幼儿园").performClick();
    DeptDetailActivity detail = openStarted(DeptDetailActivity.class);
    waitFor(() -> lastLoadedUrl(detail) != null);
    // Same school and steps as the previous test; only the role list differs, since this user's
    // admin role belongs to the other school.
    assertEquals("http://app.brand.example/files/pages/department.html?deptId=501&userTypes=1", lastLoadedUrl(detail));
  }

  @Test
  public void homeBannerSwitchesToAnotherFollowedSchool() throws Exception {
    host.signIn("13800000007");
    host.follow(501);
    host.follow(502);

    // The home banner's news of a followed school; its change button lists the schools followed.
    View home = StoryPartHost.homeTab().getWindow().getDecorView();
    // Polled because the change button appears only once the banner's news has loaded.
    waitFor(() -> StoryPartHost.shown(home, R.id.iv_deptChange) != null);
    StoryPartHost.shown(home, R.id.iv_deptChange).performClick();
    // Waits both for the latest dialog and for the school name inside it, since the dialog's list
    // can fill after the dialog shows.
    waitFor(() -> ShadowDialog.getLatestDialog() != null
        && ShopScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阳光幼儿园") != null);
    ShopScreens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阳光幼儿园");
    // contentEquals compares the title's CharSequence without needing it to be a String.
    waitFor(() -> "阳光幼儿园".contentEquals(((TextView) StoryPartHost.shown(home, R.id.tv_title)).getText()));
  }

  @Test
  public void parentUnfollowsASchoolFromTheFollowList() throws Exception {
    host.signIn("13800000006");
    host.follow(502);

    // The mine screen's "my follows" entry.
    mineTab().findViewById(R.id.layout_follow).performClick();
    FollowListActivity follows = openStarted(FollowListActivity.class);
    RecyclerView list = follows.findViewById(R.id.recycler_view);
    // Exactly one attached row, the followed school, before unfollowing.
    waitFor(() -> list.getChildCount() == 1);
    assertEquals("彩虹艺术中心", ((TextView) list.getChildAt(0).findViewById(R.id.tv_deptName)).getText().toString());

    list.getChildAt(0).findViewById(R.id.follow_button).performClick();
    // Confirms the unfollow alert; success is read from the latest toast.
    TPAuthTestHost.shownAlert("确定不再关注？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
    // The adapter's count is checked, which is what the list holds, not the rows still attached to
    // the view.
    assertEquals(0, list.getAdapter().getItemCount());
  }

  @Test
  public void parentFollowsADepartmentOfAChosenCity() throws Exception {
    host.signIn("13800000002");

    // The mine screen's "my follows" entry; nothing is followed yet.
    Activity mine = mineTab();
    mine.findViewById(R.id.layout_follow).performClick();
    FollowListActivity follows = openStarted(FollowListActivity.class);
    follows.findViewById(R.id.tv_more).performClick();

    // No city chosen before: the city list, from the departments' cities, hot cities first.
    LocationActivity locations = openStarted(LocationActivity.class);
    RecyclerView cities = locations.findViewById(R.id.recycler_view);
    // The city row is matched on its whole label, including the count in brackets.
    waitFor(() -> ItemText.itemWithText(cities, "示例市(2)") != null);
    ItemText.itemWithText(cities, "示例市(2)").performClick();

    LocationDeptListActivity depts = openStarted(LocationDeptListActivity.class);
    RecyclerView list = depts.findViewById(R.id.recycler_view);
    waitFor(() -> ItemText.itemWithText(list, "阳光幼儿园") != null);
    assertEquals(2, list.getAdapter().getItemCount());
    View sunshine = ItemText.itemWithText(list, "阳光幼儿园");
    // The follow button is looked up inside the matched row, so the chosen school is the one
    // followed.
    sunshine.findViewById(R.id.follow_button).performClick();
    waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));

    // The chosen city is kept: the follow list's "more" goes straight to its departments, and the
    // follow list now holds the followed school.
    mine.findViewById(R.id.layout_follow).performClick();
    FollowListActivity again = openStarted(FollowListActivity.class);
    RecyclerView followed = again.findViewById(R.id.recycler_view);
    waitFor(() -> ItemText.itemWithText(followed, "阳光幼儿园") != null);
    assertEquals(1, followed.getAdapter().getItemCount());
    again.findViewById(R.id.tv_more).performClick();
    openStarted(LocationDeptListActivity.class);
  }

  /**
   * True only while the dialog fragment tagged parentStudent is showing and its list has a row
   * whose text equals the name; a missing fragment or dialog counts as not yet, so waitFor keeps
   * polling.
   */
  private static boolean childShown(ParentAuthDetailActivity detail, String name) {
    DialogFragment select = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("parentStudent");
    return select != null && select.getDialog() != null && select.getDialog().isShowing()
        && ItemText.itemWithText(select.getDialog().findViewById(R.id.recycler_view), name) != null;
  }

  /**
   * Returns the address that the first WebView in the screen last loaded, or null when the tree
   * has no WebView yet or it has loaded nothing.
   */
  private static String lastLoadedUrl(DeptDetailActivity detail) {
    ArrayList<View> webViews = new ArrayList<>();
    collect(detail.getWindow().getDecorView(), webViews);
    return webViews.isEmpty() ? null : shadowOf((WebView) webViews.get(0)).getLastLoadedUrl();
  }

  private static void collect(View view, ArrayList<View> webViews) {
    // The WebView check comes first: a WebView is itself a ViewGroup, and this way its own
    // children are not searched.
    if (view instanceof WebView) {
      webViews.add(view);
    } else if (view instanceof ViewGroup) {
      // Depth-first in child order, so the first WebView collected is the earliest in the layout.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), webViews);
      }
    }
  }
}

/**
 * Finds a RecyclerView row by exact text among the rows currently attached; rows scrolled out of
 * view are not seen.
 */
class ItemText {
  static View itemWithText(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      ArrayList<View> found = new ArrayList<>();
      // findViewsWithText matches case-insensitive substrings, so the loop below keeps only a view
      // whose whole text is equal; a row with a longer name that merely contains the text is
      // skipped.
      row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View v : found) {
        if (((TextView) v).getText().toString().equals(text)) {
          return row;
        }
      }
    }
    // null when no attached row matches, which the callers' waits treat as not loaded yet.
    return null;
  }
}
