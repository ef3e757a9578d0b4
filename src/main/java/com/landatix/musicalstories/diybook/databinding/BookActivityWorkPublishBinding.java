/*
 * Turns the publish-settings screen layout into typed view references: the publish button,
 * fragment container, time divider, section label, time setting item and toolbar. inflate builds
 * the tree from R.layout.book_activity_work_publish and hands the root to bind. bind looks up each
 * view by id, in field order, before it constructs anything. The class has no mutable state, so a
 * binding can be read freely once it exists. The first absent id makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.PublishSettingItem;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * 作品发布设置页面的 ViewBinding 类
 */
public final class BookActivityWorkPublishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPublish;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final HorizontalDivider lineTime;

    /**
     * The field is a plain TextView found by R.id.publishSection, which uses camel case unlike the
     * other ids in this layout.
     */
    @NonNull
    public final TextView publishSection;

    /**
     * A PublishSettingItem from the app's own view package. bind requires the view behind
     * R.id.setting_time to be of that class.
     */
    @NonNull
    public final PublishSettingItem settingTime;

    @NonNull
    public final CenterTitleToolbar toolbar;

    private BookActivityWorkPublishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPublish,
                                           @NonNull FrameLayout fragmentContainer, @NonNull HorizontalDivider lineTime,
                                           @NonNull TextView publishSection, @NonNull PublishSettingItem settingTime,
                                           @NonNull CenterTitleToolbar toolbar) {
        this.rootView = rootView;
        this.btnPublish = btnPublish;
        this.fragmentContainer = fragmentContainer;
        this.lineTime = lineTime;
        this.publishSection = publishSection;
        this.settingTime = settingTime;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookActivityWorkPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so attachToParent is false and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookActivityWorkPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split from inflating. The inflater returns the layout root and addView
        // attaches it, so bind always starts from that root. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.book_activity_work_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookActivityWorkPublishBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block either by the return at its end or by a break. On a break, id
        // still holds the value assigned just before the failed lookup.
        missingId:
        {
            id = R.id.btn_publish;
            Button btnPublish = rootView.findViewById(id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.line_time;
            HorizontalDivider lineTime = rootView.findViewById(id);
            if (lineTime == null) {
                break missingId;
            }

            id = R.id.publishSection;
            TextView publishSection = rootView.findViewById(id);
            if (publishSection == null) {
                break missingId;
            }

            id = R.id.setting_time;
            // findViewById's generic return is assigned to PublishSettingItem. A view of another
            // class under this id throws ClassCastException rather than reaching the null check.
            PublishSettingItem settingTime = rootView.findViewById(id);
            if (settingTime == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenterTitleToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The constructor is private, so this return is the only way an instance is made, and
            // only after all six lookups succeed.
            return new BookActivityWorkPublishBinding((ConstraintLayout) rootView, btnPublish, fragmentContainer,
                    lineTime, publishSection, settingTime, toolbar);
        }
        // If, say, btn_publish is missing, the check stops at the first lookup and the message
        // names R.id.btn_publish, even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
