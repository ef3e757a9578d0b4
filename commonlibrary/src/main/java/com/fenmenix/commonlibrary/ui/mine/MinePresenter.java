/*
 * Connects the profile view to a MineModel it builds from the given context. Display actions pass
 * straight to the view, and data reads pass straight to the model. setCacheSize combines the two
 * by reading the size from the model and handing it to the view. subscribe and unSubscribe do
 * nothing.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenmenix.commonlibrary.base.BasePresenter;

public class MinePresenter implements BasePresenter, MineContract.Presenter {

    private Context mContext;
    private MineContract.Model mModel;
    private MineContract.View mView;

    public MinePresenter(MineContract.View view, Context context) {
        this.mContext = context;
        // The model is created here and given this presenter, so each presenter owns one model.
        mModel = new MineModel(mContext, this);
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void showPopupWindow() {
        mView.showPopupWindow();
    }


    @Override
    public void setModifiedName(String modifiedname) {
        mView.setModifiedName(modifiedname);
    }

    @Override
    public void showModifyAvatarDialog() {
        mView.showModifyAvatarDialog();
    }

    @Override
    public void setUserAvatar(Bitmap b) {
        mView.setUserAvatar(b);
    }

    /**
     * Returns the size without updating the view, unlike setCacheSize.
     */
    @Override
    public int aquireCacheSize() {
        return mModel.aquireCacheSize();
    }

    @Override
    public void setCacheSize() {
        mView.setCacheSize(mModel.aquireCacheSize());
    }

    @Override
    public String loadUserAvatar() {
        return mModel.loadUserAvatar();
    }

    @Override
    public String loadUserName() {
        return mModel.loadUserName();
    }

    @Override
    public long loadUserValid() {
        return mModel.loadUserValid();
    }
}
