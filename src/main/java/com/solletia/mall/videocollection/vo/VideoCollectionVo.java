/*
 * Data holders for a paged list of store posts: VideoCollectionVo wraps the list, and each
 * VideoCollectionItemVo carries store identity, counters, description, images, tags, an optional
 * VideoVo and flags. Field names mirror the snake_case keys shown in the sample comments, and the
 * accessors are plain get/set pairs with no checks. Each nested class is a non-static inner class,
 * so creating one in code needs an enclosing instance, as in outer.new VideoCollectionItemVo().
 */
package com.solletia.mall.videocollection.vo;

import java.util.List;

public class VideoCollectionVo {
    /**
     * Stays null until set, so callers of getList() must handle null as well as an empty list.
     */
    private List<VideoCollectionItemVo> list;

    public List<VideoCollectionItemVo> getList() {
        return list;
    }

    public void setList(List<VideoCollectionItemVo> list) {
        this.list = list;
    }

    /**
     * One entry of the list; every field is set independently, and nothing here checks that type,
     * has_video and video agree.
     */
    public class VideoCollectionItemVo {

        /**
         * store_id : 5
         * store_logo : xxx.png
         * store_name : XX婚礼
         * tags : [{"fcate_id":1,"fcate_name":"欧美"},{"fcate_id":2,"fcate_name":"韩式"}]
         * reply_num : 100
         * support_num : 100
         * video : {"video_url":"xxx.mp3","cover_img":"xxx.png"}
         * type : 1
         * imgs : ["xxx.png","xxx.png"]
         * desc : XXXXXX
         * expand : false
         */

        private long store_id;
        /**
         * Boxed Long, so it stays null when never set, whereas the primitive store_id defaults to
         * 0; unboxing a null data_id into a long throws NullPointerException.
         */
        private Long data_id;
        private String app_link;
        private String store_logo;
        private String store_name;
        private int reply_num;
        private int support_num;
        private VideoVo video;
        private int type;
        private String desc;
        private boolean expand;
        /**
         * imgs and tags stay null when unset, so an item without images may give null rather than
         * an empty list.
         */
        private List<String> imgs;
        private List<TagItemVo> tags;
        /**
         * The three flags default to false when unset; their getters keep the field name after the
         * is prefix, giving isIs_collect and isIs_support.
         */
        private boolean is_collect;
        private boolean is_support;
        private boolean has_video;

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public boolean isIs_support() {
            return is_support;
        }

        public void setIs_support(boolean is_support) {
            this.is_support = is_support;
        }

        public boolean isHas_video() {
            return has_video;
        }

        public void setHas_video(boolean has_video) {
            this.has_video = has_video;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public List<TagItemVo> getTags() {
            return tags;
        }

        public void setTags(List<TagItemVo> tags) {
            this.tags = tags;
        }

        public int getReply_num() {
            return reply_num;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }

        public int getSupport_num() {
            return support_num;
        }

        public void setSupport_num(int support_num) {
            this.support_num = support_num;
        }

        public VideoVo getVideo() {
            return video;
        }

        public void setVideo(VideoVo video) {
            this.video = video;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public Long getData_id() {
            return data_id;
        }

        public void setData_id(Long data_id) {
            this.data_id = data_id;
        }

        public String getApp_link() {
            return app_link;
        }

        public void setApp_link(String app_link) {
            this.app_link = app_link;
        }

        /**
         * Holds the video address and its cover image; getVideo() returns null when no video
         * object was set, and nothing ties that to has_video.
         */
        public class VideoVo {
            /**
             * video_url : xxx.mp3
             * cover_img : xxx.png
             */

            private String video_url;
            private String cover_img;

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }
        }

        /**
         * A tag attached to an item, pairing a numeric category id with its display name.
         */
        public class TagItemVo {
            /**
             * fcate_id : 1
             * fcate_name : 欧美
             */

            private long fcate_id;
            private String fcate_name;

            public long getFcate_id() {
                return fcate_id;
            }

            public void setFcate_id(long fcate_id) {
                this.fcate_id = fcate_id;
            }

            public String getFcate_name() {
                return fcate_name;
            }

            public void setFcate_name(String fcate_name) {
                this.fcate_name = fcate_name;
            }
        }

        public long getStore_id() {
            return store_id;
        }

        public void setStore_id(long store_id) {
            this.store_id = store_id;
        }
    }
}
