/*
 * Fragment that shows the current user's community page in a JavaScript-enabled WebView. The user
 * is looked up through UserDalImpl with the current user id from ConfigModelImpl each time the
 * view is created. If no user is stored or the user has no community URL, the WebView stays blank.
 */
package com.fenmenix.commonlibrary.ui.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;

/**
 * 社区：打开当前用户登录时服务器给出的社区页（User.communityUrl）
 */
public class CommunityFragment extends BaseFragment {
    private WebView mWebView;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        mWebView = (WebView) view.findViewById(R.id.wv_content);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        User user = new UserDalImpl().getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
        if (user != null && user.getCommunityUrl() != null) {
            mWebView.loadUrl(user.getCommunityUrl());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Released in onDestroyView because a new WebView is created on every onCreateView.
        mWebView.destroy();
        super.onDestroyView();
    }
}
