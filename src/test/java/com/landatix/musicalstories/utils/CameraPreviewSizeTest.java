/*
 * Each test opens the Robolectric shadow camera, takes its Parameters object, shapes it (a
 * supported size or a video-size key), and calls CameraUtils.choosePreviewSize on it. The result
 * is read back from that same Parameters object, so the method must set the chosen size on it.
 */
package com.landatix.musicalstories.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Camera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The rhythm shooting screen's camera preview size: the asked size when the camera has it, else the camera's size for video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraPreviewSizeTest {

    private Camera camera;
    private Camera.Parameters parms;

    @Before
    public void setUp() {
        camera = Camera.open();
        parms = camera.getParameters();
    }

    @After
    public void tearDown() {
        camera.release();
    }

    @Test
    public void asksForASupportedSize_takesIt() {
        // This is the exact-match case: 1280x720 is added to the supported preview sizes, the same
        // size asked for below.
        shadowOf(parms).addSupportedPreviewSize(1280, 720);

        CameraUtils.choosePreviewSize(parms, 1280, 720);

        assertEquals(1280, parms.getPreviewSize().width);
        assertEquals(720, parms.getPreviewSize().height);
    }

    @Test
    public void asksForAnUnsupportedSize_takesTheSizeForVideo() {
        // Nothing here adds 1280x720 to the supported sizes, so the asked size can't be matched
        // and this key's 320x240 is the expected fallback.
        parms.set("preferred-preview-size-for-video", "320x240");

        CameraUtils.choosePreviewSize(parms, 1280, 720);

        assertEquals(320, parms.getPreviewSize().width);
        assertEquals(240, parms.getPreviewSize().height);
    }
}
