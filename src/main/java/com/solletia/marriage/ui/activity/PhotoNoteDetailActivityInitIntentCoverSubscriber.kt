/*
 * Fresco bitmap subscriber for the cover image. On success it does not touch the bitmap; it
 * attaches a pre-draw listener to the cover view, so the enter transition resumes right before the
 * cover's next draw. On failure it only closes the data source.
 */
package com.solletia.marriage.ui.activity

import android.graphics.Bitmap

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding

class PhotoNoteDetailActivityInitIntentCoverSubscriber(
    private val viewBinder: MarryActivityPhotoNoteDetailBinding,
    private val activity: PhotoNoteDetailActivity
) : BaseBitmapDataSubscriber() {
    /**
     * Each delivered result adds a new listener, and each one removes itself after its first
     * pre-draw.
     */
    override fun onNewResultImpl(bitmap: Bitmap?) {
        viewBinder.sdvCover.viewTreeObserver.addOnPreDrawListener(
            PhotoNoteDetailActivityInitIntentCoverPreDraw(
                viewBinder,
                activity
            )
        )
    }

    /**
     * Closing the data source releases the pipeline resources held by the failed request.
     */
    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        dataSource.close()
    }
}
