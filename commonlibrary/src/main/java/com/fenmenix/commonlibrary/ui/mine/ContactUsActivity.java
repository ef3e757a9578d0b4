/*
 * Static screen that sets up a toolbar with an up arrow and fills a TextView with the contact text
 * from string resources, without loading or saving any data.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;

/**
 * 联系我们：显示联系方式
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        CenterTitleToolbar toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView content = (TextView) findViewById(R.id.tv_content);
        content.setText(R.string.contact_us_content);
    }
}
