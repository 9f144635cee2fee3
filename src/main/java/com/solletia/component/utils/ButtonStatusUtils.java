/*
 * Gives a view a pressed look by swapping its background and, for text views, its text color as
 * touches go down and come back up. One shared instance is reached through getInstance, and each
 * call installs a touch listener that reacts only to down, up and cancel. Returning false from the
 * listener leaves the event to the view, so clicks and long presses still work.
 */
package com.solletia.component.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.config.BaseLibConfig;

/**
 * 按钮的背景和字体颜色 按下和未按下切换
 */
public class ButtonStatusUtils {

    public static ButtonStatusUtils getInstance() {
        return ButtonStatusUtils.HelperHolder.helper;
    }

    /**
     * The holder class loads only on the first getInstance call, and class loading creates the
     * single instance lazily and in a thread-safe way.
     */
    private static class HelperHolder {
        public static final ButtonStatusUtils helper = new ButtonStatusUtils();
    }



    public void setOnStatusChange(View view, final int bgPressedRes, final int bgNormalRes, final int textPressedColor, final int textNormalColor){
        // A view holds only one touch listener, so this replaces any listener set earlier,
        // including one from an earlier call.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundResource(bgPressedRes);
                    // Only TextView and its subclasses, such as Button, get the text color; the
                    // color arguments are resource IDs resolved through the global context on each
                    // event.
                    if (v instanceof TextView)
                        ((TextView) v).setTextColor(BaseLibConfig.getContext().getResources().getColor(textPressedColor));
                }else  if (event.getAction() == MotionEvent.ACTION_UP||event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundResource(bgNormalRes);
                    if (v instanceof TextView)
                        ((TextView) v).setTextColor(BaseLibConfig.getContext().getResources().getColor(textNormalColor));
                }
                // Not consuming the event keeps the view's own handling, such as clicks and
                // pressed state, working.
                return false;
            }
        });
    }




    public void setOnStatusChange(View view, final Drawable bgPressedDrawable, final Drawable bgNormalDrawable, final int textPressedColor, final int textNormalColor){
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The same drawable objects are reused on every press, so every view given
                    // these drawables shares their state.
                    v.setBackgroundDrawable(bgPressedDrawable );
                    if (v instanceof TextView)
                        ((TextView) v).setTextColor(BaseLibConfig.getContext().getResources().getColor(textPressedColor));
                }else  if (event.getAction() == MotionEvent.ACTION_UP||event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundDrawable(bgNormalDrawable );

                    if (v instanceof TextView)
                        ((TextView) v).setTextColor(BaseLibConfig.getContext().getResources().getColor(textNormalColor));

                }
                return false;
            }
        });
    }


}
