/*
 * Last guide page. Its try-it-now button marks the first launch as done, opens the login screen
 * and closes the guide activity. Both animation hooks are left empty because this page has no
 * animation.
 */
package com.fenmenix.commonlibrary.ui.guidepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.update.utils.SharePreferenceUtil;

/**
 * @description: 引导页06
 */
public class GuideFragment06 extends GuideBaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide06, container, false);
        view.findViewById(R.id.iv_tryItNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoginActivity();
            }
        });
        return view;
    }

    private void startLoginActivity() {
        // Stores false under "isFirstOpen" before leaving, using the application context rather
        // than this fragment's context.
        SharePreferenceUtil.getInstance(BaseApplication.getContext()).setBoolean("isFirstOpen", false);
        startActivity(new Intent(getContext(), LoginActivity.class));
        // Finishing the host activity takes the guide off the back stack, so pressing back in
        // login does not return here.
        getActivity().finish();
    }

    /**
     * Empty because this page has nothing to animate.
     */
    @Override
    public void startAnimation() {

    }

    @Override
    public void stopAnimation() {

    }
}
