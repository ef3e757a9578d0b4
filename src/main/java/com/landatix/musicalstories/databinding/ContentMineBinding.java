/*
 * Binds the views of the content_mine layout to typed final fields, so callers can reach each
 * child without doing their own lookups. inflate builds the tree from R.layout.content_mine, adds
 * it to a parent if asked, and hands the root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up each required id under the root in a fixed order and then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. After that the object holds only final references, and getRoot hands back the root
 * ConstraintLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.mine.view.MineAuthFollowLayout;

/**
 * The class is final and its constructor is private, so every instance comes from one complete
 * lookup pass in bind over one view tree. Its fields never change after that pass.
 */
public final class ContentMineBinding implements ViewBinding {
    /**
     * The layout's root view, cast to ConstraintLayout in bind. It stays private and is exposed
     * only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    /**
     * Typed as the custom MineAuthFollowLayout, so the view found under authFollowLayout must be
     * that class or a subclass. Any other class fails with ClassCastException during bind.
     */
    @NonNull
    public final MineAuthFollowLayout authFollowLayout;

    @NonNull
    public final Guideline guideline28;

    @NonNull
    public final Guideline guideline29;

    /**
     * Declared as a plain ImageView, unlike most image fields here. The lookup accepts any
     * ImageView subclass, while the AppCompatImageView fields need that class or one of its
     * subclasses at runtime.
     */
    @NonNull
    public final ImageView ivAnimationNewVersionRed;

    @NonNull
    public final AppCompatImageView ivAuthenticationIcon;

    @NonNull
    public final AppCompatImageView ivAuthenticationRightArrow;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBuyIcon;

    @NonNull
    public final AppCompatImageView ivCaifuIcon;

    @NonNull
    public final AppCompatImageView ivCleanCacheIcon;

    @NonNull
    public final AppCompatImageView ivCleanCacheRightArrow;

    @NonNull
    public final AppCompatImageView ivDownloadAnimationIcon;

    @NonNull
    public final AppCompatImageView ivDynamicIcon;

    @NonNull
    public final AppCompatImageView ivFeedbackIcon;

    @NonNull
    public final AppCompatImageView ivGiftCardIcon;

    @NonNull
    public final AppCompatImageView ivInteractionArrow;

    @NonNull
    public final AppCompatImageView ivInteractionIcon;

    @NonNull
    public final ImageView ivInteractionRed;

    @NonNull
    public final AppCompatImageView ivNicknameEditButton;

    @NonNull
    public final AppCompatImageView ivOrderIcon;

    @NonNull
    public final AppCompatImageView ivVersionIcon;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layoutAuthentication;

    @NonNull
    public final ConstraintLayout layoutBuy;

    @NonNull
    public final ConstraintLayout layoutCaifu;

    @NonNull
    public final ConstraintLayout layoutCleanCache;

    /**
     * Declared as LinearLayout, while most sibling layout fields are ConstraintLayout. Changing
     * the view class in the XML means changing this type and the matching local in bind together.
     */
    @NonNull
    public final LinearLayout layoutDownload;

    @NonNull
    public final ConstraintLayout layoutDownloadAnimation;

    @NonNull
    public final ConstraintLayout layoutExit;

    @NonNull
    public final ConstraintLayout layoutFeedback;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final ConstraintLayout layoutGiftCard;

    @NonNull
    public final ConstraintLayout layoutInteraction;

    @NonNull
    public final ConstraintLayout layoutNews;

    @NonNull
    public final ConstraintLayout layoutOrder;

    @NonNull
    public final ConstraintLayout layoutVersion;

    @NonNull
    public final LinearLayout layoutWorks;

    /**
     * The divider fields are typed as plain View, so the lookup accepts any view class. Only View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final View lineCaifu;

    @NonNull
    public final View lineDynamic;

    @NonNull
    public final View lineIdentityAuthentication;

    @NonNull
    public final View lineInteraction;

    @NonNull
    public final AppCompatTextView newsItemName;

    @NonNull
    public final AppCompatTextView tvCleanCacheSize;

    @NonNull
    public final AppCompatTextView tvDownloadCount;

    /**
     * Declared as TextView rather than AppCompatTextView, so any TextView subclass under
     * tv_follow_count satisfies the lookup.
     */
    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvWorksCount;

