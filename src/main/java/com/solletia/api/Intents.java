/*
 * Holds public constant strings for use as shared keys across the app, plus private int follow
 * type codes numbered 1 to 15.
 */
package com.solletia.api;

public class Intents {
    public static final String SCHEME_ACTION = "scheme_action";
    public static final String HOME_POPU_DATA = "home_popu_data";

    /**
     * These ints are private and not final, so only this class can read them, and nothing prevents
     * reassignment within it.
     */
    private static int FOLLOW_TYPE_USER = 1;//用户

    private static int FOLLOW_TYPE_STORE = 2;//商家

    private static int FOLLOW_TYPE_PRODUCT = 3;//产品

    private static int FOLLOW_TYPE_EXAMPLE = 4;//案例

    private static int FOLLOW_TYPE_SCHOOL = 5;//学院

    private static int FOLLOW_TYPE_CAR = 6;//座驾

    private static int FOLLOW_TYPE_SHUO = 7;//Shuo

    private static int FOLLOW_TYPE_COMMUNITY = 8;//会场

    private static int FOLLOW_TYPE_ALBUM = 9;//相册

    private static int FOLLOW_TYPE_YBSSTORE = 10;

    private static int FOLLOW_TYPE_YBSACTIVE = 11;

    private static int FOLLOW_TYPE_SPECIAL = 12;

    private static int FOLLOW_TYPE_HALL = 13;

    private static int FOLLOW_TYPE_COMMACT = 14;

    private static int FOLLOW_TYPE_REPLY = 15;//回复


}
