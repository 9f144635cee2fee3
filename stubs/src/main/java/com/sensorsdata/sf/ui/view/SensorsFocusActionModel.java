// Stand-in for Sensors Focus (com.sensorsdata.sf; a vendor campaign/pop-up service that cannot be had here): accepts the calls; no campaign or pop-up ever runs.
package com.sensorsdata.sf.ui.view;

/** What a tap on a pop-up asks for; getValue() holds its argument (link, text to copy, ...). */
public enum SensorsFocusActionModel {
    OPEN_LINK,
    COPY,
    CLOSE,
    CUSTOMIZE;

    private String value;

    public String getValue() {
        return value;
    }
}
