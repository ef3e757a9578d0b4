/*
 * Shows a bottom dialog that lists the user's custom sheets for one function id and adds a given
 * music item to the sheet the user taps. Its use cases and mapper are injected in onAttach, the
 * music and function id are read from arguments in onCreate, and the list is loaded once the view
 * exists. The add button opens EditMusicSheetDialog, whose confirmed name creates a new sheet that
 * is appended to the list. Every list change recounts the rows and hides the add button once the
 * count reaches MAX_SHEET_COUNT.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.edit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.interactor.music.AddCustomSheetMusicUseCase;
import com.landatix.domain.interactor.music.AddOrUpdateCustomSheetUseCase;
import com.landatix.domain.interactor.music.GetCustomSheetListUseCase;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.itemdecoration.MusicItemDecoration;
import com.landatix.musicalstories.mvlisten.mapper.CustomSheetModelMapper;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

public class AddSheetDialog extends DialogFragment implements View.OnClickListener {
    private static final String ARGS_PARAM_MUSIC = "music";
    private static final String ARGS_PARAM_FUNCTION_ID = "functionId";
    /**
     * Number of sheets at which the add button hides: with 10 rows it stays visible, with 11 it
     * turns invisible. The limit counts every adapter row, including sheets that cannot be
     * deleted.
     */
    private static final int MAX_SHEET_COUNT = 11;
    @Inject
    AddCustomSheetMusicUseCase customSheetMusicUseCase;
    @Inject
    GetCustomSheetListUseCase customSheetListUseCase;
    @Inject
    AddOrUpdateCustomSheetUseCase addCustomSheetUseCase;
    @Inject
    CustomSheetModelMapper customSheetModelMapper;
    private Context mContext;
    private AddSheetDialogAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private WithBackgroundTextView mTextAddButton;

    private MusicLogModel mMusicBean;
    private long mFunctionId;

    /**
     * The music is stored as Serializable in the arguments so it survives the fragment being
     * recreated; newInstance is the way to pass it, since onCreate reads both values back from
     * there.
     */
    public static AddSheetDialog newInstance(MusicLogModel musicBean, long functionId) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_PARAM_MUSIC, musicBean);
        args.putLong(ARGS_PARAM_FUNCTION_ID, functionId);
        AddSheetDialog fragment = new AddSheetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Injection happens here, before onCreate and onViewCreated, so the use cases and mapper
        // exist by the time initData and the click handlers use them.
        MvListenModuleKit.getInstance().getComponent().plus(new MvListenActivityModule()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PlayListDialog);
        if (getArguments() != null) {
            mMusicBean = (MusicLogModel) getArguments().getSerializable(ARGS_PARAM_MUSIC);
            // Without the function id argument this falls back to 0.
            mFunctionId = getArguments().getLong(ARGS_PARAM_FUNCTION_ID,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title feature is requested before the layout is inflated and returned, since a
        // window feature must be set before its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the window to the bottom edge, horizontally centered.
            params.gravity = Gravity.CENTER | Gravity.BOTTOM;
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setAttributes(params);
        }

        View view = inflater.inflate(R.layout.listen_dialog_add_music_sheet, container, false);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        mTextAddButton = view.findViewById(R.id.tv_add_button);
        mTextAddButton.setOnClickListener(this);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initData, because the load callback writes into it and
        // then reads its count.
        initRecyclerView();
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new MusicItemDecoration());
        mAdapter = new AddSheetDialogAdapter(mContext);
        mAdapter.setOnItemClickListener(this::musicAddSheetClick);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Full width and 80% of the screen height, computed each time the dialog starts; on a
            // 2000-pixel-tall screen this is 1600 pixels.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (metrics.heightPixels * 0.8f));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each use case is disposed when the view goes, so no callback touches mAdapter or
        // mTextAddButton after they are torn down; the null checks guard against fields left
        // unset.
        if (null != this.addCustomSheetUseCase) {
            this.addCustomSheetUseCase.dispose();
        }
        if (null != this.customSheetListUseCase) {
            this.customSheetListUseCase.dispose();
        }
        if (null != this.customSheetMusicUseCase) {
            this.customSheetMusicUseCase.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            dismiss();
        } else if (id == R.id.tv_add_button) {
            addMusicSheet();
        }
    }

    private void addMusicSheet() {
        EditMusicSheetDialog playListDialog = EditMusicSheetDialog.newInstance("");
        // The name typed in the child dialog goes straight to saveMusicSheet; the child is shown
        // with the child fragment manager so it belongs to this dialog.
        playListDialog.setOnEditActionListener(name -> {
            saveMusicSheet(name);
        });
        playListDialog.show(getChildFragmentManager(), "editMusicSheet");
    }

    private void saveMusicSheet(String name) {
        // -1 as sheet id creates a new sheet
        AddOrUpdateCustomSheetUseCase.Params params = AddOrUpdateCustomSheetUseCase.Params.forParams(mFunctionId, -1, name);
        addCustomSheetUseCase.execute(new DisposableSubscriber<CustomSheet>() {
            @Override
            public void onNext(CustomSheet customSheet) {
                // The new sheet is mapped and appended rather than reloading the whole list, then
                // the add button is rechecked against the limit.
                CustomSheetModel sheetModel = customSheetModelMapper.transform(customSheet);
                mAdapter.addSheetCollection(sheetModel);
                updateAddButton();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }, params);
    }

    /**
     * Builds the sheet entry from the tapped sheet's function and sheet ids plus the fields of the
     * music from the arguments, stamped with the current time in milliseconds.
     */
    private void musicAddSheetClick(CustomSheetModel sheetModel) {
        CustomSheetMusic music = new CustomSheetMusic();
        music.setFunctionId(sheetModel.getFunctionId());
        music.setSheetId(sheetModel.getId());
        music.setMusicId(mMusicBean.getId());
        music.setName(mMusicBean.getName());
        music.setThemeId(mMusicBean.getThemeId());
        music.setThemeType(mMusicBean.getThemeType());
        music.setUrl(mMusicBean.getUrl());
        music.setImg(mMusicBean.getImg());
        music.setDuration(mMusicBean.getDuration());
        music.setSize(mMusicBean.getSize());
        music.setDate(System.currentTimeMillis());

        AddCustomSheetMusicUseCase.Params params = AddCustomSheetMusicUseCase.Params.forParams(music);
        customSheetMusicUseCase.execute(new DisposableSubscriber<Boolean>() {
            // The dialog closes only on success; on error the message is shown and the dialog
            // stays open so another sheet can be picked.
            @Override
            public void onNext(Boolean aBoolean) {
                Toast.makeText(mContext, "已成功添加到电台", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }, params);
    }

    private void initData() {
        GetCustomSheetListUseCase.Params params = GetCustomSheetListUseCase.Params.forParams(mFunctionId);
        customSheetListUseCase.execute(new DisposableSubscriber<List<CustomSheet>>() {
            @Override
            public void onNext(List<CustomSheet> customSheetList) {
                // Replaces the adapter's list with the mapped sheets and recounts, so the add
                // button reflects what was loaded.
                List<CustomSheetModel> modelList = customSheetModelMapper.transform(customSheetList);
                mAdapter.setSheetCollection(modelList);
                updateAddButton();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }, params);
    }

    private void updateAddButton() {
        int count = mAdapter.getItemCount();
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the list does not
        // shift when the limit is reached.
        mTextAddButton.setVisibility(count < MAX_SHEET_COUNT ? View.VISIBLE : View.INVISIBLE);
    }

}
