/*
 * Read-only holder for one vows entry's id, title, message and download URL.
 */
package com.solletia.wedding.speech.vo

class VowsHomeVo {
  var downloadUrl: String? = null
    private set
  var vowsId: Long = 0
    private set
  var vowsMsg: String? = null
    private set
  var vowsTitle: String? = null
    private set
}
