// Stand-in for Sketch (me.panpf.sketch, not served by the registry): only what this project calls.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An ImageView that loads an image URI (http, file, content, ...) into itself with Glide. A new
 * call replaces the load still running for the previous one.
 */
public class SketchImageView extends ImageView {
    private CustomTarget<Drawable> currentTarget;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void displayImage(String uri) {
        if (currentTarget != null) {
            Glide.with(getContext()).clear(currentTarget);
        }
        currentTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                setImageDrawable(placeholder);
            }
        };
        Glide.with(getContext()).load(uri).into(currentTarget);
    }
}
