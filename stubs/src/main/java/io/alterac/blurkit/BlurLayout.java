// Stand-in for BlurKit (io.alterac.blurkit, not served by the registry): only what this project calls.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows a blurred copy of the window content behind it, under its own
 * background and children. Between {@link #startBlur()} and {@link #pauseBlur()} the copy is
 * refreshed before every frame; while paused the last copy stays.
 */
public class BlurLayout extends FrameLayout {
    /**
     * The downscale and radius are fixed here, while BlurKit's BlurLayout reads its blur radius
     * and downscale factor from layout attributes.
     */
    private static final int DOWNSCALE = 8;
    private static final int BLUR_RADIUS = 3;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private boolean capturing;
    private Bitmap blurred;
    /**
     * The copy is refreshed on every pre-draw pass while running; BlurKit's BlurLayout schedules
     * refreshes on a frame callback at a configurable frame rate instead.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (running) {
            updateBlur();
        }
        return true;
    };

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void startBlur() {
        running = true;
        invalidate();
    }

    public void pauseBlur() {
        running = false;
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
        View root = getRootView();
        int w = getWidth();
        int h = getHeight();
        if (root == null || root == this || capturing || w == 0 || h == 0 || !isShown()) {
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
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.scale((float) bw / w, (float) bh / h);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        // A Java box blur replaces BlurKit's RenderScript blur, so no BlurKit.init call is needed
        // before startBlur, unlike the library.
        boxBlur(blurred, BLUR_RADIUS);
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // The window is being drawn into the blur bitmap: leave this view out of it.
            return;
        }
        if (blurred != null) {
            canvas.save();
            canvas.scale((float) getWidth() / blurred.getWidth(), (float) getHeight() / blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, bitmapPaint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    /** A plain two-direction box blur, run twice, on the bitmap in place. */
    private static void boxBlur(Bitmap bitmap, int r) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        bitmap.getPixels(a, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            blurLines(a, b, w, h, r, true);
            blurLines(b, a, w, h, r, false);
        }
        bitmap.setPixels(a, 0, w, 0, 0, w, h);
    }

    private static void blurLines(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int sa = 0, sr = 0, sg = 0, sb = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = horizontal ? src[line * w + k] : src[k * w + line];
                    sa += c >>> 24;
                    sr += (c >> 16) & 0xFF;
                    sg += (c >> 8) & 0xFF;
                    sb += c & 0xFF;
                    n++;
                }
                int out = ((sa / n) << 24) | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
                if (horizontal) {
                    dst[line * w + i] = out;
                } else {
                    dst[i * w + line] = out;
                }
            }
        }
    }
}
