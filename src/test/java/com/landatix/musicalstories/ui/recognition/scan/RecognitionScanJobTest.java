/*
 * Runs the scan screen under Robolectric with a paused main looper and a signed-in StoryPartHost.
 * Camera and storage permissions are granted and one back camera is registered before each test.
 * Each test opens the scan through Navigator and clicks a view; the first two then poll with
 * StoryPartHost.waitFor until a started screen is recorded, because the work behind the click ends
 * after the click returns. The album test feeds a real JPEG back as the picker's result. The two
 * history tests build the history screen from the recorded intent, and the last one reads rows
 * seeded straight into the database.
 */
package com.landatix.musicalstories.ui.recognition.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.db.greendao.RecognitionHistoryDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Recognition: a picture taken with the host's camera or picked from the album goes to the picture search,
 * an outside service this host cannot reach; the failed search ends on the failure screen of a single picture.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecognitionScanJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        host.signIn(502, "13800000502");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The host's camera: one at the back.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registered as camera id 0, so the only camera on the host faces back.
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void unrecognisedPictureEndsOnTheFailureScreen() throws Exception {
        Activity scan = StoryPartHost.open(h -> new Navigator().navigatorToRecognition(h,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false));
        scan.findViewById(R.id.iv_recognition_take).performClick();
        // A one-element array lets the lambda keep the intent it took. A local it captures has to
        // be effectively final, and getNextStartedActivity removes each intent as it returns it.
        Intent[] next = new Intent[1];
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(scan).getNextStartedActivity()) != null);
        assertEquals(RecognitionSingleThoroughFailActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void albumPictureTheSearchCannotReachEndsOnTheFailureScreen() throws Exception {
        Activity scan = StoryPartHost.open(h -> new Navigator().navigatorToRecognition(h,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false));
        scan.findViewById(R.id.iv_recognition_gallery).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scan).getNextStartedActivityForResult();
        // A picture from the album: the search sends it to its service, which this host can't reach.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // A 400 by 300 blue bitmap, written as a JPEG at quality 90 into the cache directory,
        // gives the result a file URI that points at a real file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the scan its album result as if the picker had returned, tied to the request by
        // the recorded intent, with the picture's file URI as the data.
        shadowOf(scan).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The app's next screen (the album asked for before is the system's).
        Intent[] next = new Intent[1];
        // An intent with no component, such as an implicit album request, is dropped and polling
        // goes on until an explicit screen is started.
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(scan).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        assertEquals(RecognitionSingleThoroughFailActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void historyOpensFromTheScan() throws Exception {
        Activity scan = StoryPartHost.open(h -> new Navigator().navigatorToRecognition(h,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), true));
        scan.findViewById(R.id.iv_recognition_history).performClick();
        Intent history = shadowOf(scan).getNextStartedActivity();
        assertEquals(RecognitionHistoryActivity.class.getName(), history.getComponent().getClassName());
        // Only checks that the history screen builds and resumes from the intent without throwing.
        Robolectric.buildActivity(RecognitionHistoryActivity.class, history).setup();
    }

    @Test
    public void selectAllAfterADayIsPickedSelectsEveryPicture() throws Exception {
        // Pictures recognised on two days: one on the 3rd, two on the 1st.
        RecognitionHistoryDao stored = DBHelper.getInstance().getDaoSession().getRecognitionHistoryDao();
        // A null id lets the database assign one; two rows share the older day and one is on the
        // newer day.
        stored.insert(new RecognitionHistory(null, "/sdcard/recognition/1.jpg", "2026-12-01", 1000));
        stored.insert(new RecognitionHistory(null, "/sdcard/recognition/3.jpg", "2026-12-01", 1500));
        stored.insert(new RecognitionHistory(null, "/sdcard/recognition/2.jpg", "2026-12-03", 3000));
        Activity scan = StoryPartHost.open(h -> new Navigator().navigatorToRecognition(h,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), true));
        scan.findViewById(R.id.iv_recognition_history).performClick();
        Activity history = Robolectric.buildActivity(RecognitionHistoryActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        RecyclerView pictures = history.findViewById(R.id.recyclerView);
        StoryPartHost.waitFor(() -> pictures.getChildCount() > 0);

        // In edit mode the user picks the 3rd's picture (the newest day comes first), then taps select all.
        ((Toolbar) history.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        List<View> shown = new ArrayList<>();
        // Polls until exactly three rows show a selection mark, rebuilding the list on each pass
        // so only the latest pass counts; the marked rows keep the RecyclerView's child order.
        StoryPartHost.waitFor(() -> {
            shown.clear();
            for (int i = 0; i < pictures.getChildCount(); i++) {
                View mark = pictures.getChildAt(i).findViewById(R.id.iv_selected_icon);
                if (mark != null && mark.isShown()) {
                    shown.add(pictures.getChildAt(i));
                }
            }
            return shown.size() == 3;
        });
        // The first marked row is the newer day's single picture, so the delete label counts 1.
        // Select all then raises the count to 3, the number of stored rows, and changes the
        // select-all button's own label.
        shown.get(0).performClick();
        TextView delete = history.findViewById(R.id.tv_delete);
        assertEquals("删除(1)", delete.getText().toString());
        history.findViewById(R.id.tv_all).performClick();
        assertEquals("删除(3)", delete.getText().toString());
        assertEquals("取消全选", ((TextView) history.findViewById(R.id.tv_all)).getText().toString());
    }
}
