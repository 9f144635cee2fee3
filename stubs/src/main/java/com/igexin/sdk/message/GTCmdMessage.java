// Stand-in for the Getui push SDK (com.igexin.sdk; a vendor push service that cannot be had here): accepts the calls; no message is ever pushed.
package com.igexin.sdk.message;

/** Answer to a push command. */
public class GTCmdMessage {
}
