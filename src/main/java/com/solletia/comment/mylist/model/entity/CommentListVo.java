/*
 * Describes one row of the comment list: the product or store it refers to, a row link, three
 * optional buttons, audit-status entries and reward text.
 */
package com.solletia.comment.mylist.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class CommentListVo {

    private ProductVo product;

    private String store_id;

    private StoreVo store;

    private String remark_id;

    private String link;

    /**
     * The adapter hides a button whose BtnItem is null. Otherwise name becomes the label and link
     * the page the button opens.
     */
    private BtnItem btn_detail;

    private BtnItem btn_phase;

    private BtnItem btn_gift;

    /**
     * Entries are shown in list order, and entries with an empty award_status_name are skipped.
     */
    private List<ApprovalStatusVo> contents;

    // 有奖说明
    private String award_desc;

    public ProductVo getProduct() {
        return product;
    }

    public String getStore_id() {
        return store_id;
    }

    public StoreVo getStore() {
        return store;
    }

    public String getRemark_id() {
        return remark_id;
    }

    public String getLink() {
        return link;
    }

    public BtnItem getBtn_detail() {
        return btn_detail;
    }

    public BtnItem getBtn_phase() {
        return btn_phase;
    }

    public BtnItem getBtn_gift() {
        return btn_gift;
    }

    public List<ApprovalStatusVo> getContents() {
        return contents;
    }

    public String getAward_desc() {
        return award_desc;
    }

    @Data
    public class BtnItem {
        private String name;

        private String link;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }


    @Data
    public class ApprovalStatusVo {
        String check_remark;
        String award_status_name;
        String status_link;


        public String getCheck_remark() {
            return check_remark;
        }

        public String getAward_status_name() {
            return award_status_name;
        }

        public String getStatus_link() {
            return status_link;
        }
    }
}
