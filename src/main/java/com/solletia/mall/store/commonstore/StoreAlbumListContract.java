/*
 * Album list contract: the presenter requests album pages for a store, and the view receives a
 * page list with the total count, or the failure.
 */
package com.solletia.mall.store.commonstore;

import com.solletia.mall.store.vo.StoreDetailExtendVo;

import java.util.List;

public interface StoreAlbumListContract {
    public interface Model { }

    public interface View {

        void onRequestAlbumListSuccessed(List<StoreDetailExtendVo.AlbumPageData> albumPageDatas, int totalCount);

        void onQuestFail(Throwable baseVo);
    }

    public interface Presenter {

        void getAlbumListData(int num, String page, String size, String storeId);

    }

}
