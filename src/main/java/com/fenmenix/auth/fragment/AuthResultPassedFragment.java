/*
 * Shows a passed authentication. onCreate reads an AuthModel and a support screen class name from
 * the arguments. onViewCreated then fills in the name, a masked ID number and a document type
 * label, and wires a contact link that opens that class. Create it through newInstance or with the
 * same argument keys, because onViewCreated uses the model without a null check.
 */
package com.fenmenix.auth.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenmenix.auth.R;
import com.fenmenix.auth.model.AuthModel;

/**
 * 认证成功界面
 */
public class AuthResultPassedFragment extends Fragment {

    private static final String ARGS_PARAMS_AUTH = "authModel";
    private static final String ARGS_PARAMS_SUPPORT = "support";

    /**
     * Both values go into the argument bundle rather than fields, so they are still there when the
     * system recreates the fragment.
     */
    public static AuthResultPassedFragment newInstance(AuthModel authModel, String support) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_PARAMS_AUTH, authModel);
        args.putString(ARGS_PARAMS_SUPPORT, support);
        AuthResultPassedFragment fragment = new AuthResultPassedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private AuthModel mAuthModel;
    private String mSupportFullName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read once here and kept in fields; later steps use these fields, not the bundle.
            this.mAuthModel = getArguments().getParcelable(ARGS_PARAMS_AUTH);
            mSupportFullName = getArguments().getString(ARGS_PARAMS_SUPPORT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_passed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.text_contact_link).setOnClickListener(v -> navigateSupport());
        ((TextView) view.findViewById(R.id.text_name)).setText(mAuthModel.getName());
        ((TextView) view.findViewById(R.id.text_number)).setText(idCardReplace(mAuthModel.getIdNumber()));
        TextView text_type = view.findViewById(R.id.text_type);
        // The default label shares the case 1 branch, so state 1 and any unlisted value show the
        // mainland ID label. State 2 shows passport and state 3 shows military officer card.
        switch (mAuthModel.getState()) {
            default:
            case 1:
                text_type.setText("中国大陆身份证");
                break;
            case 2:
                text_type.setText("护照");
                break;
            case 3:
                text_type.setText("军官证");
                break;
        }
    }

    /**
     * Keeps the first 4 and last characters from index 14 on. An 18-character number gives 4 + 8
     * masked + 4 = 16 characters. Non-empty input shorter than 14 characters keeps at most its
     * first 4 characters followed by the mask.
     */
    private String idCardReplace(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        } else if (idCard.length() < 14) {
            // For example, "AB12345" has 7 characters, so it becomes "AB12" followed by eight
            // asterisks.
            return idCard.substring(0, Math.min(4, idCard.length())) + "********";
        } else {
            // A 15-character input keeps only its last character after the mask: 4 + 8 + 1 = 13
            // characters.
            return idCard.substring(0, 4) + "********" + idCard.substring(14);
        }
    }

    private void navigateSupport() {
        Intent intent = new Intent();
        // The component uses the context's package and the class name given to newInstance.
        // getContext must be non-null, which holds while the fragment is attached and the link is
        // clickable.
        intent.setComponent(new ComponentName(getContext(), mSupportFullName));
        startActivity(intent);
    }
}
