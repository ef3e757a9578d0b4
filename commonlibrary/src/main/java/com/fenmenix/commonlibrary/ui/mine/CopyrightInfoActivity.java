package com.fenmenix.commonlibrary.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;

/**
 * 版权信息
 */
public class CopyrightInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright_info);
        CenterTitleToolbar toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The text lives in a string resource, so changing the wording needs no code change.
        TextView content = (TextView) findViewById(R.id.tv_content);
        content.setText(R.string.copyright_info_content);
    }
}
