/*
 * Drives the store video collection through its route with a tag id, checks which stores and
 * dynamics its list shows, and checks that collecting a store while signed out starts the sign-in
 * page. collection() is the shared entry: it navigates, settles, opens the next started activity
 * and fails unless that activity is VideoCollectionActivity, so each call yields a fresh page for
 * its tag.
 */
package com.solletia.mall.videocollection;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.videocollection.activity.VideoCollectionActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stores' video collection (ciw://channel/video-list), the dynamics of the stores of a tag's industry. */
public class VideoCollectionJobTest extends JobTestBase {

    private static Activity collection(String tagId) throws Exception {
        JumpHelp.navigation("ciw://channel/video-list?tagId=" + tagId);
        settle();
        Activity page = open(nextStarted(null));
        assertEquals(VideoCollectionActivity.class, page.getClass());
        return page;
    }

    @Test
    public void aTagListsItsStoresDynamicsAndCollectingAStoreAsksForSignIn() throws Exception {
        Activity page = collection("1");
        List<String> shown = ProductDetailJobTest.listed(page.findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("婚纱摄影") && shown.contains("光影婚纱摄影"));
        assertTrue(shown.toString(), shown.contains("新一季外景样片上线") && shown.contains("五月档期开放预约") && shown.contains("8"));

        // Collecting a store is for signed-in users: the sign-in page opens.
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Scrolling first makes position 1 bound. findViewHolderForAdapterPosition returns null
        // for a position with no laid-out row, and the click below would then throw.
        list.scrollToPosition(1);
        settle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_collect).performClick();
        settle();
        Intent next = nextStarted(page);
        // The null check comes first so that a missing start fails the assertion, with the intent
        // as its message, instead of throwing.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().contains("Login"));

        shown = ProductDetailJobTest.listed(collection("2").findViewById(R.id.recycler_view));
        assertFalse(shown.toString(), shown.contains("新一季外景样片上线"));
    }
}
