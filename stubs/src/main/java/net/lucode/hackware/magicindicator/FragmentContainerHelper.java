// Stand-in for MagicIndicator (not served by the registry): only what this project calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MagicIndicators without a pager (e.g. tabs that switch fragments): handlePageSelected
 * replays the select/scroll/idle events a pager would send, animated when smooth.
 */
public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;
    /**
     * The scroll animation always lasts 150 ms and always uses this interpolator here, while the
     * library's helper starts at 150 ms but lets callers change both through setDuration and
     * setInterpolator.
     */
    private static final long DURATION_MS = 150;

    private final List<MagicIndicator> mIndicators = new ArrayList<>();
    private ValueAnimator mAnimator;
    private int mLastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        int from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        if (!smooth) {
            for (MagicIndicator indicator : mIndicators) {
                indicator.onPageSelected(selectedIndex);
                indicator.onPageScrolled(selectedIndex, 0f, 0);
                indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
            return;
        }
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            indicator.onPageSelected(selectedIndex);
        }
        final int target = selectedIndex;
        ValueAnimator animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            float offset = value - position;
            for (MagicIndicator indicator : mIndicators) {
                indicator.onPageScrolled(position, offset, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCancelled) {
                    return;
                }
                for (MagicIndicator indicator : mIndicators) {
                    indicator.onPageScrolled(target, 0f, 0);
                    indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /**
     * Returns the position at index; for an index outside the list it makes one up by repeating
     * the nearest end title's width, so indicators can scroll past the ends.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        if (positionDataList.isEmpty()) {
            return result;
        }
        int refIndex = index < 0 ? 0 : positionDataList.size() - 1;
        PositionData ref = positionDataList.get(refIndex);
        int dx = (index - refIndex) * ref.width();
        result.mLeft = ref.mLeft + dx;
        result.mRight = ref.mRight + dx;
        result.mTop = ref.mTop;
        result.mBottom = ref.mBottom;
        result.mContentLeft = ref.mContentLeft + dx;
        result.mContentRight = ref.mContentRight + dx;
        result.mContentTop = ref.mContentTop;
        result.mContentBottom = ref.mContentBottom;
        return result;
    }
}
