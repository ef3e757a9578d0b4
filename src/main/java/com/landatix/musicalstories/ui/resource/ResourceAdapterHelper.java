/*
 * Feeds a RecyclerView with resource rows in three layouts plus one trailing footer row, and picks
 * the layout for each item from its type and function. Binding stores the model as the row's
 * itemView tag and sets the type and function marks, the buy button and the play controls from
 * whether the item is free and from its permission state; most click handlers and every download
 * callback read the model back from that tag. Starting a permitted resource downloads it through
 * the FileDownloadManager2 singleton, and one adapter-wide listener sends progress, completion and
 * errors back to the holder given as the download tag. On completion the audio and video rows play
 * the local file, and user actions leave through OnItemActionListener and the browsing-history
 * callback.
 */
package com.landatix.musicalstories.ui.resource;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.imageview.NiceImageView;
import com.landatix.musicalstories.widget.video.ResourceItemCoverAudio;
import com.landatix.musicalstories.widget.video.ResourceItemCoverVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.white.progressview.CircleProgressView;

import java.io.File;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Positions 0 to mList.size() - 1 map to resources and position mList.size() is the footer; with
 * three items the adapter reports four rows and position 3 binds nothing.
 */
public class ResourceAdapterHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on; TYPE_NORMAL is also the fallback for any code not listed.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LISTEN = 1;
    public static final int TYPE_WATCH = 2;
    public static final int TYPE_FOOTER = 3;
    /**
     * Play tags given to the option builder: WATCH_TAG for video rows and LEARN_TAG for audio
     * rows.
     */
    public static final String WATCH_TAG = "watch";
    public static final String LEARN_TAG = "learn";

    /**
     * Used for Glide loads, string and drawable lookups, toasts and the players' fullscreen calls,
     * so it has to stay usable for as long as the adapter shows rows.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The adapter's own list; setResourceCollection copies into it, so later changes to the
     * caller's collection do not reach the adapter until that method is called again.
     */
    private List<ResourceModel> mList;
    private int mediaTagNum;

    /**
     * Optional; every call through it is guarded by a null check, so actions are dropped silently
     * while no listener is set.
     */
    private OnItemActionListener mListener;
    /**
     * Optional host hook, told when a trial playback starts on a video row or when a download
     * completes on an audio or video row.
     */
    private ResourceBrowsingHistoryCallback browsingHistoryCallback;


    /**
     * The inflater is taken from the given context's system service, and mList starts empty, so
     * getItemCount is 0 until a collection is set.
     */
    public ResourceAdapterHelper(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList = new ArrayList<>();
    }

    /**
     * Replaces the whole list and redraws every row; passing null or an empty collection leaves
     * zero rows, footer included, because getItemCount returns 0 for an empty list.
     */
    public void setResourceCollection(Collection<ResourceModel> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        // A full refresh is used because the old and new lists may differ in length and order, so
        // no finer notification would describe the change.
        notifyDataSetChanged();
    }

    /**
     * Package-private, so only code in this package can register the history callback.
     */
    void setResourceBrowsingHistoryCallback(ResourceBrowsingHistoryCallback callback) {
        this.browsingHistoryCallback = callback;
    }

    /**
     * Swaps in an updated copy of a resource that equals an existing entry and rebinds just that
     * row; a model that indexOf does not find is ignored and nothing is refreshed.
     */
    public void uploadResource(ResourceModel model) {
        int index = mList.indexOf(model);
        if (index != -1) {
            mList.set(index, model);
            // The payload 1 is not read anywhere, since only the two-argument onBindViewHolder is
            // overridden; RecyclerView's default payload overload falls back to it, so the row
            // gets a full bind.
            notifyItemChanged(index, 1);
        }
    }

    /**
     * Refreshes only the like count and like icon on a holder the caller already has, such as the
     * one handed out by onActionSupport, and does not notify the adapter, so the row is not
     * rebound. The list entry is replaced only when indexOf finds a match.
     */
    public void uploadSupport(RecyclerView.ViewHolder holder, ResourceModel model) {
        int index = mList.indexOf(model);
        if (index != -1) {
            mList.set(index, model);
        }
        // The tag is replaced even when the list held no matching entry, so later clicks on this
        // row see the new like state.
        holder.itemView.setTag(model);

        // The three holder classes are unrelated subclasses of RecyclerView.ViewHolder, so at most
        // one branch matches; a footer holder matches none and is left untouched.
        if (holder instanceof ResourceListenViewHolder) {
            ((ResourceListenViewHolder) holder).updateSupport(model);
        } else if (holder instanceof ResourceWatchViewHolder) {
            ((ResourceWatchViewHolder) holder).updateSupport(model);
        } else if (holder instanceof ResourceNormalViewHolder) {
            ((ResourceNormalViewHolder) holder).updateSupport(model);
        }
    }

    /**
     * Same pattern as uploadSupport but for the view count text; the host can call it from
     * onActionReadRecord after a download completes, and it likewise skips the adapter
     * notification.
     */
    public void uploadReadRecord(RecyclerView.ViewHolder holder, ResourceModel model) {
        int index = mList.indexOf(model);
        if (index != -1) {
            mList.set(index, model);
        }
        holder.itemView.setTag(model);

        if (holder instanceof ResourceListenViewHolder) {
            ((ResourceListenViewHolder) holder).updateReadRecord(model);
        } else if (holder instanceof ResourceWatchViewHolder) {
            ((ResourceWatchViewHolder) holder).updateReadRecord(model);
        } else if (holder instanceof ResourceNormalViewHolder) {
            ((ResourceNormalViewHolder) holder).updateReadRecord(model);
        }
    }

    /**
     * The check for position equal to the list size must come before mList.get, which would throw
     * IndexOutOfBoundsException for the footer position.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position == mList.size()) {
            return TYPE_FOOTER;
        }
        ResourceModel model = mList.get(position);
        // Instrument resources whose function is WATCH take the plain layout; this test runs
        // before the WATCH check below, so such items never get the video player row.
        if (model.getType() == ResourceType.INSTRUMENTS && model.getFunction() == ResourceFunction.WATCH) {
            return TYPE_NORMAL;
        } else if (model.getFunction() == ResourceFunction.LISTEN) {
            // Only LISTEN and WATCH have their own layouts; LEARN, RECORD, SPEAK, SHOOT and any
            // other function fall through to TYPE_NORMAL.
            return TYPE_LISTEN;
        } else if (model.getFunction() == ResourceFunction.WATCH) {
            return TYPE_WATCH;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is paired with the holder class that looks up its view ids; inflating with
        // attachToRoot false leaves adding the view to RecyclerView.
        switch (viewType) {
            case TYPE_LISTEN:
                return new ResourceListenViewHolder(mInflater.inflate(R.layout.item_recycler_resource_audio, parent, false));
            case TYPE_WATCH:
                return new ResourceWatchViewHolder(mInflater.inflate(R.layout.item_recycler_resource_video, parent, false));
            case TYPE_FOOTER:
                return new ResourceEndViewHolder(mInflater.inflate(R.layout.item_recycler_resource_end, parent, false));
            case TYPE_NORMAL:
            default:
                // Any unknown view type is built as a normal row, matching getItemViewType's
                // fallback.
                return new ResourceNormalViewHolder(mInflater.inflate(R.layout.item_recycler_resource_normal, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position has no model, so binding stops here and the footer view keeps its
        // inflated content without a tag.
        if (position >= mList.size()) {
            return;
        }
        ResourceModel model = mList.get(position);
        // The tag is set before the type-specific bind because click handlers and download
        // callbacks read the model back from itemView, and a recycled row must not keep its
        // previous model.
        holder.itemView.setTag(model);

        // The view type is computed again from the same model, so it matches the holder class
        // onCreateViewHolder built for this position and the casts in the bind methods hold.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_LISTEN:
                onBindListen(holder, model, position);
                break;
            case TYPE_WATCH:
                onBindWatch(holder, model, position);
                break;
            case TYPE_FOOTER:
                break;
            case TYPE_NORMAL:
            default:
                onBindNormal(holder, model);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rather than 1, so no footer appears without content; otherwise
        // one row is added, so 10 resources give 11 rows.
        if (mList == null || mList.size() == 0) {
            return 0;
        } else {
            return mList.size() + 1;
        }
    }

    /**
     * 绑定数据
     *
     * @param holder holder 泛型接口
     * @param model  数据
     */
    private void onBindNormal(RecyclerView.ViewHolder holder, ResourceModel model) {
        // The cast holds because onBindViewHolder calls this only for TYPE_NORMAL, whose holders
        // onCreateViewHolder builds as ResourceNormalViewHolder.
        ResourceNormalViewHolder normalHolder = (ResourceNormalViewHolder) holder;

        // One drawable serves as the placeholder while loading, the fallback when the image
        // address is null and the error image when loading fails; RGB_565 uses two bytes per pixel
        // instead of four and gives up the alpha channel.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .format(DecodeFormat.PREFER_RGB_565);
        // Loading into the ImageView replaces any earlier request still pending for this recycled
        // view, so a late image from the previous resource does not show.
        Glide.with(mContext).load(model.getImg()).apply(options).into(normalHolder.mIvThumbnail);

        normalHolder.mTvTitle.setText(model.getName());
        normalHolder.mTvDuration.setText(model.getDuration());
        // updateSupport also enables the like view again, which a tap may have disabled while an
        // earlier model was shown in this row.
        normalHolder.updateSupport(model);
        normalHolder.updateReadRecord(model);

        //根据资源类型设置标签
        switch (model.getType()) {
            // Each type case sets the background and text colour of both marks but the text of the
            // type mark only; the function mark's text comes from the next switch. A type outside
            // these five cases leaves both marks as the layout or an earlier bind left them.
            case MV: {
                normalHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_mv_bg);
                normalHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
                // Colours are parsed from hex strings on every bind, one colour per type that both
                // marks share.
                normalHolder.mIvTypeMark.setTextColor(Color.parseColor("#ff1f49"));
                normalHolder.mIvFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
                normalHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
            }
            break;
            case STORY: {
                normalHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_story_bg);
                normalHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
                normalHolder.mIvTypeMark.setTextColor(Color.parseColor("#10afff"));
                normalHolder.mIvFunctionMark.setTextColor(Color.parseColor("#10afff"));
                normalHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_story));
            }
            break;
            case INSTRUMENTS: {
                normalHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_instruments_bg);
                normalHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_instruments_bg);
                normalHolder.mIvTypeMark.setTextColor(Color.parseColor("#0261ef"));
                normalHolder.mIvFunctionMark.setTextColor(Color.parseColor("#0261ef"));
                normalHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_instruments));
            }
            break;
            case RHYTHM: {
                normalHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
                normalHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
                normalHolder.mIvTypeMark.setTextColor(Color.parseColor("#dba501"));
                normalHolder.mIvFunctionMark.setTextColor(Color.parseColor("#dba501"));
                normalHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_rhythm));
            }
            break;
            case FINGER_RHYTHM: {
                normalHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                normalHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                normalHolder.mIvTypeMark.setTextColor(Color.parseColor("#fe8d00"));
                normalHolder.mIvFunctionMark.setTextColor(Color.parseColor("#fe8d00"));
                normalHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_finger_rhythm));
            }
            break;
        }

        //根据资源功能类型设置标签
        switch (model.getFunction()) {
            // The function mark gets only its text here, so its colours follow the resource type,
            // not the function.
            case LISTEN: {
                normalHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_listen));
            }
            break;
            case WATCH: {
                normalHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_watch));
            }
            break;
            case LEARN: {
                normalHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_learn));
            }
            break;
            case RECORD: {
                normalHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_record));
            }
            break;
            case SPEAK: {
                normalHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_speak));
            }
            break;
            case SHOOT: {
                normalHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_shoot));
            }
            break;
            // An unlisted function keeps whatever text the function mark already had.
            default:
                break;
        }
        // Free items never show a buy button; for paid items the label depends on the permission
        // state, and permissions is read only on this paid branch.
        if (model.isFree()) {
            normalHolder.mTvBuyButton.setVisibility(View.GONE);
        } else {
            PermissionsModel permissions = model.getPermissions();
            // VALIDITY_IN, VALIDITY_OUT and VALIDITY_NON each show the button with their own
            // label; any other state hides it.
            switch (permissions.getState()) {
                case VALIDITY_IN: {
                    normalHolder.mTvBuyButton.setText("续费");
                    normalHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                case VALIDITY_OUT: {
                    normalHolder.mTvBuyButton.setText("再次购买");
                    normalHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                case VALIDITY_NON: {
                    normalHolder.mTvBuyButton.setText("去购买");
                    normalHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    normalHolder.mTvBuyButton.setText("去购买");
                    normalHolder.mTvBuyButton.setVisibility(View.GONE);
                    break;
            }
        }

        //设置播放按钮显示状态
        PermissionsModel permissions = model.getPermissions();
        // isFree is tested first, so getState is only called for paid items and a free item is
        // playable whatever its permissions hold.
        if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {// 设置可以操作按钮
            normalHolder.mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
            File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
            // The status is looked up by the resource URL together with the download directory
            // that SDCardFileManager returns for the application context.
            int status = FileDownloadManager2.getImpl().getStatus(model.getUrl(), resourceFile.getPath());
            // Codes 1, 6, 2 and 3 are treated as a download in progress, so a row rebound while
            // its file is still being fetched shows the progress ring instead of the play button;
            // any other code shows the play button.
            if (status == 1 || status == 6 || status == 2 || status == 3) {
                //正在下载
                normalHolder.mIvPlayButton.setVisibility(View.INVISIBLE);
                normalHolder.mProgress.setVisibility(View.VISIBLE);
            } else {
                normalHolder.mIvPlayButton.setVisibility(View.VISIBLE);
                normalHolder.mProgress.setVisibility(View.INVISIBLE);
            }
        } else {// 设置没有权限按钮
            // Without permission the ring is hidden and the play button turns into the lock image;
            // tapping it then goes through the play click handler to onActionNotPermission.
            normalHolder.mProgress.setVisibility(View.INVISIBLE);
            normalHolder.mIvPlayButton.setImageResource(R.drawable.user_not_permission);
            normalHolder.mIvPlayButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定数据
     *
     * @param holder holder 泛型接口
     * @param model  数据
     */
    private void onBindListen(RecyclerView.ViewHolder holder, ResourceModel model, int position) {
        // Reached only for TYPE_LISTEN, so the cast matches the ResourceListenViewHolder that
        // onCreateViewHolder built.
        ResourceListenViewHolder listenHolder = (ResourceListenViewHolder) holder;
        listenHolder.itemView.setTag(model);

        // The audio layout has no duration view, so unlike the other two binds only the title,
        // likes and views are set before the marks.
        listenHolder.mTvTitle.setText(model.getName());
        listenHolder.updateSupport(model);
        listenHolder.updateReadRecord(model);

        //根据资源类型设置标签
        switch (model.getType()) {
            case MV: {
                listenHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_mv_bg);
                listenHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
                listenHolder.mIvTypeMark.setTextColor(Color.parseColor("#ff1f49"));
                listenHolder.mIvFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
                listenHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
            }
            break;
            case STORY: {
                listenHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_story_bg);
                listenHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
                listenHolder.mIvTypeMark.setTextColor(Color.parseColor("#10afff"));
                listenHolder.mIvFunctionMark.setTextColor(Color.parseColor("#10afff"));
                listenHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_story));
            }
            break;
            case INSTRUMENTS: {
                listenHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_instruments_bg);
                listenHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_instruments_bg);
                listenHolder.mIvTypeMark.setTextColor(Color.parseColor("#0261ef"));
                listenHolder.mIvFunctionMark.setTextColor(Color.parseColor("#0261ef"));
                listenHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_instruments));
            }
            break;
            case RHYTHM: {
                listenHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
                listenHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
                listenHolder.mIvTypeMark.setTextColor(Color.parseColor("#dba501"));
                listenHolder.mIvFunctionMark.setTextColor(Color.parseColor("#dba501"));
                listenHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_rhythm));
            }
            break;
            case FINGER_RHYTHM: {
                listenHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                listenHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                listenHolder.mIvTypeMark.setTextColor(Color.parseColor("#fe8d00"));
                listenHolder.mIvFunctionMark.setTextColor(Color.parseColor("#fe8d00"));
                listenHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_finger_rhythm));
            }
            break;
        }

        //根据资源功能类型设置标签
        switch (model.getFunction()) {
            case LISTEN: {
                listenHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_listen));
            }
            break;
            case WATCH: {
                listenHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_watch));
            }
            break;
            case LEARN: {
                listenHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_learn));
            }
            break;
            case RECORD: {
                listenHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_record));
            }
            break;
            case SPEAK: {
                listenHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_speak));
            }
            break;
            case SHOOT: {
                listenHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_shoot));
            }
            break;
            default:
                break;
        }
        if (model.isFree()) {
            listenHolder.mTvBuyButton.setVisibility(View.GONE);
        } else {
            PermissionsModel permissions = model.getPermissions();
            switch (permissions.getState()) {
                case VALIDITY_IN: {
                    listenHolder.mTvBuyButton.setText("续费");
                    listenHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                case VALIDITY_OUT: {
                    listenHolder.mTvBuyButton.setText("再次购买");
                    listenHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                case VALIDITY_NON: {
                    listenHolder.mTvBuyButton.setText("去购买");
                    listenHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    listenHolder.mTvBuyButton.setText("去购买");
                    listenHolder.mTvBuyButton.setVisibility(View.GONE);
                    break;
            }
        }

        // The holder's own onBind finishes the row: it sets the play button from the permission
        // state and configures the audio player, which takes the position as its play position.
        listenHolder.onBind(position, model);
    }

    /**
     * 绑定数据
     *
     * @param holder holder 泛型接口
     * @param model  数据
     */
    private void onBindWatch(RecyclerView.ViewHolder holder, ResourceModel model, int position) {
        // Mirrors onBindNormal for the marks and the buy button but leaves the thumbnail, the
        // permission-driven controls and the player setup to ResourceWatchViewHolder.onBind.
        ResourceWatchViewHolder watchHolder = (ResourceWatchViewHolder) holder;

        watchHolder.mTvTitle.setText(model.getName());
        watchHolder.mTvDuration.setText(model.getDuration());
        watchHolder.updateSupport(model);
        watchHolder.updateReadRecord(model);

        //根据资源类型设置标签
        switch (model.getType()) {
            case MV: {
                watchHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_mv_bg);
                watchHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
                watchHolder.mIvTypeMark.setTextColor(Color.parseColor("#ff1f49"));
                watchHolder.mIvFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
                watchHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
            }
            break;
            case STORY: {
                watchHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_story_bg);
                watchHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
                watchHolder.mIvTypeMark.setTextColor(Color.parseColor("#10afff"));
                watchHolder.mIvFunctionMark.setTextColor(Color.parseColor("#10afff"));
                watchHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_story));
            }
            break;
            case INSTRUMENTS: {
                watchHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_instruments_bg);
                watchHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_instruments_bg);
                watchHolder.mIvTypeMark.setTextColor(Color.parseColor("#0261ef"));
                watchHolder.mIvFunctionMark.setTextColor(Color.parseColor("#0261ef"));
                watchHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_instruments));
            }
            break;
            case RHYTHM: {
                watchHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
                watchHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
                watchHolder.mIvTypeMark.setTextColor(Color.parseColor("#dba501"));
                watchHolder.mIvFunctionMark.setTextColor(Color.parseColor("#dba501"));
                watchHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_rhythm));
            }
            break;
            case FINGER_RHYTHM: {
                watchHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                watchHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                watchHolder.mIvTypeMark.setTextColor(Color.parseColor("#fe8d00"));
                watchHolder.mIvFunctionMark.setTextColor(Color.parseColor("#fe8d00"));
                watchHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_finger_rhythm));
            }
            break;
        }

        //根据资源功能类型设置标签
        switch (model.getFunction()) {
            case LISTEN: {
                watchHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_listen));
            }
            break;
            case WATCH: {
                watchHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_watch));
            }
            break;
            case LEARN: {
                watchHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_learn));
            }
            break;
            case RECORD: {
                watchHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_record));
            }
            break;
            case SPEAK: {
                watchHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_speak));
            }
            break;
            case SHOOT: {
                watchHolder.mIvFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_shoot));
            }
            break;
            default:
                break;
        }
        if (model.isFree()) {
            watchHolder.mTvBuyButton.setVisibility(View.GONE);
        } else {
            PermissionsModel permissions = model.getPermissions();
            switch (permissions.getState()) {
                case VALIDITY_IN: {
                    watchHolder.mTvBuyButton.setText("续费");
                    watchHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                case VALIDITY_OUT: {
                    watchHolder.mTvBuyButton.setText("再次购买");
                    watchHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                case VALIDITY_NON: {
                    watchHolder.mTvBuyButton.setText("去购买");
                    watchHolder.mTvBuyButton.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    watchHolder.mTvBuyButton.setText("去购买");
                    watchHolder.mTvBuyButton.setVisibility(View.GONE);
                    break;
            }
        }

        // Called last, after the tag and texts are in place; the player callbacks it installs read
        // the model back from itemView or from this call's argument.
        watchHolder.onBind(position, model);
    }

    /**
     * Shared by every holder; handlers read mListener when clicked, so replacing it affects rows
     * already on screen.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Footer row; it has no views to bind and gets no model tag.
     */
    private class ResourceEndViewHolder extends RecyclerView.ViewHolder {
        public ResourceEndViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for resources without an inline player, which covers LEARN, RECORD, SPEAK, SHOOT and
     * instrument WATCH items among others. Its play button starts a download, and when the
     * download completes the item goes to onActionItem instead of being played here.
     */
    public class ResourceNormalViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup mMediaContainer;
        private NiceImageView mIvThumbnail;
        private AppCompatImageView mIvPlayButton;
        private CircleProgressView mProgress;

        private AppCompatTextView mTvTitle;

        private View mLayoutPlayCountAndTimeLength;
        private AppCompatTextView mTvPlayCount;
        private AppCompatTextView mTvLikeCount;
        private AppCompatTextView mTvDuration;

        private AppCompatTextView mIvTypeMark;
        private AppCompatTextView mIvFunctionMark;
        private AppCompatImageView mIvThemeButton;
        private AppCompatImageView mIvShareButton;
        private AppCompatTextView mTvBuyButton;

        /**
         * Looks up every child by id once, when the holder is created, so later binds reuse the
         * fields.
         */
        private void findView(View itemView) {
            mMediaContainer = (ViewGroup) itemView.findViewById(R.id.img_media_convert);
            mIvThumbnail = (NiceImageView) itemView.findViewById(R.id.img_thumbnail);
            mIvPlayButton = (AppCompatImageView) itemView.findViewById(R.id.img_action_btn);
            mProgress = (CircleProgressView) itemView.findViewById(R.id.progress);

            mTvTitle = (AppCompatTextView) itemView.findViewById(R.id.text_title);

            mLayoutPlayCountAndTimeLength = itemView.findViewById(R.id.layout_play_count_and_length);
            mTvPlayCount = (AppCompatTextView) itemView.findViewById(R.id.text_play_count);
            mTvLikeCount = (AppCompatTextView) itemView.findViewById(R.id.text_like_count);
            mTvDuration = (AppCompatTextView) itemView.findViewById(R.id.text_length);

            mIvTypeMark = (AppCompatTextView) itemView.findViewById(R.id.tv_type_mark);
            mIvFunctionMark = (AppCompatTextView) itemView.findViewById(R.id.tv_function_mark);
            mIvThemeButton = (AppCompatImageView) itemView.findViewById(R.id.iv_theme_btn);
            mIvShareButton = (AppCompatImageView) itemView.findViewById(R.id.img_share);
            mTvBuyButton = (AppCompatTextView) itemView.findViewById(R.id.btn_buy);
        }

        /**
         * Click handlers are attached once per holder and read the current model from itemView's
         * tag when clicked, so they follow the row as it is recycled.
         */
        public ResourceNormalViewHolder(View itemView) {
            super(itemView);
            findView(itemView);
            // Releases any inline player first, then gates by function and permission: SHOOT,
            // RECORD and SPEAK need a logged-in user, and every function needs a free item or
            // VALIDITY_IN before a download starts; otherwise onActionNotPermission is called.
            mIvPlayButton.setOnClickListener(v -> {
                //执行播放相关操作
                GSYVideoManager.releaseAllVideos();
                ResourceModel model = (ResourceModel) itemView.getTag();
                PermissionsModel permissions = model.getPermissions();
                // These three functions require a logged-in user even for free items; with no user
                // the host only gets onActionNotPermission.
                if (model.getFunction() == ResourceFunction.SHOOT
                        || model.getFunction() == ResourceFunction.RECORD
                        || model.getFunction() == ResourceFunction.SPEAK) {
                    if (UserManager.getInstance().getUser() != null) {
                        // 设置可以操作按钮
                        if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {
                            mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
                            mIvPlayButton.setVisibility(View.VISIBLE);
                            // The icon and visibility are reset before the download starts; the
                            // progress ring appears once the download listener reports status 1.
                            onBindDownload(model);
                        } else {
                            // 设置没有权限按钮
                            mIvPlayButton.setImageResource(R.drawable.user_not_permission);
                            mIvPlayButton.setVisibility(View.VISIBLE);
                            if (mListener != null) {
                                mListener.onActionNotPermission(model);
                            }
                        }
                    } else {
                        // With no user the icon is left as it is and only the host is told.
                        if (mListener != null) {
                            mListener.onActionNotPermission(model);
                        }
                    }
                } else {
                    // 设置可以操作按钮
                    if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {
                        // Other functions skip the login check and go straight to the permission
                        // test.
                        mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
                        mIvPlayButton.setVisibility(View.VISIBLE);
                        onBindDownload(model);
                    } else {
                        // 设置没有权限按钮
                        mIvPlayButton.setImageResource(R.drawable.user_not_permission);
                        mIvPlayButton.setVisibility(View.VISIBLE);
                        if (mListener != null) {
                            mListener.onActionNotPermission(model);
                        }
                    }
                }
            });

            // Share, theme and buy hand the tagged model straight to the listener, so they act on
            // whatever this row was last bound to.
            mIvShareButton.setOnClickListener(v -> {
                //执行分享相关操作
                if (mListener != null) {
                    mListener.onActionShare((ResourceModel) itemView.getTag());
                }
            });

            mTvLikeCount.setOnClickListener(v -> {
                //执行点赞相关操作
                if (mListener != null) {
                    if (UserManager.getInstance().getUser() != null) {
                        // The like view is disabled only for a logged-in user, so further taps are
                        // ignored until updateSupport enables it again; with no user it stays
                        // enabled and the host still receives the call.
                        mTvLikeCount.setEnabled(false);
                    }
                    // The holder itself is passed, which is what uploadSupport takes back to
                    // refresh this row.
                    mListener.onActionSupport(this, (ResourceModel) itemView.getTag());
                }
            });

            mIvThemeButton.setOnClickListener(v -> {
                //执行切换主题相关操作
                if (mListener != null) {
                    mListener.onActionTheme((ResourceModel) itemView.getTag());
                }
            });

            mTvBuyButton.setOnClickListener(v -> {
                //执行购买相关操作
                if (mListener != null) {
                    mListener.onActionBuy((ResourceModel) itemView.getTag());
                }
            });
        }

        /**
         * 更新赞
         */
        public void updateSupport(ResourceModel model) {
            // Enables the like view in every case, undoing the disable done on tap.
            mTvLikeCount.setEnabled(true);
            // Counts above 9999 switch to units of 万 with one decimal: 12345 becomes 1.2345 and
            // shows as "1.2万", while 9999 shows as "9999".
            if (model.getLikeCount() > 9999) {
                mTvLikeCount.setText(String.format(Locale.getDefault(), "%.1f万", model.getLikeCount() * 1F / 10000));
            } else {
                mTvLikeCount.setText(String.valueOf(model.getLikeCount()));
            }
            setLikeState(model.isLiked());
        }

        /**
         * 设置赞当前状态
         */
        private void setLikeState(boolean isLiked) {
            // The like icon sits at the left at its intrinsic size; the top, right and bottom
            // drawables are cleared.
            mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                    isLiked ? mContext.getResources().getDrawable(R.drawable.ic_resource_like_count_selected) : mContext.getResources().getDrawable(R.drawable.ic_resource_like_count_unselected),
                    null, null, null);
        }

        /**
         * 更新查看次数
         */
        public void updateReadRecord(ResourceModel model) {
            // Same 9999 threshold as likes: 25000 views gives 2.5 and "2.5万 次查看", while 500 gives
            // "500 次查看". Locale.getDefault decides the decimal separator.
            if (model.getReadCount() > 9999) {
                mTvPlayCount.setText(String.format(Locale.getDefault(), "%.1f万 次查看", model.getReadCount() * 1F / 10000));
            } else {
                mTvPlayCount.setText(String.format(Locale.getDefault(), "%d 次查看", model.getReadCount()));
            }
        }

        /**
         * 更新下载中
         */
        public void updateDownloading(int status, long soFarBytes, long totalBytes) {
            // Progress is the fraction downloaded; 2,500,000 of 10,000,000 bytes gives 0.25, shown
            // below as 25. It is computed for every status but used only for status 3.
            float progress = soFarBytes * 1F / totalBytes;
            // Only statuses 1 and 3 change the view; the pending (0) and connected (2) codes the
            // download listener sends do nothing here.
            switch (status) {
                case 1: // 开始下载
                    mIvPlayButton.setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    break;
                case 3: // 下载进度
                    // The cast truncates, so 0.999 shows as 99 until a later update.
                    mProgress.setProgress((int) (progress * 100));
                    break;
            }
        }

        /**
         * 更新未下载
         */
        public void updateNotDownloaded(int status, String path) {
            // Only statuses 6 and 5 act; the decompression (4) and warning (8) codes the listener
            // sends fall through unchanged.
            switch (status) {
                case 6: { // 暂停
                    mIvPlayButton.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                }
                break;
                case 5: { // 下载完成
                    mIvPlayButton.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                    // This row type has no player of its own, so on completion the host receives
                    // the tagged item through onActionItem.
                    if (mListener != null) {
                        mListener.onActionItem((ResourceModel) itemView.getTag());
                    }
                }
                break;
            }
        }

        /**
         * 更新下载失败
         */
        public void updateErrorDownloaded(int status, String path, Throwable throwable) {
            //根据异常类型判断是否为网络问题
            if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
                // Socket and unknown-host exceptions are reported as a missing network and
                // anything else as a general download error; in both cases the play button comes
                // back so the user can try again.
                T.show(mContext, "未检测到网络，请联网重试");
            } else {
                T.show(mContext, "下载出错");
            }
            mIvPlayButton.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
        }

        /**
         * Builds a DownloadParam from the model and starts it on the FileDownloadManager2
         * singleton. The theme type, type and function getters are dereferenced, so a model
         * missing any of them throws NullPointerException here.
         */
        public void onBindDownload(ResourceModel model) {
            // 获取当前路径
            File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
            FileDownloadManager2 impl = FileDownloadManager2.getImpl();
            // The singleton is given the adapter's shared mDownloadListener again before each
            // start, so the same callbacks serve every row.
            impl.setOnDownloadListener(mDownloadListener);
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the holder is
            // not bound to a position.
            impl.setCurrentPosition(getAdapterPosition());
            DownloadParam param = new DownloadParam();
            param.setFunctionId(model.getFunctionId());
            param.setResConnId(model.getResConnId());
            param.setResId(model.getId());
            param.setImg(model.getImg());
            param.setName(model.getName());
            param.setUrl(model.getUrl());
            param.setThemeType(model.getThemeType().getValue());
            param.setType(model.getType().getValue());
            param.setSubtype(model.getFunction().getValue());// 放入功能类型
            // The target directory comes from the same SDCardFileManager call the bind methods use
            // for their status lookups.
            param.setDir(resourceFile.getAbsolutePath());
            // Passing this holder as the tag lets callbacks reach the row directly;
            // checkCurrentHolder then confirms its tag still holds this URL.
            impl.start(param, this);
        }
    }

    /**
     * Video row: ResourceItemCoverVideo plays inline, either the downloaded file for permitted
     * items or a streamed trial from the demo URL. The row's own mIvPlayButton serves only as the
     * lock indicator; playback starts from the player's start button.
     */
    public class ResourceWatchViewHolder extends RecyclerView.ViewHolder {
        private ResourceItemCoverVideo gsyVideoPlayer;
        private AppCompatImageView mIvPlayButton;
        private CircleProgressView mProgress;
        private AppCompatTextView mTvTitle;
        private View mLayoutPlayCountAndTimeLength;
        private AppCompatTextView mTvPlayCount;
        private AppCompatTextView mTvLikeCount;
        private AppCompatTextView mTvDuration;
        private AppCompatTextView mIvTypeMark;
        private AppCompatTextView mIvFunctionMark;
        private AppCompatImageView mIvThemeButton;
        private AppCompatImageView mIvShareButton;
        private AppCompatTextView mTvBuyButton;
        /**
         * Thumbnail built in code, not from the layout, and handed to the player through the
         * option builder on every bind.
         */
        NiceImageView mIvThumbnail;
        /**
         * One builder per holder, reconfigured and applied again on each bind.
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        private void findView(View itemView) {
            gsyVideoPlayer = (ResourceItemCoverVideo) itemView.findViewById(R.id.img_media_convert);
            mIvPlayButton = (AppCompatImageView) itemView.findViewById(R.id.img_action_btn);
            mProgress = (CircleProgressView) itemView.findViewById(R.id.progress3);

            mTvTitle = (AppCompatTextView) itemView.findViewById(R.id.text_title);

            mLayoutPlayCountAndTimeLength = itemView.findViewById(R.id.layout_play_count_and_length);
            mTvPlayCount = (AppCompatTextView) itemView.findViewById(R.id.text_play_count);
            mTvLikeCount = (AppCompatTextView) itemView.findViewById(R.id.text_like_count);
            mTvDuration = (AppCompatTextView) itemView.findViewById(R.id.text_length);

            mIvTypeMark = (AppCompatTextView) itemView.findViewById(R.id.tv_type_mark);
            mIvFunctionMark = (AppCompatTextView) itemView.findViewById(R.id.tv_function_mark);
            mIvThemeButton = (AppCompatImageView) itemView.findViewById(R.id.iv_theme_btn);
            mIvShareButton = (AppCompatImageView) itemView.findViewById(R.id.img_share);
            mTvBuyButton = (AppCompatTextView) itemView.findViewById(R.id.btn_buy);
        }

        public ResourceWatchViewHolder(View itemView) {
            super(itemView);
            findView(itemView);
            // Created with the adapter's context and sized to fill whatever parent the player
            // places it in.
            mIvThumbnail = new NiceImageView(mContext);
            mIvThumbnail.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mIvThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mIvThumbnail.setCornerRadius(8);
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

            mIvShareButton.setOnClickListener(v -> {
                //执行分享相关操作
                if (mListener != null) {
                    mListener.onActionShare((ResourceModel) itemView.getTag());
                }
            });

            mTvLikeCount.setOnClickListener(v -> {
                //执行点赞相关操作
                if (mListener != null) {
                    if (UserManager.getInstance().getUser() != null) {
                        mTvLikeCount.setEnabled(false);
                    }
                    mListener.onActionSupport(this, (ResourceModel) itemView.getTag());
                }
            });

            mIvThemeButton.setOnClickListener(v -> {
                //执行切换主题相关操作
                if (mListener != null) {
                    mListener.onActionTheme((ResourceModel) itemView.getTag());
                }
            });

            mTvBuyButton.setOnClickListener(v -> {
                //执行购买相关操作
                if (mListener != null) {
                    mListener.onActionBuy((ResourceModel) itemView.getTag());
                }
            });

            // onBind shows this button only while the item is locked and has no demo URL, so a tap
            // stops players and pauses every download before asking the host to handle the missing
            // permission.
            mIvPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //执行播放相关操作
                    GSYVideoManager.releaseAllVideos();
                    FileDownloadManager2.getImpl().pauseAll();
                    ResourceModel model = (ResourceModel) itemView.getTag();
                    if (mListener != null) {
                        mListener.onActionNotPermission(model);
                    }
                }
            });
        }

        /**
         * 更新赞
         */
        public void updateSupport(ResourceModel model) {
            mTvLikeCount.setEnabled(true);
            if (model.getLikeCount() > 9999) {
                mTvLikeCount.setText(String.format(Locale.getDefault(), "%.1f万", model.getLikeCount() * 1F / 10000));
            } else {
                mTvLikeCount.setText(String.valueOf(model.getLikeCount()));
            }
            setLikeState(model.isLiked());
        }

        /**
         * 设置赞当前状态
         */
        private void setLikeState(boolean isLiked) {
            mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                    isLiked ? mContext.getResources().getDrawable(R.drawable.ic_resource_like_count_selected) : mContext.getResources().getDrawable(R.drawable.ic_resource_like_count_unselected),
                    null, null, null);
        }

        /**
         * 更新查看次数
         */
        public void updateReadRecord(ResourceModel model) {
            if (model.getReadCount() > 9999) {
                mTvPlayCount.setText(String.format(Locale.getDefault(), "%.1f万 次查看", model.getReadCount() * 1F / 10000));
            } else {
                mTvPlayCount.setText(String.format(Locale.getDefault(), "%d 次查看", model.getReadCount()));
            }
        }

        /**
         * 更新下载中
         */
        public void updateDownloading(int status, long soFarBytes, long totalBytes) {
            // Same calculation as the normal row, but status 1 hides the player's own start button
            // instead of the row's play button.
            float progress = soFarBytes * 1F / totalBytes;
            switch (status) {
                case 1: // 开始下载
                    gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    break;
                case 3: // 下载进度
                    mProgress.setProgress((int) (progress * 100));
                    break;
            }
        }

        /**
         * 更新未下载
         */
        public void updateNotDownloaded(int status, String path) {
            switch (status) {
                case 6: { // 暂停
                    gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                }
                break;
                case 5: { // 下载完成
                    gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                    // Once the download completes the local file is played at once from the path
                    // the completion callback reports.
                    gsyVideoPlayer.setUp("file:///" + path, false, null);
                    gsyVideoPlayer.startPlayLogic();
                }
                break;
            }
        }

        /**
         * 更新下载失败
         */
        public void updateErrorDownloaded(int status, String path, Throwable throwable) {
            //根据异常类型判断是否为网络问题
            if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
                T.show(mContext, "未检测到网络，请联网重试");
            } else {
                T.show(mContext, "下载出错");
            }
            // The player's start button is restored so the user can try again.
            gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
        }

        /**
         * Same as the normal row's onBindDownload; this holder becomes the download tag, so
         * callbacks reach the video update methods.
         */
        public void onBindDownload(ResourceModel model) {
            // 获取当前路径
            File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
            FileDownloadManager2 impl = FileDownloadManager2.getImpl();
            impl.setOnDownloadListener(mDownloadListener);
            impl.setCurrentPosition(getAdapterPosition());
            DownloadParam param = new DownloadParam();
            param.setFunctionId(model.getFunctionId());
            param.setResConnId(model.getResConnId());
            param.setResId(model.getId());
            param.setImg(model.getImg());
            param.setName(model.getName());
            param.setUrl(model.getUrl());
            param.setThemeType(model.getThemeType().getValue());
            param.setType(model.getType().getValue());
            param.setSubtype(model.getFunction().getValue());// 放入功能类型
            param.setDir(resourceFile.getAbsolutePath());
            impl.start(param, this);
        }

        /**
         * Chooses between playback of the downloaded file and a streamed trial, then configures
         * the inline player for this position. Permitted items use model.getUrl(); locked items
         * use the demo URL, which may be empty.
         */
        public void onBind(int position, ResourceModel model) {
            PermissionsModel permissions = model.getPermissions();
            String url;
            //设置是跳转全屏播放，还是直接播放
            if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {
                // Trial mode is off for permitted items, and the row's separate play button is
                // removed because the player's start button takes over.
                gsyVideoPlayer.isVideoTry(false);
                mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
                mIvPlayButton.setVisibility(View.GONE);
                url = model.getUrl();
                File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
                // As in onBindNormal, codes 1, 6, 2 and 3 count as a download in progress, so the
                // start button is hidden behind the progress ring.
                int status = FileDownloadManager2.getImpl().getStatus(model.getUrl(), resourceFile.getPath());
                if (status == 1 || status == 6 || status == 2 || status == 3) {
                    //正在下载
                    gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                } else {
                    gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                }
            } else {
                // Locked with no demo URL: the lock image shows and the player's start button is
                // hidden, so the lock button's onActionNotPermission is the only action left.
                if (TextUtils.isEmpty(model.getDemoUrl())) {
                    gsyVideoPlayer.isVideoTry(false);
                    mIvPlayButton.setImageResource(R.drawable.user_not_permission);
                    mIvPlayButton.setVisibility(View.VISIBLE);
                    gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
                    url = model.getDemoUrl();
                } else {
                    // Locked with a demo URL: the player runs in trial mode and keeps its start
                    // button; when the trial ends, the OnTryEndToBuyListener below sends the host
                    // to onActionBuy.
                    gsyVideoPlayer.isVideoTry(true);
                    mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
                    mIvPlayButton.setVisibility(View.GONE);
                    gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    url = model.getDemoUrl();
                }
            }

            // Same Glide options as the normal row, loaded into the code-built thumbnail.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.resource_list_default)
                    .fallback(R.drawable.resource_list_default)
                    .error(R.drawable.resource_list_default)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(mContext).load(model.getImg()).apply(options).into(mIvThumbnail);

            // If an earlier bind left the thumbnail attached to a parent it is detached first,
            // since Android does not let a view be added under a second parent.
            if (mIvThumbnail.getParent() != null) {
                ((ViewGroup) mIvThumbnail.getParent()).removeView(mIvThumbnail);
            }

            // The builder is reused across binds, so each call sets every option again, including
            // this row's URL, the thumbnail and the play position, before build applies them to
            // the player.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setThumbImageView(mIvThumbnail)
                    .setUrl(url)
                    .setSetUpLazy(true)
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag(WATCH_TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // Once playback is prepared the play-count row is hidden and every
                        // download is paused, so playback and a running download do not go on
                        // together.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            mLayoutPlayCountAndTimeLength.setVisibility(View.GONE);
                            FileDownloadManager2.getImpl().pauseAll();
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // At the end of playback a fullscreen player returns to the list
                            // first; in both branches the play-count row comes back.
                            if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                                //播放全屏时播放完毕，关闭全屏播放
                                gsyVideoPlayer.onBackFullscreen();
                                mLayoutPlayCountAndTimeLength.setVisibility(View.VISIBLE);
                            } else {
                                mLayoutPlayCountAndTimeLength.setVisibility(View.VISIBLE);
                            }
                        }
                    }).build(gsyVideoPlayer);

            //隐藏标题和返回按键
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            // The inline player hides its title and back button, and its fullscreen button opens a
            // full-screen window through startWindowFullscreen with the adapter's context.
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(view -> gsyVideoPlayer.startWindowFullscreen(mContext, true, true));
            // Installed again on every bind, so the callbacks talk to this holder and its current
            // views.
            gsyVideoPlayer.setOnActionListener(new ResourceItemCoverVideo.OnActionListener() {
                @Override
                public void onActionStartButton() {
                    //执行播放相关操作
                    GSYVideoManager.releaseAllVideos();
                    FileDownloadManager2.getImpl().pauseAll();
                    // The model is read from the tag at click time rather than taken from onBind's
                    // parameter.
                    ResourceModel model = (ResourceModel) itemView.getTag();
                    PermissionsModel permissions = model.getPermissions();

                    // 设置可以操作按钮
                    if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {
                        // Permitted items are downloaded first; playback begins when the
                        // completion callback reaches updateNotDownloaded with status 5.
                        onBindDownload(model);
                    } else {// 设置没有权限按钮
                        // A locked item with an empty demo URL does nothing here; onBind has
                        // already hidden its start button.
                        if (!TextUtils.isEmpty(model.getDemoUrl())) {//有试看直接播放
                            // The trial is streamed, so it starts only when a network is present;
                            // the history callback fires when the trial starts, not when it ends.
                            if (NetUtil.hasNetwork(App.getContext())) {
                                mProgress.setVisibility(View.GONE);
                                gsyVideoPlayer.setUp(model.getDemoUrl(), true, null);
                                gsyVideoPlayer.startPlayLogic();
                                if (browsingHistoryCallback != null) {
                                    browsingHistoryCallback.browsingHistoryCallback(model);
                                }
                            } else {
                                T.show(App.getContext(), "未检测到网络，请联网重试");
                            }
                        }
                    }
                }

                @Override
                public void onActionComplete() {
                    // Unlike onActionStartButton, this uses the model passed to onBind and
                    // captured by the anonymous class, not the current tag. The start button comes
                    // back only for permitted items, while the play-count row always does.
                    PermissionsModel permissions = model.getPermissions();
                    if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {
                        gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    }
                    mLayoutPlayCountAndTimeLength.setVisibility(View.VISIBLE);
                }
            });

            // When the trial ends the host receives the model captured at bind time through
            // onActionBuy.
            gsyVideoPlayer.setOnTryEndToBuyListener(new ResourceItemCoverVideo.OnTryEndToBuyListener() {
                @Override
                public void onTryEndToBuy() {
                    if (mListener != null) {
                        mListener.onActionBuy(model);
                    }
                }
            });
        }
    }

    /**
     * Audio row built on ResourceItemCoverAudio. It mirrors the video row: permitted items
     * download and then play locally, locked items with a demo URL stream a trial, and the row's
     * play button serves only as the lock indicator.
     */
    public class ResourceListenViewHolder extends RecyclerView.ViewHolder {
        private ResourceItemCoverAudio gsyVideoPlayer;
        private ImageView mIvPlayButton;
        private CircleProgressView mProgress;
        private TextView mTvTitle;
        private View mLayoutPlayCountAndTimeLength;
        private AppCompatTextView mTvPlayCount;
        private TextView mTvLikeCount;
        private TextView mIvTypeMark;
        private TextView mIvFunctionMark;
        private ImageView mIvThemeButton;
        private ImageView mIvShareButton;
        private TextView mTvBuyButton;
        ImageView mIvThumbnail;
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        private void findView(View itemView) {
            gsyVideoPlayer = (ResourceItemCoverAudio) itemView.findViewById(R.id.img_media_convert);
            mIvPlayButton = (ImageView) itemView.findViewById(R.id.img_action_btn);
            mProgress = (CircleProgressView) itemView.findViewById(R.id.progress2);

            mTvTitle = (TextView) itemView.findViewById(R.id.text_title);

            mLayoutPlayCountAndTimeLength = itemView.findViewById(R.id.layout_play_count_and_length);
            mTvPlayCount = (AppCompatTextView) itemView.findViewById(R.id.text_play_count);
            mTvLikeCount = (TextView) itemView.findViewById(R.id.text_like_count);

            mIvTypeMark = (TextView) itemView.findViewById(R.id.tv_type_mark);
            mIvFunctionMark = (TextView) itemView.findViewById(R.id.tv_function_mark);
            mIvThemeButton = (ImageView) itemView.findViewById(R.id.iv_theme_btn);
            mIvShareButton = (ImageView) itemView.findViewById(R.id.img_share);
            mTvBuyButton = (TextView) itemView.findViewById(R.id.btn_buy);
        }

        public ResourceListenViewHolder(View itemView) {
            super(itemView);
            findView(itemView);
            // Plain image view made with the adapter's context and centre-cropped; onBind does not
            // pass it to the builder and sets the cover through setThumbnail instead.
            mIvThumbnail = new AppCompatImageView(mContext);
            mIvThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

            mIvShareButton.setOnClickListener(v -> {
                //执行分享相关操作
                if (mListener != null) {
                    mListener.onActionShare((ResourceModel) itemView.getTag());
                }
            });

            mTvLikeCount.setOnClickListener(v -> {
                //执行点赞相关操作
                if (mListener != null) {
                    if (UserManager.getInstance().getUser() != null) {
                        mTvLikeCount.setEnabled(false);
                    }
                    mListener.onActionSupport(this, (ResourceModel) itemView.getTag());
                }
            });

            mIvThemeButton.setOnClickListener(v -> {
                //执行切换主题相关操作
                if (mListener != null) {
                    mListener.onActionTheme((ResourceModel) itemView.getTag());
                }
            });

            mTvBuyButton.setOnClickListener(v -> {
                //执行购买相关操作
                if (mListener != null) {
                    mListener.onActionBuy((ResourceModel) itemView.getTag());
                }
            });

            // onBind shows this button only for locked items, so a tap releases players and
            // reports the missing permission; unlike the video row it does not pause downloads.
            mIvPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //执行播放相关操作
                    GSYVideoManager.releaseAllVideos();
                    ResourceModel model = (ResourceModel) itemView.getTag();
                    if (mListener != null) {
                        mListener.onActionNotPermission(model);
                    }
                }
            });
        }

        /**
         * 更新赞
         */
        public void updateSupport(ResourceModel model) {
            mTvLikeCount.setEnabled(true);
            if (model.getLikeCount() > 9999) {
                mTvLikeCount.setText(String.format(Locale.getDefault(), "%.1f万", model.getLikeCount() * 1F / 10000));
            } else {
                mTvLikeCount.setText(String.valueOf(model.getLikeCount()));
            }
            setLikeState(model.isLiked());
        }

        /**
         * 设置赞当前状态
         */
        private void setLikeState(boolean isLiked) {
            mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                    isLiked ? mContext.getResources().getDrawable(R.drawable.ic_resource_like_count_selected) : mContext.getResources().getDrawable(R.drawable.ic_resource_like_count_unselected),
                    null, null, null);
        }

        /**
         * 更新查看次数
         */
        public void updateReadRecord(ResourceModel model) {
            if (model.getReadCount() > 9999) {
                mTvPlayCount.setText(String.format(Locale.getDefault(), "%.1f万 次查看", model.getReadCount() * 1F / 10000));
            } else {
                mTvPlayCount.setText(String.format(Locale.getDefault(), "%d 次查看", model.getReadCount()));
            }
        }

        /**
         * 更新下载中
         */
        public void updateDownloading(int status, long soFarBytes, long totalBytes) {
            float progress = soFarBytes * 1F / totalBytes;
            switch (status) {
                case 1: // 开始下载
                    gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    break;
                case 3: // 下载进度
                    mProgress.setProgress((int) (progress * 100));
                    break;
            }
        }

        /**
         * 更新未下载
         */
        public void updateNotDownloaded(int status, String path) {
            switch (status) {
                case 6: { // 暂停
                    gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                }
                break;
                case 5: { // 下载完成
                    gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                    gsyVideoPlayer.setUp("file:///" + path, false, null);
                    gsyVideoPlayer.startPlayLogic();
                }
                break;
            }
        }

        /**
         * 更新下载失败
         */
        public void updateErrorDownloaded(int status, String path, Throwable throwable) {
            //根据异常类型判断是否为网络问题
            if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
                T.show(mContext, "未检测到网络，请联网重试");
            } else {
                T.show(mContext, "下载出错");
            }
            gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
        }

        public void onBindDownload(ResourceModel model) {
            // 获取当前路径
            File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
            FileDownloadManager2 impl = FileDownloadManager2.getImpl();
            impl.setOnDownloadListener(mDownloadListener);
            impl.setCurrentPosition(getAdapterPosition());
            DownloadParam param = new DownloadParam();
            param.setFunctionId(model.getFunctionId());
            param.setResConnId(model.getResConnId());
            param.setResId(model.getId());
            param.setImg(model.getImg());
            param.setName(model.getName());
            param.setUrl(model.getUrl());
            param.setThemeType(model.getThemeType().getValue());
            param.setType(model.getType().getValue());
            param.setSubtype(model.getFunction().getValue());// 放入功能类型
            param.setDir(resourceFile.getAbsolutePath());
            impl.start(param, this);
        }

        /**
         * Sets the lock or start button from the permission state and configures the audio player;
         * the builder always gets model.getUrl(), even for locked items, and the trial path sets
         * the demo URL only when tapped.
         */
        public void onBind(int position, ResourceModel model) {
            PermissionsModel permissions = model.getPermissions();
            //设置播放按钮显示状态
            if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {// 设置可以操作按钮
                mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
                // Permitted audio starts from the player's start button, so the row's own button
                // is removed from the layout.
                mIvPlayButton.setVisibility(View.GONE);
                gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
            } else {// 设置没有权限按钮
                mIvPlayButton.setImageResource(R.drawable.user_not_permission);
                mIvPlayButton.setVisibility(View.VISIBLE);
                gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
            }

            // The cover image address goes straight to the audio player through setThumbnail
            // rather than through a Glide load here.
            gsyVideoPlayer.setThumbnail(model.getImg());
            String url = model.getUrl();
            // Unlike the video row, no callback goes on the builder; playback events arrive
            // through the OnAudioActionListener installed below, and the fullscreen animation is
            // off.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setUrl(url)
                    .setSetUpLazy(true)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag(LEARN_TAG)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .build(gsyVideoPlayer);
            //设置音频播放回调
            gsyVideoPlayer.setOnAudioActionListener(new ResourceItemCoverAudio.OnAudioActionListener() {
                @Override
                public void onActionStartButton() {
                    //执行播放相关操作
                    GSYVideoManager.releaseAllVideos();
                    FileDownloadManager2.getImpl().pauseAll();
                    ResourceModel model = (ResourceModel) itemView.getTag();
                    PermissionsModel permissions = model.getPermissions();
                    // 设置可以操作按钮
                    if (model.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN) {
                        // Permitted items are downloaded first; updateNotDownloaded plays the
                        // local file once status 5 arrives.
                        onBindDownload(model);
                    } else {// 设置没有权限按钮
                        // Locked items without a demo URL do nothing, and unlike the video row no
                        // history callback fires when an audio trial starts.
                        if (!TextUtils.isEmpty(model.getDemoUrl())) {// 设置可以操作试看按钮
                            if (NetUtil.hasNetwork(App.getContext())) {
                                mProgress.setVisibility(View.GONE);
                                gsyVideoPlayer.setUp(model.getDemoUrl(), true, null);
                                gsyVideoPlayer.startPlayLogic();
                            } else {
                                T.show(App.getContext(), "未检测到网络，请联网重试");
                            }
                        }
                    }
                }

                @Override
                public void onAudioActionPrepared() {
                    // When audio is prepared the play-count row and the lock button are hidden and
                    // every download is paused.
                    mLayoutPlayCountAndTimeLength.setVisibility(View.GONE);
                    mIvPlayButton.setVisibility(View.INVISIBLE);
                    FileDownloadManager2.getImpl().pauseAll();
                }

                @Override
                public void onAudioActionStop() {
                    // When audio stops the play-count row is shown again.
                    mLayoutPlayCountAndTimeLength.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAudioActionCompletion() {
                    // Both branches release every player and redraw all rows with
                    // notifyDataSetChanged, so each row's controls are reset by a fresh bind; the
                    // fullscreen branch leaves fullscreen first.
                    if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                        //播放全屏时播放完毕，关闭全屏播放
                        gsyVideoPlayer.onBackFullscreen();
                        GSYVideoManager.releaseAllVideos();
                        notifyDataSetChanged();
                    } else {
                        //播放完毕，释放资源
                        GSYVideoManager.releaseAllVideos();
                        notifyDataSetChanged();
                    }
                    mLayoutPlayCountAndTimeLength.setVisibility(View.VISIBLE);
                }
            });

            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the audio player's full-screen window with the adapter's context.
                    gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
                }
            });
        }
    }

    /**
     * 下载
     */
    private OnDownloadListener mDownloadListener = new OnDownloadListener() {
        // Every holder shares this one listener, and onBindDownload registers it on the download
        // manager singleton before each start. The tag a callback receives is the holder that was
        // passed to start. This helper hands that holder back only while its itemView tag still
        // holds the model with that URL, and returns null otherwise, so a result never goes to a
        // holder that was recycled for another resource.
        private RecyclerView.ViewHolder checkCurrentHolder(String url, RecyclerView.ViewHolder holder) {
            ResourceModel model = (ResourceModel) holder.itemView.getTag();
            // A recycled row may carry no model or a different one; in either case the callback is
            // dropped.
            if (model == null || !TextUtils.equals(url, model.getUrl())) {
                return null;
            }
            return holder;
        }

        // Pending reports status 0, which no update method acts on; the holder check still runs
        // first.
        @Override
        public void onDownloadPending(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateDownloading(0, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateDownloading(0, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateDownloading(0, soFarBytes, totalBytes);
            }

        }

        // Started maps to status 1, which swaps the start or play button for the progress ring.
        @Override
        public void onDownloadStarted(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateDownloading(1, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateDownloading(1, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateDownloading(1, soFarBytes, totalBytes);
            }
        }

        // Connected maps to status 2, which every update method ignores.
        @Override
        public void onDownloadConnected(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateDownloading(2, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateDownloading(2, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateDownloading(2, soFarBytes, totalBytes);
            }
        }

        // Progress maps to status 3; inside updateDownloading the byte counts become the ring's
        // percentage.
        @Override
        public void onDownloadProgress(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateDownloading(3, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateDownloading(3, soFarBytes, totalBytes);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateDownloading(3, soFarBytes, totalBytes);
            }
        }

        // Decompression passes destPath rather than path, with status 4, which updateNotDownloaded
        // ignores in all three holders.
        @Override
        public void onDownloadDecompression(String url, String path, String destPath, Object tag) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateNotDownloaded(4, destPath);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateNotDownloaded(4, destPath);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateNotDownloaded(4, destPath);
            }
        }

        // The row is updated first, playing the file on audio and video rows or calling
        // onActionItem on normal rows; then audio and video rows notify the history callback, and
        // last every row type triggers onActionReadRecord with its holder.
        @Override
        public void onDownloadCompleted(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateNotDownloaded(5, path);
                // Normal rows skip this step; only audio and video completions reach the browsing
                // history callback.
                if (browsingHistoryCallback != null) {
                    browsingHistoryCallback.browsingHistoryCallback((ResourceModel) holder.itemView.getTag());
                }
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateNotDownloaded(5, path);
                if (browsingHistoryCallback != null) {
                    browsingHistoryCallback.browsingHistoryCallback((ResourceModel) holder.itemView.getTag());
                }
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateNotDownloaded(5, path);
            }
            //更新学习资料
            if (mListener != null) {
                mListener.onActionReadRecord(holder, (ResourceModel) holder.itemView.getTag());
            }
        }

        // Paused maps to status 6, which brings back the start or play button and hides the ring.
        @Override
        public void onDownloadPaused(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateNotDownloaded(6, path);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateNotDownloaded(6, path);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateNotDownloaded(6, path);
            }
        }

        // Errors carry status 7 and the throwable, and the throwable's type decides the toast
        // text.
        @Override
        public void onDownloadError(String url, String path, Object tag, long soFarBytes, long totalBytes, Throwable throwable) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateErrorDownloaded(7, path, throwable);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateErrorDownloaded(7, path, throwable);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateErrorDownloaded(7, path, throwable);
            }
        }

        // Warnings map to status 8, which updateNotDownloaded ignores.
        @Override
        public void onDownloadWarn(String url, String path, Object tag, long soFarBytes, long totalBytes) {
            RecyclerView.ViewHolder holder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
            if (holder == null) return;
            if (holder instanceof ResourceListenViewHolder) {
                ((ResourceListenViewHolder) holder).updateNotDownloaded(8, path);
            } else if (holder instanceof ResourceWatchViewHolder) {
                ((ResourceWatchViewHolder) holder).updateNotDownloaded(8, path);
            } else if (holder instanceof ResourceNormalViewHolder) {
                ((ResourceNormalViewHolder) holder).updateNotDownloaded(8, path);
            }
        }
    };

    /**
     * Host-side actions raised by the rows; the adapter calls each one only while a listener is
     * set.
     */
    public interface OnItemActionListener {
        /**
         * Raised by every buy button and, on video rows, when a trial ends.
         */
        void onActionBuy(ResourceModel model);

        /**
         * Raised by the share button with the row's current model.
         */
        void onActionShare(ResourceModel model);

        /**
         * Raised on a like tap; the holder lets the host update that row through uploadSupport.
         */
        void onActionSupport(RecyclerView.ViewHolder holder, ResourceModel model);

        /**
         * Raised by the theme button with the row's current model.
         */
        void onActionTheme(ResourceModel model);

        /**
         * Raised only by normal rows, once their download completes.
         */
        void onActionItem(ResourceModel model);

        /**
         * Raised after every completed download, with the holder that reported it.
         */
        void onActionReadRecord(RecyclerView.ViewHolder holder, ResourceModel model);

        /**
         * Raised when a row cannot start: locked items, or SHOOT, RECORD and SPEAK items with no
         * logged-in user.
         */
        void onActionNotPermission(ResourceModel model);
    }
}
