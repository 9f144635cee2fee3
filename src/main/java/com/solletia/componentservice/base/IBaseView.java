package com.solletia.componentservice.base;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;

/**
 * Base of the MVP view callbacks. A view is also a request-dialog handler, so a presenter can tag
 * the dialog with the view's hash code, pass the view to doOnSubscribe to show the dialog, bind the
 * request to getLifecycleDestroy, and use the toast and text helpers of IUiHandler.
 */
public interface IBaseView extends IRequestDialogHandler, IUiHandler {
}
