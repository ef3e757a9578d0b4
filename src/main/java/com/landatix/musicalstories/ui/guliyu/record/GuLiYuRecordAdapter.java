/*
 * Drives an expandable list where each group row shows one audio and its single child row is the
 * recording panel for that same audio. Recordings are looked up in recordMap by the audio's id,
 * and whether a model exists decides between the record panel and the finished panel. Taps go out
 * through OnActionListener, except trying and stopping playback, which the child holder handles
 * itself on a MediaPlayerManager kept in a static field. That player and the id of the row showing
 * the next button are static, so every adapter instance and every row share them.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import Jni.VideoUitls;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.library.audioplayer.MediaPlayerManager;
import com.library.videoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuLiYuRecordAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GuLiYuCategory.Audio> audioList;
    private HashMap<String, GuLiYuRecordModel> recordMap;
    private OnActionListener listener;
    /**
     * Created on the first try in any row and set back to null by releaseMediaPlayer. Because it
     * is static, one player serves every holder and every adapter.
     */
    private static MediaPlayerManager audioMediaPlayerManager;
    /**
     * Id of the one audio whose finished panel shows the next button; setNextHint compares against
     * it on every bind.
     */
    private static String recordAudioIdNext = "";

    /**
     * Copies both inputs into the adapter's own collections, so a null argument empties them.
     * Later changes to the caller's list or map are not seen until this is called again.
     */
    public void setAudioList(List<GuLiYuCategory.Audio> audioList,
                             HashMap<String, GuLiYuRecordModel> recordMap) {
        this.audioList.clear();
        if (audioList != null) {
            this.audioList.addAll(audioList);
        }
        this.recordMap.clear();
        if (recordMap != null) {
            this.recordMap.putAll(recordMap);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Replaces only the recordings and keeps the audio list, then rebinds. Rows that gain a model
     * switch to the finished panel, and rows that lose one go back to the record panel.
     */
    public void setRecordMap(HashMap<String, GuLiYuRecordModel> recordMap) {
        this.recordMap.clear();
        if (recordMap != null) {
            this.recordMap.putAll(recordMap);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds everything because the next button's visibility is decided only while binding.
     */
    public void setRecordNextPosition(String recordAudioId) {
        GuLiYuRecordAdapter.recordAudioIdNext = recordAudioId;
        this.notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the group index of the audio with this id, or -1 when it is absent.
     * TextUtils.equals also matches when both ids are null. For ids a, b, c and the id b, the
     * result is 1.
     */
    public int getPosition(String recordAudioId) {
        if (audioList != null) {
            for (int i = 0; i < audioList.size(); i++) {
                if (TextUtils.equals(audioList.get(i).getId(), recordAudioId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Stops the shared player without releasing it, so a later try reuses the same instance. Does
     * nothing if no player was made.
     */
    public void stopMediaPlayer() {
        if (audioMediaPlayerManager != null) {
            audioMediaPlayerManager.stopAudio();
        }
    }

    /**
     * Releases the shared player and drops it with its listener's rows; the next listen makes a
     * new one.
     */
    public void releaseMediaPlayer() {
        if (audioMediaPlayerManager != null) {
            audioMediaPlayerManager.releaseAudio();
            audioMediaPlayerManager = null;
        }
    }

    @Inject
    public GuLiYuRecordAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        audioList = new ArrayList<>();
        recordMap = new HashMap<>();
    }

    @Override public int getGroupCount() {
        return audioList == null ? 0 : audioList.size();
    }

    /**
     * Every audio has exactly one child, the recording panel, which is why getChild returns the
     * group's own audio.
     */
    @Override public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override public Object getGroup(int groupPosition) {
        return audioList.get(groupPosition);
    }

    @Override public Object getChild(int groupPosition, int childPosition) {
        return audioList.get(groupPosition);
    }

    /**
     * Group ids come from the hash of the audio id, and hasStableIds reports them as stable.
     */
    @Override public long getGroupId(int groupPosition) {
        return audioList.get(groupPosition).getId().hashCode();
    }

    /**
     * With one child per group this is always 0.
     */
    @Override public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GuLiYuRecordParentViewHolder viewHolder;
        // The holder is stored in the view's tag, so a recycled view is rebound instead of
        // reinflated.
        if (convertView == null) {
            viewHolder = GuLiYuRecordParentViewHolder.createViewHolder(inflater, parent);
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GuLiYuRecordParentViewHolder) convertView.getTag();
        }
        GuLiYuCategory.Audio audio = audioList.get(groupPosition);
        // A null model, meaning no recording for this id, hides the complete icon.
        viewHolder.setGroupContent(audio, recordMap.get(audio.getId()), groupPosition);
        viewHolder.setClick(listener, audio, groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        GuLiYuRecordSubViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = GuLiYuRecordSubViewHolder.createViewHolder(inflater, parent);
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GuLiYuRecordSubViewHolder) convertView.getTag();
        }
        GuLiYuCategory.Audio audio = audioList.get(groupPosition);
        // The same lookup decides which of the child's three panels is shown.
        GuLiYuRecordModel model = recordMap.get(audio.getId());
        viewHolder.setChildContent(audio, model, groupPosition);
        viewHolder.setClick(listener, audio, model);
        return convertView;
    }

    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onActionRecord(GuLiYuCategory.Audio audio);

        void onActionRerecord(GuLiYuCategory.Audio audio);

        void onActionDeleteRecord(GuLiYuCategory.Audio audio);

        void onActionNext(GuLiYuCategory.Audio audio);

        void onActionDeleteCustom(GuLiYuCategory.Audio audio);
    }

    /**
     * Binds a group row: the title, a complete icon when a recording exists, a custom icon, and a
     * swipe-to-delete view for custom audio.
     */
    static class GuLiYuRecordParentViewHolder {
        private View itemView;
        private SwipeLayout swipeLayout;
        private ImageView imageCompleteIcon;
        private TextView textTitle;
        private View deleteView;
        private ImageView imageCustomIcon;

        GuLiYuRecordParentViewHolder(View view) {
            itemView = view;
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeMenuLayout);
            imageCompleteIcon = (ImageView) itemView.findViewById(R.id.iv_complete_icon);
            textTitle = (TextView) itemView.findViewById(R.id.tv_title);
            imageCustomIcon = (ImageView) itemView.findViewById(R.id.iv_custom_icon);
            deleteView = itemView.findViewById(R.id.layout_swipe_delete);
        }

        static GuLiYuRecordParentViewHolder createViewHolder(LayoutInflater inflater,
                                                             ViewGroup parent) {
            View itemView = inflater.inflate(R.layout.item_recycler_gu_li_yu_record_parent, parent,
                    false);
            return new GuLiYuRecordParentViewHolder(itemView);
        }

        void setGroupContent(GuLiYuCategory.Audio audio, GuLiYuRecordModel model, int groupPosition) {
            // INVISIBLE keeps the custom icon's space for every audio, while the complete icon is
            // removed with GONE.
            imageCompleteIcon.setVisibility(model != null ? View.VISIBLE : View.GONE);
            textTitle.setText(audio.getName());
            imageCustomIcon.setVisibility(audio.isCustom() ? View.VISIBLE : View.INVISIBLE);
            // Only custom audio can be swiped, so the delete view behind the swipe is reachable
            // only on those rows.
            swipeLayout.setSwipeEnabled(audio.isCustom());
        }

        void setClick(OnActionListener listener, GuLiYuCategory.Audio audio, int groupPosition) {
            // Closes the swipe before reporting, so the row is closed whatever the listener then
            // does.
            deleteView.setOnClickListener(view -> {
                swipeLayout.close();
                if (listener != null) {
                    listener.onActionDeleteCustom(audio);
                }
            });
        }
    }

    /**
     * Holds three panels inside one child row: record when there is no recording yet, end when a
     * recording exists, and play while trying it. setChildContent, tryAudio and the player
     * callbacks switch between them, each showing one panel and hiding the others.
     */
    static class GuLiYuRecordSubViewHolder {
        private View itemView;
        private View recordLayout;
        private TextView textContentHint;
        private TextView textContent;
        private ImageView imageRecordButton;
        private TextView textRecordMaxTimeHint;
        private View recordEndLayout;
        private TextView textEndContentHint;
        private ImageView imageEndTry;
        private ImageView imageEndRerecord;
        private ImageView imageEndDelete;
        private ImageView imageEndNext;
        private View recordPlayLayout;
        private TextView textPlayContentHint;
        private ImageView imagePlayStop;
        private TextView textPlayTotalTime;
        private Chronometer playTime;

        public GuLiYuRecordSubViewHolder(View view) {
            itemView = view;
            recordLayout = itemView.findViewById(R.id.record_layout);
            textContentHint = (TextView) itemView.findViewById(R.id.tv_content_hint);
            textContent = (TextView) itemView.findViewById(R.id.tv_content_content);
            imageRecordButton = (ImageView) itemView.findViewById(R.id.iv_record);
            textRecordMaxTimeHint = (TextView) itemView.findViewById(R.id.record_hint);

            recordEndLayout = itemView.findViewById(R.id.record_end_layout);
            textEndContentHint = (TextView) itemView.findViewById(R.id.tv_end_content_hint);
            imageEndTry = (ImageView) itemView.findViewById(R.id.iv_record_try);
            imageEndRerecord = (ImageView) itemView.findViewById(R.id.iv_record_record);
            imageEndDelete = (ImageView) itemView.findViewById(R.id.iv_record_delete);
            imageEndNext = (ImageView) itemView.findViewById(R.id.iv_next_btn);

            recordPlayLayout = itemView.findViewById(R.id.record_play_layout);
            textPlayContentHint = (TextView) itemView.findViewById(R.id.tv_recording_content_hint);
            imagePlayStop = (ImageView) itemView.findViewById(R.id.iv_play_stop);
            playTime = (Chronometer) itemView.findViewById(R.id.play_time);
            textPlayTotalTime = (TextView) itemView.findViewById(R.id.recording_total_time);
        }

        static GuLiYuRecordSubViewHolder createViewHolder(LayoutInflater inflater,
                                                          ViewGroup parent) {
            View itemView = inflater.inflate(R.layout.item_recycler_gu_li_yu_record_sub, parent,
                    false);
            return new GuLiYuRecordSubViewHolder(itemView);
        }

        void setChildContent(GuLiYuCategory.Audio audio, GuLiYuRecordModel model,
                             int groupPosition) {
            // Each branch sets the visibility of all three panels, because a reused view may
            // arrive showing any of them.
            if (model == null) {
                //无数据显示录制界面
                recordLayout.setVisibility(View.VISIBLE);
                recordEndLayout.setVisibility(View.GONE);
                recordPlayLayout.setVisibility(View.GONE);
                textContentHint.setText(audio.getTitle());
                // Turns literal backslash-n pairs in the description into real line breaks, so
                // a\nb shows as two lines.
                textContent.setText(audio.getDescription().replace("\\n", "\n"));
                // The duration is inserted with %d, so a duration of 60 puts 60 before the closing
                // character.
                textRecordMaxTimeHint.setText(String.format(Locale.getDefault(), "点击录制，最长可录制%d秒",
                        audio.getDuration()));
            } else {
                //有数据显示结束界面
                recordLayout.setVisibility(View.GONE);
                recordEndLayout.setVisibility(View.VISIBLE);
                recordPlayLayout.setVisibility(View.GONE);
                textEndContentHint.setText(audio.getTitle());
                setNextHint(audio);
                // The play panel's title and total time are filled here while that panel is
                // hidden, so tryAudio only has to switch panels.
                textPlayContentHint.setText(audio.getTitle());
                // The duration read from the recording's file is divided by 1000 and cut to an int
                // before formatting; 65400 gives 65.
                textPlayTotalTime.setText(CommonUtil.stringForTime(
                        (int) (VideoUitls.getDuration(model.getPath()) / 1000)));
            }
        }

        /**
         * All six handlers do nothing while no listener is set. That includes try and stop, even
         * though they never call the listener.
         */
        void setClick(OnActionListener listener, GuLiYuCategory.Audio audio,
                      GuLiYuRecordModel model) {
            imageRecordButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onActionRecord(audio);
                }
            });
            imageEndTry.setOnClickListener(view -> {
                if (listener != null) {
                    tryAudio(audio, model);
                }
            });
            imageEndRerecord.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onActionRerecord(audio);
                }
            });
            imageEndDelete.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onActionDeleteRecord(audio);
                }
            });
            imagePlayStop.setOnClickListener(view -> {
                if (listener != null) {
                    stopTryAudio();
                }
            });
            imageEndNext.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onActionNext(audio);
                }
            });
        }

        /**
         * The next button is shown only on the row whose id equals the static recordAudioIdNext.
         * Other rows use INVISIBLE, which keeps the button's space.
         */
        private void setNextHint(GuLiYuCategory.Audio audio) {
            imageEndNext.setVisibility(
                    TextUtils.equals(audio.getId(), recordAudioIdNext) ? View.VISIBLE :
                            View.INVISIBLE);
        }

        /**
         * Shows the play panel and creates the shared player if needed. It then points the player
         * at the recording file at half volume on both channels, hooks its callbacks to this
         * holder's views and starts it. With a null model only the panel switch happens and
         * nothing plays.
         */
        private void tryAudio(GuLiYuCategory.Audio audio, GuLiYuRecordModel model) {
            recordLayout.setVisibility(View.GONE);
            recordEndLayout.setVisibility(View.GONE);
            recordPlayLayout.setVisibility(View.VISIBLE);
            if (audioMediaPlayerManager == null) {
                audioMediaPlayerManager = new MediaPlayerManager();
            }
            setNextHint(audio);
            if (model != null) {
                audioMediaPlayerManager.initAudioPath(model.getPath());
                audioMediaPlayerManager.setVolume(0.5f, 0.5f);
                audioMediaPlayerManager.setMediaPlayerListener(
                        new MediaPlayerManager.MediaPlayerListener() {
                            @Override public void mediaPlayerStart() {
                                // Resets the counter to zero at the moment playback begins.
                                playTime.setBase(SystemClock.elapsedRealtime());
                                playTime.setOnChronometerTickListener(
                                        new Chronometer.OnChronometerTickListener() {
                                            @Override
                                            public void onChronometerTick(Chronometer chronometer) {
                                                long time =
                                                        SystemClock.elapsedRealtime() - chronometer
                                                                .getBase();
                                                // Stops the counter once the elapsed milliseconds
                                                // reach the audio's duration; for a duration of 30
                                                // that is at 30000 ms. Only the counter stops here,
                                                // not the playback.
                                                if (audio.getDuration() * 1000 - time <= 0) {
                                                    playTime.stop();
                                                }
                                            }
                                        });
                                playTime.start();
                            }

                            // Stop and end both return the row to the finished panel and halt the
                            // counter.
                            @Override public void mediaPlayerStop() {
                                recordLayout.setVisibility(View.GONE);
                                recordEndLayout.setVisibility(View.VISIBLE);
                                recordPlayLayout.setVisibility(View.GONE);
                                playTime.stop();
                            }

                            @Override public void mediaPlayerEnd() {
                                recordLayout.setVisibility(View.GONE);
                                recordEndLayout.setVisibility(View.VISIBLE);
                                recordPlayLayout.setVisibility(View.GONE);
                                playTime.stop();
                            }
                        });
                audioMediaPlayerManager.startAudio();
            }
        }

        /**
         * Stops the shared player and keeps the instance for the next try.
         */
        private void stopTryAudio() {
            if (audioMediaPlayerManager != null) {
                audioMediaPlayerManager.stopAudio();
            }
        }
    }
}
