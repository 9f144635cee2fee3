/*
 * Declares an empty class that has no members or behavior.
 */
package com.solletia.marriage.ui.fragment

class EmojiFragment
