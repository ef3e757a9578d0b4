/*
 * Fragment base that saves the attached context, calls the generateInjector hook and inflates the
 * layout given by layoutId. It turns on options-menu handling and sends toolbar navigation to the
 * host's back action. onBackPressed and finish cast mContext to AppCompatActivity, so the host
 * must be one.
 */
package com.landatix.base.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Runs after mContext is set, so subclasses can inject using it. BaseMvpFragment depends
        // on this call having filled presenter.
        generateInjector();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // this fragment has actions in the action bar
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(layoutId(), container, false);
    }

    protected void setupToolbar(Toolbar toolbar) {
        // Set up the toolbar.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    protected void generateInjector() {
    }


    protected void onBackPressed() {
        // Before onAttach, both helpers do nothing.
        if (mContext != null) {
            ((AppCompatActivity) mContext).onBackPressed();
        }
    }

    protected void finish() {
        if (mContext != null) {
            ((AppCompatActivity) mContext).finish();
        }
    }

    protected abstract int layoutId();

}
