/*
 * Mutable holder for one selectable audio file: its path, display name and date added, plus an id
 * filled only from the media store.
 */
package com.solletia.webview.audio;

/**
 * @description：录音文件对应的实体类
 **/
public class AudioBean {
  /**
   * -1 stays on entries found by scanning folders, because only media-store rows set an id.
   */
  public long id = -1;
  /**
   * Holds seconds when read from the media store and milliseconds when taken from
   * File.lastModified; the adapter tells the two apart by digit count.
   */
  public long date_added;
  public String path;
  public String _display_name;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getDate_added() {
    return date_added;
  }

  public void setDate_added(long date_added) {
    this.date_added = date_added;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String get_display_name() {
    return _display_name;
  }

  public void set_display_name(String _display_name) {
    this._display_name = _display_name;
  }
}
