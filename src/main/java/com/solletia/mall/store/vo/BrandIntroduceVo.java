/*
 * Holds a brand story as a list of entries, each pairing an image, with its URL and size as
 * strings, with a text description.
 */
package com.solletia.mall.store.vo;

import java.util.List;

import lombok.Data;

@Data
public class BrandIntroduceVo {

    private List<Brand> brand_story;

    @Data
    public class Brand {
        private ImageData img;
        private String desc;

        @Data
        public class ImageData {
            private String url;
            private String width;
            private String height;
        }

    }
}
