/*
 * Shows a centered dialog for one ModuleModel that cannot be cancelled. The dialog holds a title
 * built from the module's name, a three-column grid of its sub-types with image and name, its
 * price, a close button and a buy button. The model travels in the fragment arguments as a
 * Parcelable and is read back in onCreate, and then onViewCreated and the inner adapter read it.
 * onStart sizes the window to three quarters of the screen on each axis.
 */
package com.landatix.musicalstories.ui.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.base.model.module.ModuleTypeModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailActivity;
import com.landatix.musicalstories.utils.ScreenUtil;

import java.util.List;
import java.util.Locale;

public class RecommendDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance and onCreate. Both must use this constant, or the model is
     * not found.
     */
    private static final String ARG_FUNCTION_MODEL = "functionModel";

    /**
     * Set in onAttach. It is used for the grid layout, the inflater, Glide and navigation.
     */
    private Context mContext;

    private ModuleModel mModel;

    /**
     * Building the dialog through this method keeps the model in the arguments bundle, which the
     * framework restores when it recreates the fragment.
     */
    public static RecommendDialog newInstance(ModuleModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_FUNCTION_MODEL, model);
        RecommendDialog fragment = new RecommendDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // mModel stays null when no arguments were set, so the dialog relies on being built
            // through newInstance.
            mModel = args.getParcelable(ARG_FUNCTION_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_recommend_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(String.format(Locale.getDefault(), "%s专题资源", mModel.getName()));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new InAdapter());

        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText(String.format(Locale.getDefault(), "全部只要：%s", mModel.getPrice()));

        View ibCloseButton = view.findViewById(R.id.ib_close_button);
        ibCloseButton.setOnClickListener(v -> {
            dismiss();
        });
        View ibBuyButton = view.findViewById(R.id.ib_buy_button);
        ibBuyButton.setOnClickListener(v -> {
            // Unlike the close button and the grid items, this click leaves the dialog open.
            new Navigator().navigateToPay(mContext, mModel.getPayUrl());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 在左，上，右，下，x，y 的中心位置
        lp.gravity = Gravity.CENTER;
        // The same ratio applies to both axes. On a 1080 x 1920 screen the window becomes 810 x
        // 1440 pixels, with the int cast truncating any fraction.
        float density = 0.75f;
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * density);
        lp.height = (int) (ScreenUtil.getScreenHeight(mContext) * density);
        dialogWindow.setAttributes(lp);
        // 点击 Dialog 外部不消失
        this.getDialog().setCanceledOnTouchOutside(false);
        // 点击回退键或屏幕都不可取消
        this.getDialog().setCancelable(false);
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    private class InAdapter extends RecyclerView.Adapter<InAdapter.InViewHolder> {

        /**
         * Initialized when onViewCreated constructs the adapter, by which point onCreate has
         * already read mModel from the arguments.
         */
        List<ModuleTypeModel> subTypeModels = mModel.getSubTypes();

        private LayoutInflater mInflater;

        public InAdapter() {
            this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public InViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.item_recycler_recommend_subfunction, parent, false);
            return new InViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(InViewHolder holder, final int position) {
            // RecyclerView only binds positions below getItemCount, so a null list never reaches
            // this get.
            final ModuleTypeModel model = this.subTypeModels.get(position);
            Glide.with(mContext).load(model.getImg()).into(holder.mIconView);
            holder.mNameView.setText(model.getName());
        }

        @Override
        public int getItemCount() {
            // A null sub-type list counts as empty, giving an empty grid rather than an exception.
            return this.subTypeModels == null ? 0 : this.subTypeModels.size();
        }

        class InViewHolder extends RecyclerView.ViewHolder {

            private ImageView mIconView;

            private TextView mNameView;

            InViewHolder(View itemView) {
                super(itemView);
                this.mIconView = itemView.findViewById(R.id.iv_icon);
                this.mNameView = itemView.findViewById(R.id.tv_studentName);
                itemView.setOnClickListener(v -> {
                    // Every item opens the same detail screen for the whole module mModel, not for
                    // the tapped sub-type, and then dismisses the dialog.
                    startActivity(RecommendDetailActivity.getCallingIntent(mContext, mModel, false));
                    dismiss();
                });
            }
        }
    }
}
