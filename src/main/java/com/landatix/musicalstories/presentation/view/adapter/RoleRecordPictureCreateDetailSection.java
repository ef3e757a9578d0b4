/*
 * Supplies one section of a sectioned RecyclerView for a role-recording project. The section has a
 * header with the project's name, progress, creator, state-dependent dates and a paged picture
 * book, followed by one row per role group. The owner calls refreshData with a LocalProjectModel
 * and setImageData with page entries, and the adapter then binds; getContentItemsTotal sizes the
 * rows from the model's groups. Header binding stores the holder in mViewHolder and attaches
 * mAdapter, which the header holder builds over the shared mBitmapList. Row binding derives a
 * display state and a described role per group, using the current user's phone from UserManager,
 * and clicks reach OnRoleOperationListener with the model read back from each view's tag.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.data.model.LocalRoleRecordFileModel;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.utils.TimeUtil;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;
import com.landatix.musicalstories.utils.DensityUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the project model, listener and page list as state shared by the header and its rows. Both
 * holders are inner classes, so their click handlers read mListener and mBitmapList when clicked
 * rather than when built; a listener set after binding still receives clicks.
 */
public class RoleRecordPictureCreateDetailSection extends Section {

    /**
     * Used to build the BookViewPagerAdapter and to show the last-page toast; only the Context
     * constructor sets it.
     */
    private Context mContext;
    /**
     * Null until refreshData is called. getContentItemsTotal and onBindHeader allow null, while
     * row binding and isTimeOut read it directly, so rows only appear once it is set.
     */
    private LocalProjectModel           mLocalProjectModel;
    private OnRoleOperationListener     mListener;
    /**
     * Created once in the Context constructor and refilled in place by setImageData, so this field
     * keeps holding the same list instance that is passed to BookViewPagerAdapter in the header
     * holder.
     */
    private List<String>                mBitmapList;
    /**
     * Built in the header holder's constructor, so it stays null until the first header holder
     * exists; onBindHeader and the page buttons read it after that point.
     */
    private BookViewPagerAdapter        mAdapter;
    /**
     * The most recently bound header holder, read later by setBookCurrentPosition and
     * showPictureBottomBar.
     */
    private RoleRecordPictureCreatorHeaderViewHolder mViewHolder;

    /**
     * Fixes the header and row layouts through SectionParameters. This is the constructor that
     * also sets mContext and creates mBitmapList.
     */
    public RoleRecordPictureCreateDetailSection(Context context) {
        super(SectionParameters.builder()
                .headerResourceId(R.layout.item_role_record_picture_create_detail_header)
                .itemResourceId(R.layout.item_role_record_picture_create_detail_role)
                .build());
        mContext = context;
        mBitmapList = new ArrayList<>();
    }

    /**
     * Passes caller-chosen parameters straight to Section and sets no fields of this class, so
     * mContext and mBitmapList keep their default null values on this path.
     */
    public RoleRecordPictureCreateDetailSection(SectionParameters sectionParameters) {
        super(sectionParameters);
    }

    @Override
    public int getContentItemsTotal() {
        // One row per role group. A missing model or a null group list gives zero rows; for
        // example, a project with 3 groups yields 3 rows.
        return mLocalProjectModel != null && mLocalProjectModel.getGroups() != null ? mLocalProjectModel.getGroups().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        // The base result is discarded; the custom holder gives the bind methods typed access to
        // the header's views.
        super.getHeaderViewHolder(view);
        return new RoleRecordPictureCreatorHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
        // Stored so setBookCurrentPosition and showPictureBottomBar can reach the header after
        // this bind.
        mViewHolder = (RoleRecordPictureCreatorHeaderViewHolder) holder;
        // The end-see click handler casts this tag back to LocalProjectModel, so it is set on
        // every bind to match the latest refreshData.
        mViewHolder.itemView.setTag(mLocalProjectModel);
        onBindHeader(mViewHolder, mLocalProjectModel);
    }

