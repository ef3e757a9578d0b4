/*
 * Animates RecyclerView items: an appearing item fades in while sliding in from the left over 3000
 * ms, and a holder in mRemovedViewHolder fades out while sliding to the right. animateAppearance
 * queues holders and returns true. runPendingAnimations then starts one AnimatorSet per queued
 * holder, and as each set ends the holder leaves its list and is reported finished. Disappearing
 * items are reported finished at once, and persisting or changed items are not animated.
 */
package com.fenmenix.commonlibrary.view.animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView.ItemAnimator;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MyItemAnimation extends ItemAnimator {

    private static final String TAG = "flag";
    /**
     * Holders waiting for the fade-in or in the middle of it; each one is removed when its
     * animation ends.
     */
    List<ViewHolder> mAddedViewHolder =new ArrayList<>();
    /**
     * Holders for the fade-out branch of runPendingAnimations; an entry leaves when its animation
     * ends or in animateDisappearance.
     */
    List<ViewHolder> mRemovedViewHolder =new ArrayList<>();


    @Override
    public boolean animateDisappearance(@NonNull ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @Nullable ItemHolderInfo postLayoutInfo) {
        Log.d(TAG, "animateDisappearance: 消失");
        final boolean remove = mRemovedViewHolder.remove(viewHolder);
        Log.d(TAG, "animateDisappearance: 移除成功"+remove);
        viewHolder.itemView.setVisibility(View.GONE);
        // isRunning is always false, so the finish goes out right away and the view is made
        // visible again before returning. Returning true still asks RecyclerView to call
        // runPendingAnimations.
        if (!isRunning()) {
            dispatchAnimationFinished(viewHolder);
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean animateAppearance(@NonNull ViewHolder viewHolder, @Nullable ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        Log.d(TAG, "animateAppearance:   出现");
         // Appearing holders go into mAddedViewHolder, so runPendingAnimations gives them the
         // fade-in slide from the left.
         mAddedViewHolder.add(viewHolder);
         // Returning true asks RecyclerView for a later runPendingAnimations call.
         return true;
    }

    @Override
    public boolean animatePersistence(@NonNull ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        Log.d(TAG, "animatePersistence: ");
        // Returning false schedules nothing, so items that stay in place are not animated;
        // animateChange does the same for changed items.
        return false;
    }

    @Override
    public boolean animateChange(@NonNull ViewHolder oldHolder, @NonNull ViewHolder newHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        Log.d(TAG, "animateChange: ");
        return false;
    }

    @Override
    public void runPendingAnimations() {
        Log.d(TAG, "runPendingAnimations: ");
        // Additions come first: the removal branch runs only when no added holders are queued.
        if (!mAddedViewHolder.isEmpty()) {
            for (final ViewHolder viewHolder : mAddedViewHolder) {
                View target = viewHolder.itemView;
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
                // The view starts one full width off to the left and slides to its laid-out spot.
                // For a 300 px cell, translationX goes from -300 to 0 while alpha goes from 0 to 1
                // over 3000 ms.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(target, "translationX", -target.getWidth(), 0f);
                animatorSet.playTogether(alpha, translationX);
                animatorSet.setTarget(target);
                animatorSet.setDuration(3000);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画开始");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画结束");
                        // This removes from the list the loop walks, but only after the loop has
                        // finished, since a 3000 ms animation ends on a later frame.
                        mAddedViewHolder.remove(viewHolder);
                        // With isRunning fixed at false, both the per-holder notice and the
                        // all-done notice go out each time one holder's animation ends.
                        if (!isRunning()) {
                            dispatchAnimationFinished(viewHolder);
                            dispatchAnimationsFinished();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画取消");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画重复");
                    }
                });
                animatorSet.start();
            }
        } else if (!mRemovedViewHolder.isEmpty()) {
            for (final  ViewHolder viewHolder : mRemovedViewHolder) {
                View target = viewHolder.itemView;
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
                // Mirror of the fade-in: alpha goes from 1 to 0 while the view slides one width to
                // the right.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(target, "translationX", 0f, target.getWidth());
                animatorSet.playTogether(alpha, translationX);
                animatorSet.setTarget(target);
                animatorSet.setDuration(3000);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画开始");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画结束");
                         final boolean remove = mRemovedViewHolder.remove(viewHolder);
                        Log.d(TAG, "penddingrun: 移除成功"+remove);
                        if (!isRunning()) {
                            dispatchAnimationFinished(viewHolder);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画取消");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        Log.d(TAG, "onAnimationStart: 动画重复");
                    }
                });
                animatorSet.start();
            }
        }

    }

    /**
     * Only logs; running animators are neither stopped nor jumped to their end here.
     */
    @Override
    public void endAnimation(ViewHolder item) {
        Log.d(TAG, "endAnimation: ");
    }

    @Override
    public void endAnimations() {
        Log.d(TAG, "endAnimations: ");
    }

    /**
     * Always false, whatever is queued or playing, so every !isRunning() check in this class
     * passes.
     */
    @Override
    public boolean isRunning() {
        Log.d(TAG, "isRunning: ");
        return false;
    }
}
