/*
 * Shared constants for the recording picker: intent-extra keys for returning a chosen path or an
 * all-files request, sub-paths under external storage searched for recordings on each device
 * maker, and the upper-case maker names they are matched against.
 */
package com.solletia.webview.Constant;

/**
 * @description：录音文件常量
 **/
public interface Constant {
  /**
   * Value stored under SELECT_ALL_FILE when the user asks for all files instead of one recording.
   */
  int ALL_FILE = 1;
  String FILE_PATH = "file_path";
  String SELECT_ALL_FILE = "select_all_file";
  String RECORD = "record";
  String SOUNDS = "Sounds";
  String XIAOMI_CALL_PHONE = "MIUI/sound_recorder/call_rec";
  String MEIZU_RECORDER = "Recorder";
  String OPPO_RECORDINGS = "/Music/Recordings/";
  String VIVO_RECORD = "Record";
  String SAMSUNG_CALL = "Call";
  String SAMSUNG_VOICE_RECORDER = "Voice Recorder";
  String SMARTISAN_RECORDER = "Recorder";
  String SMARTISAN_RECORDINGS = "recordings";

  /**
   * These are upper case because the picker compares them with Build.MANUFACTURER after
   * toUpperCase().
   */
  String HUAWEI = "HUAWEI";
  String XIAOMI = "XIAOMI";
  String MEIZU = "MEIZU";
  String OPPO = "OPPO";
  String VIVO = "VIVO";
  String SAMSUNG = "SAMSUNG";
  String SMARTISAN = "SMARTISAN";

  String jdHostEndString = ".jd.com";
  String interceptorSkip ="interceptorSkip";
}
