package com.solletia.channel.model.entity;

public abstract class ShowTypeDefaults {
    /**
     * Same mapping as ShowType.getIndex; showType is unused, and a null type throws
     * NullPointerException.
     */
    public static int getIndex(ShowType showType, String type) {
        int index = 0;
        switch (type) {
            case ShowType.SHOW_TYPE_ALBUM:
                break;
            case ShowType.SHOW_TYPE_PRODUCT:
                index = 1;
                break;
            case ShowType.SHOW_TYPE_STORE:
                index = 2;
                break;
        }
        return index;
    }
}
