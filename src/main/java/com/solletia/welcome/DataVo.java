/*
 * Lombok @Data supplies the accessors for this holder of launch ad entries.
 */
package com.solletia.welcome;

import java.util.List;

import lombok.Data;

@Data
public class DataVo {

  /**
   * lead : [{"img_url":"","link":"","title":"","video_url":"","video_end_time":""}]
   */

  private List<LeadDataVo> lead;

}
