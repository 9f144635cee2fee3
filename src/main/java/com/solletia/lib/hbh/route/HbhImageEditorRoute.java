/*
 * Mixes route paths, which start with "/hbh_image_editor/", with plain key strings that have no
 * leading slash.
 */
package com.solletia.lib.hbh.route;

public interface HbhImageEditorRoute {
    /**
     * 图片编辑
     */
    String IMAGE_EDITOR_MAIN = "/hbh_image_editor/ImageEditorMainActivity";

    String KEY_CROP_IMAGE_PATH = "key_crop_image_path";
    String KEY_IDEAL_SCALE = "key_ideal_scale";

    String CROP_IMAGE_FRAGMENT = "/hbh_image_editor/CropImageFragment";

    String IMAGE_EDITOR = "/hbh_image_editor/ImageEditActivity";
    String TO_BE_EDIT_IMAGES_KEY = "to_be_edit_images_key";
    /**
     * The name and value differ ("is_draft_key"), so both sides should use the constant, not a
     * literal.
     */
    String IS_FROM_DRAFT_KEY = "is_draft_key";
    String KEY_IS_FROM_ACTIVITY_KEY = "key_is_from_activity_key";
    String KEY_SELECTED_ORDER_ID_KEY = "key_selected_order_id_key";
    String UPDATE_NODE_ID_KEY = "update_node_id_key";
    String PICK_VIDEO_FRAME = "/hbh_image_editor/VideoSelectFrameActivity";
    String PICK_VIDEO_PATH_KEY = "pick_video_path_key";
    String PICK_VIDEO_FRAME_RESULT = "pick_video_frame_result";
}
