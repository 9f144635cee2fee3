/*
 * Pages AllowanceVo items and adds the user's money amounts as strings.
 */
package com.solletia.mine.model;

import com.solletia.componentservice.base.page.PageVo;

import lombok.Data;

@Data
public class WalletDetailVo extends PageVo<AllowanceVo> {

    private String userMoney;
    private String userShowMoney;
}
