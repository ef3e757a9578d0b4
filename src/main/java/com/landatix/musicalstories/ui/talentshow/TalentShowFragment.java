package com.landatix.musicalstories.ui.talentshow;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.TalentShowType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.MessageUnCountManager;
import com.landatix.musicalstories.model.MessageUnReadCountModel;
import com.landatix.musicalstories.model.TalentShowModel;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;
import com.landatix.musicalstories.widget.msg.BadgeView;
import com.landatix.musicalstories.widget.msg.UnreadBadgeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Entry screen listing the talent-show recording modes. Tapping an item opens resource selection
 * for a resource type and function.
 */
public class TalentShowFragment extends PresenterFragment<TalentShowPresenter> implements TalentShowView {

    private RecyclerView mRecyclerView;
    private BadgeView mBadgeView;

    public static TalentShowFragment newInstance() {
        return new TalentShowFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_talent_show;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so that mPresenter and mNavigator are already set when
        // onViewCreated and the click handlers use them.
        AppModuleKit.getInstance()
                .fragmentPlus()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mBadgeView = view.findViewById(R.id.badge_msg);
        this.mRecyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.imgBtn_back).setOnClickListener(view1 -> onClickClose());
        view.findViewById(R.id.iv_message).setOnClickListener(view1 ->
                onMessageClick());

        // The fragment is attached as the presenter's view only after the layout's views have been
        // looked up.
        this.mPresenter.setView(this);

        initRecyclerView();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The count is recomputed on every resume, so changes made while another screen was in
        // front show up when returning.
        initMessageCount();
    }

    /**
     * Sums the per-entry counts. A null or empty collection gives zero. For example, entries of 2
     * and 3 show a badge of 5.
     */
    private void initMessageCount() {
        Collection<MessageUnReadCountModel> unReadMessageCount = MessageUnCountManager.getInstance()
                .getUnReadMessageCount();
        int messageCount = 0;
        if (unReadMessageCount != null && !unReadMessageCount.isEmpty()) {
            Iterator<MessageUnReadCountModel> iterator = unReadMessageCount.iterator();
            while (iterator.hasNext()) {
                MessageUnReadCountModel messageUnReadCountModel = iterator.next();
                messageCount += messageUnReadCountModel.getCount();
            }
        }
        // The badge is only updated when the total is non-zero.
        if (messageCount != 0) {
            UnreadBadgeUtils.show(mBadgeView, messageCount);
        }
    }

    /**
     * The dividers are 8dp tall, converted to pixels for this device.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        TalentShowAdapter talentShowAdapter = new TalentShowAdapter(getContext(), initData());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        HorizontalDividerItemDecoration horizontalDividerItemDecoration =
                new HorizontalDividerItemDecoration.Builder
                        (getContext())
                        .size
                                (DensityUtil.dp2px(getContext(), 8))
                        .color(Color.parseColor("#ebebeb"))
                        .build();
        mRecyclerView.addItemDecoration(horizontalDividerItemDecoration);
        mRecyclerView.setAdapter(talentShowAdapter);
        // Both story items select STORY resources and differ only in their function: RECORD for
        // one, SPEAK for the other.
        talentShowAdapter.setOnTalentShowItemClickListener(model -> {
            switch (model.getType()) {
                case TALENT_SHOW_MV_RECORD:
                    this.mNavigator.navigateToResourceSelect(getContext(), ResourceType
                                    .MV,
                            ResourceFunction.RECORD);
                    break;
                case TALENT_SHOW_STORY_RECORD:
                    this.mNavigator.navigateToResourceSelect(getContext(), ResourceType.STORY,
                            ResourceFunction.RECORD);
                    break;
                case TALENT_SHOW_PICTURE_RECORD:
                    this.mNavigator.navigateToResourceSelect(getContext(), ResourceType.STORY,
                            ResourceFunction.SPEAK);
                    break;
            }
        });
    }

    /**
     * Builds a fixed menu. The list order here is the on-screen order.
     */
    private List<TalentShowModel> initData() {
        List<TalentShowModel> talentShowModelList = new ArrayList<>();
        TalentShowModel talentShowModel = new TalentShowModel();
        talentShowModel.setThumbnail(R.drawable.talent_show_picutru_role_record);
        talentShowModel.setTitle("绘本角色配音");
        talentShowModel.setDescribe("一本有我和好友声音的故事书");
        talentShowModel.setType(TalentShowType.TALENT_SHOW_PICTURE_ROLE_RECORD);
        talentShowModelList.add(talentShowModel);
        TalentShowModel talentShowModel1 = new TalentShowModel();
        talentShowModel1.setThumbnail(R.drawable.talent_show_mv_record);
        talentShowModel1.setTitle("音乐 • 录");
        talentShowModel1.setDescribe("和宝宝在家里的KTV");
        talentShowModel1.setType(TalentShowType.TALENT_SHOW_MV_RECORD);
        talentShowModelList.add(talentShowModel1);
        TalentShowModel talentShowModel2 = new TalentShowModel();
        talentShowModel2.setThumbnail(R.drawable.talent_show_story_record);
        talentShowModel2.setTitle("故事 • 录");
        talentShowModel2.setDescribe("给宝宝配个属于自己的动画");
        talentShowModel2.setType(TalentShowType.TALENT_SHOW_STORY_RECORD);
        talentShowModelList.add(talentShowModel2);
        TalentShowModel talentShowModel3 = new TalentShowModel();
        talentShowModel3.setThumbnail(R.drawable.talent_show_picture_record);
        talentShowModel3.setTitle("故事 • 讲");
        talentShowModel3.setDescribe("用自己的声音讲述的故事书");
        talentShowModel3.setType(TalentShowType.TALENT_SHOW_PICTURE_RECORD);
        talentShowModelList.add(talentShowModel3);
        return talentShowModelList;
    }

    private void onMessageClick() {
        this.mNavigator.navigateToMessage(getContext());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {

    }


    @Override
    public Context context() {
        return null;
    }


    /**
     * The in-screen back button takes the same path as the system back action.
     */
    private void onClickClose() {
        this.onBackPressed();
    }
}
