/*
 * Builds request maps for an album's detail, its neighbouring album pages and a short list of
 * related goods. Each map goes to ApiManager's singleton, and the returned Observable is
 * subscribed through AbRxJavaUtils.toSubscribe with a lifecycle binding from the held activity.
 * Callers supply the NetSubscriber, so all results and errors are handled outside this class.
 */
package com.solletia.mall.album.model;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.album.contract.AlbumDetailsContract;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.album.vo.Direction;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.vo.GoodsListNewInfo;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class AlbumDetailsModel implements AlbumDetailsContract.Model {

    /**
     * The activity supplies every request's lifecycle binding and, for dialog-backed detail loads,
     * the doOnSubscribe action.
     */
    private BaseActivity mBaseActivity;

    public AlbumDetailsModel(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    @Override
    public void getAlbumDetails(boolean isDialog, String albumCaseId, NetSubscriber netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("album_id", albumCaseId);
        Observable<HttpResult<AlbumCaseDetailResult>> storeAlbumDetail = ApiManager.getInstance().getStoreAlbumDetail(map);

        // When isDialog is true, the activity is attached as the doOnSubscribe action and runs as
        // the subscription starts; when false, the bare Observable is subscribed.
        AbRxJavaUtils.toSubscribe(isDialog ? storeAlbumDetail.doOnSubscribe(mBaseActivity) : storeAlbumDetail, mBaseActivity.bindToLifecycleDestroy(), netSubscriber);
    }

    @Override
    public void getStoreAlbumList(String albumId, String storeId, Direction direction, String referenceId, NetSubscriber netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("album_id", albumId);
        // Only whether storeId is present matters: any non-null value adds from=store, and the id
        // itself is never sent.
        if (storeId != null) {
            map.put("from", "store");
        }
        // Direction.NON leaves direction out of the request; any other constant sends its
        // getValue().
        if (direction != Direction.NON) {
            map.put("direction", direction.getValue());
        }
        if (referenceId != null) {
            map.put("old_album_id", referenceId);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreAlbumPagerList(map), mBaseActivity.bindToLifecycleDestroy(), netSubscriber);
    }

    @Override
    public void getRelatedSetsData(String storeId, long cateId, List<String> spotList, NetSubscriber subscriber) {
        HashMap<String, Object> map = new HashMap<>();
        // Always asks for page 1 with 5 items and sortType 1; spots is added only when
        // AbPreconditions.checkNotEmptyList accepts the list.
        map.put("pageNum", 1);
        map.put("pageSize", 5);
        map.put("sortType", 1);
        map.put("industryCateId", cateId);
        map.put("storeId", storeId);
        if (AbPreconditions.checkNotEmptyList(spotList)) {
            map.put("spots", spotList);
        }
        Observable<HttpResult<GoodsListNewInfo>> observable = ApiManager.getInstance().getNewGoodsListInfo(map);
        // Uses bindToLifecycle, while the two album requests above use bindToLifecycleDestroy.
        AbRxJavaUtils.toSubscribe(observable, mBaseActivity.bindToLifecycle(), subscriber);
    }
}