    /**
     * Fills the header from the model, then attaches the picture book. When the model is null the
     * text views keep whatever they last showed, and only the pager part runs.
     */
    public void onBindHeader(RoleRecordPictureCreatorHeaderViewHolder holder, LocalProjectModel localProjectModel) {
        if (localProjectModel != null) {
            holder.mTextProjectName.setText(localProjectModel.getName());
            // getProgress is treated as a fraction. For 0.456 the bar gets 45 through the
            // truncating cast, while the label below rounds 45.6 to 46.
            holder.mProjectProgress.setProgress((int) (localProjectModel.getProgress() * 100));
            holder.mProjectProgress.setVisbileTextProgress(false);
            // The %d%% pattern prints the rounded integer followed by a literal percent sign, for
            // example 46%.
            holder.mTextProgress.setText(String.format(Locale.getDefault(), "%d%%", Math.round(localProjectModel.getProgress() * 100)));
            // Falls back to the creator's phone when no nickname is set.
            if (TextUtils.isEmpty(localProjectModel.getCreatorNickname())) {
                holder.mTextCreator.setText(localProjectModel.getCreatorPhone());
            } else {
                holder.mTextCreator.setText(localProjectModel.getCreatorNickname());
            }
            // The end-see button is visible only in the ENDED state; every other state hides it,
            // so a reused header does not keep it.
            if (localProjectModel.getState() == RoleRecordProjectStatus.ENDED){
                holder.mImgStatus.setImageResource(R.drawable.ic_role_record_detail_play_btn);
                holder.mTextEndSee.setVisibility(View.VISIBLE);
            }else{
                holder.mTextEndSee.setVisibility(View.GONE);
            }
            // Each case picks the status icon and which remaining-time and date views appear. The
            // same views are reused across binds, so each case sets visibility explicitly for the
            // views it shows or hides.
            switch (localProjectModel.getState()) {
                case STARTING:
                    holder.mImgStatus.setImageResource(R.drawable.role_record_starting_state_icon);
                    holder.mTextRemainingTimeLabel.setVisibility(View.VISIBLE);
                    holder.mTextRemainingTime.setVisibility(View.VISIBLE);
                    // getValidity is multiplied by 1000 before it goes to TimeUtil. The long
                    // literal makes the product a long, so a value like 1,700,000,000 does not
                    // overflow as it would in int arithmetic.
                    holder.mTextRemainingTime.setText(TimeUtil.remainingTime(localProjectModel.getValidity() * 1000L));
                    holder.mTextDateLabel.setVisibility(View.VISIBLE);
                    holder.mTextDate.setVisibility(View.VISIBLE);
                    holder.mTextDateLabel.setText("截止日期");
                    // The same scaled validity value, rendered as a yyyy-MM-dd date under the
                    // label set just above.
                    holder.mTextDate.setText(TimeUtil.formatTime(localProjectModel.getValidity() * 1000L, "yyyy-MM-dd"));
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                case ENDED:
                    holder.mImgStatus.setImageResource(R.drawable.role_record_end_state_icon);
                    // At a progress of 1.0 or more the remaining-time pair is hidden; below that
                    // it still shows the time left, computed from validity.
                    if (localProjectModel.getProgress() * 100 >= 100){
                        holder.mTextRemainingTimeLabel.setVisibility(View.GONE);
                        holder.mTextRemainingTime.setVisibility(View.GONE);
                    }else{
                        holder.mTextRemainingTimeLabel.setVisibility(View.VISIBLE);
                        holder.mTextRemainingTime.setVisibility(View.VISIBLE);
                        holder.mTextRemainingTime.setText(TimeUtil.remainingTime(localProjectModel.getValidity() * 1000L));
                    }
                    holder.mTextDateLabel.setVisibility(View.VISIBLE);
                    holder.mTextDate.setVisibility(View.VISIBLE);
                    holder.mTextDateLabel.setText("完成时间");
                    // In this state the date comes from getCompleteTime rather than validity,
                    // matching the label set just above.
                    holder.mTextDate.setText(TimeUtil.formatTime(localProjectModel.getCompleteTime() * 1000L, "yyyy-MM-dd"));
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                case TIME_OUT_ENDED:
                    holder.mImgStatus.setImageResource(R.drawable.role_record_time_out_ended_state_icon);
                    holder.mTextRemainingTimeLabel.setVisibility(View.GONE);
                    holder.mTextRemainingTime.setVisibility(View.GONE);
                    holder.mTextDateLabel.setVisibility(View.VISIBLE);
                    holder.mTextDate.setVisibility(View.VISIBLE);
                    holder.mTextDateLabel.setText("截止日期");
                    holder.mTextDate.setText(TimeUtil.formatTime(localProjectModel.getValidity() * 1000L, "yyyy-MM-dd"));
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
                case NOT_SYNTHESIS:
                    holder.mImgStatus.setImageResource(R.drawable.role_record_not_synthesis_state_icon);
                    holder.mTextRemainingTimeLabel.setVisibility(View.GONE);
                    holder.mTextRemainingTime.setVisibility(View.GONE);
                    // INVISIBLE keeps the label's space in the layout, while the date itself is
                    // GONE and the synthesis text shows instead.
                    holder.mTextDateLabel.setVisibility(View.INVISIBLE);
                    holder.mTextDate.setVisibility(View.GONE);
                    holder.mTextSynthesis.setVisibility(View.VISIBLE);
                    break;
                case READYING:
                    holder.mImgStatus.setImageResource(R.drawable.role_record_ready_state_icon);
                    holder.mTextRemainingTimeLabel.setVisibility(View.GONE);
                    holder.mTextRemainingTime.setVisibility(View.GONE);
                    holder.mTextDate.setVisibility(View.VISIBLE);
                    holder.mTextDateLabel.setText("截止日期");
                    // No date is given in this state; a dash fills the date field under the label.
                    holder.mTextDate.setText("-");
                    holder.mTextSynthesis.setVisibility(View.GONE);
                    break;
            }
        }

        // This also runs for a null model, so the pager always has the shared mAdapter attached,
        // and it is attached again on each header bind.
        holder.pictureBook.setAdapter(mAdapter);
        holder.pictureBook.requestLayout(); // off the window setAdapter makes no pages: the next layout does
        // Syncs the page counter and arrows with the pager's current item, because onPageSelected
        // only fires on later page changes.
        holder.showPictureBottomBar(holder.pictureBook.getCurrentItem());
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Each row gets its own holder, whose constructor wires the row's click handlers once.
        return new RoleRecordPictureCreatorRoleViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getContentItemsTotal only reports rows when the model and its groups exist, so position
        // indexes an existing group here.
        List<LocalProjectRoleGroupModel> groups = mLocalProjectModel.getGroups();
        LocalProjectRoleGroupModel group = groups.get(position);
        RoleRecordPictureCreatorRoleViewHolder groupViewHolder = (RoleRecordPictureCreatorRoleViewHolder) holder;
        onCreatorBindViewHolder(groupViewHolder, position, group);
    }

