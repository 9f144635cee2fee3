package com.solletia.galvitix.ui.adapter

/** Int callback that does nothing. */
internal object IntNoOpAction : (Int) -> Unit {
    /**
     * A single shared instance serves wherever an (Int) -> Unit is required.
     */
    override fun invoke(p1: Int) {
    }
}
