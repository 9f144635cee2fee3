/*
 * Fades a ConstraintLayout title bar's background as a NestedScrollView sibling in the same
 * CoordinatorLayout moves, and passes the alpha and a 0 to 1 fraction to a TopChangeListener.
 * setMaxTop sets the distance used as the divisor.
 */
package com.solletia.mine;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.solletia.component.utils.AbDisplayUtil;

public class MineTitleBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

    private TopChangeListener mTopChangeListener;
    private int maxTop=-1;

    public MineTitleBehavior(TopChangeListener topChangeListener) {
        mTopChangeListener = topChangeListener;
    }

    public void setMaxTop(int maxTop) {
        // The stored value is the given top minus 50 px and a 44 dp bar height. This is the same
        // 50 px that onDependentViewChanged subtracts.
        this.maxTop = maxTop-50-AbDisplayUtil.dip2px(44);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child, @NonNull View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child, @NonNull View dependency) {
        if (dependency instanceof NestedScrollView){
            int top = dependency.getTop()-child.getHeight()-50;
            // Negative offsets are skipped, so the alpha keeps its last value.
            if (top>=0){
                float px = top > maxTop ? maxTop : top;
                // Example: maxTop 400 and top 100 give num 0.75 and alpha 191. Top 0 gives alpha
                // 255.
                float num = (1 - px / (float)maxTop);
                int alpha= (int)(255 * num );
                // Up to 230 the background stays clear, so it shows only near full collapse, while
                // the listener still gets the raw alpha.
                if (alpha>230){
                    Drawable mutate = child.getBackground().mutate();
                    mutate.setAlpha(alpha);
                }else {
                    Drawable mutate = child.getBackground().mutate();
                    mutate.setAlpha(0);
                }
                mTopChangeListener.alpha(alpha,num);
            }
        }
        return true;
    }

    public interface TopChangeListener{
        void alpha(int a,float collapsedNum);
    }
}
