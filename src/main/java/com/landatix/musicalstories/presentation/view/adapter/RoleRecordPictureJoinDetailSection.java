/*
 * Renders a detail screen for one role-recording project as a section in a sectioned RecyclerView
 * adapter: a header row for the project, then one content row per role group. The caller hands the
 * project to refreshData, and the row count and every bind read that one shared model. Each group
 * row first gets a single group status from its roles. That status picks a switch branch, which
 * sets the visibility, text and colour of each view in the row. Clicks go to an optional
 * OnRoleOperationListener, which receives the project or group stored as the row's view tag at
 * bind time.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.data.model.LocalRoleRecordFileModel;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.utils.TimeUtil;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;
import java.util.Locale;

public class RoleRecordPictureJoinDetailSection extends Section {

    /**
     * Shared by the row count, the header bind, the group binds and isTimeOut. It stays null until
     * refreshData is called, and the section then reports zero content rows.
     */
    private LocalProjectModel mLocalProjectModel;

    /**
     * Read when a click happens, not when the view holders are built, so a listener set after the
     * rows exist still gets the clicks. Clicks are dropped while it is null.
     */
    private OnRoleOperationListener mListener;

    /**
     * Default layouts for the header and for each group row. The view holders below look up their
     * child views by id in these layouts.
     */
    public RoleRecordPictureJoinDetailSection() {
        super(SectionParameters.builder()
                .headerResourceId(R.layout.item_role_record_picture_join_detail_header)
                .itemResourceId(R.layout.item_role_record_picture_join_detail_role)
                .build());
    }

    /**
     * Lets a caller supply other layouts. Those layouts must still contain every id the holders
     * look up, because each looked-up view is used without a null check.
     */
    public RoleRecordPictureJoinDetailSection(SectionParameters sectionParameters) {
        super(sectionParameters);
    }

    @Override
    public int getContentItemsTotal() {
        // One content row per role group. A missing model or a missing group list both give zero
        // rows, so no item bind runs in either case.
        return mLocalProjectModel == null || mLocalProjectModel.getGroups() == null ? 0 : mLocalProjectModel.getGroups().size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        super.getHeaderViewHolder(view);
        return new RoleRecordPictureDetailHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
        RoleRecordPictureDetailHeaderViewHolder headerViewHolder = (RoleRecordPictureDetailHeaderViewHolder) holder;
        // The tag must be set before binding, because the try-image click listener in the header
        // holder reads the project back from this tag.
        headerViewHolder.itemView.setTag(mLocalProjectModel);
        onBindHeader((RoleRecordPictureDetailHeaderViewHolder) holder, mLocalProjectModel);
    }

    /**
     * Fills the header from the project. A null project leaves every view as it was. Because views
     * are recycled, each state branch sets the visibility of all the time-related views it uses,
     * so no state carries over from an earlier bind.
     */
    public void onBindHeader(RoleRecordPictureDetailHeaderViewHolder holder, LocalProjectModel localProjectModel) {
        if (localProjectModel != null) {

            // The same default drawable covers the loading, null-source and failed-load cases, so
            // the thumbnail never stays empty.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.home_default_bg)
                    .fallback(R.drawable.home_default_bg)
                    .error(R.drawable.home_default_bg);

            // Uses the application context, so the image request follows the application's
            // lifecycle rather than the screen's.
            Glide.with(App.getContext())
                    .load(localProjectModel.getThumbnail())
                    .apply(options)
                    .into(holder.mImgThumbnail);

            holder.mTextProjectName.setText(localProjectModel.getName());
            holder.mTextViewCategory.setText(localProjectModel.getCategoryName());
            holder.mTextCreatorName.setText(localProjectModel.getCreatorNickname());


            // The bar and the label round differently. For a progress of 0.456 the bar gets
            // (int)45.6 = 45 while the label gets Math.round(45.6) = 46, showing "46%". The bar's
            // own text is turned off so that only the separate label shows a number.
            holder.mProjectProgress.setProgress((int) (localProjectModel.getProgress() * 100));
            holder.mProjectProgress.setVisbileTextProgress(false);
            holder.mTextProjectProgress.setText(String.format(Locale.getDefault(), "%d%%", Math.round(localProjectModel.getProgress() * 100)));


            // The try image appears only for ENDED. Every other state hides it again, which
            // matters for recycled header views.
            if (localProjectModel.getState() == RoleRecordProjectStatus.ENDED) {
                holder.mImgTry.setVisibility(View.VISIBLE);
            } else {
                holder.mImgTry.setVisibility(View.GONE);
            }
            // There is no default branch, so a state not listed here leaves the time,
            // remaining-day and synthesis views as the previous bind set them.
            switch (localProjectModel.getState()) {
                case STARTING: {
                    holder.mImgProjectStateIcon.setImageResource(R.drawable.role_record_starting_state_icon);
                    holder.mTextRemainingDayLabel.setVisibility(View.VISIBLE);
                    holder.mTextRemainingDay.setVisibility(View.VISIBLE);
                    // The 1000L literal makes the multiplication run in long arithmetic, so a
                    // large validity value cannot overflow int before it reaches TimeUtil.
                    holder.mTextRemainingDay.setText(TimeUtil.remainingTime(localProjectModel.getValidity() * 1000L));
                    holder.mTextTimeLabel.setVisibility(View.VISIBLE);
                    holder.mTextTimeLabel.setText("截止日期：");
                    holder.mTextTime.setVisibility(View.VISIBLE);
                    holder.mTextTime.setText(TimeUtil.formatTime(localProjectModel.getValidity() * 1000L, "yyyy-MM-dd"));
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                }

                case READYING: {
                    holder.mImgProjectStateIcon.setImageResource(R.drawable.role_record_ready_state_icon);
                    // INVISIBLE keeps the label's space in the layout, while the value view is
                    // removed with GONE.
                    holder.mTextRemainingDayLabel.setVisibility(View.INVISIBLE);
                    holder.mTextRemainingDay.setVisibility(View.GONE);
                    holder.mTextRemainingDay.setText("-");
                    holder.mTextTimeLabel.setVisibility(View.VISIBLE);
                    holder.mTextTimeLabel.setText("截止日期：");
                    holder.mTextTime.setVisibility(View.VISIBLE);
                    holder.mTextTime.setText("-");
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                }

                // This state shows the synthesis text in place of every time field.
                case NOT_SYNTHESIS: {
                    holder.mImgProjectStateIcon.setImageResource(R.drawable.role_record_not_synthesis_state_icon);
                    holder.mTextRemainingDayLabel.setVisibility(View.INVISIBLE);
                    holder.mTextRemainingDay.setVisibility(View.GONE);
                    holder.mTextTimeLabel.setVisibility(View.GONE);
                    holder.mTextTime.setVisibility(View.GONE);
                    holder.mTextSynthesis.setVisibility(View.VISIBLE);
                    break;
                }

                case ENDED: {
                    holder.mImgProjectStateIcon.setImageResource(R.drawable.role_record_end_state_icon);
                    // Once progress reaches 100% the remaining time is hidden. Below that, an
                    // ended project still shows time remaining until its validity.
                    if (localProjectModel.getProgress() * 100 >= 100) {
                        holder.mTextRemainingDayLabel.setVisibility(View.INVISIBLE);
                        holder.mTextRemainingDay.setVisibility(View.GONE);
                    } else {
                        holder.mTextRemainingDayLabel.setVisibility(View.VISIBLE);
                        holder.mTextRemainingDay.setVisibility(View.VISIBLE);
                        holder.mTextRemainingDay.setText(TimeUtil.remainingTime(localProjectModel.getValidity() * 1000L));
                    }
                    holder.mTextTimeLabel.setVisibility(View.VISIBLE);
                    holder.mTextTimeLabel.setText("完成时间：");
                    holder.mTextTime.setVisibility(View.VISIBLE);
                    // The ended state labels the date differently and shows the completion time
                    // rather than the validity deadline.
                    holder.mTextTime.setText(TimeUtil.formatTime(localProjectModel.getCompleteTime() * 1000L, "yyyy-MM-dd"));
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                }

                // A timed-out project shows its deadline but no remaining time. This state also
                // makes isTimeOut true, which greys out and hides actions in the group rows.
                case TIME_OUT_ENDED: {
                    holder.mImgProjectStateIcon.setImageResource(R.drawable.role_record_time_out_ended_state_icon);
                    holder.mTextRemainingDayLabel.setVisibility(View.INVISIBLE);
                    holder.mTextRemainingDay.setVisibility(View.GONE);
                    holder.mTextTimeLabel.setVisibility(View.VISIBLE);
                    holder.mTextTimeLabel.setText("截止日期：");
                    holder.mTextTime.setVisibility(View.VISIBLE);
                    holder.mTextTime.setText(TimeUtil.formatTime(localProjectModel.getValidity() * 1000L, "yyyy-MM-dd"));
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new RoleRecordPictureJoinDetailViewHolder(view);
    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter only calls this for positions below getContentItemsTotal, and that count is
        // non-zero only when the model and its group list exist, so neither is checked here.
        List<LocalProjectRoleGroupModel> groups = mLocalProjectModel.getGroups();
        LocalProjectRoleGroupModel localProjectRoleGroupModel = groups.get(position);
        onJoinerBindViewHolder((RoleRecordPictureJoinDetailViewHolder) holder, position, localProjectRoleGroupModel);
    }


    /**
     * Builds one group row. It works out a group status and a role whose executor is shown, then
     * lets the status branch set every view so that recycled rows are fully reset.
     */
    private void onJoinerBindViewHolder(RoleRecordPictureJoinDetailViewHolder holder, int position, LocalProjectRoleGroupModel localProjectRoleGroupModel) {

        List<LocalProjectRoleModel> roleList = localProjectRoleGroupModel.getRoles();
        // The click listeners in the item holder read the group back from this tag.
        holder.itemView.setTag(localProjectRoleGroupModel);

        // The group must hold at least one role. The first role is the default one whose executor
        // is shown, and the later loops may replace it.
        LocalProjectRoleModel oldLocalProjectRoleModel = roleList.get(0);
        boolean isExecutor = isExecutor(oldLocalProjectRoleModel);
        // This is only an initial value. Each status branch sets the selection again, most of them
        // from the role chosen below.
        holder.itemView.setSelected(isExecutor);


        holder.mImgAvatarGroup.addLocalAvatar(roleList);

        // NONE stays only if the loop breaks on a role whose own state is NONE; a group where
        // every role is complete ends up COMPLETE.
        RoleRecordProjectRoleStatus groupStatus = RoleRecordProjectRoleStatus.NONE;

        // The group counts as complete only when every role in it is complete;
        // otherwise it takes the state of the first role that is not.
        boolean isFinal = true;
        for (LocalProjectRoleModel localProjectRoleModel : roleList) {
            if (localProjectRoleModel.getState() != RoleRecordProjectRoleStatus.COMPLETE) {
                isFinal = false;
                groupStatus = localProjectRoleModel.getState();
                break;
            } else {
                if (!TextUtils.isEmpty(localProjectRoleModel.getExecutorNickname()) || !TextUtils.isEmpty(localProjectRoleModel.getExecutorPhone())) {
                    // While every role is complete, the loop keeps moving to the last role with a
                    // nickname or phone. For [COMPLETE with executor, COMPLETE without] the first
                    // role stays the displayed one.
                    oldLocalProjectRoleModel = localProjectRoleModel;
                }
            }
        }

        // For an unfinished group, a role the current user is executor of and has already recorded
        // files for takes over as the displayed role. This ties the row's highlighting and
        // messages to that user's own work.
        if (!isFinal) {
            for (LocalProjectRoleModel localProjectRoleModel : roleList) {
                String executorPhone = localProjectRoleModel.getExecutorPhone();
                if (TextUtils.equals(executorPhone, UserManager.getInstance().getUser().getPhone())) {
                    List<LocalRoleRecordFileModel> recordFiles = localProjectRoleModel.getRecordFiles();
                    if (recordFiles != null && recordFiles.size() > 0) {
                        oldLocalProjectRoleModel = localProjectRoleModel;
                        break;
                    }
                }
            }
        }

        // Reached only when no role broke the loop, so each role was COMPLETE. For [COMPLETE,
        // ACCEPT, WAITING] the status is ACCEPT instead, taken from the first role that is not
        // complete.
        if (isFinal) {
            groupStatus = RoleRecordProjectRoleStatus.COMPLETE;
        }
        // No default branch, so a status outside these cases leaves the recycled row as it was
        // last bound.
        switch (groupStatus) {

            case NONE: {

                // An unassigned group is never shown as selected, whatever the first role's
                // executor phone holds.
                holder.itemView.setSelected(false);

                holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                holder.mTextNotUserRoleNickname.setText(appendRoleName(roleList));


                holder.mViewRoleHasUser.setVisibility(View.GONE);
                holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                holder.mBtnAccept.setVisibility(View.GONE);
                holder.mBtnRefuse.setVisibility(View.GONE);

                holder.mViewOption.setVisibility(View.GONE);

                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                // The bar is reset to zero as well as hidden, so a recycled row never shows an old
                // value when it is made visible later.
                holder.mRoleRecordListProgress.setProgress(0);

                holder.mTextMessage.setVisibility(View.VISIBLE);
                holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                holder.mTextMessage.setGravity(Gravity.START);
                holder.mTextMessage.setText("等待配音/邀请");

                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);

                break;
            }

            case WAITING: {
                // From here on, selection follows the displayed role, which may be a role other
                // than the first.
                holder.itemView.setSelected(isExecutor(oldLocalProjectRoleModel));


                // A nickname is preferred over a phone number as the executor label. With neither,
                // the row falls back to the unassigned layout.
                if (!TextUtils.isEmpty(oldLocalProjectRoleModel.getExecutorNickname())) {
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mTextHasUserUserNickname.setText(oldLocalProjectRoleModel.getExecutorNickname());
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roleList));
                } else if (!TextUtils.isEmpty(oldLocalProjectRoleModel.getExecutorPhone())) {
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mTextNotUserRoleNickname.setText("");
                    holder.mTextHasUserUserNickname.setText(oldLocalProjectRoleModel.getExecutorPhone());
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roleList));
                } else {
                    holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                    holder.mTextNotUserRoleNickname.setText(appendRoleName(roleList));

                    holder.mViewRoleHasUser.setVisibility(View.GONE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                    holder.mBtnAccept.setVisibility(View.GONE);
                    holder.mBtnRefuse.setVisibility(View.GONE);
                }


                holder.mViewOption.setVisibility(View.GONE);

                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                holder.mRoleRecordListProgress.setProgress(0);

                // Only the invited user gets the accept and refuse buttons. The block below
                // removes them again when the project has timed out.
                if (isExecutor(oldLocalProjectRoleModel)) {
                    holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                    holder.mBtnAccept.setVisibility(View.VISIBLE);
                    holder.mBtnRefuse.setVisibility(View.VISIBLE);

                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(Gravity.END);
                    holder.mTextMessage.setText("正在等待您接受邀请");

                    // After a timeout the message turns grey and the buttons are hidden. Otherwise
                    // the message uses the highlight colour and the buttons stay visible.
                    if (isTimeOut()) {
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                        holder.mBtnAccept.setVisibility(View.GONE);
                        holder.mBtnRefuse.setVisibility(View.GONE);
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                        holder.mBtnAccept.setVisibility(View.VISIBLE);
                        holder.mBtnRefuse.setVisibility(View.VISIBLE);
                    }

                } else {
                    // The assigned-user views are visible exactly when the unassigned layout was
                    // hidden above. So a group with a nickname or phone shows the executor, and
                    // one with neither shows only the role names.
                    int hasUserVisibility = holder.mViewRoleNotUser.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                    holder.mViewRoleHasUser.setVisibility(hasUserVisibility);
                    holder.mTextHasUserUserNickname.setVisibility(hasUserVisibility);
                    holder.mTextHasUserRoleNickname.setVisibility(hasUserVisibility);
                    holder.mBtnAccept.setVisibility(View.GONE);
                    holder.mBtnRefuse.setVisibility(View.GONE);

                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(Gravity.END);
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    holder.mTextMessage.setText("等待其他用户接受邀请");
                }

                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                break;
            }

            // An accepted role always shows the assigned layout. Its progress bar comes from the
            // record files counted across the whole group.
            case ACCEPT: {
                holder.itemView.setSelected(isExecutor(oldLocalProjectRoleModel));

                if (!TextUtils.isEmpty(oldLocalProjectRoleModel.getExecutorNickname())) {
                    holder.mTextHasUserUserNickname.setText(oldLocalProjectRoleModel.getExecutorNickname());
                } else if (!TextUtils.isEmpty(oldLocalProjectRoleModel.getExecutorPhone())) {
                    holder.mTextHasUserUserNickname.setText(oldLocalProjectRoleModel.getExecutorPhone());
                } else {
                    // Fallback label for an accepted role whose executor has neither a nickname
                    // nor a phone.
                    holder.mTextHasUserUserNickname.setText("用户信息异常");
                }

                holder.mViewRoleNotUser.setVisibility(View.GONE);

                holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                holder.mBtnAccept.setVisibility(View.GONE);
                holder.mBtnRefuse.setVisibility(View.GONE);
                holder.mTextHasUserRoleNickname.setText(appendRoleName(roleList));

                setRoleProgress(roleList, holder);

                holder.mTextMessage.setVisibility(View.VISIBLE);
                // Only the executor gets the give-up option. The enter-detail option appears only
                // once some role in the group has a recorded file.
                if (isExecutor(oldLocalProjectRoleModel)) {
                    holder.mTextMessage.setGravity(Gravity.END);
                    holder.mTextMessage.setText("请尽快完成配音哦");

                    if (isTimeOut()) {
                        holder.mViewOption.setVisibility(View.GONE);
                        holder.mTextGiveUp.setVisibility(View.GONE);
                        holder.mTextIntoDetail.setVisibility(View.GONE);
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        holder.mTextGiveUp.setVisibility(View.VISIBLE);
                        if (isExitsFile(roleList)) {
                            holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTextIntoDetail.setVisibility(View.GONE);
                        }
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                } else {
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mTextMessage.setText("其他用户已接受邀请，等待完成配音");
                    holder.mTextMessage.setGravity(Gravity.END);
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                }

                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                break;
            }

            // A refused invitation shows the group as unassigned again. Only the user who refused
            // sees the specific message, and everyone else sees the generic waiting text.
            case REFUSE: {
                holder.itemView.setSelected(isExecutor(oldLocalProjectRoleModel));

                holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                holder.mTextNotUserRoleNickname.setText(appendRoleName(roleList));
                holder.mViewRoleHasUser.setVisibility(View.GONE);
                holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                holder.mBtnAccept.setVisibility(View.GONE);
                holder.mBtnRefuse.setVisibility(View.GONE);

                holder.mViewOption.setVisibility(View.GONE);

                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                holder.mRoleRecordListProgress.setProgress(0);

                holder.mTextMessage.setVisibility(View.VISIBLE);
                // The user's own refusal is in the highlight colour until the project times out,
                // and grey after that.
                if (isExecutor(oldLocalProjectRoleModel)) {
                    holder.mTextMessage.setText("您已拒绝了当前角色的配音邀请");
                    if (isTimeOut()) {
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ec8600"));
                    }
                } else {
                    holder.mTextMessage.setText("等待配音/邀请");
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                }
                holder.mTextMessage.setGravity(Gravity.START);

                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                break;
            }

            // Same layout as a refused group, with a message for the executor whose invitation was
            // withdrawn.
            case REVOKE: {
                holder.itemView.setSelected(isExecutor(oldLocalProjectRoleModel));

                holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                holder.mTextNotUserRoleNickname.setText(appendRoleName(roleList));
                holder.mViewRoleHasUser.setVisibility(View.GONE);
                holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                holder.mBtnAccept.setVisibility(View.GONE);
                holder.mBtnRefuse.setVisibility(View.GONE);

                holder.mViewOption.setVisibility(View.GONE);

                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                holder.mRoleRecordListProgress.setProgress(0);

                if (isExecutor(oldLocalProjectRoleModel)) {
                    holder.mTextMessage.setText("邀请已被撤回，等待重新配音/邀请");
                    if (isTimeOut()) {
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ec8600"));
                    }
                } else {
                    holder.mTextMessage.setText("等待配音/邀请");
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                }
                // Visibility is set after the text in this branch, but the result is the same as
                // in the other branches.
                holder.mTextMessage.setVisibility(View.VISIBLE);
                holder.mTextMessage.setGravity(Gravity.START);

                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                break;
            }

            // A given-up role is shown as unassigned. Only the executor who gave up sees a
            // highlighted note, and it turns grey after a timeout.
            case GIVE_UP: {
                holder.itemView.setSelected(isExecutor(oldLocalProjectRoleModel));

                holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                holder.mTextNotUserRoleNickname.setText(appendRoleName(roleList));
                holder.mViewRoleHasUser.setVisibility(View.GONE);
                holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                holder.mBtnAccept.setVisibility(View.GONE);
                holder.mBtnRefuse.setVisibility(View.GONE);

                holder.mViewOption.setVisibility(View.GONE);

                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                holder.mRoleRecordListProgress.setProgress(0);

                holder.mTextMessage.setVisibility(View.VISIBLE);
                if (isExecutor(oldLocalProjectRoleModel)) {
                    holder.mTextMessage.setText("您已放弃了当前角色的配音");
                    if (isTimeOut()) {
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ec8600"));
                    }
                } else {
                    holder.mTextMessage.setText("等待配音/邀请");
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                }

                holder.mTextMessage.setGravity(Gravity.START);

                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                break;
            }

            // This case also covers a group where every role is complete. The displayed role is
            // then the last complete role with an executor nickname or phone.
            case COMPLETE: {
                holder.itemView.setSelected(isExecutor(oldLocalProjectRoleModel));

                holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(oldLocalProjectRoleModel.getExecutorNickname())) {
                    holder.mTextHasUserUserNickname.setText(oldLocalProjectRoleModel.getExecutorNickname());
                } else if (!TextUtils.isEmpty(oldLocalProjectRoleModel.getExecutorPhone())) {
                    holder.mTextHasUserUserNickname.setText(oldLocalProjectRoleModel.getExecutorPhone());
                } else {
                    holder.mTextHasUserUserNickname.setText("用户信息异常");
                }

                holder.mViewRoleNotUser.setVisibility(View.GONE);
                holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                holder.mBtnAccept.setVisibility(View.GONE);
                holder.mBtnRefuse.setVisibility(View.GONE);
                holder.mTextHasUserRoleNickname.setText(appendRoleName(roleList));
                // Completed rows show no message. Their status comes from the progress bar, the
                // completion date or the upload hint.
                holder.mTextMessage.setVisibility(View.GONE);


                // The executor view has three sub-cases: files present and already uploaded, files
                // present but still needing upload, and no files at all.
                if (isExecutor(oldLocalProjectRoleModel)) {
                    List<LocalRoleRecordFileModel> recordFiles = oldLocalProjectRoleModel.getRecordFiles();
                    if (recordFiles != null && recordFiles.size() > 0) {

                        // Uploaded work shows a full bar and the role's completion date. Giving up
                        // is no longer offered.
                        if (!oldLocalProjectRoleModel.isNeedUploadFile()) {
                            holder.mViewOption.setVisibility(View.VISIBLE);
                            holder.mTextGiveUp.setVisibility(View.GONE);
                            holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                            holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                            holder.mRoleRecordListProgress.setProgress(100);

                            holder.mTextNeedUpload.setVisibility(View.GONE);
                            holder.mTextRightCompleteDate.setVisibility(View.VISIBLE);
                            holder.mTextRightCompleteDate.setText(String.format(Locale.getDefault(), "完成时间:%s", TimeUtil.formatTime(oldLocalProjectRoleModel.getCompleteTime() * 1000L, "yyyy-MM-dd")));
                        } else {
                            holder.mViewOption.setVisibility(View.VISIBLE);
                            // Pending uploads keep the detail and give-up options until the
                            // project times out. The bar reflects the files recorded so far.
                            if (isTimeOut()) {
                                holder.mTextIntoDetail.setVisibility(View.GONE);
                                holder.mTextGiveUp.setVisibility(View.GONE);
                            } else {
                                holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                                holder.mTextGiveUp.setVisibility(View.VISIBLE);
                            }
                            setRoleProgress(roleList, holder);

                            holder.mTextNeedUpload.setVisibility(View.VISIBLE);
                            holder.mTextNeedUpload.setText("请尽快上传配音哦");
                            if (isTimeOut()) {
                                holder.mTextNeedUpload.setTextColor(Color.parseColor("#989898"));
                            } else {
                                holder.mTextNeedUpload.setTextColor(Color.parseColor("#ffec8600"));
                            }
                            holder.mTextRightCompleteDate.setVisibility(View.GONE);
                        }

                    } else {
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the option area's layout space while hiding the detail
                        // entry, because the executor has no files to open.
                        holder.mTextIntoDetail.setVisibility(View.INVISIBLE);
                        holder.mTextGiveUp.setVisibility(View.GONE);
                        holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                        holder.mRoleRecordListProgress.setProgress(100);

                        holder.mTextNeedUpload.setVisibility(View.GONE);
                        holder.mTextRightCompleteDate.setVisibility(View.VISIBLE);
                        holder.mTextRightCompleteDate.setText(String.format(Locale.getDefault(), "完成时间:%s", TimeUtil.formatTime(oldLocalProjectRoleModel.getCompleteTime() * 1000L, "yyyy-MM-dd")));
                    }

                } else {
                    // Other users see only the finished state: a full bar and the completion date,
                    // with no options.
                    holder.mViewOption.setVisibility(View.GONE);

                    holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                    holder.mRoleRecordListProgress.setProgress(100);

                    holder.mTextNeedUpload.setVisibility(View.GONE);
                    holder.mTextRightCompleteDate.setVisibility(View.VISIBLE);
                    holder.mTextRightCompleteDate.setText(String.format(Locale.getDefault(), "完成时间:%s", TimeUtil.formatTime(oldLocalProjectRoleModel.getCompleteTime() * 1000L, "yyyy-MM-dd")));
                }
                break;
            }
        }

    }


    /**
     * Shows recorded files as a percent of parts. Roles [3 files, 2 parts] and [1 file, 3 parts]
     * give finishCount = 400 and totalCount = 5, so the progress is 80. Roles with null file lists
     * add nothing to finishCount, but their parts still count.
     */
    private void setRoleProgress(List<LocalProjectRoleModel> roles, RoleRecordPictureJoinDetailViewHolder holder) {

        int finishCount = 0;
        int totalCount = 0;
        for (LocalProjectRoleModel role : roles) {

            if (role.getRecordFiles() != null) {
                finishCount = finishCount + (role.getRecordFiles().size() * 100);
            }

            totalCount = totalCount + role.getPartCount();
        }


        // With no recorded files the bar is hidden.
        if (finishCount == 0) {
            holder.mRoleRecordListProgress.setVisibility(View.GONE);
        } else {
            holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
        }


        // A zero part total skips the division entirely, which avoids an ArithmeticException but
        // leaves the bar's previous value in place.
        if (totalCount > 0) {
            holder.mRoleRecordListProgress.setProgress(finishCount / totalCount);
        }

    }


    /**
     * True as soon as any role in the list has at least one recorded file. A null or empty list
     * gives false.
     */
    private boolean isExitsFile(List<LocalProjectRoleModel> roles) {

        if (roles != null) {
            for (LocalProjectRoleModel role : roles) {
                List<LocalRoleRecordFileModel> recordFiles = role.getRecordFiles();
                if (recordFiles != null && recordFiles.size() > 0) {

                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Joins role names with an ideographic comma, so ["A", "B"] becomes "A、B". A null or empty
     * list gives "-".
     */
    public String appendRoleName(List<LocalProjectRoleModel> roleList) {
        if (roleList == null || roleList.isEmpty()) {
            return "-";
        }

        StringBuffer stringBuffer = new StringBuffer();

        for (LocalProjectRoleModel localProjectRoleModel : roleList) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("、");
            }
            stringBuffer.append(localProjectRoleModel.getName());
        }

        return stringBuffer.toString();
    }


    /**
     * Compares a phone number with the signed-in user's phone. TextUtils.equals treats two nulls
     * as equal.
     */
    private boolean isCreator(String creatorPhone) {
        return TextUtils.equals(creatorPhone, UserManager.getInstance().getUser().getPhone());
    }

    /**
     * A role belongs to the current user when its executor phone matches the signed-in user's
     * phone. Because of TextUtils.equals, a null executor phone also matches a null user phone.
     */
    private boolean isExecutor(LocalProjectRoleModel localProjectRoleModel) {
        return TextUtils.equals(localProjectRoleModel.getExecutorPhone(), UserManager.getInstance().getUser().getPhone());
    }


    /**
     * Project-level timeout check, used by the group rows to grey out messages and hide actions.
     * It needs the model to be set.
     */
    private boolean isTimeOut() {
        return mLocalProjectModel.getState() == RoleRecordProjectStatus.TIME_OUT_ENDED;
    }


    /**
     * Only replaces the reference. The row count and later binds read the new project, but this
     * method notifies nothing, so the caller has to refresh the adapter.
     */
    public void refreshData(LocalProjectModel localProjectModel) {
        this.mLocalProjectModel = localProjectModel;
    }


    /**
     * Non-static, so its click listener can reach the section's current listener.
     */
    public class RoleRecordPictureDetailHeaderViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mImgThumbnail;

        private AppCompatTextView mTextProjectName;

        private AppCompatTextView mTextCreatorName;

        private AppCompatImageView mImgProjectStateIcon;

        private RoleRecordListProgress mProjectProgress;

        private AppCompatTextView mTextProjectProgress;

        private AppCompatTextView mTextTimeLabel;


        private AppCompatTextView mTextTime;

        private AppCompatTextView mTextRemainingDayLabel;

        private AppCompatTextView mTextRemainingDay;

        private AppCompatTextView mTextSynthesis;

        private AppCompatImageView mImgTry;

        private AppCompatTextView mTextViewCategory;


        public RoleRecordPictureDetailHeaderViewHolder(View view) {
            super(view);

            mImgThumbnail = view.findViewById(R.id.img_thumbnail);
            mTextProjectName = view.findViewById(R.id.text_project_name);
            mTextCreatorName = view.findViewById(R.id.text_creator);

            mImgProjectStateIcon = view.findViewById(R.id.img_project_state);
            mProjectProgress = view.findViewById(R.id.progress_project);
            mTextProjectProgress = view.findViewById(R.id.text_progress_text);

            mTextTimeLabel = view.findViewById(R.id.text_time_label);
            mTextTime = view.findViewById(R.id.text_time);

            mTextRemainingDayLabel = view.findViewById(R.id.text_remaining_time_label);
            mTextRemainingDay = view.findViewById(R.id.text_remaining_time);

            mTextSynthesis = view.findViewById(R.id.text_synthesis);

            mImgTry = view.findViewById(R.id.img_try);
            mTextViewCategory = view.findViewById(R.id.text_category);

            // The project is read from the header's tag at click time, so the click always reports
            // the project from the latest bind.
            mImgTry.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOriginal((LocalProjectModel) (view.getTag()));
                }
            });
        }


    }

    /**
     * Non-static for the same reason as the header holder. Each action view forwards the group
     * stored in the row's tag.
     */
    public class RoleRecordPictureJoinDetailViewHolder extends RecyclerView.ViewHolder {

        private RoleRecordAvatarGroup mImgAvatarGroup;

        private View mViewRoleNotUser;

        private AppCompatTextView mTextNotUserRoleNickname;

        private View mViewRoleHasUser;

        private AppCompatTextView mTextHasUserUserNickname;

        private AppCompatTextView mTextHasUserRoleNickname;

        private RoleRecordListProgress mRoleRecordListProgress;

        private View mViewOption;

        private AppCompatTextView mTextGiveUp;

        private AppCompatTextView mTextIntoDetail;

        private AppCompatTextView mBtnAccept;

        private AppCompatTextView mBtnRefuse;

        private AppCompatTextView mTextMessage;

        private AppCompatTextView mTextNeedUpload;

        private AppCompatTextView mTextRightCompleteDate;

        public RoleRecordPictureJoinDetailViewHolder(View view) {
            super(view);
            mImgAvatarGroup = view.findViewById(R.id.img_avatar);

            mViewRoleNotUser = view.findViewById(R.id.layout_role_large);
            mTextNotUserRoleNickname = view.findViewById(R.id.text_role_name_large);

            mViewRoleHasUser = view.findViewById(R.id.layout_role_small);
            mTextHasUserUserNickname = view.findViewById(R.id.text_nickname);
            mTextHasUserRoleNickname = view.findViewById(R.id.text_role_name_small);


            mRoleRecordListProgress = view.findViewById(R.id.progress_role);

            mViewOption = view.findViewById(R.id.layout_option);

            mTextGiveUp = view.findViewById(R.id.text_give_up);
            mTextIntoDetail = view.findViewById(R.id.text_into_detail);

            mBtnAccept = view.findViewById(R.id.btn_accept);
            mBtnRefuse = view.findViewById(R.id.btn_refuse);

            mTextMessage = view.findViewById(R.id.text_message);

            mTextNeedUpload = view.findViewById(R.id.text_hint_need_upload);
            mTextRightCompleteDate = view.findViewById(R.id.text_complete_date);


            // Each click handler reads the group from the tag when tapped, so a recycled row
            // reports the group it was most recently bound to.
            mTextGiveUp.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onGiveUpClick((LocalProjectRoleGroupModel) (view.getTag()));
                }
            });

            mTextIntoDetail.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onIntoGroupDetail((LocalProjectRoleGroupModel) (view.getTag()));
                }
            });

            mBtnAccept.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAcceptClick((LocalProjectRoleGroupModel) (view.getTag()));
                }
            });

            mBtnRefuse.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRefuseClick((LocalProjectRoleGroupModel) (view.getTag()));
                }
            });

            // A tap anywhere on the row that no child view handles reports the whole group.
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick((LocalProjectRoleGroupModel) (view.getTag()));
                }
            });
        }

    }

    /**
     * Can be called before or after the rows are bound, because each click reads this field when
     * it happens.
     */
    public void setOnRoleOperationListener(OnRoleOperationListener listener) {
        this.mListener = listener;
    }

    /**
     * Five callbacks receive the group from a row's tag, and onOriginal receives the project from
     * the header's tag.
     */
    public interface OnRoleOperationListener {
        void onGiveUpClick(LocalProjectRoleGroupModel groupModel);

        void onIntoGroupDetail(LocalProjectRoleGroupModel groupModel);

        void onAcceptClick(LocalProjectRoleGroupModel groupModel);

        void onItemClick(LocalProjectRoleGroupModel groupModel);

        void onRefuseClick(LocalProjectRoleGroupModel groupModel);

        void onOriginal(LocalProjectModel localProjectModel);
    }

}
