/*
 * Maps device manufacturer name strings to integer type codes, with NONE, code 0, as the fallback.
 */
package com.solletia.login.vo;

public enum Manufacturer {

    /**
     * 未知
     */
    NONE("none", 0),

    /**
     * 华为
     */
    HUAEEI("HUAWEI", 1),

    /**
     * 小米
     */
    XIAOMI("XIAOMI", 2),

    /**
     * OPPO
     */
    OPPO("OPPO", 3),

    /**
     * VIVO
     */
    VIVO("VIVO", 4),

    /**
     * FLYME
     */
    FLYME("FLYME", 5);

    private String name;
    private int type;

    Manufacturer(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Matching is exact and case-sensitive against each constant's current name. Any unmatched
     * name, including null, returns 0, the same code as NONE; for example "XIAOMI" gives 2 but
     * "Xiaomi" gives 0.
     */
    public static int getType(String name) {
        for (Manufacturer manufacturer : Manufacturer.values()) {
            if (manufacturer.getName().equals(name)) {
                return manufacturer.getType();
            }
        }
        return 0;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are shared for the whole process, so this setter changes the name that
     * getType matches against everywhere.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
