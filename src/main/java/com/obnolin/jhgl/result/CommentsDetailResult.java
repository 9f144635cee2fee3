/*
 * Holds one detailed comment record as plain data: a BaseResult subclass whose data field is a
 * Comments object, which in turn nests the author as User, rating entries as Options, images as
 * Contract and reasons as DpReason. Every nested type is a non-static inner class, so each
 * instance is tied to an instance of the class that declares it and cannot be created with new
 * from outside without one. Nothing here validates or derives values: each getter returns its
 * field as stored and each setter overwrites it, so readers walk down from getData to getUser,
 * getPics and the rest.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ShareContent;

import java.util.List;

public class CommentsDetailResult extends BaseResult {

    /**
     * Stays null until setData runs, so callers must null-check getData before reaching into the
     * nested Comments.
     */
    private Comments data;

    public Comments getData() {
        return data;
    }

    public void setData(Comments data) {
        this.data = data;
    }

    /**
     * Non-static inner class: creating it with new needs an existing CommentsDetailResult, as in
     * outer.new Comments(), and each instance keeps a reference to that outer object.
     */
    public class Comments {
        private int type;
        /**
         * store_id is a String here while GuessLike in the same package uses an int store_id, so
         * values from the two do not compare directly.
         */
        private String store_id;
        private int remark_id;
        private String remark_title;
        /**
         * score, level and price are kept as strings, so any numeric comparison or sum needs
         * parsing by the caller, which has to cope with a value that is null or not a number.
         */
        private String score;
        private String level;
        private String price;
        private String content;
        private String merit;
        private String defect;
        private String update_time;
        /**
         * is_update is an int and can_update a boolean; neither setter touches the other, so the
         * two can disagree unless whoever fills them keeps them in step.
         */
        private int is_update;
        private boolean can_update;
        /**
         * The list fields default to null, not empty, when never set; the getters hand back the
         * same list object, so a caller that modifies it changes this record.
         */
        private List<Options> options;
        /**
         * pics and contract share the Contract type, so adding or renaming a field in Contract
         * changes both the image list entries and the single contract object.
         */
        private List<Contract> pics;
        private Contract contract;
        private List<DpReason> dp_reasons;
        private User user;
        private ShareContent share_content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStore_id() {
            return store_id;
        }

        /**
         * Boolean getters are is plus the field name as written, giving isCan_update rather than
         * isCanUpdate.
         */
        public boolean isCan_update() {
            return can_update;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setCan_update(boolean can_update) {
            this.can_update = can_update;
        }

        public int getRemark_id() {
            return remark_id;
        }

        public String getRemark_title() {
            return remark_title;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getMerit() {
            return merit;
        }

        public String getDefect() {
            return defect;
        }

        public User getUser() {
            return user;
        }

        public List<Contract> getPics() {
            return pics;
        }

        public ShareContent getShare_content() {
            return share_content;
        }

        public void setRemark_id(int remark_id) {
            this.remark_id = remark_id;
        }

        public void setRemark_title(String remark_title) {
            this.remark_title = remark_title;
        }

        public void setScore(String score) {
            this.score = score;
        }


        public void setContent(String content) {
            this.content = content;
        }

        public void setMerit(String merit) {
            this.merit = merit;
        }

        public void setDefect(String defect) {
            this.defect = defect;
        }


        public void setUser(User user) {
            this.user = user;
        }

        public void setPics(List<Contract> pics) {
            this.pics = pics;
        }

        public void setShare_content(ShareContent share_content) {
            this.share_content = share_content;
        }

        public String getPrice() {
            return price;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getLevel() {
            return level;
        }

        public int getIs_update() {
            return is_update;
        }

        public Contract getContract() {
            return contract;
        }

        public List<DpReason> getDp_reasons() {
            return dp_reasons;
        }

        public List<Options> getOptions() {
            return options;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public void setContract(Contract contract) {
            this.contract = contract;
        }

        public void setDp_reasons(List<DpReason> dp_reasons) {
            this.dp_reasons = dp_reasons;
        }

        public void setOptions(List<Options> options) {
            this.options = options;
        }

        /**
         * Author data for a comment; int fields default to 0 and string fields to null when unset,
         * so a zero score cannot be told apart from one that was never filled.
         */
        public class User {
            private int uid;
            private String uname;
            private int all_score;
            private int qiandao;
            private int bwc_score;
            private int yc_score;
            private int bw_yc_score;
            private boolean bind_status;
            private String honor_level;
            private String phone;
            private String qrcode_img;
            private String last_login_time;

            public int getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }

            public int getAll_score() {
                return all_score;
            }

            public int getQiandao() {
                return qiandao;
            }

            public int getBwc_score() {
                return bwc_score;
            }

            public int getYc_score() {
                return yc_score;
            }

            public int getBw_yc_score() {
                return bw_yc_score;
            }

            public boolean isBind_status() {
                return bind_status;
            }

            public String getHonor_level() {
                return honor_level;
            }

            public String getPhone() {
                return phone;
            }

            public String getQrcode_img() {
                return qrcode_img;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public void setAll_score(int all_score) {
                this.all_score = all_score;
            }

            public void setQiandao(int qiandao) {
                this.qiandao = qiandao;
            }

            public void setBwc_score(int bwc_score) {
                this.bwc_score = bwc_score;
            }

            public void setYc_score(int yc_score) {
                this.yc_score = yc_score;
            }

            public void setBw_yc_score(int bw_yc_score) {
                this.bw_yc_score = bw_yc_score;
            }

            public void setBind_status(boolean bind_status) {
                this.bind_status = bind_status;
            }


            public void setHonor_level(String honor_level) {
                this.honor_level = honor_level;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setQrcode_img(String qrcode_img) {
                this.qrcode_img = qrcode_img;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            /**
             * Nested one level deeper, an Avatar needs a User instance to be created, which in
             * turn needs a Comments and a CommentsDetailResult.
             */
            public class Avatar {
                private String small;
                private String medium;
                private String origin;

                public String getSmall() {
                    return small;
                }

                public String getMedium() {
                    return medium;
                }

                public String getOrigin() {
                    return origin;
                }

                public void setSmall(String small) {
                    this.small = small;
                }

                public void setMedium(String medium) {
                    this.medium = medium;
                }

                public void setOrigin(String origin) {
                    this.origin = origin;
                }
            }
        }

        /**
         * One scored entry; option_score is an int, unlike the string score on Comments, so these
         * values need no parsing.
         */
        public class Options {
            private int option_score;
            private int option_id;
            private String option_name;

            public int getOption_id() {
                return option_id;
            }

            public String getOption_name() {
                return option_name;
            }

            public int getOption_score() {
                return option_score;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public void setOption_name(String option_name) {
                this.option_name = option_name;
            }

            public void setOption_score(int option_score) {
                this.option_score = option_score;
            }
        }

        /**
         * Holds small and origin strings plus an img_id; unlike Avatar it has no medium field, so
         * code moving data between the two types has no place for that value.
         */
        public class Contract {
            private String small;
            private String origin;
            private String img_id;

            public String getSmall() {
                return small;
            }

            public String getOrigin() {
                return origin;
            }

            public String getImg_id() {
                return img_id;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public void setImg_id(String img_id) {
                this.img_id = img_id;
            }
        }

        /**
         * Pairs an int reason_id with its reason_name; the list on Comments may carry any number
         * of these, including none, and nothing here checks for duplicate ids.
         */
        public class DpReason {
            private int reason_id;
            private String reason_name;

            public int getReason_id() {
                return reason_id;
            }

            public String getReason_name() {
                return reason_name;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }

            public void setReason_name(String reason_name) {
                this.reason_name = reason_name;
            }
        }
    }

}
