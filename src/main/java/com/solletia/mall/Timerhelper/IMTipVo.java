/*
 * Lombok data holder for the IM tip settings the server returns, which MyTimerHelper reads to time
 * its popup and group creation.
 */
package com.solletia.mall.Timerhelper;

import lombok.Data;

@Data
public class IMTipVo {
    //弹窗话术
    private String popupMsg;

    //自动弹出时间-s
    private int autoPopupTime;

    //再次弹出会话间隔时间秒
    private int bouncedShowTime;

    //建群多少秒后自动建群
    private int autoGroupTime;

    //云信群id
    private String teamId;

    //接待客服ID
    private String accid;
}
