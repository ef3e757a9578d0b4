package com.landatix.musicalstories.ui.rolerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.base.model.UserModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureJoinDetailActivity;
import com.landatix.musicalstories.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Role recording: another user's picture work, found by the code he shared, opens its join detail;
 * a friend invited to a role group accepts it there.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoleRecordJoinJobsTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void sharedCodeOpensTheCreatorsWorkToJoin() throws Exception {
        UserModel creator = signIn("13800000601");
        signIn("13800000602");
        long projectId = creatorsWork(creator);
        // The shared text as the creator's friend copies it: the work's id in the app's code letters.
        StringBuilder code = new StringBuilder("#RD");
        for (char digit : String.valueOf(projectId).toCharArray()) {
            code.append("FEaHqBGtWr".charAt(digit - '0'));
        }
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "快来和我一起配音 " + code + "# 复制打开"));

        // The home screen reads the clipboard when it comes to the front.
        FragmentActivity list = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        DialogFragment[] command = new DialogFragment[1];
        StoryPartHost.waitFor(() -> (command[0] = (DialogFragment) list.getSupportFragmentManager()
                .findFragmentByTag("recordRecordCommand")) != null && command[0].getView() != null);
        command[0].getView().findViewById(R.id.imgbtn_into).performClick();
        StoryPartHost.waitFor(() -> command[0].getView().findViewById(R.id.imgbtn_ok).isShown());
        command[0].getView().findViewById(R.id.imgbtn_ok).performClick();
        Intent[] next = new Intent[1];
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(RoleRecordPictureJoinDetailActivity.class.getName(), next[0].getComponent().getClassName());
        Activity join = Robolectric.buildActivity(RoleRecordPictureJoinDetailActivity.class, next[0]).setup().get();
        // The detail shows the creator's work as the backend keeps it: its role groups in the list.
        StoryPartHost.waitFor(() -> itemCount(join.getWindow().getDecorView()) > 0);
    }

    @Test
    public void sharedCodeTooLongForAnIdOpensNothing() throws Exception {
        signIn("13800000603");
        // Twenty code letters decode to more digits than a work's id can hold.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "快来和我一起配音 #RDEEEEEEEEEEEEEEEEEEEE# 复制打开"));

        // The home screen reads the clipboard when it comes to the front, and stays without a dialog.
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("recordRecordCommand"));
    }

    private static int itemCount(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += itemCount(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void invitedFriendAcceptsHisRoleGroup() throws Exception {
        UserModel creator = signIn("13800000611");
        UserModel friend = signIn("13800000612");
        long projectId = creatorsWork(creator);
        // The creator invites his friend by phone to the second group's roles.
        post("http://mobile.app-vendor.example/api/RoleDubbing/InviteFriends?projectId=" + projectId
                + "&loginId=" + friend.getPhone() + "&rolekeys=r2,r3&inviteTypes=2,4", creator.getToken());

        // The invitation message opens the work's join detail, whose group row offers accept and refuse.
        Activity join = StoryPartHost.open(h -> new Navigator().navigatorToPictureRoleJoinDetail(h, projectId));
        StoryPartHost.waitFor(() -> StoryPartHost.shown(join.getWindow().getDecorView(), R.id.btn_accept) != null);
        ShopScreens.tap(StoryPartHost.shown(join.getWindow().getDecorView(), R.id.btn_accept));
        // Accepted, the row offers giving the roles up instead (recording them is the row's tap).
        StoryPartHost.waitFor(() -> StoryPartHost.shown(join.getWindow().getDecorView(), R.id.text_give_up) != null);
        assertNull(StoryPartHost.shown(join.getWindow().getDecorView(), R.id.btn_accept));
    }


    /** The creator's work on the backend, as his app uploads it with the role he recorded himself. */
    private long creatorsWork(UserModel creator) throws Exception {
        String json = "{\"name\":\"拔萝卜\",\"resourceid\":2005,\"funResConnId\":4005,\"type\":2,"
                + "\"picturedubbing\":[{\"rolekey\":\"r1\"}]}";
        JsonObject answer = post("http://mobile.app-vendor.example/api/RoleDubbing/UploadDubbingProject?uploadProjectJson="
                + URLEncoder.encode(json, "UTF-8"), creator.getToken());
        return answer.getAsJsonObject("Data").get("Id").getAsLong();
    }

    /** Signs the phone in through the app's own SMS code request and login store. */
    private UserModel signIn(String phone) {
        return StoryPartHost.signInWithCode(host.server, phone);
    }

    private static JsonObject post(String url, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
        }
    }
}
