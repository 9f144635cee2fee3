/*
 * Holds the payload of an article reply: a single Article under data, carrying status, author,
 * title, content blocks and share details. No parsing or logic lives here; fields are only stored
 * and returned.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ShareContent;

import java.util.List;

public class ArticleResult extends BaseResult{

    /**
     * Stays null until something sets it, so callers of getData should check for null.
     */
    private Article data;

    public Article getData() {
        return data;
    }

    public void setData(Article data) {
        this.data = data;
    }


    /**
     * Non-static inner class, so every Article instance is tied to an enclosing ArticleResult.
     */
    public class Article {
        private int article_status;
        private String create_time;
        private String create_uname;
        /**
         * Reuses the content-block type CT nested in ActivityDetailResult.ActivityDetail, so
         * article bodies and activity bodies share one element shape; changing CT affects both.
         */
        private List<ActivityDetailResult.ActivityDetail.CT> content;
        private ShareContent share_content;
        /**
         * Ids and status are ints and read 0 when unset, while create_time stays a String.
         */
        private int uid;

        private int article_id;
        private String article_title;

        public int getUid() {
            return uid;
        }

        public int getArticle_status() {
            return article_status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setArticle_status(int article_status) {
            this.article_status = article_status;
        }



        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_uname() {
            return create_uname;
        }

        public List<ActivityDetailResult.ActivityDetail.CT> getContent() {
            return content;
        }

        public ShareContent getShare_content() {
            return share_content;
        }

        public int getArticle_id() {
            return article_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_uname(String create_uname) {
            this.create_uname = create_uname;
        }

        public void setContent(List<ActivityDetailResult.ActivityDetail.CT> content) {
            this.content = content;
        }

        public void setShare_content(ShareContent share_content) {
            this.share_content = share_content;
        }


    }
}
