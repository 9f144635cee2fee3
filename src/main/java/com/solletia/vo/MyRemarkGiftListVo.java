/*
 * Wraps a list of gift items together with a separately stored int total.
 */
package com.solletia.vo;

import java.util.List;

import lombok.Data;

@Data
public class MyRemarkGiftListVo {

  private List<MyRemarkGiftItemVo> lists;
  private int total;

}
