package com.solletia.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.JobTestBase;
import com.solletia.R;
import com.solletia.albumorcase.AlbumCaseDetialActivity;
import com.solletia.mall.goods.ProductDetailJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older channel page of an industry: its tabs (albums, products, stores); the album tab lists the city's albums of the
 *  industry and opens the one tapped as the album case detail; the store tab lists the industry's stores. */
public class NewChannelJobTest extends JobTestBase {

    private static Fragment tab(Activity page, int position) {
        ViewPager pager = page.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        settle();
        return ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    @Test
    public void theChannelListsItsAlbumsAndStoresAndOpensAnAlbum() throws Exception {
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), NewChannelActivity.class).putExtra("KEY_INDUSTRY_CATE_ID", 1L));
        assertEquals("婚纱摄影", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());

        RecyclerView albums = tab(page, 0).getView().findViewById(R.id.rvAlbum);
        List<String> shown = ProductDetailJobTest.listed(albums);
        assertTrue(shown.toString(), shown.contains("森系外景"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
        assertFalse(shown.toString(), shown.contains("三亚旅拍"));  // the industry's album of another city

        albums.scrollToPosition(0);
        settle();
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(page);
        assertEquals(AlbumCaseDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", next.getStringExtra("album_id"));
        List<String> detail = ProductDetailJobTest.listed(open(next).findViewById(R.id.rv));
        assertTrue(detail.toString(), detail.contains("湖边草地"));

        List<String> stores = ProductDetailJobTest.listed(tab(page, 2).getView().findViewById(R.id.rv_goods));
        assertTrue(stores.toString(), stores.contains("光影婚纱摄影"));
        assertFalse(stores.toString(), stores.contains("海风旅拍"));
    }
}
