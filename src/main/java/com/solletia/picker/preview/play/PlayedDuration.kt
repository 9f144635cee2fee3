/*
 * Declares file-private state codes, 1 for playing and 2 for stopping.
 */
package com.solletia.picker.preview.play

private const val STATE_PLAYING = 1
private const val STATE_STOPPING = 2
