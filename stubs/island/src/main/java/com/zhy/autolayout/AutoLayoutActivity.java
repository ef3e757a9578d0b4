// Stand-in for AutoLayout (com.zhy.autolayout.AutoLayoutActivity), the base of the island's BaseActivity: an
// AppCompatActivity of the support library; layouts are not rescaled to a design size.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
