/*
 * Subclasses FileProvider without adding anything, giving it a distinct class.
 */
package com.solletia.picker.utils;

import androidx.core.content.FileProvider;

public class DmcFileProvider extends FileProvider {
}
