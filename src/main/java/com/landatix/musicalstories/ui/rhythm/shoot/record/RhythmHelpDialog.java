/*
 * Shows a help layout as an untitled dialog as wide as the screen and as tall as its content; the
 * dialog dismisses itself when its button is tapped.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landatix.musicalstories.databinding.DialogRhythmHelpBinding;

/**
 * 节奏影像拍摄的帮助说明，点按钮关闭
 */
public class RhythmHelpDialog extends DialogFragment {

    public static RhythmHelpDialog newInstance() {
        return new RhythmHelpDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only drops the title bar; the style has to be
        // set here, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogRhythmHelpBinding binding = DialogRhythmHelpBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so the
        // window is resized only when one exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Done in onStart because the dialog's window exists by then.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
