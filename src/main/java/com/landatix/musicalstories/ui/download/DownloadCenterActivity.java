/*
 * Hosts the download center by setting the shared single-container layout and placing a new
 * download center fragment into it on creation.
 */
package com.landatix.musicalstories.ui.download;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

/**
 * @desc 下载中心界面
 */
public class DownloadCenterActivity extends PresenterActivity {

  /**
   * Has no body, so this activity sets up no injection of its own.
   */
  @Override protected void initializeInjector() {

  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common);
    addFragment(R.id.fragment_container, DownloadCenterFragment.newInstance());
  }
}
