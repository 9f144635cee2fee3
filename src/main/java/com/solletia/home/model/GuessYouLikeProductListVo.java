/*
 * Holds a titled list of ListVo items; Lombok @Data generates its accessors.
 */
package com.solletia.home.model;

import com.solletia.home.vo.ListVo;

import java.util.List;

import lombok.Data;

@Data
public class GuessYouLikeProductListVo {

    private String title;
    private List<ListVo> list;

}
