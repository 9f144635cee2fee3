/*
 * ImageView that shows an image supplied through a Fresco DraweeHolder, cut to the outline of a
 * mask Drawable. When the size changes, it allocates a mask bitmap, paints the shape into it and
 * allocates an equal-sized working bitmap. When a draw happens with the invalidated flag set, it
 * renders the holder's top-level drawable into the working bitmap through the image matrix and
 * keeps only the pixels under the mask's opaque area (DST_IN). It then draws the result to the
 * screen. The holder is attached and detached with the view's window lifecycle, so the Fresco
 * drawable can request redraws.
 */
package com.solletia.mv.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;

public class MaskDraweeView extends AppCompatImageView  {
    private static final String TAG = MaskDraweeView.class.getSimpleName();
    /**
     * DST_IN keeps destination pixels scaled by the source alpha. Where the mask is opaque the
     * image stays, where it is transparent the image is erased, and half alpha gives half opacity.
     */
    private static final PorterDuffXfermode PORTER_DUFF_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    private DraweeHolder<GenericDraweeHierarchy> mDraweeHolder;
    private Canvas drawableCanvas;
    private Bitmap drawableBitmap;
    private Canvas maskCanvas;
    private Bitmap maskBitmap;
    private Paint drawablePaint;
    private Drawable shape;

    /**
     * Set when the cached working bitmap must be rebuilt and cleared only after a render. While it
     * stays set, onDraw draws nothing.
     */
    private boolean invalidated = true;
    private Rect mMaskBitmapRect = null;

    public MaskDraweeView(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public MaskDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public MaskDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup(context, attrs, defStyleAttr);
    }

    private void setup(Context context, AttributeSet attrs, int defStyle) {
        // The image matrix used in onDraw follows this scale type, so the drawable is
        // center-cropped into the working bitmap. Fresco separately fits the image to the
        // drawable's own bounds.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        mDraweeHolder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .build(), getContext());
     }

    /**
     * The shape is painted into the mask only in createMaskCanvas. It must therefore be set before
     * the view is first sized, or it takes effect only at the next size change.
     */
    public void setShapeDrawable(Drawable shape) {
        this.shape = shape;
    }



    public void setController(DraweeController draweeController) {
        mDraweeHolder.setController(draweeController);
    }

    @Override
    public void invalidate() {
        // Forces the composite to be rebuilt on the next onDraw.
        invalidated = true;

        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skipped in the layout editor preview.
        if (!isInEditMode()) {
            createMaskCanvas(w, h, oldw, oldh);
        }
    }

    private void createMaskCanvas(int w, int h, int oldw, int oldh) {
        boolean sizeChanged = w != oldw || h != oldh;
        boolean isValid = w > 0 && h > 0;

        // New bitmaps are made only for a positive size, and only on the first call or after a
        // real size change; a zero width or height keeps the old ones.
        if (isValid && (null == maskCanvas || sizeChanged)) {
            maskCanvas = new Canvas();
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas.setBitmap(maskBitmap);
            paintMaskCanvas(maskCanvas, w, h);

            drawableCanvas = new Canvas();
            drawableBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawableCanvas.setBitmap(drawableBitmap);
            drawablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Reset so the source rectangle is recomputed from the new mask size on the next draw.
            mMaskBitmapRect = null;

            invalidated = true;
        }
    }

    protected void paintMaskCanvas(Canvas canvas, int w, int h) {
        if (null != shape) {
            shape.setBounds(0, 0, w, h);
            shape.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer covers the view. It is restored in finally, so the canvas stack
        // stays balanced even if drawing throws.
        int sc = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        try {
            if (invalidated) {
                // Keeps the ImageView pointing at the holder's current top-level drawable before
                // rendering it.
                setImageDrawable(mDraweeHolder.getTopLevelDrawable());
                Drawable drawable = getDrawable();
                // With no drawable the flag stays set, so nothing is drawn this frame and the next
                // draw tries again.
                if (drawable != null) {
                    invalidated = false;
                    // Cleared first so pixels from the previous render don't show through
                    // transparent parts of the new one.
                    drawableBitmap.eraseColor(Color.TRANSPARENT);
                    Matrix imageMatrix = getImageMatrix();
                    if (imageMatrix == null) {
                        drawable.draw(drawableCanvas);
                    } else {
                        final int drawableSaveCount = drawableCanvas.getSaveCount();
                        // Saving and restoring around the concat keeps the matrix from building up
                        // on the reused canvas across rebuilds.
                        drawableCanvas.save();
                        drawableCanvas.concat(imageMatrix);
                        drawable.draw(drawableCanvas);
                        drawableCanvas.restoreToCount(drawableSaveCount);
                    }
                    drawablePaint.reset();
                    drawablePaint.setFilterBitmap(false);
                    drawablePaint.setXfermode(PORTER_DUFF_XFERMODE);
                    if (mMaskBitmapRect == null)
                        mMaskBitmapRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());

                    // Drawn after the restore, so the whole mask is stretched to the drawable's
                    // untransformed bounds rather than to the matrix-scaled image.
                    drawableCanvas.drawBitmap(maskBitmap, mMaskBitmapRect, drawable.getBounds(), drawablePaint);
                }

            }
            if (!invalidated) {
                // The xfermode is removed so the finished bitmap is drawn normally onto the layer.
                drawablePaint.setXfermode(null);
                canvas.drawBitmap(drawableBitmap, 0, 0, drawablePaint);
            }

        } catch (Exception e) {
            String name = "Exception occured while drawing " + getId();
            Log.e(TAG, name, e);
        } finally {
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        // A temporary detach is handled like a full one, so both pairs of callbacks call attach
        // and detach.
        attach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        detach();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepts the holder's drawable even before onDraw has installed it as the image drawable.
        return who == mDraweeHolder.getTopLevelDrawable() || super.verifyDrawable(who);
    }

    private void attach() {
        mDraweeHolder.onAttach();
        // The callback lets the Fresco drawable's invalidations reach this view; detach clears it
        // again.
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
    }

    private void detach() {
        mDraweeHolder.onDetach();
        mDraweeHolder.getTopLevelDrawable().setCallback(null);
    }
}
