/*
 * Gets MallService from ComponentManager by its simple class name, builds its store list adapter
 * from a two-store JSON string, and lays the adapter out in a bare activity to read the store
 * names from each row.
 */
package com.solletia.mall.store;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.JobTestBase;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.MallService;
import com.solletia.mall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The MallService the app's start registers through MallAppLike, as the search pages get it. */
public class MallServiceTest extends JobTestBase {

    @Test
    public void storeListAdapterShowsTheStoresItIsGiven() {
        // The service is registered and looked up under the string
        // MallService.class.getSimpleName(), not the class object.
        MallService service = (MallService) ComponentManager.getInstance().getService(MallService.class.getSimpleName());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(service.getStoreListAdapter(page, 1, 5L,
                "[{\"storeId\":\"101\",\"name\":\"Lily Bridal\"},{\"storeId\":\"102\",\"name\":\"Oak Hall\"}]"));
        // The size is fixed and measure and layout are called by hand, so the RecyclerView creates
        // its child rows. Without a layout pass, getChildAt would return null.
        page.setContentView(list, new FrameLayout.LayoutParams(1080, 4000));
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);

        // Two items come back for the two JSON objects, and the rows keep the array's order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lily Bridal", ((TextView) list.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("Oak Hall", ((TextView) list.getChildAt(1).findViewById(R.id.tv_store_name)).getText().toString());
    }
}
