/*
 * Groups the Model, View and Presenter types for an ask-list screen. The presenter takes a city,
 * category, keyword, page index and init flag, and the view receives loading, error, blacklist,
 * activity, banner, filter and topic-list callbacks.
 */
package com.solletia.bbs.ask.askList.contract;

import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.bbs.ask.vo.FilterItemVo;
import com.solletia.bbs.fragment.home.BbsItemResult;

import java.util.List;

public interface AskListContract {

    interface Model {

    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it uses
     * and the rest do nothing.
     */
    interface View {
        default void dissLoadingDialog() {

        }

        default void showLoadingDialog() {

        }

        default void onCommonCall(Throwable throwable) {

        }

        default void onUserBlack(AskHomeVo.UserBlackInfo userBlackInfo) {

        }

        default void onQuestErr(Throwable throwable) {

        }

        default void layoutActivityInfo(AskHomeVo.ActivityInfo activityInfo) {

        }

        default void layoutBanner(List<AskHomeVo.TopModule> subscribeList) {

        }

        default void notifyFilterList(List<FilterItemVo> filterItemList, List<AskHomeVo.NavVo> catentTabList) {

        }

        default void notifyTopicList(BbsItemResult questionList, boolean init) {

        }
    }

    interface Presenter {
        void questAskHomeData(String city_id, String category_id, String keyword, int pageIndex, boolean init);
    }
}
