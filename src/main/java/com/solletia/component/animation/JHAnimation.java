/*
 * Offers a fluent builder over BaseViewAnimator. with takes a Techniques value and obtains an
 * animator from it, while duration, onStart and onEnd record settings on the composer. playOn
 * applies those settings and starts the AnimatorSet. Each registered AnimatorCallback is wrapped
 * in an AnimatorListenerAdapter that forwards the Animator to it.
 */
package com.solletia.component.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * View 动画入口
 * <p>
 * Usage: {@code JHAnimation.with(Techniques.Pulse).duration(500).playOn(view)}. Each call to
 * {@link #with(Techniques)} creates a fresh animator, so plays never share state.
 */
public class JHAnimation {

    public static AnimationComposer with(Techniques techniques) {
        return new AnimationComposer(techniques);
    }

    /**
     * 动画回调
     */
    public interface AnimatorCallback {
        void call(Animator animator);
    }

    /**
     * 动画构建器
     */
    public static final class AnimationComposer {

        /**
         * Listeners are collected here and attached to the animator's set only in playOn.
         */
        private final List<Animator.AnimatorListener> callbacks = new ArrayList<>();
        private final BaseViewAnimator animator;
        private long duration = BaseViewAnimator.DURATION;

        private AnimationComposer(Techniques techniques) {
            // getAnimator creates a new instance by reflection on each call, so no other composer
            // holds this animator.
            this.animator = techniques.getAnimator();
        }

        /**
         * @param duration milliseconds; default {@link BaseViewAnimator#DURATION}
         */
        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationComposer onStart(final AnimatorCallback callback) {
            callbacks.add(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    callback.call(animation);
                }
            });
            return this;
        }

        public AnimationComposer onEnd(final AnimatorCallback callback) {
            callbacks.add(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.call(animation);
                }
            });
            return this;
        }

        /**
         * Starts the animation on the target view.
         *
         * @return the running animator
         */
        public BaseViewAnimator playOn(View target) {
            // setTarget resets the view's transforms and runs prepare before the duration and
            // listeners are applied; animate then sets the stored duration on the whole set.
            animator.setTarget(target);
            animator.setDuration(duration);
            for (Animator.AnimatorListener callback : callbacks) {
                // A second playOn on the same composer adds each listener to the same set again,
                // so each callback is then called once per registration.
                animator.addAnimatorListener(callback);
            }
            animator.animate();
            return animator;
        }
    }
}
