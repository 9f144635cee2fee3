package com.solletia.component.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * View 动画基类
 * <p>
 * Subclasses fill {@link #getAnimatorAgent()} in {@link #prepare(View)}; {@link #animate()} then
 * plays the set.
 */
public abstract class BaseViewAnimator {

    public static final long DURATION = 1000;

    private AnimatorSet mAnimatorSet;
    private long mDuration = DURATION;

    public BaseViewAnimator() {
        mAnimatorSet = new AnimatorSet();
    }

    /**
     * Adds the animators for the target to {@link #getAnimatorAgent()}.
     */
    protected abstract void prepare(View target);

    /**
     * Resets the view and builds the animators for it.
     */
    public BaseViewAnimator setTarget(View target) {
        reset(target);
        prepare(target);
        return this;
    }

    public void animate() {
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
    }

    /**
     * Clears any transform left by an earlier run so every run starts from the plain view.
     */
    public void reset(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
        target.setRotationY(0);
        target.setRotationX(0);
    }

    public BaseViewAnimator setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public BaseViewAnimator addAnimatorListener(Animator.AnimatorListener listener) {
        mAnimatorSet.addListener(listener);
        return this;
    }

    public AnimatorSet getAnimatorAgent() {
        return mAnimatorSet;
    }
}
