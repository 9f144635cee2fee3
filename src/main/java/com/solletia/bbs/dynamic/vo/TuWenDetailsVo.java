/*
 * Holds one image-and-text post's details: its community id and title, a creation time and a list
 * of images, each with a link, a description and pixel-free height and width values. Lombok's
 * @Data supplies the outer class's accessors, equals, hashCode and toString.
 */
package com.solletia.bbs.dynamic.vo;

import java.util.List;

import lombok.Data;

@Data
public class TuWenDetailsVo {
    private String community_id;
    private String community_title;
    private Long create_time;
    private List<ImageInfo> img_list;

    @Data
    public class ImageInfo {

        private String img_link;
        private String img_desc;
        private int height;
        private int width;

        public String getImg_link() {
            return img_link;
        }

        public String getImg_desc() {
            return img_desc;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setImg_link(String img_link) {
            this.img_link = img_link;
        }

        public void setImg_desc(String img_desc) {
            this.img_desc = img_desc;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
