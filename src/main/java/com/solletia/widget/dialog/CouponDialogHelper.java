/*
 * Builds a sample list of CashCouponVo rows in three sections. Each section is a title row
 * followed by one coupon item of type 1, 2 or 3. Amount, user level and use type are picked at
 * random from the static arrays, and the usage texts are constant.
 */
package com.solletia.widget.dialog;

import com.solletia.vo.CashCouponVo;

import java.util.ArrayList;
import java.util.Random;

public class CouponDialogHelper {

    /**
     * Source of setCouponShowAmount values. nextInt(2) yields 0 or 1, so only the first two
     * entries are ever picked.
     */
    static String[] showAmout = {"300", "400", "1000"};

    /**
     * Indexed with nextInt(4), which gives 0 to 3.
     */
    static int[] userlevel = {0, 1, 2, 3, 4};

    /**
     * Indexed with nextInt(2), so the value is 0 or 1.
     */
    static int[] useType = {0, 1, 2};

    static float[] money = {10.0f, 20.0f, 30.0f};

    /****
     * 创建测试数据
     */
    public static ArrayList<CashCouponVo> getTestList() {
        ArrayList<CashCouponVo> testList = new ArrayList<>();

        // A title row carries only a title, with showTitle set to true. Item rows set showTitle to
        // false and fill the coupon fields.
        CashCouponVo title1 = new CashCouponVo();
        title1.setTitle("婚博会狂欢购");
        title1.setShowTitle(true);
        testList.add(title1);

        // The loop runs once, for i = 0 only, so each section has a single item.
        for (int i = 0; i < 1; i++) {
            CashCouponVo vo = new CashCouponVo();
            vo.setShowTitle(false);
            vo.setType(1);
            // Each pick uses a new Random. For example, nextInt(2) returning 1 gives "400".
            vo.setCouponShowAmount(showAmout[(new Random()).nextInt(2)]);
            vo.setCouponUserLevel(userlevel[(new Random()).nextInt(4)]);
            vo.setCouponShowUseMoney("订单满4000元可用");
            vo.setCouponShowUseRule("兑换之日起30天内有效");
            vo.setCouponUseType(useType[(new Random()).nextInt(2)]);
            testList.add(vo);
        }


        CashCouponVo title4 = new CashCouponVo();
        title4.setTitle("店铺现金券");
        title4.setShowTitle(true);
        testList.add(title4);

        for (int i = 0; i < 1; i++) {
            CashCouponVo vo = new CashCouponVo();
            vo.setShowTitle(false);
            // Type 2 marks items of the second section, as 1 and 3 mark the first and third.
            vo.setType(2);
            vo.setCouponShowAmount(showAmout[(new Random()).nextInt(2)]);
            vo.setCouponUserLevel(userlevel[(new Random()).nextInt(4)]);
            vo.setCouponShowUseMoney("订单满4000元可用");
            vo.setCouponShowUseRule("兑换之日起30天内有效");
            vo.setCouponUseType(useType[(new Random()).nextInt(2)]);
            testList.add(vo);
        }

        CashCouponVo title = new CashCouponVo();
        title.setTitle("已使用");
        title.setShowTitle(true);
        testList.add(title);
        for (int i = 0; i < 1; i++) {
            CashCouponVo vo = new CashCouponVo();
            vo.setShowTitle(false);
            vo.setType(3);
            vo.setCouponShowAmount(showAmout[(new Random()).nextInt(2)]);
            vo.setCouponUserLevel(userlevel[(new Random()).nextInt(4)]);
            vo.setCouponShowUseMoney("订单满4000元可用");
            vo.setCouponShowUseRule("兑换之日起30天内有效");
            vo.setCouponUseType(useType[(new Random()).nextInt(2)]);
            testList.add(vo);
        }

        return testList;

    }
}