    /**
     * Chooses a display state and one role to describe, then sets the row's views for that state.
     * Roles are scanned in order: the first role that is not COMPLETE decides the state, and if
     * all are COMPLETE the state becomes COMPLETE. The described role starts as the first role,
     * moves to the last completed role with executor info seen before the scan stops, and, when
     * some role is unfinished, to the current user's first role that already has recordings.
     */
    private void onCreatorBindViewHolder(RoleRecordPictureCreatorRoleViewHolder holder, int position, LocalProjectRoleGroupModel group) {
        // The row's click handlers read this tag, so it must be set before the row can be clicked.
        holder.itemView.setTag(group);
        List<LocalProjectRoleModel> roles = group.getRoles();
        holder.mImgAvatarGroup.addLocalAvatar(roles);
        // Default role to describe; this takes the first element, so the group is expected to hold
        // at least one role.
        LocalProjectRoleModel role = roles.get(0);
        // Starts at NONE; only the scan below can change it.
        RoleRecordProjectRoleStatus state = RoleRecordProjectRoleStatus.NONE;
        boolean roleIsNone = true;
        // Example: roles [COMPLETE by A, WAITING, COMPLETE by B] stop the scan at the second role,
        // giving state WAITING with A as the described role; B is never reached.
        for (LocalProjectRoleModel roleModel : roles) {
            if (roleModel.getState() != RoleRecordProjectRoleStatus.COMPLETE) {
                roleIsNone = false;
                state = roleModel.getState();
                break;
            }
            // Among the completed roles seen so far, the last one with a nickname or a phone
            // becomes the described role.
            if (!TextUtils.isEmpty(roleModel.getExecutorNickname()) || !TextUtils.isEmpty(roleModel.getExecutorPhone())) {
                role = roleModel;
            }
        }
        // Runs only when some role is unfinished; when all roles are complete, the role picked by
        // the scan above is kept.
        if (!roleIsNone) {
            // 优先取当前用户所执行且已有录音文件的角色
            for (LocalProjectRoleModel roleModel : roles) {
                // Compares each role's executor phone with the signed-in user's phone; the first
                // match that already has recordings wins.
                if (TextUtils.equals(roleModel.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                    List<LocalRoleRecordFileModel> recordFiles = roleModel.getRecordFiles();
                    if (recordFiles != null && recordFiles.size() > 0) {
                        role = roleModel;
                        break;
                    }
                }
            }
        }
        // Counts recordings across every role in the group that the current user executes,
        // whatever that role's state is; only the NONE case reads the total.
        int fileCount = 0;
        for (LocalProjectRoleModel roleModel : roles) {
            if (TextUtils.equals(roleModel.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                List<LocalRoleRecordFileModel> recordFiles = roleModel.getRecordFiles();
                if (recordFiles != null && recordFiles.size() > 0) {
                    fileCount += recordFiles.size();
                }
            }
        }
        // A fully completed group maps to COMPLETE; otherwise the state of the first unfinished
        // role is used as found.
        state = roleIsNone ? RoleRecordProjectRoleStatus.COMPLETE : state;
        // RecyclerView reuses row holders, so each case sets the visibility of the views it uses
        // instead of relying on defaults; otherwise a previous row's layout would remain.
        switch (state) {
            case NONE: {
                // Sets the bar's value and hides the bar when the group has no recordings at all;
                // see setRoleProgress for the arithmetic.
                setRoleProgress(roles, holder);
                // The row is shown as the user's own and marked selected when the user already has
                // recordings in this group. Otherwise it falls back to the unassigned layout that
                // lists only the role names.
                if (fileCount > 0) {
                    holder.itemView.setSelected(true);
                    // The nickname is preferred for the name shown, and the executor phone is the
                    // fallback in the next branch.
                    if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                        holder.mViewRoleNotUser.setVisibility(View.GONE);
                        holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                        holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                        holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                        holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                        holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        holder.mTextReSendInvite.setVisibility(View.GONE);
                        holder.mTextRevoke.setVisibility(View.GONE);
                        // The detail entry appears when any role in the group has recordings, not
                        // just the described role.
                        if (isExitsFile(roles)) {
                            holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTextIntoDetail.setVisibility(View.GONE);
                        }
                        holder.mTextMessage.setVisibility(View.VISIBLE);
                        // With a name shown, the message is aligned to the end; the unassigned
                        // layout below aligns it to the start.
                        holder.mTextMessage.setGravity(GravityCompat.END);
                        holder.mTextMessage.setText("请尽快完成配音哦");
                    } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                        holder.mViewRoleNotUser.setVisibility(View.GONE);
                        holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                        holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                        holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                        holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                        holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        holder.mTextReSendInvite.setVisibility(View.GONE);
                        holder.mTextRevoke.setVisibility(View.GONE);
                        if (isExitsFile(roles)) {
                            holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTextIntoDetail.setVisibility(View.GONE);
                        }
                        holder.mTextMessage.setVisibility(View.VISIBLE);
                        holder.mTextMessage.setGravity(GravityCompat.END);
                        holder.mTextMessage.setText("请尽快完成配音哦");
                    }
                } else {
                    // The unassigned look: large role-name layout, no name, no action bar, and a
                    // start-aligned waiting message.
                    holder.itemView.setSelected(false);
                    holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                    holder.mTextNotUserRoleNickname.setText(appendRoleName(roles));
                    holder.mViewRoleHasUser.setVisibility(View.GONE);
                    holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.START);
                    holder.mTextMessage.setText("等待配音/邀请");
                }
                // The message color depends only on whether the whole project timed out, not on
                // this role.
                if (isTimeOut()){
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                } else {
                    holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                }
                // Clearing the text as well as hiding the views keeps a reused row from showing
                // old upload or date text if a later bind makes them visible again.
                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextNeedUpload.setText("");
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setText("");
                break;
            }
            // An invitation is outstanding. The invitee's nickname or phone is shown if known,
            // else the role names in the large layout; resend and revoke are offered only while
            // the project has not timed out.
            case WAITING: {
                holder.itemView.setSelected(false);
                if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                } else {
                    holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                    holder.mTextNotUserRoleNickname.setText(appendRoleName(roles));
                    holder.mViewRoleHasUser.setVisibility(View.GONE);
                    holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                }
                // There is no progress in this state, so the bar is hidden and reset to 0, and a
                // reused row cannot carry an old value.
                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                holder.mRoleRecordListProgress.setProgress(0);
                holder.mTextMessage.setVisibility(View.VISIBLE);
                holder.mTextMessage.setGravity(GravityCompat.END);
                holder.mTextMessage.setText("等待好友接受邀请");
                // After a timeout the whole option bar is hidden, so no invite actions are
                // offered.
                if (isTimeOut()) {
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mTextRevoke.setVisibility(View.GONE);
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                } else {
                    holder.mViewOption.setVisibility(View.VISIBLE);
                    holder.mTextReSendInvite.setVisibility(View.VISIBLE);
                    holder.mTextRevoke.setVisibility(View.VISIBLE);
                    holder.mTextIntoDetail.setVisibility(View.GONE);
                    holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                }
                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextNeedUpload.setText("");
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setText("");
                break;
            }
            // The invitee accepted. Whether the described role already has recordings decides
            // between offering the detail entry and hiding the option bar.
            case ACCEPT: {
                holder.itemView.setSelected(false);
                holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                    holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                    holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                } else {
                    // Fallback text when the described role has neither nickname nor phone.
                    holder.mTextHasUserUserNickname.setText("用户信息异常");
                }
                holder.mViewRoleNotUser.setVisibility(View.GONE);
                holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                holder.mRoleRecordListProgress.setVisibility(View.GONE);
                holder.mRoleRecordListProgress.setProgress(0);
                holder.mTextMessage.setVisibility(View.VISIBLE);
                holder.mTextMessage.setGravity(GravityCompat.END);
                // Only the described role's files are checked here, unlike the NONE case, which
                // scans the whole group for the detail entry.
                List<LocalRoleRecordFileModel> recordFiles = role.getRecordFiles();
                if (recordFiles != null && recordFiles.size() > 0) {
                    holder.mViewOption.setVisibility(View.VISIBLE);
                    holder.mTextReSendInvite.setVisibility(View.GONE);
                    holder.mTextRevoke.setVisibility(View.GONE);
                    holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setText("角色已被好友接受，等待完成配音");
                } else {
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mTextMessage.setText("好友已接受邀请，等待好友完成配音");
                }
                if (isTimeOut()){
                    holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                } else {
                    holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                }
                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                break;
            }
            case COMPLETE: {
                // The row is highlighted when the current user executes the described role.
                boolean isExecutor = isExecutor(role);
                holder.itemView.setSelected(isExecutor);
                if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                    holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                    holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                } else {
                    holder.mTextHasUserUserNickname.setText("用户信息异常");
                }
                holder.mViewRoleNotUser.setVisibility(View.GONE);
                holder.mTextNotUserRoleNickname.setText("");
                holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                /**
                 * 判断当前用户是不是角色的主人
                 * 如果不是看看有没有录音文件 如果有显示其他视图
                 * 如果有显示配音进度
                 * 如果没有那么直接显示完成
                 */
                //判断当前角色组所在的角色是否是自己
                holder.mTextMessage.setVisibility(View.GONE);
                // The described role's files, together with isExecutor, choose among the layouts
                // below.
                List<LocalRoleRecordFileModel> recordFiles = role.getRecordFiles();
                if (isExecutor){
                    if (recordFiles != null && recordFiles.size() > 0 ){
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        holder.mTextReSendInvite.setVisibility(View.GONE);
                        holder.mTextRevoke.setVisibility(View.GONE);
                        holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                        // When nothing is waiting for upload, the bar is full at 100 and the
                        // role's completion date is shown. When an upload is pending, the bar
                        // shows the recorded share of parts and an upload prompt appears instead
                        // of the date.
                        boolean needUploadFile = role.isNeedUploadFile();
                        if (!needUploadFile){
                            holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                            holder.mRoleRecordListProgress.setProgress(100);
                            holder.mTextNeedUpload.setVisibility(View.GONE);
                            holder.mTextNeedUpload.setText("");
                            holder.mTextRightCompleteDate.setVisibility(View.VISIBLE);
                            // The role's completion time is scaled by 1000 like the header dates
                            // and printed after a fixed label.
                            holder.mTextRightCompleteDate.setText(String.format(Locale.getDefault(), "完成时间:%s", TimeUtil.formatTime(role.getCompleteTime() * 1000L, "yyyy-MM-dd")));
                        } else {
                            setRoleProgress(roles,holder);
                            holder.mTextNeedUpload.setVisibility(View.VISIBLE);
                            holder.mTextNeedUpload.setText("请尽快上传配音哦");
                            if (isTimeOut()){
                                holder.mTextNeedUpload.setTextColor(Color.parseColor("#989898"));
                            } else {
                                holder.mTextNeedUpload.setTextColor(Color.parseColor("#ffec8600"));
                            }
                            holder.mTextRightCompleteDate.setVisibility(View.GONE);
                            holder.mTextRightCompleteDate.setText("");
                        }
                    }else{
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        holder.mTextReSendInvite.setVisibility(View.GONE);
                        holder.mTextRevoke.setVisibility(View.GONE);
                        holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                        holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                        holder.mRoleRecordListProgress.setProgress(100);
                        holder.mTextNeedUpload.setVisibility(View.GONE);
                        holder.mTextNeedUpload.setText("");
                        holder.mTextRightCompleteDate.setVisibility(View.VISIBLE);
                        holder.mTextRightCompleteDate.setText(String.format(Locale.getDefault(), "完成时间:%s", TimeUtil.formatTime(role.getCompleteTime() * 1000L, "yyyy-MM-dd")));
                    }
                }else{
                    //判断录音文件是不是为空 如果不为空显示删除 为空显示完成
                    if (recordFiles != null && recordFiles.size() > 0 ){
                        // Another user's completed role that still has recordings: the bar is
                        // full, the detail entry is offered and a message is shown in place of the
                        // completion date.
                        holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                        holder.mRoleRecordListProgress.setProgress(100);
                        holder.mViewOption.setVisibility(View.VISIBLE);
                        holder.mTextReSendInvite.setVisibility(View.GONE);
                        holder.mTextRevoke.setVisibility(View.GONE);
                        holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                        holder.mTextNeedUpload.setVisibility(View.GONE);
                        holder.mTextRightCompleteDate.setVisibility(View.GONE);
                        holder.mTextRightCompleteDate.setText("");
                        holder.mTextMessage.setVisibility(View.VISIBLE);
                        holder.mTextMessage.setGravity(GravityCompat.END);
                        holder.mTextMessage.setText("好友已完成，请删除配音");
                        if (isTimeOut()){
                            holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                        } else {
                            holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                        }
                    }else{
                        // Another user's completed role with no recordings: no actions, a full bar
                        // and the completion date.
                        holder.mViewOption.setVisibility(View.GONE);
                        holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
                        holder.mRoleRecordListProgress.setProgress(100);
                        holder.mTextNeedUpload.setVisibility(View.GONE);
                        holder.mTextNeedUpload.setText("");
                        holder.mTextRightCompleteDate.setVisibility(View.VISIBLE);
                        holder.mTextRightCompleteDate.setText(String.format(Locale.getDefault(), "完成时间:%s", TimeUtil.formatTime(role.getCompleteTime() * 1000L, "yyyy-MM-dd")));
                    }
                }
                break;
            }
            // The same split is used by REFUSE and REVOKE. If the user executes the described
            // role, the row is shown as theirs with progress and the detail entry; otherwise it
            // returns to the unassigned layout with a message about the former executor.
            case GIVE_UP: {
                if (isExecutor(role)) {
                    holder.itemView.setSelected(true);
                    holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                        holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                    } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                        holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                    } else {
                        holder.mTextHasUserUserNickname.setText("用户信息异常");
                    }
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                    setRoleProgress(roles, holder);
                    holder.mViewOption.setVisibility(View.VISIBLE);
                    holder.mTextReSendInvite.setVisibility(View.GONE);
                    holder.mTextRevoke.setVisibility(View.GONE);
                    holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.END);
                    holder.mTextMessage.setText("请尽快完成配音哦");
                    if (isTimeOut()){
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                } else {
                    holder.itemView.setSelected(false);
                    holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                    holder.mTextNotUserRoleNickname.setText(appendRoleName(roles));
                    holder.mViewRoleHasUser.setVisibility(View.GONE);
                    holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mRoleRecordListProgress.setVisibility(View.GONE);
                    holder.mRoleRecordListProgress.setProgress(0);
                    // The message names the former executor by nickname, falling back to phone.
                    if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                        holder.mTextMessage.setText(String.format("%s已放弃了本次配音，请重新配音/邀请", role.getExecutorNickname()));
                    } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                        holder.mTextMessage.setText(String.format("%s已放弃了本次配音，请重新配音/邀请", role.getExecutorPhone()));
                    }
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.START);
                    if (isTimeOut()){
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                }
                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextNeedUpload.setText("");
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setText("");
                break;
            }
            // Mirrors GIVE_UP, with a refusal message and a fallback text when neither nickname
            // nor phone is present.
            case REFUSE: {
                if (isExecutor(role)) {
                    holder.itemView.setSelected(true);
                    holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                        holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                    } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                        holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                    } else {
                        holder.mTextHasUserUserNickname.setText("用户信息异常");
                    }
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                    setRoleProgress(roles, holder);
                    holder.mViewOption.setVisibility(View.VISIBLE);
                    holder.mTextReSendInvite.setVisibility(View.GONE);
                    holder.mTextRevoke.setVisibility(View.GONE);
                    holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.END);
                    holder.mTextMessage.setText("请尽快完成配音哦");
                    if (isTimeOut()){
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                } else {
                    holder.itemView.setSelected(false);
                    holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                    holder.mTextNotUserRoleNickname.setText(appendRoleName(roles));
                    holder.mViewRoleHasUser.setVisibility(View.GONE);
                    holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mRoleRecordListProgress.setVisibility(View.GONE);
                    holder.mRoleRecordListProgress.setProgress(0);
                    if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                        holder.mTextMessage.setText(String.format("%s已拒绝了本次邀请，请重新配音/邀请", role.getExecutorNickname()));
                    } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                        holder.mTextMessage.setText(String.format("%s已拒绝了本次邀请，请重新配音/邀请", role.getExecutorPhone()));
                    } else {
                        holder.mTextMessage.setText("用户信息异常");
                    }
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.START);
                    if (isTimeOut()){
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                }
                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextNeedUpload.setText("");
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setText("");
                break;
            }
            // Mirrors GIVE_UP; the message shown when the user is not the executor is a fixed text
            // that names no one.
            case REVOKE: {
                if (isExecutor(role)) {
                    holder.itemView.setSelected(true);
                    holder.mTextHasUserRoleNickname.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(role.getExecutorNickname())) {
                        holder.mTextHasUserUserNickname.setText(role.getExecutorNickname());
                    } else if (!TextUtils.isEmpty(role.getExecutorPhone())) {
                        holder.mTextHasUserUserNickname.setText(role.getExecutorPhone());
                    } else {
                        holder.mTextHasUserUserNickname.setText("用户信息异常");
                    }
                    holder.mViewRoleNotUser.setVisibility(View.GONE);
                    holder.mViewRoleHasUser.setVisibility(View.VISIBLE);
                    holder.mTextHasUserUserNickname.setVisibility(View.VISIBLE);
                    holder.mTextHasUserRoleNickname.setText(appendRoleName(roles));
                    setRoleProgress(roles, holder);
                    holder.mViewOption.setVisibility(View.VISIBLE);
                    holder.mTextReSendInvite.setVisibility(View.GONE);
                    holder.mTextRevoke.setVisibility(View.GONE);
                    holder.mTextIntoDetail.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.END);
                    holder.mTextMessage.setText("请尽快完成配音哦");
                    if (isTimeOut()){
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                } else {
                    holder.itemView.setSelected(false);
                    holder.mViewRoleNotUser.setVisibility(View.VISIBLE);
                    holder.mTextNotUserRoleNickname.setText(appendRoleName(roles));
                    holder.mViewRoleHasUser.setVisibility(View.GONE);
                    holder.mTextHasUserUserNickname.setVisibility(View.GONE);
                    holder.mTextHasUserRoleNickname.setVisibility(View.GONE);
                    holder.mRoleRecordListProgress.setVisibility(View.GONE);
                    holder.mRoleRecordListProgress.setProgress(0);
                    holder.mViewOption.setVisibility(View.GONE);
                    holder.mTextMessage.setVisibility(View.VISIBLE);
                    holder.mTextMessage.setGravity(GravityCompat.START);
                    holder.mTextMessage.setText("邀请已被撤回，请重新配音/邀请");
                    if (isTimeOut()){
                        holder.mTextMessage.setTextColor(Color.parseColor("#989898"));
                    } else {
                        holder.mTextMessage.setTextColor(Color.parseColor("#ffec8600"));
                    }
                }
                holder.mTextNeedUpload.setVisibility(View.GONE);
                holder.mTextNeedUpload.setText("");
                holder.mTextRightCompleteDate.setVisibility(View.GONE);
                holder.mTextRightCompleteDate.setText("");
                break;
            }
        }
    }

    /**
     * Jumps without animation and does nothing before the first header bind; the position is
     * handed to the ViewPager as is.
     */
    public void setBookCurrentPosition(int position) {
        if (mViewHolder != null) {
            mViewHolder.pictureBook.setCurrentItem(position, false);
        }
    }

    /**
     * Returns true as soon as any role has a non-empty recording list; null or empty input, or
     * roles whose lists are all null or empty, give false.
     */
    private boolean isExitsFile(List<LocalProjectRoleModel> roleModels) {
        if (roleModels != null) {
            for (LocalProjectRoleModel roleModel : roleModels) {
                List<LocalRoleRecordFileModel> recordFiles = roleModel.getRecordFiles();
                if (recordFiles != null && recordFiles.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Holds one row's views. Each listener calls through mListener at click time with the group
     * stored in itemView's tag, and clicks do nothing while no listener is set.
     */
    public class RoleRecordPictureCreatorRoleViewHolder extends RecyclerView.ViewHolder {
        private RoleRecordAvatarGroup mImgAvatarGroup;
        /**
         * Layout used when no executor is shown, carrying only the role names.
         */
        private View                  mViewRoleNotUser;
        private AppCompatTextView     mTextNotUserRoleNickname;

        /**
         * Layout that names the executor next to the role names.
         */
        private View                  mViewRoleHasUser;
        private AppCompatTextView     mTextHasUserUserNickname;
        private AppCompatTextView     mTextHasUserRoleNickname;

        private RoleRecordListProgress mRoleRecordListProgress;

        /**
         * Container for the resend, revoke and detail actions; hiding it hides all three at once.
         */
        private View                  mViewOption;
        private AppCompatTextView     mTextReSendInvite;
        private AppCompatTextView     mTextRevoke;
        private AppCompatTextView     mTextIntoDetail;

        private AppCompatTextView     mTextMessage;
        private AppCompatTextView     mTextNeedUpload;
        private AppCompatTextView     mTextRightCompleteDate;

        public RoleRecordPictureCreatorRoleViewHolder(View itemView) {
            super(itemView);
            mImgAvatarGroup = itemView.findViewById(R.id.img_avatar);
            mViewRoleNotUser = itemView.findViewById(R.id.layout_role_large);
            mTextNotUserRoleNickname = itemView.findViewById(R.id.text_role_name_large);
            mViewRoleHasUser = itemView.findViewById(R.id.layout_role_small);
            mTextHasUserUserNickname = itemView.findViewById(R.id.text_nickname);
            mTextHasUserRoleNickname = itemView.findViewById(R.id.text_role_name_small);
            mRoleRecordListProgress = itemView.findViewById(R.id.progress_role);
            mViewOption = itemView.findViewById(R.id.layout_option);
            mTextReSendInvite = itemView.findViewById(R.id.text_invite);
            mTextRevoke = itemView.findViewById(R.id.text_revoke);
            mTextIntoDetail = itemView.findViewById(R.id.text_into_detail);
            mTextMessage = itemView.findViewById(R.id.text_message);
            mTextNeedUpload = itemView.findViewById(R.id.text_hint_need_upload);
            mTextRightCompleteDate = itemView.findViewById(R.id.text_complete_date);
            mTextReSendInvite.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onInviteClick((LocalProjectRoleGroupModel) itemView.getTag());
                }
            });
            mTextRevoke.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onRevokeClick((LocalProjectRoleGroupModel) itemView.getTag());
                }
            });
            mTextIntoDetail.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onIntoGroupDetail((LocalProjectRoleGroupModel) itemView.getTag());
                }
            });
            // A click on the whole row reports the same tagged group as the buttons do.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick((LocalProjectRoleGroupModel) itemView.getTag());
                    }
                }
            });
        }
    }

    /**
     * Holds the header views and the picture-book page controls; its constructor also creates the
     * section's shared mAdapter.
     */
    public class RoleRecordPictureCreatorHeaderViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTextProjectName;
        private AppCompatImageView       mImgStatus;
        private RoleRecordListProgress mProjectProgress;
        private AppCompatTextView mTextProgress;
        private AppCompatTextView mTextCreator;

        private AppCompatTextView mTextDateLabel;
        private AppCompatTextView mTextDate;

        private AppCompatTextView mTextRemainingTimeLabel;
        private AppCompatTextView mTextRemainingTime;
        private AppCompatTextView mTextSynthesis;
        private AppCompatImageView mTextEndSee;

        private ViewPager       pictureBook;
        private AppCompatImageView mImgFullScreen;
        private AppCompatTextView mTextPageNum;
        private AppCompatImageView mImgPrevious;
        private AppCompatImageView mImgPreNext;
        private AppCompatImageView mImgFirst;
        private AppCompatImageView mImgDefault;

        public RoleRecordPictureCreatorHeaderViewHolder(View view) {
            super(view);
            pictureBook = view.findViewById(R.id.picture_book);
            mTextProjectName = view.findViewById(R.id.text_project_name);
            mImgStatus = view.findViewById(R.id.img_state);
            mProjectProgress = view.findViewById(R.id.progress_project);
            mTextProgress = view.findViewById(R.id.text_progress_text);
            mTextCreator = view.findViewById(R.id.text_creator);
            mTextDateLabel = view.findViewById(R.id.text_date_label);
            mTextDate = view.findViewById(R.id.text_date);
            mTextRemainingTimeLabel = view.findViewById(R.id.text_remaining_time_label);
            mTextRemainingTime = view.findViewById(R.id.text_remaining_time);
            mTextSynthesis = view.findViewById(R.id.text_synthesis);
            mTextEndSee = view.findViewById(R.id.img_end_try);
            mImgFullScreen = view.findViewById(R.id.img_fullscreen);
            mTextPageNum = view.findViewById(R.id.picture_page_num);
            mImgPrevious = view.findViewById(R.id.picture_page_previous);
            mImgPreNext = view.findViewById(R.id.picture_page_next);
            mImgFirst = view.findViewById(R.id.picture_page_first);
            mImgDefault = view.findViewById(R.id.img_default);

            // Ties the adapter to mBitmapList; each new header holder replaces mAdapter with a
            // fresh adapter over the same list.
            mAdapter = new BookViewPagerAdapter(mContext, mBitmapList);
            pictureBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Every page change refreshes the counter, the arrows and the last-page toast.
                    showPictureBottomBar(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            mTextEndSee.setOnClickListener(view1 -> {
                if (mListener != null) {
                    // view is the header's itemView, whose tag onBindHeaderViewHolder sets to the
                    // project model.
                    mListener.onOriginal((LocalProjectModel) view.getTag());
                }
            });
            mImgFullScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Reports the current page and the page count; a null list reports zero
                        // pages.
                        mListener.onFullscreen(pictureBook.getCurrentItem(), mBitmapList == null ? 0 : mBitmapList.size());
                    }
                }
            });
            /**
             * 左翻页
             */
            mImgPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int cuPageNum = pictureBook.getCurrentItem();
                    // Stays on page 0 instead of stepping below it.
                    if (cuPageNum >= 1) {
                        pictureBook.setCurrentItem(cuPageNum - 1, false);
                    }
                }
            });
            /**
             * 右翻页
             */
            mImgPreNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int cuPageNum = pictureBook.getCurrentItem();
                    int sumPageNum = mAdapter.getCount();
                    // With 5 pages the last index is 4, so forward jumps happen only from pages 0
                    // to 3. With no pages the test 0 < -1 fails and nothing moves.
                    if (cuPageNum < sumPageNum - 1) {
                        pictureBook.setCurrentItem(cuPageNum + 1, false);
                    }
                }
            });
            /**
             * 点击跳第一页
             */
            mImgFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps straight to the first page without animation.
                    pictureBook.setCurrentItem(0, false);
                }
            });
        }

        /**
         * Updates the page counter and arrow visibility for position, or shows the default image
         * when there are no pages. The position-0 test comes first, so a one-page book shows 1/1
         * with the next arrow visible and no toast.
         */
        void showPictureBottomBar(int position) {
            int sumPageNum = mAdapter.getCount();
            // A negative position also takes the default-image branch.
            if (sumPageNum != 0 && position >= 0) {
                mViewHolder.mImgDefault.setVisibility(View.GONE);
                mViewHolder.mImgFullScreen.setVisibility(View.VISIBLE);
                //下标+1作为显示的页码
                mTextPageNum.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, sumPageNum));
                // Position 2 of 3 pages reads 3/3 and takes the last-page branch.
                if (position == 0) {
                    // INVISIBLE rather than GONE keeps the arrow's space, so the counter does not
                    // shift between pages.
                    mImgPrevious.setVisibility(View.INVISIBLE);
                    mImgPreNext.setVisibility(View.VISIBLE);
                    mImgFirst.setVisibility(View.GONE);
                } else if (position == sumPageNum - 1) {
                    mImgPrevious.setVisibility(View.VISIBLE);
                    mImgPreNext.setVisibility(View.INVISIBLE);
                    mImgFirst.setVisibility(View.VISIBLE);
                    // Shown each time the last page is selected, and also when the header is
                    // rebound while on it, offset 100dp from the top after DensityUtil converts dp
                    // to pixels.
                    Toast toast = Toast.makeText(mContext, "已经是最后一页了哦", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, DensityUtil.dp2px(mContext, 100));
                    toast.show();
                } else {
                    mImgPrevious.setVisibility(View.VISIBLE);
                    mImgPreNext.setVisibility(View.VISIBLE);
                    mImgFirst.setVisibility(View.GONE);
                }
            } else {
                // Empty state: the default image replaces the book and the fullscreen button is
                // hidden.
                mViewHolder.mImgDefault.setVisibility(View.VISIBLE);
                mViewHolder.mImgFullScreen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Computes the group's recorded share as total recording files over total part counts. For
     * example, 3 files against part counts 2 and 4 give 3*100/6 = 50. With no files the bar is
     * hidden; with a zero part total its value is left unchanged, which avoids a division by zero.
     */
    private void setRoleProgress(List<LocalProjectRoleModel> roleModels, RoleRecordPictureCreatorRoleViewHolder holder) {
        int allFileSize = 0;
        int allSize = 0;
        for (LocalProjectRoleModel roleModel : roleModels) {
            if (roleModel.getRecordFiles() != null) {
                allFileSize += roleModel.getRecordFiles().size();
            }
            allSize += roleModel.getPartCount();
        }
        if (allFileSize == 0){
            holder.mRoleRecordListProgress.setVisibility(View.GONE);
        } else {
            holder.mRoleRecordListProgress.setVisibility(View.VISIBLE);
        }
        if (allSize > 0) {
            // Multiplying before dividing keeps integer precision: 1 file of 3 parts gives 100/3 =
            // 33, whereas 1/3*100 would give 0.
            holder.mRoleRecordListProgress.setProgress(allFileSize * 100 / allSize);
        }
    }

    /**
     * 拼接角色信息
     *
     * @param roles
     */
    public String appendRoleName(List<LocalProjectRoleModel> roles) {
        // Joins role names with the enumeration comma, so roles A, B and C give A、B、C. The
        // separator goes before every name except the first, and a null or empty list gives a
        // dash.
        if (roles != null && !roles.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (LocalProjectRoleModel role : roles) {
                if (buffer.length() > 0) {
                    buffer.append("、");
                }
                buffer.append(role.getName());
            }
            return buffer.toString();
        }
        return "-";
    }

    /**
     * Compares a phone number with the signed-in user's phone; TextUtils.equals also counts two
     * nulls as equal.
     */
    private boolean isCreator(String creatorPhone) {
        return TextUtils.equals(creatorPhone, UserManager.getInstance().getUser().getPhone());
    }

    /**
     * A role belongs to the current user when its executor phone equals the user's phone, under
     * the same TextUtils.equals rule.
     */
    private boolean isExecutor(LocalProjectRoleModel role) {
        return TextUtils.equals(role.getExecutorPhone(), UserManager.getInstance().getUser().getPhone());
    }

    /**
     * The timeout is a project-wide state, so every row's message color follows the header's
     * state.
     */
    private boolean isTimeOut() {
        return mLocalProjectModel.getState() == RoleRecordProjectStatus.TIME_OUT_ENDED;
    }

    /**
     * Copies the given entries into the shared list, and null just clears it. Nothing is redrawn
     * here; onBindHeader attaches mAdapter again on its next run.
     */
    public void setImageData(List<String> bitmaps) {
        mBitmapList.clear();
        if (bitmaps != null) {
            mBitmapList.addAll(bitmaps);
        }
    }

    /**
     * Only swaps the reference. Header and rows show the new model after the owning adapter
     * rebinds them.
     */
    public void refreshData(LocalProjectModel localProjectModel) {
        mLocalProjectModel = localProjectModel;
    }

    /**
     * Can be set at any time, because the handlers read this field when clicked.
     */
    public void setOnRoleOperationListener(OnRoleOperationListener listener) {
        mListener = listener;
    }

    /**
     * The four group callbacks get the group from the clicked row's tag; onOriginal gets the
     * project from the header's tag, and onFullscreen gets the current page index and the page
     * count.
     */
    public interface OnRoleOperationListener {
        void onIntoGroupDetail(LocalProjectRoleGroupModel roleGroup);

        void onInviteClick(LocalProjectRoleGroupModel roleGroup);

        void onRevokeClick(LocalProjectRoleGroupModel roleGroup);

        void onItemClick(LocalProjectRoleGroupModel roleGroup);

        void onOriginal(LocalProjectModel roleProject);

        void onFullscreen(int position, int count);
    }
}
