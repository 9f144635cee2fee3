package com.solletia.bbs.ask;

import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.bbs.ask.vo.FilterItemVo;
import com.solletia.bbs.fragment.home.BbsItemResult;

import java.util.List;

/**
 * Callbacks for the ask home screen: topic list, filters, banner and activity layout, plus errors
 * and blacklist info.
 */
public interface AskHomeView {
    /**
     * 黑名单信息
     *
     * @param blackInfo
     */
    void onUserBlack(AskHomeVo.UserBlackInfo blackInfo);

    /**
     * 通用异常
     *
     * @param t
     */
    void onCommonCall(Throwable t);

    /**
     * 话题列表信息
     *
     * @param result
     * @param refresh
     */
    void notifyTopicList(BbsItemResult result, boolean refresh);

    /**
     * 列表失败
     *
     * @param t
     */
    void onQuestErr(Throwable t);

    /**
     * 筛选列表
     *
     * @param forum
     */
    void notifyFilterList(List<FilterItemVo> forum, List<AskHomeVo.NavVo> naviList);

    /**
     * 顶部资源图
     *
     * @param topModules
     */
    void layoutBanner(List<AskHomeVo.TopModule> topModules);

    /**
     * 活动UI布局
     *
     * @param activityInfo
     */
    void layoutActivityInfo(AskHomeVo.ActivityInfo activityInfo);
}
