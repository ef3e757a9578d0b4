package com.landatix.musicalstories;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.landatix.musicalstories.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources and the build meet: a layout of the app inflates through its ViewBinding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
  @Test
  public void splashLayoutInflatesThroughItsBinding() {
    ActivitySplashBinding binding =
        ActivitySplashBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
    assertEquals(ImageView.class, binding.getRoot().getClass());
  }
}
