/*
 * Declares two path constants under /hbh_scan/scan and nothing else.
 */
package com.solletia.lib.hbh.route;

public interface HbhScanRoute {

    String SCAN_CODE_ACTIVITY = "/hbh_scan/scan/ScanCodeActivity";
    String SCAN_SCANNING_RESULT_ACTIVITY = "/hbh_scan/scan/ScanningResultActivity";

}
