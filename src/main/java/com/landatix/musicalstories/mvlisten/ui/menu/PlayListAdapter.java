/*
 * Backs a RecyclerView of one part's music log entries, drawing the entry the player is on in a
 * highlight color with a playing icon and no delete button. setMusicCollection replaces the list
 * and scrolls to the playing entry, and row and delete-button clicks are forwarded to listeners
 * with the model at the row's current adapter position. mCurrentMusicLog and
 * mCurrentItemViewHolder track the highlighted entry, so updatePlayingPosition can move the
 * highlight without a full rebind, while onBindViewHolder reapplies it to rows scrolled into view.
 * Binding highlights a row only while MusicPlayerManager reports this adapter's part id as the
 * current part.
 */
package com.landatix.musicalstories.mvlisten.ui.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landatix.base.listener.OnRecyclerItemClickListener;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.utils.ThemeHelper;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import java.util.ArrayList;
import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MusicItemViewHolder> {

  /**
   * Backing list owned by the adapter; getMusicLogList hands out this same instance, so a caller
   * that changes it changes what is shown.
   */
  private List<MusicLogModel>                   mList;
  private Context                               mContext;
  private LayoutInflater                        mInflater;
  /**
   * Entry treated as playing; set by setMusicCollection and updatePlayingPosition, and compared by
   * id in onBindViewHolder.
   */
  private MusicLogModel                         mCurrentMusicLog;
  /**
   * Holder last styled as playing, kept so updatePlayingPosition can restore its normal style
   * before highlighting another row.
   */
  private MusicItemViewHolder                   mCurrentItemViewHolder;
  private long                                  mPartId;
  private RecyclerView                          mRecyclerView;
  /**
   * When false, the delete button stays hidden on every row.
   */
  private boolean                               mCanCreated;

  private OnRecyclerItemClickListener<MusicLogModel> mOnItemClickListener;

  private OnItemDeleteListener mOnItemDeleteListener;

  public PlayListAdapter( Context context, RecyclerView recyclerView, long functionId, long partId, boolean canCreated){
    mContext = context;
    mRecyclerView = recyclerView;
    mPartId = partId;
    mCanCreated = canCreated;
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mList = new ArrayList<MusicLogModel>();
  }

  public List<MusicLogModel> getMusicLogList(){
    return mList;
  }

  public void setOnItemClickListener( OnRecyclerItemClickListener<MusicLogModel> listener) {
    this.mOnItemClickListener = listener;
  }

  public void setOnItemDeleteListener( OnItemDeleteListener listener){
    this.mOnItemDeleteListener = listener;
  }

  public class MusicItemViewHolder extends RecyclerView.ViewHolder {

    private TextView                          mTextName;
    private WithBackgroundTextView            mTextTheme;
    private ImageButton                       mImgButtonDelete;
    private ImageView                         mImgPlayingIcon;

    public MusicItemViewHolder( View itemView) {
      super(itemView);

      mTextName = itemView.findViewById(R.id.tv_music_name);
      mTextTheme = itemView.findViewById(R.id.tv_music_theme);
      mImgButtonDelete = (ImageButton) itemView.findViewById(R.id.img_btn_delete);
      mImgPlayingIcon = itemView.findViewById(R.id.img_playing_icon);

      itemView.setOnClickListener(view -> {
        if (mOnItemClickListener != null) {
          // The adapter position is read at click time, so the model matches the row even after
          // earlier removals shifted positions.
          int currentPosition = getAdapterPosition();
          if (currentPosition == RecyclerView.NO_POSITION) return;
          MusicLogModel model = mList.get(currentPosition);
          mOnItemClickListener.onRecyclerItemClick(MusicItemViewHolder.this, currentPosition, model);

          // Runs after the listener, so the clicked row is restyled as playing right away instead
          // of waiting for a rebind.
          updatePlayingPosition(model);
        }
      });

      // Delete clicks only report the model; removing it from the list is left to the listener, as
      // the fragment does with removeMusic.
      mImgButtonDelete.setOnClickListener(view -> {
        if (mOnItemDeleteListener != null) {
          int currentPosition = getAdapterPosition();
          if (currentPosition == RecyclerView.NO_POSITION) return;
          MusicLogModel model = mList.get(currentPosition);

          mOnItemDeleteListener.onItemDelete(model);
        }
      });
    }
  }

  /**
   * Copies data into the adapter's own list, so later changes to the caller's list do not reach
   * it; null data leaves the list empty, and a null playingModel skips the scroll below.
   */
  public void setMusicCollection( List<MusicLogModel> data, MusicLogModel playingModel) {
    mCurrentMusicLog = playingModel;

    mList.clear();
    if (data != null) {
      mList.addAll(data);
    }
    notifyDataSetChanged();

    // Scrolls only when this part is the one the player is on; the index comes from List.indexOf,
    // so it relies on MusicLogModel.equals.
    if(MusicPlayerManager.getInstance().getCurrentPartId() == mPartId && mCurrentMusicLog != null){
      int playingIndex = mList.indexOf(mCurrentMusicLog);
      mRecyclerView.scrollToPosition(playingIndex);
    }
  }

  public void removeMusic( MusicLogModel model) {
    // The index must be taken before removal so notifyItemRemoved animates the right row; only the
    // first equal entry is removed.
    int index = mList.indexOf(model);
    mList.remove(model);
    notifyItemRemoved(index);
  }

  public void removeMusics( List<MusicLogModel> musicList){
    boolean needAddCurrent = false;
    if (musicList != null && !musicList.isEmpty()) {
      // Only the first model decides the part, so the batch is expected to come from a single
      // part.
      MusicLogModel firstModel = musicList.get(0);
      needAddCurrent = (firstModel.getPartId() == MusicPlayerManager.getInstance()
          .getCurrentPartId());
    }
    // When musicList is this adapter's own list, as cleanClick passes, this empties it, and the
    // list then holds only the player's current music if this is the playing part.
    mList.removeAll(musicList);

    // the music that is playing stays in the list of its own part
    if(needAddCurrent){
      MusicLogModel model = MusicPlayerManager.getInstance().getCurrentPlayMusic();
      // Appended at the end, so its former position is lost; the full notifyDataSetChanged below
      // covers the arbitrary row changes.
      mList.add(model);
    }
    notifyDataSetChanged();
  }

  @Override
  public MusicItemViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
    return new MusicItemViewHolder(
        mInflater.inflate(R.layout.listen_item_play_list, parent, false));
  }

  @Override
  public void onBindViewHolder( MusicItemViewHolder itemHolder, int position) {
    MusicLogModel model = mList.get(position);

    itemHolder.mTextName.setText(model.getName());
    ThemeHelper.setThemeInfo(model.getThemeType(), itemHolder.mTextTheme);

    // The playing-icon drawable is loaded through Glide on every bind; whether it shows is decided
    // below.
    Glide.with(mContext)
        .load(R.drawable.listen_playing)
        .into(itemHolder.mImgPlayingIcon);

    // A row counts as playing only if the player's current part is this adapter's part and the ids
    // match; the holder is remembered so updatePlayingPosition can undo this styling.
    if(mCurrentMusicLog != null && MusicPlayerManager.getInstance().getCurrentPartId() == mPartId
        && mCurrentMusicLog.getId() == model.getId()){
      mCurrentItemViewHolder = itemHolder;
      itemHolder.mTextName.setTextColor(Color.parseColor("#b19156"));
      itemHolder.mImgButtonDelete.setVisibility(View.GONE);
      itemHolder.mImgPlayingIcon.setVisibility(View.VISIBLE);
    } else {
      itemHolder.mTextName.setTextColor(Color.parseColor("#ffffff"));
      itemHolder.mImgButtonDelete.setVisibility(mCanCreated? View.VISIBLE:View.GONE);
      itemHolder.mImgPlayingIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return mList == null ? 0 : mList.size();
  }

  /**
   * Returns at once when model is not in this list. Otherwise restores the old highlighted holder,
   * records the new entry and restyles its holder if that row is laid out; an off-screen row gets
   * the style from onBindViewHolder when it comes into view. Unlike binding, this path does not
   * check the player's current part.
   */
  public void updatePlayingPosition(MusicLogModel model){
    int index = mList.indexOf(model);
    if(index==-1) return;

    if(mCurrentItemViewHolder != null){
      mCurrentItemViewHolder.mTextName.setTextColor(Color.parseColor("#ffffff"));
      mCurrentItemViewHolder.mImgButtonDelete.setVisibility(mCanCreated? View.VISIBLE:View.GONE);
      mCurrentItemViewHolder.mImgPlayingIcon.setVisibility(View.GONE);
    }

    mCurrentMusicLog = mList.get(index);

    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(index);
    if(holder !=null) {
      MusicItemViewHolder itemHolder = (MusicItemViewHolder) holder;
      itemHolder.mTextName.setTextColor(Color.parseColor("#b19156"));
      itemHolder.mImgButtonDelete.setVisibility(View.GONE);
      itemHolder.mImgPlayingIcon.setVisibility(View.VISIBLE);
      mCurrentItemViewHolder = itemHolder;
    }
  }

  /**
   * Called with the row's model when its delete button is clicked; the adapter itself removes
   * nothing.
   */
  public interface OnItemDeleteListener{
    void onItemDelete( MusicLogModel musicLogModel);
  }
}
