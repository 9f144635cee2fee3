/*
 * Declares the view contracts for the bulletin-board home screen: a list view, a page view and an
 * unread-message view, each bound to its own result object. It also holds shared integer codes.
 */
package com.solletia.bbs.fragment.home;

import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.componentservice.base.JHCommonBaseView6;
import com.solletia.componentservice.base.JHCommonBaseView7;

public interface INewBBS {
    int ERROR_BBSList = 1;
    int ERROR_NEWBBS = 2;
    /**
     * NewBBSListAdapter uses this as the view type for its end-of-list footer row.
     */
    int TYPE_NO_MORE = 3;
    int ERROR_UNREAD_MESSAGE = 2;

    interface BBSList extends JHCommonBaseView5<NewBBSListVo> {

    }

    interface NewBBS extends JHCommonBaseView6<NewBBSVo> {

    }

    interface UnReadMessage extends JHCommonBaseView7<UnReadMessageVo> {

    }
}
