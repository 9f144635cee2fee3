package com.norrorio.jump;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_mv implements IRouteGroup {
    /**
     * Map.put replaces an existing value for the same key, so if another group already put one of
     * these URLs into jumpMap, the entry written here wins, and the reverse holds for groups
     * loaded afterwards.
     */
    @Override
    public void loadInto(Map<String, JumpCallback> jumpMap) {
        // Unlike most routes here, this one refuses to open without a theme, and it also forwards
        // a music video id alongside it.
        jumpMap.put("ciw://ae/mv/make", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                // If there is no themeId, nothing is built and nothing opens, and the caller gets
                // no signal. Only null is tested, so an empty or non-numeric themeId passes this
                // check and goes on to parseLong.
                if (param == null || param.get("themeId") == null) {
                    return;
                }
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/AEMvMakeActivity");
                if (param != null) {
                    mPostCard.withLong("KEY_THEME_ID", AParseUtils.parseLong(param.get("themeId")));
                }
                if (param != null) {
                    // musicVideoId has no presence check of its own, so a link without it still
                    // puts KEY_MUSIC_VIDEO_ID with whatever parseLong returns for a null string.
                    mPostCard.withLong("KEY_MUSIC_VIDEO_ID", AParseUtils.parseLong(param.get("musicVideoId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                // This second put on the same key replaces the parsed value. A link carrying
                // needLogin=0 therefore still launches with needLogin = 1.
                mPostCard.withInt("needLogin", 1);
                // The literal is the receiver of equals, so a missing launchMode is simply false.
                // Only the exact, case-sensitive string singleTask sets flags. SINGLE_TOP plus
                // CLEAR_TOP finishes the activities above an existing instance of the target and
                // hands it the new extras instead of creating another one.
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // navigation() has to come after every with call, because extras or flags added
                // after the launch would not reach it.
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                // Must stay identical to the path passed to build above.
                return "/hbh_inv/invitation/AEMvMakeActivity";
            }
        });

        // There is no themeId guard here, so a link without one still opens the unlock screen with
        // whatever parseLong gives for null.
        jumpMap.put("ciw://invitation/unlock", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/TemplateUnlockActivity");
                if (param != null) {
                    mPostCard.withLong("KEY_THEME_ID", AParseUtils.parseLong(param.get("themeId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/TemplateUnlockActivity";
            }
        });

        jumpMap.put("ciw://wedding/speech", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/WeddingSpeechActivity");
                if (param != null) {
                    // The extra is keyed by vowsId rather than a theme, and it is the only payload
                    // besides the shared needLogin and launchMode handling.
                    mPostCard.withLong("KEY_VOWS_ID", AParseUtils.parseLong(param.get("vowsId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/WeddingSpeechActivity";
            }
        });

        jumpMap.put("ciw://mv/template-detail", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/TemplatePreviewActivity");
                if (param != null) {
                    mPostCard.withLong("KEY_THEME_ID", AParseUtils.parseLong(param.get("themeId")));
                }
                if (param != null) {
                    // Boolean.parseBoolean returns true only for "true" in any letter case. For
                    // example, reload=1, reload=yes or a missing reload all put false.
                    mPostCard.withBoolean("reload", Boolean.parseBoolean(param.get("reload")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                // needLogin is forced to 1 here as well, after the parsed value.
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/TemplatePreviewActivity";
            }
        });

        jumpMap.put("ciw://invitation/assist", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity");
                if (param != null) {
                    mPostCard.withLong("KEY_THEME_ID", AParseUtils.parseLong(param.get("themeId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                // This forced value overrides the parsed needLogin, so the assist screen always
                // launches with needLogin = 1.
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/BoostActivity";
            }
        });

        jumpMap.put("ciw://invitation/weddinginfo", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/ConfirmInfoActivity");
                if (param != null) {
                    // The name and address strings are passed through unparsed, so a missing
                    // parameter puts a null String extra. The date, coordinates and ids go through
                    // AParseUtils into long and double extras.
                    mPostCard.withString("KEY_WEDDING_INFO_BOY", param.get("boyName"));
                }
                if (param != null) {
                    mPostCard.withString("KEY_WEDDING_INFO_GIRL", param.get("girlName"));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_WEDDING_INFO_DATE", AParseUtils.parseLong(param.get("date")));
                }
                if (param != null) {
                    mPostCard.withString("KEY_WEDDING_INFO_ADDRESS", param.get("address"));
                }
                if (param != null) {
                    // The key names switch style here: the coordinates use plain longitude and
                    // latitude keys rather than the KEY_ prefix used by the other wedding-info
                    // extras.
                    mPostCard.withDouble("longitude", AParseUtils.parseDouble(param.get("longitude")));
                }
                if (param != null) {
                    mPostCard.withDouble("latitude", AParseUtils.parseDouble(param.get("latitude")));
                }
                if (param != null) {
                    // Here KEY_INVITATION_ID is put as a long parsed from invitationId.
                    mPostCard.withLong("KEY_INVITATION_ID", AParseUtils.parseLong(param.get("invitationId")));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_THEME_ID", AParseUtils.parseLong(param.get("themeId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/ConfirmInfoActivity";
            }
        });

        jumpMap.put("ciw://invitation/guest-and-blessing", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/InvGuestBlessingActivity");
                if (param != null) {
                    // The type value is passed as an int, and the same type key is used by the
                    // gift-and-money route.
                    mPostCard.withInt("type", AParseUtils.parseInt(param.get("type")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/InvGuestBlessingActivity";
            }
        });

        jumpMap.put("ciw://invitation/withdrawal_info", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                // This path's first segment is /hbh_mv while the other routes here use /hbh_inv.
                // ARouter takes a route's group from that first segment by default, so this
                // activity resolves in a different group.
                Postcard mPostCard = ARouter.getInstance().build("/hbh_mv/invitation/WithdrawalActivity");
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mv/invitation/WithdrawalActivity";
            }
        });

        jumpMap.put("ciw://mv/template", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity");
                if (param != null) {
                    // tab is parsed to an int. The mv/home route below reads the same tab
                    // parameter into the same key for a different activity.
                    mPostCard.withInt("tab", AParseUtils.parseInt(param.get("tab")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/MarryInvitationActivity";
            }
        });

        jumpMap.put("ciw://mv/pickphoto", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/PInvPickPhotoActivity");
                // The cover size and the element size travel as two separate int pairs. MAX_COUNT
                // comes from maxCount, and the same six extras are repeated by the inv/pickvideo
                // route.
                if (param != null) {
                    mPostCard.withString("KEY_MV_COVER_PATH", param.get("coverPath"));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_WIDTH", AParseUtils.parseInt(param.get("coverWidth")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_HEIGHT", AParseUtils.parseInt(param.get("coverHeight")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_ELEMENT_WIDTH", AParseUtils.parseInt(param.get("elementWidth")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_ELEMENT_HEIGHT", AParseUtils.parseInt(param.get("elementHeight")));
                }
                if (param != null) {
                    mPostCard.withInt("MAX_COUNT", AParseUtils.parseInt(param.get("maxCount")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/PInvPickPhotoActivity";
            }
        });

        jumpMap.put("ciw://mv/home", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/weddingday/WeddingDayActivity");
                if (param != null) {
                    mPostCard.withInt("tab", AParseUtils.parseInt(param.get("tab")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                // needLogin ends as 1 whatever the link carried.
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/weddingday/WeddingDayActivity";
            }
        });

        jumpMap.put("ciw://mv/template/secret_unlock", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/SecretUnlockActivity");
                // The only route-specific data is none. Only the shared needLogin and launchMode
                // handling applies.
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/SecretUnlockActivity";
            }
        });

        jumpMap.put("ciw://invitation/invitation-preview", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity");
                if (param != null) {
                    // This route reads invitation_id (snake case) and puts KEY_INVITATION_ID as a
                    // String. The weddinginfo, music list and ae/make routes put the same key as a
                    // long parsed from invitationId, so the receiving activity has to read the
                    // matching type.
                    mPostCard.withString("KEY_INVITATION_ID", param.get("invitation_id"));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/InvitationPreviewActivity";
            }
        });

        jumpMap.put("ciw://invitation/music/list", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/SelectMusicActivity");
                if (param != null) {
                    // Both ids are parsed as longs. A link with only invitationId still puts a
                    // KEY_INVITATION_BGM_ID extra built from a null string.
                    mPostCard.withLong("KEY_INVITATION_BGM_ID", AParseUtils.parseLong(param.get("invitationBgmId")));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_INVITATION_ID", AParseUtils.parseLong(param.get("invitationId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/SelectMusicActivity";
            }
        });

        jumpMap.put("ciw://ae/make", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                if (param == null || param.get("themeId") == null) {
                    return;
                }
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity");
                if (param != null) {
                    mPostCard.withLong("KEY_THEME_ID", AParseUtils.parseLong(param.get("themeId")));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_INVITATION_ID", AParseUtils.parseLong(param.get("invitationId")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/AEMakeActivity";
            }
        });

        jumpMap.put("ciw://invitation/share", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity");
                if (param != null) {
                    mPostCard.withString("KEY_INVITATION_ID", param.get("invitation_id"));
                }
                if (param != null) {
                    // reload follows the same parseBoolean rule as the template-detail route, so
                    // only a case-insensitive "true" yields true.
                    mPostCard.withBoolean("reload", Boolean.parseBoolean(param.get("reload")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/InvitationShareActivity";
            }
        });

        jumpMap.put("ciw://inv/pickvideo", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/VideoPickActivity");
                if (param != null) {
                    mPostCard.withString("KEY_MV_COVER_PATH", param.get("coverPath"));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_WIDTH", AParseUtils.parseInt(param.get("coverWidth")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_HEIGHT", AParseUtils.parseInt(param.get("coverHeight")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_ELEMENT_WIDTH", AParseUtils.parseInt(param.get("elementWidth")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_ELEMENT_HEIGHT", AParseUtils.parseInt(param.get("elementHeight")));
                }
                if (param != null) {
                    mPostCard.withInt("MAX_COUNT", AParseUtils.parseInt(param.get("maxCount")));
                }
                if (param != null) {
                    // The four duration bounds are parsed as longs, while maxFileSize and
                    // ffmpegThreadCount are parsed as ints. ffmpegPreset is copied as a raw
                    // string, including null when it is absent.
                    mPostCard.withLong("KEY_MIN_SELECT_DURATION", AParseUtils.parseLong(param.get("minSelectDuration")));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_MAX_SELECT_DURATION", AParseUtils.parseLong(param.get("maxSelectDuration")));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_MIN_CROP_DURATION", AParseUtils.parseLong(param.get("minCropDuration")));
                }
                if (param != null) {
                    mPostCard.withLong("KEY_MAX_CROP_DURATION", AParseUtils.parseLong(param.get("maxCropDuration")));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_MAX_FILE_SIZE", AParseUtils.parseInt(param.get("maxFileSize")));
                }
                if (param != null) {
                    mPostCard.withString("KEY_FFMPEG_PRESET", param.get("ffmpegPreset"));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_FFMPEG_THREAD_COUNT", AParseUtils.parseInt(param.get("ffmpegThreadCount")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/VideoPickActivity";
            }
        });

        jumpMap.put("ciw://template/text/edit", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/AEMultiLineEditTextActivity");
                if (param != null) {
                    // contents is passed as a raw string. allMaxLength becomes the int
                    // KEY_AE_EDIT_CONTENT_MAX_LENGTH.
                    mPostCard.withString("KEY_AE_EDIT_CONTENTS", param.get("contents"));
                }
                if (param != null) {
                    mPostCard.withInt("KEY_AE_EDIT_CONTENT_MAX_LENGTH", AParseUtils.parseInt(param.get("allMaxLength")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/AEMultiLineEditTextActivity";
            }
        });

        jumpMap.put("ciw://invitation/gift-and-money", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_inv/invitation/InvGiftCashActivity");
                if (param != null) {
                    mPostCard.withInt("type", AParseUtils.parseInt(param.get("type")));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                // The forced needLogin = 1 replaces the value parsed just above.
                mPostCard.withInt("needLogin", 1);
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_inv/invitation/InvGiftCashActivity";
            }
        });
    }
}
