/*
 * Builds SimpleDraweeViews, runs them through the FrescoLoaderUtils builder, and reads the
 * rounding settings that end up on each view's hierarchy.
 */
package com.solletia.componentservice.utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.JobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The image builder as the lists use it: display settings given to it reach the image view. */
public class FrescoLoaderUtilsTest extends JobTestBase {

    @Test
    public void aCircleAloneRoundsTheImage() {
        SimpleDraweeView view = new SimpleDraweeView(RuntimeEnvironment.getApplication());
        FrescoLoaderUtils.getInstance().getFrescoBuilder(view).setRoundImage(true).builder();
        assertTrue(view.getHierarchy().getRoundingParams() != null && view.getHierarchy().getRoundingParams().getRoundAsCircle());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void oneRadiiArrayBoundTwiceKeepsItsCorners() {
        // Eight values, an x and a y for each corner, running top-left, top-right, bottom-right,
        // bottom-left, so only the two left corners are rounded.
        float[] radii = {8, 8, 0, 0, 0, 0, 8, 8};
        SimpleDraweeView view = new SimpleDraweeView(RuntimeEnvironment.getApplication());
        FrescoLoaderUtils.getInstance().getFrescoBuilder(view).setCornerRadii(radii).builder();
        FrescoLoaderUtils.getInstance().getFrescoBuilder(view).setCornerRadii(radii).builder();
        // At xhdpi, density 2 scales 8 to 16. Binding the same array a second time still gives 16,
        // not 32, and the caller's array stays at 8.
        assertEquals(16f, view.getHierarchy().getRoundingParams().getCornersRadii()[0], 0f);
        assertEquals(8f, radii[0], 0f);
    }
}
