// Stand-in for BlurView (eightbitlab.com.blurview, not served by the registry): only what this project calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows a blurred copy of what the root view draws behind it, tinted with an
 * overlay colour, under its own background and children. Before each frame the root is drawn,
 * scaled down, into a bitmap (this view skips itself meanwhile) and blurred.
 */
public class BlurView extends FrameLayout {
    private static final int DOWNSCALE = 8;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        updateBlur();
        return true;
    };
    private ViewGroup rootView;
    private RenderScriptBlur algorithm;
    private float blurRadius = 16f;
    private int overlayColor = Color.TRANSPARENT;
    private Bitmap blurred;
    private boolean capturing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs the part of rootView behind this view with the given algorithm. */
    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    /** The blur radius in pixels of the scaled-down copy (1/8 of the view). */
    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    public BlurView setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    private void updateBlur() {
        int w = getWidth();
        int h = getHeight();
        if (rootView == null || algorithm == null || capturing || w == 0 || h == 0 || !isShown()) {
            return;
        }
        int bw = Math.max(1, w / DOWNSCALE);
        int bh = Math.max(1, h / DOWNSCALE);
        if (blurred == null || blurred.getWidth() != bw || blurred.getHeight() != bh) {
            blurred = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(Color.TRANSPARENT);
        int[] rootLocation = new int[2];
        int[] ownLocation = new int[2];
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.scale((float) bw / w, (float) bh / h);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        algorithm.blur(blurred, blurRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // The root is being drawn into the blur bitmap: leave this view out of it.
            return;
        }
        if (blurred != null) {
            canvas.save();
            canvas.scale((float) getWidth() / blurred.getWidth(), (float) getHeight() / blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, bitmapPaint);
            canvas.restore();
        }
        if (overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }
}
