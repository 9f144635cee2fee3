/*
 * Carries the int flags show_btn and is_next, plus notice text and a room id.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class ShowLiveEnterBtnVo {

  private int show_btn;
  private String text_notice;
  private int is_next;
  private String live_roomid;

}
