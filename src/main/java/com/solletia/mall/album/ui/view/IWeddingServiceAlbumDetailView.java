/*
 * Declares the callbacks a wedding-service album detail screen must implement to receive planner
 * info and album detail results, demand-button and flirt outcomes, and follow status updates.
 */
package com.solletia.mall.album.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.mall.album.vo.PlannerAlbumDetailVo;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.FlirtVo;

public interface IWeddingServiceAlbumDetailView {
    void setPlannerInfoResult(HttpResult<WeddingServicePlannerVo> result);
    void setAlbumDetailResult(HttpResult<PlannerAlbumDetailVo> result);
    void demandButtonSuccess(DemandVo demandVo, FlirtVo.MasterInfo mMasterInfo);
    void flirtSuccess(FlirtVo flirtVo);
    void setFollowStatus(boolean isFollow);
}
