/*
 * Hosts three message lists in a pager, one for each type in TYPES, with a clickable entry and an
 * unread badge for each. The badges are refreshed from MessageUnCountManager whenever a count
 * event is posted on EventBus. Registration follows the view's life, from onViewCreated to
 * onDestroyView.
 */
package com.landatix.musicalstories.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landatix.musicalstories.constant.MessageType;
import com.landatix.musicalstories.databinding.FragmentMessageBinding;
import com.landatix.musicalstories.manager.MessageUnCountManager;
import com.landatix.musicalstories.model.MessageUnReadCountModel;
import com.landatix.musicalstories.widget.msg.UnreadBadgeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collection;

/**
 * 消息: the main screen's message tab. Three lists (app messages, invitations, progress), one a
 * page, chosen by their entries above, each entry with its unread count.
 */
public class MessageFragment extends Fragment {

    /**
     * The order sets the page index: APP is 0, INVITE 1 and PROGRESS 2, matching the entry clicks
     * below.
     */
    private static final MessageType[] TYPES = {MessageType.MESSAGE_TYPE_APP, MessageType.MESSAGE_TYPE_INVITE, MessageType.MESSAGE_TYPE_PROGRESS};

    private FragmentMessageBinding binding;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A limit of 3 with only 3 pages keeps every list alive as the user switches, so none is
        // rebuilt.
        binding.viewpager.setOffscreenPageLimit(TYPES.length);
        // With this behavior only the shown page is resumed; the other pages are held at the
        // started state.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MessageListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });
        binding.layoutApp.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.layoutInvite.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        binding.layoutProgress.setOnClickListener(v -> binding.viewpager.setCurrentItem(2));
        // Subscribed after the binding exists. The sticky subscription below delivers the last
        // posted count at once, so the badges are filled before any new event arrives.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageNewCount(MessageUnCountManager messageUnCountManager) {
        // The event argument is unused, and the counts come from the singleton. Each entry adds to
        // its type's total: APP entries of 3 and 2 give a badge of 5. Other types are skipped, and
        // a null collection leaves all three totals at zero.
        int app = 0, invite = 0, progress = 0;
        Collection<MessageUnReadCountModel> counts = MessageUnCountManager.getInstance().getUnReadMessageCount();
        if (counts != null) {
            for (MessageUnReadCountModel m : counts) {
                if (m.getType() == MessageType.MESSAGE_TYPE_APP) {
                    app += m.getCount();
                } else if (m.getType() == MessageType.MESSAGE_TYPE_INVITE) {
                    invite += m.getCount();
                } else if (m.getType() == MessageType.MESSAGE_TYPE_PROGRESS) {
                    progress += m.getCount();
                }
            }
        }
        UnreadBadgeUtils.show(binding.tvMessageAppUnread, app);
        UnreadBadgeUtils.show(binding.tvMessageInviteUnread, invite);
        UnreadBadgeUtils.show(binding.tvProgressUnread, progress);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes, so no event writes into the binding of a destroyed
        // view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
