/*
 * Groups the view, model and presenter roles of an album detail screen. Presenter methods take the
 * screen's inputs. Model methods take similar inputs plus a NetSubscriber that receives the
 * network result. View methods receive loaded results or a list failure, and show or hide a
 * dialog.
 */
package com.solletia.mall.album.contract;

import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.album.vo.Direction;
import com.solletia.mall.album.vo.StoreAlbumPagerListResult;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.common.vo.ProfessionalDemandVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.store.vo.FlirtVo;

import java.util.HashMap;
import java.util.List;

public interface AlbumDetailsContract {

    interface View {

        void showDialog();

        void dismissDialog();

        void onPagerListRequestFailed();

        /**
         * Gets back the Direction and refresh flag of the list request, alongside the page result.
         */
        void onPagerListRequstSuccess(StoreAlbumPagerListResult result, Direction direction, boolean isRefresh);

        void onAlbumDetailsQuestSuccess(AlbumCaseDetailResult albumCaseDetailResult);

        /**
         * Receives the demand result together with a MasterInfo, the same type that
         * getDemandButtonData takes.
         */
        void demandButtonSuccess(DemandVo demandVo, FlirtVo.MasterInfo info);

        void flirtSuccess(FlirtVo flirtVo);

        void onQuestRelatDatasSuccsee(GoodsListNewInfo goodsListNewInfo);

        /**
         * Nested view type for professional-demand data, based on JHCommonBaseView3 with
         * ProfessionalDemandVo; it declares no methods of its own.
         */
        interface GetProfessionalDemand extends JHCommonBaseView3<ProfessionalDemandVo> {

        }
    }

    interface Model {

        void getAlbumDetails(boolean isRefresh, String userId, NetSubscriber subscriber);

        /**
         * Unlike the Presenter variant, this takes a subscriber and no refresh flag.
         */
        void getStoreAlbumList(String storeId, String userId, Direction direction,
                               String flagId, NetSubscriber subscriber);

        /**
         * Related-sets data is requested by user id, brand id and a list of strings.
         */
        void getRelatedSetsData(String userId, long brandId, List<String> list, NetSubscriber subscriber);
    }

    interface Presenter {

        void getAlbumDetails(boolean isRefresh, String arg);

        void getStoreAlbumList(String pPId, String id, Direction direction,
                               String flagId, boolean isRefresh);

        void getDemandButtonData(HashMap<String, Object> stringObjectHashMap, FlirtVo.MasterInfo masterInfo);

        void getFlirt(HashMap<String, Object> map);

        /**
         * Takes a case id where the Model variant takes a user id.
         */
        void getRelatedSetsData(String caseId, long brandId, List<String> brands);
    }
}
