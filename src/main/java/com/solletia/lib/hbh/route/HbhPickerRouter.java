/*
 * Declares three paths under /hbh_media_picker, then four plain keys. The keys have no slash and
 * are their constant names in lowercase.
 */
package com.solletia.lib.hbh.route;

public interface HbhPickerRouter {

    String PICKER_MEDIA_ACTIVITY = "/hbh_media_picker/PickerActivity";
    String PICKER_MEDIA_FRAGMENT = "/hbh_media_picker/PickerFragment";
    String PICKER_MAIN_ACTIVITY = "/hbh_media_picker/PickerMainActivity";
    String PICKER_SELECT_MODE = "picker_select_mode";
    String PICKER_PICK_TYPE = "picker_pick_type";
    String PICKER_MAX_SELECT_COUNT = "picker_max_select_count";
    String PICKER_NOT_FINISH = "picker_not_finish";
}
