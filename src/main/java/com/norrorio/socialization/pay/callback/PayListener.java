package com.norrorio.socialization.pay.callback;

import com.norrorio.socialization.pay.model.PayResult;

/**
 * Receives the outcome of a payment on the main thread.
 */
public abstract class PayListener {

    /**
     * Called before the order is handed to the client app.
     */
    public void onStart() {
    }

    /**
     * The outcome; see the RESPONSE_PAY_* values of {@link PayResult}.
     */
    public abstract void onPayResponse(PayResult payResult);
}
