/*
 * Data holder for one page of the collection list, with a total, a flag for whether another page
 * exists, and the items; Lombok's @Data supplies the accessors that the activity and adapter call.
 */
package com.solletia.collection;

import java.util.List;

import lombok.Data;

@Data
public class CollectionListResult {
    private String total;
    private boolean hasNextPage;
    private List<CollectionItem> list;

    @Data
    public class CollectionItem {
        private String title;
        private String desc;
        private String price;
        //图片地址
        private String img;
        //类型名称
        private String type_name;
        //类型
        private String type;
        //id
        private String id;
        //是否失效（true有效false无效）
        private boolean status;
        //跳转连接
        private String url;
    }

}
