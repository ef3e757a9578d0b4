// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2 0.10.x), which no registry serves: asks the host
// for permissions through a headless fragment (ContextCompat.checkSelfPermission first) and emits true when
// every one asked for is granted, false otherwise.
package com.tbruyelle.rxpermissions2;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();

    private final FragmentActivity mActivity;
    private final Fragment mFragment;
    private RxPermissionsFragment mPermissionsFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    private RxPermissionsFragment getPermissionsFragment() {
        if (mPermissionsFragment == null) {
            FragmentManager fragmentManager = mActivity != null ? mActivity.getSupportFragmentManager()
                    : mFragment.getChildFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            mPermissionsFragment = fragment;
        }
        return mPermissionsFragment;
    }

    /** Maps each item of the upstream to the answer to these permissions: true when all are granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(o -> requestImplementation(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    // An empty buffer gives false here, while RxPermissions emits nothing for it
                    // and only completes.
                    if (results.isEmpty()) {
                        return false;
                    }
                    for (Boolean granted : results) {
                        if (!granted) {
                            return false;
                        }
                    }
                    return true;
                }));
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        android.content.Context context = mActivity != null ? mActivity : mFragment.requireContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Boolean> requestImplementation(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        List<Observable<Boolean>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            // Unlike RxPermissions, which answers false at once for a permission the device policy
            // has revoked, this stub asks for such a permission like any other that is not
            // granted.
            if (isGranted(permission)) {
                list.add(Observable.just(true));
                continue;
            }
            RxPermissionsFragment fragment = getPermissionsFragment();
            PublishSubject<Boolean> subject = fragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            getPermissionsFragment().requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }
}
