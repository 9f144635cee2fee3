/*
 * Lazily creates one process-wide OAIDImpl using double-checked locking. Later create calls return
 * that same instance and ignore the context they are given.
 */
package com.solletia.oaid

import android.content.Context

class OAID {

    companion object {
        /**
         * Volatile, so a thread that skips the synchronized block still sees a fully assigned
         * instance. The lock is IOAID::class, which OAIDImpl.checkCertValidity also uses.
         */
        @Volatile
        private var oaidImpl: IOAID? = null

        fun create(context: Context): IOAID {
            if (oaidImpl == null) {
                synchronized(IOAID::class) {
                    if (oaidImpl == null) {
                        oaidImpl = OAIDImpl(context)
                    }
                }
            }

            return oaidImpl!!
        }
    }
}
