package com.solletia.albumorcase;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.solletia.JobTestBase;
import com.solletia.R;
import com.solletia.mall.goods.ProductDetailJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An album case opened as the channel's album list opens it (its album_id): its photos, attributes and related store and products. */
public class AlbumCaseDetailJobTest extends JobTestBase {

    private static Activity album(String id) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), AlbumCaseDetialActivity.class).putExtra("album_id", id));
    }

    @Test
    public void anAlbumShowsItsPhotosAttributesAndRelatedEntries() throws Exception {
        Activity page = album("601");
        RecyclerView list = page.findViewById(R.id.rv);
        assertEquals(3 + 2, list.getAdapter().getItemCount());  // three photos between the head and the foot
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            ProductDetailJobTest.texts(list, shown);
        }
        assertTrue(shown.toString(), shown.contains("森系外景"));
        assertTrue(shown.toString(), shown.contains("浏览 128"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
        assertTrue(shown.toString(), shown.contains("湖边草地"));
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐"));

        Activity other = album("602");
        RecyclerView otherList = other.findViewById(R.id.rv);
        assertEquals(1 + 2, otherList.getAdapter().getItemCount());
        assertEquals(View.GONE, otherList.findViewById(R.id.tvAlbumDesc).getVisibility());  // an album without a description hides it

        assertEquals(View.GONE, album("999").findViewById(R.id.rl).getVisibility());  // an album the server doesn't have shows no page
    }
}
