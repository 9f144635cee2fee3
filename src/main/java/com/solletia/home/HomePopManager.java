/*
 * Picks one home-page pop-up from the first entry of an IMPopVo list and reports whether a pop-up
 * is showing. showPop stops on an empty list, a null first entry or an entry whose isHasStaff is
 * false, then showPopForType chooses a dialog by popType. Each branch tells the listener through
 * hasReadyShowPop before it calls setData and showDialog. The tracker page is handed to a dialog
 * only when that dialog is created, so setITrackerPage has to be called before showPop. After a
 * click, a coupon dialog can go on to the list's second entry.
 */
package com.solletia.home;

import android.content.Context;
import android.view.View;

import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.base.im.dialog.IMPopDialog;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.widget.dialog.GetTicketDialog;
import com.solletia.widget.dialog.ZhCardPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomePopManager {

    private Context mContext;
    private HomePopShowListener mHomePopShowListener;
    /**
     * Each field holds only the most recently created dialog of its kind; isShowDialog reads them
     * in the order IM, card, coupon.
     */
    private IMPopDialog mIMPopDialog;
    private ZhCardPop mZhCardPop;
    private GetTicketDialog mGetTicketDialog;
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public HomePopManager(Context context, HomePopShowListener homePopShowListener) {
        mContext = context;
        mHomePopShowListener = homePopShowListener;
    }

    public void showPop(IMPopVo imPopVo) {
        if (!AbPreconditions.checkNotEmptyList(imPopVo.getList())) {
            return;
        }
        if (imPopVo.getList().get(0) == null) {
            return;
        }
        IMPopVo.PopData data = imPopVo.getList().get(0);
        if (!data.isHasStaff()) {
            return;
        }
        showPopForType(imPopVo, data);
    }

    private void showPopForType(IMPopVo imPopVo, IMPopVo.PopData data) {
        // Types 0 and 1 both build an IMPopDialog and differ only in the first setData argument, 0
        // versus 2. Any other popType shows nothing and never calls the listener.
        if (data.getPopType() == 0) {
            mIMPopDialog = new IMPopDialog(mContext);
            mIMPopDialog.setITrackerPage(mITrackerPage);
            mHomePopShowListener.hasReadyShowPop();
            mIMPopDialog.setData(0, imPopVo);
            mIMPopDialog.showDialog();
        } else if (data.getPopType() == 1) {
            mIMPopDialog = new IMPopDialog(mContext);
            mIMPopDialog.setITrackerPage(mITrackerPage);
            mHomePopShowListener.hasReadyShowPop();
            mIMPopDialog.setData(2, imPopVo);
            mIMPopDialog.showDialog();
        } else if (data.getPopType() == 2) {//喜帖
            // A card-type entry without card data shows nothing and the listener is not told.
            if (data.getWeddingCard() == null) {
                return;
            }
            mZhCardPop = new ZhCardPop(mContext);
            mZhCardPop.setITrackerPage(mITrackerPage);
            mHomePopShowListener.hasReadyShowPop();
            mZhCardPop.setData(imPopVo);
            mZhCardPop.showDialog();
        } else if (data.getPopType() == 3) {//优惠券
            if (data.getTicket() == null) {
                return;
            }
            mGetTicketDialog = new GetTicketDialog(mContext);
            mGetTicketDialog.setITrackerPage(mITrackerPage);
            mHomePopShowListener.hasReadyShowPop();
            mGetTicketDialog.setData(data.getTicket());
            mGetTicketDialog.showDialog();
            // The listener is attached after showDialog. A click dismisses the coupon and, when
            // the list has a non-null second entry, clears mGetTicketDialog and runs
            // showPopForType on that entry, which skips the isHasStaff check made in showPop.
            mGetTicketDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGetTicketDialog.dismiss();
                    if (imPopVo.getList().size() > 1) {//是否还有以后需要显示的弹窗
                        if (imPopVo.getList().get(1) != null) {
                            mGetTicketDialog = null;
                            showPopForType(imPopVo, imPopVo.getList().get(1));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 首页弹窗是否处于显示状态
     */
    public boolean isShowDialog() {
        // Only the first non-null field decides the result, so an IMPopDialog created earlier
        // answers for the manager even after a card or coupon dialog was created later.
        if (mIMPopDialog != null) {
            return mIMPopDialog.isShow;
        } else if (mZhCardPop != null) {
            return mZhCardPop.isShow();
        } else if (mGetTicketDialog != null) {
            return mGetTicketDialog.isShow();
        }
        return false;
    }

    public interface HomePopShowListener {
        /**
         * 已经准备好弹窗可以显示
         */
        void hasReadyShowPop();
    }
}
