/*
 * Holds one case photo entry as a serializable value: its image size and display size, store
 * details and tags, case id, tag ids, position and address, and a display-mode flag kept as a
 * string. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the
 * class has no logic of its own.
 */
package com.solletia.componentservice.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserCasePhotoVo implements Serializable {

    private int id;
    private String url;
    private int width;
    private int height;
    private String storeId;
    private int industryCateId;
    private String storeName;
    private List<StoreTagsVo> storeTags;
    private String storeImgUrl;
    private String comment;  //底部标题
    private double showWidth;       //界面显示宽度
    private double showHeight;      //界面显示高度

    private String billId;    //案例id
    private List<String> lastTagArray; //标签id
    private Long longitude;  //经度
    private Long latitude;   //纬度
    private String showProperty;  //是否是循环展示的true/false
    private String storeArea;    //门店地址

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing UserCasePhotoVo
     * instance.
     */
    @Data
    public class StoreTagsVo implements Serializable {
        private int tagId;
        private String tagName;
    }

}
