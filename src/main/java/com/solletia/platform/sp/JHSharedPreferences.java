/*
 * Keeps preference key names and opens a private preferences file for each user, named from the
 * user id.
 */
package com.solletia.platform.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class JHSharedPreferences {


  public static final String SP_KEY_PUBLISH_NOTE_NICKNAME_POP_FIRST = "sp_key_publish_note_nickname_pop_first";
  public static final String SP_KEY_FOLLOW_NICKNAME_POP_FIRST = "sp_key_follow_nickname_pop_first";
  public static final String SP_KEY_NICKNAME_GUIDE_FIRST = "sp_key_nickname_guide_first";
  public static final String SP_KEY_PREFERENCE_FIRST = "sp_key_preference_first";
  //通过用户id获取用户的sp
  public static SharedPreferences getUserSp(Context context, Long userId) {
    // A missing or zero id yields null instead of a file, so callers must check the result; id 42
    // opens the file "42config".
    if (userId == null || userId == 0) {
      return null;
    }
    return context.getSharedPreferences(userId + "config", Context.MODE_PRIVATE);
  }


}
