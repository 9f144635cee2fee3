/*
 * Wraps an icon URL, a name and a link. A click passes the link to CiwHelper.startActivity.
 */
package com.solletia.im.ui.actions;

import com.solletia.componentservice.helper.CiwHelper;

public class CMSAction extends BaseAction {
    private String type;
    private String iconUrl;
    private String name;
    private String ciwUrl;

    public CMSAction(String type, String iconUrl, String name, String ciwUrl) {
        // The icon and title come from the URL and name strings rather than from resources.
        super(iconUrl, name);
        this.type = type;
        this.iconUrl = iconUrl;
        this.name = name;
        this.ciwUrl = ciwUrl;
    }

    @Override
    public void onClick() {
        CiwHelper.startActivity(this.ciwUrl);
    }
}
