// Stand-in for VideoCrop (net.vrgsoft.videcrop, not served by the registry): only what this project calls.
package net.vrgsoft.videcrop.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import net.vrgsoft.videcrop.cropview.window.edge.Edge;

/**
 * A video area (an ExoPlayer PlayerView without controls) with a crop window drawn over it: the
 * outside is dimmed, the window has a white border and can be dragged within the video. Unless
 * its size is fixed, the view takes the video's aspect ratio. The window is the largest one of
 * the set aspect ratio, centred, or the whole video without a fixed ratio. Resizing the window by
 * touch is not offered (this project turns scaling off).
 */
public class CropVideoView extends FrameLayout {
    private final PlayerView playerView;
    private final CropOverlay overlay;
    private final RectF videoRect = new RectF();

    private int videoWidth;
    private int videoHeight;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean hideCropRectangle;

    public CropVideoView(Context context) {
        this(context, null);
    }

    public CropVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = new CropOverlay(context);
        addView(overlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /** The video's size in pixels; a rotation of 90 or 270 degrees swaps width and height. */
    public void initBounds(int videoWidth, int videoHeight, int rotationDegrees) {
        boolean sideways = rotationDegrees % 180 != 0;
        this.videoWidth = sideways ? videoHeight : videoWidth;
        this.videoHeight = sideways ? videoWidth : videoHeight;
        requestLayout();
    }

    public void setHideCropRectangle(boolean hideCropRectangle) {
        this.hideCropRectangle = hideCropRectangle;
        overlay.setVisibility(hideCropRectangle ? View.GONE : View.VISIBLE);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
        }
    }

    /** The window is only ever moved by touch, never resized, so there is nothing to switch. */
    public void setCanScale(boolean canScale) {
    }

    /** Lays the crop window out again from the current video size and aspect ratio. */
    public void reLayout() {
        requestLayout();
        resetWindow();
    }

    /**
     * The crop window in video pixels, as the caller reads it: left and top are the offsets,
     * right and bottom the width and height. Without a window it is the whole video.
     */
    public Rect getCropRect() {
        if (hideCropRectangle || videoWidth == 0 || videoHeight == 0 || videoRect.width() <= 0) {
            return new Rect(0, 0, videoWidth, videoHeight);
        }
        float scale = videoRect.width() / videoWidth;
        int x = Math.round((Edge.LEFT.getCoordinate() - videoRect.left) / scale);
        int y = Math.round((Edge.TOP.getCoordinate() - videoRect.top) / scale);
        int w = Math.min(videoWidth - x, Math.round(Edge.getWidth() / scale));
        int h = Math.min(videoHeight - y, Math.round(Edge.getHeight() / scale));
        return new Rect(x, y, w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth > 0 && videoHeight > 0) {
            int availableWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? videoWidth : MeasureSpec.getSize(widthMeasureSpec);
            int availableHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? videoHeight : MeasureSpec.getSize(heightMeasureSpec);
            float scale = Math.min(availableWidth / (float) videoWidth, availableHeight / (float) videoHeight);
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                    ? availableWidth : Math.round(videoWidth * scale);
            int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                    ? availableHeight : Math.round(videoHeight * scale);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetWindow();
    }

    /** Fits the video into the view (centred) and the crop window into the video. */
    private void resetWindow() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        if (videoWidth > 0 && videoHeight > 0) {
            float scale = Math.min(w / (float) videoWidth, h / (float) videoHeight);
            float vw = videoWidth * scale;
            float vh = videoHeight * scale;
            videoRect.set((w - vw) / 2f, (h - vh) / 2f, (w + vw) / 2f, (h + vh) / 2f);
        } else {
            videoRect.set(0, 0, w, h);
        }
        float windowWidth = videoRect.width();
        float windowHeight = videoRect.height();
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (windowWidth / windowHeight > ratio) {
                windowWidth = windowHeight * ratio;
            } else {
                windowHeight = windowWidth / ratio;
            }
        }
        float left = videoRect.centerX() - windowWidth / 2f;
        float top = videoRect.centerY() - windowHeight / 2f;
        setWindow(left, top, windowWidth, windowHeight);
    }

    private void setWindow(float left, float top, float width, float height) {
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(left + width);
        Edge.BOTTOM.setCoordinate(top + height);
        overlay.invalidate();
    }

    /** Draws the dimmed outside and the window border, and drags the window. */
    private class CropOverlay extends View {
        private final Paint dimPaint = new Paint();
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX;
        private float lastY;
        private boolean dragging;

        CropOverlay(Context context) {
            super(context);
            dimPaint.setColor(0x99000000);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float l = Edge.LEFT.getCoordinate();
            float t = Edge.TOP.getCoordinate();
            float r = Edge.RIGHT.getCoordinate();
            float b = Edge.BOTTOM.getCoordinate();
            canvas.drawRect(0, 0, getWidth(), t, dimPaint);
            canvas.drawRect(0, b, getWidth(), getHeight(), dimPaint);
            canvas.drawRect(0, t, l, b, dimPaint);
            canvas.drawRect(r, t, getWidth(), b, dimPaint);
            canvas.drawRect(l, t, r, b, borderPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = event.getX() >= Edge.LEFT.getCoordinate() && event.getX() <= Edge.RIGHT.getCoordinate()
                            && event.getY() >= Edge.TOP.getCoordinate() && event.getY() <= Edge.BOTTOM.getCoordinate();
                    lastX = event.getX();
                    lastY = event.getY();
                    if (dragging) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging) {
                        return false;
                    }
                    float width = Edge.getWidth();
                    float height = Edge.getHeight();
                    float left = Edge.LEFT.getCoordinate() + event.getX() - lastX;
                    float top = Edge.TOP.getCoordinate() + event.getY() - lastY;
                    left = Math.max(videoRect.left, Math.min(videoRect.right - width, left));
                    top = Math.max(videoRect.top, Math.min(videoRect.bottom - height, top));
                    lastX = event.getX();
                    lastY = event.getY();
                    setWindow(left, top, width, height);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean wasDragging = dragging;
                    dragging = false;
                    return wasDragging;
                default:
                    return dragging;
            }
        }
    }
}
