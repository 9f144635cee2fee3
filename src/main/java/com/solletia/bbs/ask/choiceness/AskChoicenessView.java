/*
 * Callbacks the choiceness presenter uses to hand a loaded banner, topic page, blacklist info or
 * request error to the screen.
 */
package com.solletia.bbs.ask.choiceness;

import com.solletia.bbs.ask.vo.AskChoicenessVo;
import com.solletia.bbs.fragment.home.BbsItemResult;

public interface AskChoicenessView {

    void layoutBannerData(AskChoicenessVo.TopModule topModule);

    void notifyTopicList(BbsItemResult questionList, boolean init);

    void onQuestErr(Throwable throwable);

    void onUserBlack(AskChoicenessVo.UserBlackInfo userBlackInfo);
}
