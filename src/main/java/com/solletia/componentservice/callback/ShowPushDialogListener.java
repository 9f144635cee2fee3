/*
 * Callback reporting one of two outcomes through shown() or noShow().
 */
package com.solletia.componentservice.callback;

public interface ShowPushDialogListener {
    void shown();

    void noShow();
}
