/*
 * Holds one shared instance that asks Fresco's image pipeline for a decoded image and reports the
 * outcome to a FrescoBitmapCallback. loadImageBitmap builds an ImageRequest from the URL and
 * subscribes a BaseBitmapDataSubscriber. The subscriber's hooks run through
 * UiThreadImmediateExecutorService, so the callback is invoked on the UI thread.
 */
package com.solletia.channel.albumfragment;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Decodes an image through Fresco's pipeline and hands the bitmap to a {@link FrescoBitmapCallback}.
 */
public class FrescoLoadUtil {

    private static final FrescoLoadUtil INSTANCE = new FrescoLoadUtil();

    public static FrescoLoadUtil getInstance() {
        return INSTANCE;
    }

    public void loadImageBitmap(String url, final FrescoBitmapCallback<Bitmap> callback) {
        final Uri uri = Uri.parse(url == null ? "" : url);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(uri), null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap produces neither onSuccess nor onFailure, so for that result the
                // caller hears nothing.
                if (bitmap != null) {
                    // BaseBitmapDataSubscriber releases the image reference after onNewResultImpl
                    // returns, so a callback that keeps the bitmap past this call must copy it.
                    callback.onSuccess(uri, bitmap);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onFailure(uri, source.getFailureCause());
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onCancel(uri);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