    /**
     * Only bind calls this constructor, passing views already checked for null. Many parameters
     * share a type, such as the AppCompatImageView icons and the View dividers. Their order must
     * therefore match the argument order at the call in bind, or the fields get crossed views with
     * no compile error.
     */
    private ContentMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull MineAuthFollowLayout authFollowLayout, @NonNull Guideline guideline28,
            @NonNull Guideline guideline29, @NonNull ImageView ivAnimationNewVersionRed,
            @NonNull AppCompatImageView ivAuthenticationIcon,
            @NonNull AppCompatImageView ivAuthenticationRightArrow,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBuyIcon,
            @NonNull AppCompatImageView ivCaifuIcon, @NonNull AppCompatImageView ivCleanCacheIcon,
            @NonNull AppCompatImageView ivCleanCacheRightArrow,
            @NonNull AppCompatImageView ivDownloadAnimationIcon,
            @NonNull AppCompatImageView ivDynamicIcon, @NonNull AppCompatImageView ivFeedbackIcon,
            @NonNull AppCompatImageView ivGiftCardIcon, @NonNull AppCompatImageView ivInteractionArrow,
            @NonNull AppCompatImageView ivInteractionIcon, @NonNull ImageView ivInteractionRed,
            @NonNull AppCompatImageView ivNicknameEditButton,
            @NonNull AppCompatImageView ivOrderIcon, @NonNull AppCompatImageView ivVersionIcon,
            @NonNull ImageView ivVip, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layoutAuthentication,
            @NonNull ConstraintLayout layoutBuy, @NonNull ConstraintLayout layoutCaifu,
            @NonNull ConstraintLayout layoutCleanCache, @NonNull LinearLayout layoutDownload,
            @NonNull ConstraintLayout layoutDownloadAnimation,
            @NonNull ConstraintLayout layoutExit, @NonNull ConstraintLayout layoutFeedback,
            @NonNull LinearLayout layoutFollow, @NonNull ConstraintLayout layoutGiftCard,
            @NonNull ConstraintLayout layoutInteraction, @NonNull ConstraintLayout layoutNews,
            @NonNull ConstraintLayout layoutOrder, @NonNull ConstraintLayout layoutVersion,
            @NonNull LinearLayout layoutWorks, @NonNull View line1, @NonNull View line2,
            @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
            @NonNull View line7, @NonNull View line8, @NonNull View line9,
            @NonNull View lineCaifu, @NonNull View lineDynamic,
            @NonNull View lineIdentityAuthentication, @NonNull View lineInteraction,
            @NonNull AppCompatTextView newsItemName,
            @NonNull AppCompatTextView tvCleanCacheSize,
            @NonNull AppCompatTextView tvDownloadCount, @NonNull TextView tvFollowCount,
            @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvWorksCount) {
        // Each assignment copies a parameter into the field of the same name. A new field needs a
        // parameter, an assignment here and a lookup in bind, or the class will not compile.
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.authFollowLayout = authFollowLayout;
        this.guideline28 = guideline28;
        this.guideline29 = guideline29;
        this.ivAnimationNewVersionRed = ivAnimationNewVersionRed;
        this.ivAuthenticationIcon = ivAuthenticationIcon;
        this.ivAuthenticationRightArrow = ivAuthenticationRightArrow;
        this.ivAvatar = ivAvatar;
        this.ivBuyIcon = ivBuyIcon;
        this.ivCaifuIcon = ivCaifuIcon;
        this.ivCleanCacheIcon = ivCleanCacheIcon;
        this.ivCleanCacheRightArrow = ivCleanCacheRightArrow;
        this.ivDownloadAnimationIcon = ivDownloadAnimationIcon;
        this.ivDynamicIcon = ivDynamicIcon;
        this.ivFeedbackIcon = ivFeedbackIcon;
        this.ivGiftCardIcon = ivGiftCardIcon;
        this.ivInteractionArrow = ivInteractionArrow;
        this.ivInteractionIcon = ivInteractionIcon;
        this.ivInteractionRed = ivInteractionRed;
        this.ivNicknameEditButton = ivNicknameEditButton;
        this.ivOrderIcon = ivOrderIcon;
        this.ivVersionIcon = ivVersionIcon;
        this.ivVip = ivVip;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layoutAuthentication = layoutAuthentication;
        this.layoutBuy = layoutBuy;
        this.layoutCaifu = layoutCaifu;
        this.layoutCleanCache = layoutCleanCache;
        this.layoutDownload = layoutDownload;
        this.layoutDownloadAnimation = layoutDownloadAnimation;
        this.layoutExit = layoutExit;
        this.layoutFeedback = layoutFeedback;
        this.layoutFollow = layoutFollow;
        this.layoutGiftCard = layoutGiftCard;
        this.layoutInteraction = layoutInteraction;
        this.layoutNews = layoutNews;
        this.layoutOrder = layoutOrder;
        this.layoutVersion = layoutVersion;
        this.layoutWorks = layoutWorks;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineCaifu = lineCaifu;
        this.lineDynamic = lineDynamic;
        this.lineIdentityAuthentication = lineIdentityAuthentication;
        this.lineInteraction = lineInteraction;
        this.newsItemName = newsItemName;
        this.tvCleanCacheSize = tvCleanCacheSize;
        this.tvDownloadCount = tvDownloadCount;
        this.tvFollowCount = tvFollowCount;
        this.tvNickname = tvNickname;
        this.tvWorksCount = tvWorksCount;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. It returns the view that was passed
     * to bind, never the parent used in inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams.
     * The caller must attach the returned root itself, with params it supplies.
     */
    @NonNull
    public static ContentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true,
     * parent.addView is called on it directly.
     */
    @NonNull
    public static ContentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. This way the parent only
        // supplies LayoutParams, and inflate returns the layout's own root rather than the parent.
        // bind needs that root for its lookups and its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.content_mine, parent, false);
        // Attaching here, after inflation, keeps the returned view as the layout root whatever
        // attachToParent is. The parent receives the root with the LayoutParams that were built
        // from it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches from this root. findViewById checks the view itself as well as its
        // descendants, so an id placed on the root would also match.
        return bind(root);
    }

    @NonNull
    public static ContentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the error path after it can still read the
        // id of the last lookup tried.
        int id;
        // Each failed lookup runs break missingId, which leaves the block and skips the final
        // return. The only way past the block's closing brace is therefore a missing view, and the
        // only way out through the return is that every lookup succeeded.
        missingId: {
            // The lookups run in a fixed order, and the first null stops the pass. For example, if
            // both iv_vip and line1 were absent, iv_vip is reported, because it is checked first;
            // line1 is never searched for.
            id = R.id.appCompatImageView;
            // findViewById is generic, so the assignment casts the found view to the local's
            // declared type. A view of an incompatible class throws ClassCastException here
            // instead of taking the missing-id path.
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.authFollowLayout;
            MineAuthFollowLayout authFollowLayout = rootView.findViewById(id);
            if (authFollowLayout == null) {
                break missingId;
            }

            id = R.id.guideline28;
            Guideline guideline28 = rootView.findViewById(id);
            if (guideline28 == null) {
                break missingId;
            }

            id = R.id.guideline29;
            Guideline guideline29 = rootView.findViewById(id);
            if (guideline29 == null) {
                break missingId;
            }

            // Resource ids keep the spelling used in the XML, while the fields use camel case;
            // iv_animation_new_version_red, for example, fills ivAnimationNewVersionRed. Renaming
            // an id in the layout means renaming the R.id reference here to match.
            id = R.id.iv_animation_new_version_red;
            ImageView ivAnimationNewVersionRed = rootView.findViewById(id);
            if (ivAnimationNewVersionRed == null) {
                break missingId;
            }

            id = R.id.iv_authentication_icon;
            AppCompatImageView ivAuthenticationIcon = rootView.findViewById(id);
            if (ivAuthenticationIcon == null) {
                break missingId;
            }

            id = R.id.iv_authentication_right_arrow;
            AppCompatImageView ivAuthenticationRightArrow = rootView.findViewById(id);
            if (ivAuthenticationRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_buy_icon;
            AppCompatImageView ivBuyIcon = rootView.findViewById(id);
            if (ivBuyIcon == null) {
                break missingId;
            }

            id = R.id.iv_caifu_icon;
            AppCompatImageView ivCaifuIcon = rootView.findViewById(id);
            if (ivCaifuIcon == null) {
                break missingId;
            }

            id = R.id.iv_clean_cache_icon;
            AppCompatImageView ivCleanCacheIcon = rootView.findViewById(id);
            if (ivCleanCacheIcon == null) {
                break missingId;
            }

            id = R.id.iv_clean_cache_right_arrow;
            AppCompatImageView ivCleanCacheRightArrow = rootView.findViewById(id);
            if (ivCleanCacheRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_download_animation_icon;
            AppCompatImageView ivDownloadAnimationIcon = rootView.findViewById(id);
            if (ivDownloadAnimationIcon == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_icon;
            AppCompatImageView ivDynamicIcon = rootView.findViewById(id);
            if (ivDynamicIcon == null) {
                break missingId;
            }

            id = R.id.iv_feedback_icon;
            AppCompatImageView ivFeedbackIcon = rootView.findViewById(id);
            if (ivFeedbackIcon == null) {
                break missingId;
            }

            id = R.id.iv_gift_card_icon;
            AppCompatImageView ivGiftCardIcon = rootView.findViewById(id);
            if (ivGiftCardIcon == null) {
                break missingId;
            }

            id = R.id.iv_interaction_arrow;
            AppCompatImageView ivInteractionArrow = rootView.findViewById(id);
            if (ivInteractionArrow == null) {
                break missingId;
            }

            id = R.id.iv_interaction_icon;
            AppCompatImageView ivInteractionIcon = rootView.findViewById(id);
            if (ivInteractionIcon == null) {
                break missingId;
            }

            id = R.id.iv_interaction_red;
            ImageView ivInteractionRed = rootView.findViewById(id);
            if (ivInteractionRed == null) {
                break missingId;
            }

            id = R.id.iv_nickname_edit_button;
            AppCompatImageView ivNicknameEditButton = rootView.findViewById(id);
            if (ivNicknameEditButton == null) {
                break missingId;
            }

            id = R.id.iv_order_icon;
            AppCompatImageView ivOrderIcon = rootView.findViewById(id);
            if (ivOrderIcon == null) {
                break missingId;
            }

            id = R.id.iv_version_icon;
            AppCompatImageView ivVersionIcon = rootView.findViewById(id);
            if (ivVersionIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            // layout1 and layout2 keep their XML names unchanged as field names, the same as
            // guideline28 and guideline29. Only underscore-separated ids are converted.
            id = R.id.layout1;
            ConstraintLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_authentication;
            ConstraintLayout layoutAuthentication = rootView.findViewById(id);
            if (layoutAuthentication == null) {
                break missingId;
            }

            id = R.id.layout_buy;
            ConstraintLayout layoutBuy = rootView.findViewById(id);
            if (layoutBuy == null) {
                break missingId;
            }

            id = R.id.layout_caifu;
            ConstraintLayout layoutCaifu = rootView.findViewById(id);
            if (layoutCaifu == null) {
                break missingId;
            }

            id = R.id.layout_clean_cache;
            ConstraintLayout layoutCleanCache = rootView.findViewById(id);
            if (layoutCleanCache == null) {
                break missingId;
            }

            id = R.id.layout_download;
            LinearLayout layoutDownload = rootView.findViewById(id);
            if (layoutDownload == null) {
                break missingId;
            }

            id = R.id.layout_download_animation;
            ConstraintLayout layoutDownloadAnimation = rootView.findViewById(id);
            if (layoutDownloadAnimation == null) {
                break missingId;
            }

            id = R.id.layout_exit;
            ConstraintLayout layoutExit = rootView.findViewById(id);
            if (layoutExit == null) {
                break missingId;
            }

            id = R.id.layout_feedback;
            ConstraintLayout layoutFeedback = rootView.findViewById(id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_follow;
            LinearLayout layoutFollow = rootView.findViewById(id);
            if (layoutFollow == null) {
                break missingId;
            }

            id = R.id.layout_gift_card;
            ConstraintLayout layoutGiftCard = rootView.findViewById(id);
            if (layoutGiftCard == null) {
                break missingId;
            }

            id = R.id.layout_interaction;
            ConstraintLayout layoutInteraction = rootView.findViewById(id);
            if (layoutInteraction == null) {
                break missingId;
            }

            id = R.id.layout_news;
            ConstraintLayout layoutNews = rootView.findViewById(id);
            if (layoutNews == null) {
                break missingId;
            }

            id = R.id.layout_order;
            ConstraintLayout layoutOrder = rootView.findViewById(id);
            if (layoutOrder == null) {
                break missingId;
            }

            id = R.id.layout_version;
            ConstraintLayout layoutVersion = rootView.findViewById(id);
            if (layoutVersion == null) {
                break missingId;
            }

            id = R.id.layout_works;
            LinearLayout layoutWorks = rootView.findViewById(id);
            if (layoutWorks == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line6;
            View line6 = rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line7;
            View line7 = rootView.findViewById(id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            View line8 = rootView.findViewById(id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            View line9 = rootView.findViewById(id);
            if (line9 == null) {
                break missingId;
            }

            id = R.id.line_caifu;
            View lineCaifu = rootView.findViewById(id);
            if (lineCaifu == null) {
                break missingId;
            }

            id = R.id.line_dynamic;
            View lineDynamic = rootView.findViewById(id);
            if (lineDynamic == null) {
                break missingId;
            }

            // This id mixes an underscore with camel case, as in line_identityAuthentication. The
            // reference must match that exact spelling for R.id to resolve, while the field drops
            // the underscore.
            id = R.id.line_identityAuthentication;
            View lineIdentityAuthentication = rootView.findViewById(id);
            if (lineIdentityAuthentication == null) {
                break missingId;
            }

            id = R.id.line_interaction;
            View lineInteraction = rootView.findViewById(id);
            if (lineInteraction == null) {
                break missingId;
            }

            // newsItemName is already camel case in the XML, so the id and the field name are
            // identical.
            id = R.id.newsItemName;
            AppCompatTextView newsItemName = rootView.findViewById(id);
            if (newsItemName == null) {
                break missingId;
            }

            id = R.id.tv_clean_cache_size;
            AppCompatTextView tvCleanCacheSize = rootView.findViewById(id);
            if (tvCleanCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_download_count;
            AppCompatTextView tvDownloadCount = rootView.findViewById(id);
            if (tvDownloadCount == null) {
                break missingId;
            }

            id = R.id.tv_follow_count;
            TextView tvFollowCount = rootView.findViewById(id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the line after its null check means every required
            // view was found under rootView.
            id = R.id.tv_works_count;
            AppCompatTextView tvWorksCount = rootView.findViewById(id);
            if (tvWorksCount == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a ConstraintLayout. A tree whose root is
            // some other class throws ClassCastException here, after all the child lookups have
            // already succeeded. The arguments follow the constructor's parameter order one for
            // one.
            return new ContentMineBinding((ConstraintLayout) rootView, appCompatImageView,
                    authFollowLayout, guideline28, guideline29, ivAnimationNewVersionRed,
                    ivAuthenticationIcon, ivAuthenticationRightArrow, ivAvatar, ivBuyIcon,
                    ivCaifuIcon, ivCleanCacheIcon, ivCleanCacheRightArrow,
                    ivDownloadAnimationIcon, ivDynamicIcon, ivFeedbackIcon, ivGiftCardIcon,
                    ivInteractionArrow, ivInteractionIcon, ivInteractionRed, ivNicknameEditButton,
                    ivOrderIcon, ivVersionIcon, ivVip, layout1, layout2, layoutAuthentication,
                    layoutBuy, layoutCaifu, layoutCleanCache, layoutDownload,
                    layoutDownloadAnimation, layoutExit, layoutFeedback, layoutFollow,
                    layoutGiftCard, layoutInteraction, layoutNews, layoutOrder, layoutVersion,
                    layoutWorks, line1, line2, line3, line4, line5, line6, line7, line8, line9,
                    lineCaifu, lineDynamic, lineIdentityAuthentication, lineInteraction, newsItemName,
                    tvCleanCacheSize, tvDownloadCount, tvFollowCount, tvNickname, tvWorksCount);
        }
        // Reached only after a break, with id set to the failing lookup. getResourceName gives the
        // full form "package:type/entry", for example "com.landatix.musicalstories:id/iv_vip" if
        // the iv_vip lookup failed. It throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name. It is thrown as an
        // unchecked NullPointerException, so a layout that lacks a required view fails during
        // inflate or bind, rather than leaving a null field to be found later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
