package com.solletia.component.animation;

import com.solletia.component.animation.attention.PulseAnimator;

/**
 * 可用的动画类型
 */
public enum Techniques {

    Pulse(PulseAnimator.class);

    private Class<? extends BaseViewAnimator> animatorClazz;

    Techniques(Class<? extends BaseViewAnimator> clazz) {
        animatorClazz = clazz;
    }

    /**
     * @return a new animator instance; each play needs its own AnimatorSet
     */
    public BaseViewAnimator getAnimator() {
        try {
            return animatorClazz.newInstance();
        } catch (Exception e) {
            throw new Error("Can not init animatorClazz instance");
        }
    }
}
