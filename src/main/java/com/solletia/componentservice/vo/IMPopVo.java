/*
 * Describes pop-ups tied to one staff member. The top level holds staff identity fields and a list
 * of PopData entries. In each entry, popType indicates which of its Exhibition, WeddingCard or
 * Ticket objects goes with its text. Lombok @Data generates accessors, equals, hashCode and
 * toString for the outer class and every nested class.
 */
package com.solletia.componentservice.vo;

import java.util.List;

@lombok.Data
public class IMPopVo {

    private String staffLogo;
    
    private String staffName;
    
    private String staffUserId;
    
    private String userRealName;
    
    private String specifiedStaffAccId;

    private List<PopData> list;

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing IMPopVo
     * instance.
     */
    @lombok.Data
    public class PopData {
        private boolean hasStaff;
        
        private int windowsTimeout;

        /**
         * 1 纯文本
         * 2 展会数据 + 文案
         * 3 婚贴数据 + 文案
         * 4 门票数据 + 文案
         * **/
        private int popType;

        private String buttonDoc;

        private String liDoc;

        private Exhibition exhibition;

        private String liBtnUrl;

        /**
         * 婚贴
         */
        private WeddingCard weddingCard;

        /**
         * 门票
         */
        private Ticket ticket;

    }

    @lombok.Data
    public class Exhibition {
        private long expoId;
        
        private String confUrl;
    }
    
    @lombok.Data
    public class WeddingCard {

        private String title;

        private String subtitle;

        private List<String> imgs;

        private String describe;
    }

    @lombok.Data
    public class Ticket {

        private String jumpImg;

        private String jumpUrl;
    }
}
