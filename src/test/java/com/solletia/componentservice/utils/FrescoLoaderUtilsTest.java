package com.solletia.componentservice.utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.JobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The image builder as the lists use it: display settings given to it reach the image view. */
public class FrescoLoaderUtilsTest extends JobTestBase {

    @Test
    public void aCircleAloneRoundsTheImage() {
        SimpleDraweeView view = new SimpleDraweeView(RuntimeEnvironment.getApplication());
        FrescoLoaderUtils.getInstance().getFrescoBuilder(view).setRoundImage(true).builder();
        assertTrue(view.getHierarchy().getRoundingParams() != null && view.getHierarchy().getRoundingParams().getRoundAsCircle());
    }
}
