/*
 * Holds member-level configuration: a list of level entries plus the conf, city, category and
 * store ids it applies to. Lombok's @Data generates the accessors, equals, hashCode and toString
 * for both classes. The nested Level enum ties each tier's lookup key to a display name, a numeric
 * id and a drawable resource, and resolves tiers by key or by name.
 */
package com.solletia.mine.model;

import com.solletia.R;

import java.util.List;

import lombok.Data;

@Data
public class LevelVo {

    private List<ItemVo> list;
    private String conf_id;
    private int city_id;
    private int cate_id;
    private int store_id;


    @Data
    public static class ItemVo{
        /**
         * Each entry's level is a plain string, so it can be turned into a Level with keyOf or
         * nameOf.
         */
        private String level;
        private String desc;
        private String tequan;
        private boolean select;
        private int date_type;
    }

    /**
     * The ids run 0 to 3 in declaration order, so values() also returns the tiers in id order.
     */
    public enum Level{

        NEW("new", "新会员", 0, R.drawable.icon_new_vip),
        OLD("old", "老会员", 1, R.drawable.icon_old_vip),
        VIP("vip", "VIP会员(订单会员)", 2, R.drawable.icon_vip),
        GOLD("gold", "金卡会员(多单订购会员)", 3, R.drawable.icon_multi_vip);

        Level(String key, String name, int id, int resBgId) {
            this.key = key;
            this.name = name;
            this.id = id;
            this.resBgId = resBgId;
        }
        private String key;
        private String name;
        private int id;
        private int resBgId;

        public int getId() {
            return id;
        }

        /**
         * Enum constants are singletons, so any setter here changes that tier for every user in
         * the process.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getResBgId() {
            return resBgId;
        }

        public void setResBgId(int resBgId) {
            this.resBgId = resBgId;
        }

        /**
         * Scans the tiers in declaration order and returns the first whose display name equals the
         * argument exactly; a null argument or no match returns null.
         */
        public static Level nameOf(String name){

            if(name==null){
                return null;
            }

            for (Level lv: values()) {
                if(name.equals(lv.name)){
                    return lv;
                }
            }
            return null;
        }

        /**
         * Matches are case-sensitive: "gold" returns GOLD, while "Gold" or null returns null.
         */
        public static Level keyOf(String key){

            if(key==null){
                return null;
            }

            for (Level lv: values()) {
                if(key.equals(lv.key)){
                    return lv;
                }
            }
            return null;
        }
    }
}
