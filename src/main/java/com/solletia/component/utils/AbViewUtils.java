/*
 * Helpers for views: a typed findViewById, a click binder that can drop rapid repeat clicks, and a
 * text-width measure that returns whole pixels.
 */
package com.solletia.component.utils;

import android.graphics.Paint;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.http.AppSubscriber;

import java.util.concurrent.TimeUnit;

public class AbViewUtils {

    public static <T extends View> T findView(final View view, final int id) {
        // The cast is unchecked, so a wrong target type fails only where the caller assigns the
        // result.
        return (T) view.findViewById(id);
    }


    public static void setOnclickLis(final View view , final View.OnClickListener listener) {
        // When AbPreconditions accepts the listener, clicks are routed through an RxView stream;
        // otherwise the listener is set directly on the view.
        if(AbPreconditions.checkNotNullRetureBoolean(listener)){
            // 500ms 内的重复点击只响应第一次
            RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new AppSubscriber<Object>() {

                    @Override public void onNext(Object aVoid) {
                        // Passes the bound view rather than the emitted item, so the listener sees
                        // the same argument as a normal click.
                        listener.onClick(view);
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        }else{
            view.setOnClickListener(listener);
        }
    }

    /**
     * Description 获取字符串的宽度
     */
    public static int getCharacterWidth(String text, float fontSize) {
        // Text judged null by AbStringUtils measures 0 without creating a Paint.
        if (AbStringUtils.isNull(text)) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        // fontSize is a pixel size, and the float width is truncated, so a measured width of 12.7
        // gives 12.
        return (int) paint.measureText(text);
    }

}
