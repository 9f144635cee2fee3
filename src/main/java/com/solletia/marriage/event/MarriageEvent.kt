/*
 * Carries no fields, so only its type can signal anything to receivers.
 */
package com.solletia.marriage.event

class MarriageEvent
