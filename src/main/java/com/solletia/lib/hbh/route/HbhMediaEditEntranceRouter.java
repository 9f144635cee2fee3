/*
 * Declares one path constant under /hbh_media_edit_entrance and two plain key names with no slash.
 */
package com.solletia.lib.hbh.route;

public interface HbhMediaEditEntranceRouter {


    String PUBLISHER_PICKER_START = "/hbh_media_edit_entrance/VEInitActivity";

    String SELECT_MEDIA_MAX_COUNT_KEY = "select_media_max_count_key";

    String PUBLISH_IS_ADD_MEDIA_KEY = "publish_is_add_media_key";

}
