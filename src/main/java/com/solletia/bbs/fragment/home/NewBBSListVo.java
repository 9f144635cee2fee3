/*
 * Holds one page of the section list response: a has_next flag and the posts, each with title,
 * image size, view count, poster info and an itemViewType; Lombok @Data supplies the accessors,
 * such as isHas_next.
 */
package com.solletia.bbs.fragment.home;

import java.util.List;

import lombok.Data;

@Data
public class NewBBSListVo {

    private boolean has_next;
    private List<ListsBean> lists;

    @Data
    public static class ListsBean {

        private int itemViewType;
        private String title;
        private String img_url;
        private int img_width;
        private int img_height;
        private String view_num;
        private UserInfoBean user_info;
        private int icon_type;
        private String community_url;

        public ListsBean(int type) {
            this.itemViewType = type;
        }

        @Data
        public static class UserInfoBean {

            private String uname;
            private String user_img;
        }


    }
}
