/*
 * Checks the browse history that the store pages write. Records built by seen are saved through
 * the DAO, and getOrder must return one entry per store, newest first.
 */
package com.obnolin.jhgl.db;

import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.db.dao.StoreBookDao;
import com.obnolin.jhgl.db.dao.StoreBookList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The helper MyApplication opens creates the browse-history table; a store seen again moves to the top. */
public class DatabaseHelperTest extends JhglJobTestBase {

    private static StoreBookList seen(int storeId, String name, long time) {
        StoreBookList store = new StoreBookList();
        store.setStore_id(storeId);
        store.setStore_name(name);
        store.setTime(time);
        return store;
    }

    @Test
    public void storesSeenAreListedNewestFirstOncePerStore() throws Exception {
        StoreBookDao dao = new StoreBookDao(((MyApplication) RuntimeEnvironment.getApplication()).getmHelper());
        // Clearing first makes the count depend only on the three saves below.
        dao.deleteBuilder().delete(); // stores an earlier test's screens saw
        dao.createOrUpdate(seen(201, "光影婚纱摄影", 1000));
        dao.createOrUpdate(seen(202, "良辰婚宴酒店", 2000));
        // Saving 201 again replaces its row, so two rows remain; with times of 3000 and 2000, 201
        // comes first.
        dao.createOrUpdate(seen(201, "光影婚纱摄影", 3000));
        List<StoreBookList> order = dao.getOrder();
        assertEquals(2, order.size());
        assertEquals(Integer.valueOf(201), order.get(0).getStore_id());
    }
}
