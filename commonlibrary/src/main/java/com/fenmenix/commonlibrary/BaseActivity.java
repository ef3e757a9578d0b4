/*
 * Base activity that adds itself to the shared ActivityManager when created and removes itself
 * when destroyed. In between it listens for connectivity broadcasts: onCreate registers the
 * receiver and onDestroy unregisters it, so each instance holds at most one receiver. Each
 * broadcast shows a toast for a lost network, Wi-Fi or mobile data.
 */
package com.fenmenix.commonlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.widget.Toast;

import com.fenmenix.commonlibrary.base.ActivityManager;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.utils.NetworkUtil;
import com.zhy.autolayout.AutoLayoutActivity;

public class BaseActivity extends AutoLayoutActivity{

    /**
     * Non-null only while registered; the register and unregister helpers check it so the receiver
     * is never registered or unregistered twice.
     */
    private NetworkChangeReceiver mReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstances().addActivity(this);
        registerNetWorkReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstances().finishActivity(this);
        unRegisterNetWorkReceiver();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The toolbar home button is treated as a back press, and any other item falls through to
        // the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
        }
        return !result ? super.onOptionsItemSelected(item) : result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 注册广播接收器  实现实时监测网络状态
     * */
    private void registerNetWorkReceiver(){
        // Without this guard a second call would register another receiver and lose the reference
        // to the first.
        if(mReceiver == null){
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mReceiver = new NetworkChangeReceiver();
            registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * 注销广播接收器
     * */
    private void unRegisterNetWorkReceiver(){
        if(null != mReceiver){
            unregisterReceiver(mReceiver);
            // Cleared so a later registration call creates a fresh receiver.
            mReceiver = null;
        }
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks use the application context, not the broadcast context; a network that is
            // neither Wi-Fi nor mobile shows no toast.
            if(!NetworkUtil.hasNetwork(BaseApplication.getContext())){
                Toast.makeText(context, R.string.net_connect_change_tips, Toast.LENGTH_SHORT).show();
            }else{
                if(NetworkUtil.isWifi(BaseApplication.getContext())){
                    Toast.makeText(context, R.string.net_connect_wifi_change_tips, Toast.LENGTH_SHORT).show();
                }else if(NetworkUtil.isMobile(BaseApplication.getContext())){
                    Toast.makeText(context, R.string.net_connect_gprs_change_tips, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
