// Stand-in for TagTextView (com.view.text, not served by the registry): only what this project calls.
package com.view.text.config;

/** The kind of tag a {@link TagConfig} describes; this project only makes text tags. */
public enum Type {
    TEXT
}
