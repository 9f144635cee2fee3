/*
 * Pulse attention effect that grows a view and shrinks it back, via the animator agent from
 * BaseViewAnimator.
 */
package com.solletia.component.animation.attention;

import android.animation.ObjectAnimator;
import android.view.View;

import com.solletia.component.animation.BaseViewAnimator;

public class PulseAnimator extends BaseViewAnimator {
  @Override public void prepare(View target) {
    // Both axes go 1 → 1.2 → 1 together, so the view grows by 20% in each direction and ends at
    // its original size.
    getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "scaleY", 1, 1.2f, 1),
        ObjectAnimator.ofFloat(target, "scaleX", 1, 1.2f, 1));
  }
}
