package com.solletia.componentservice.utils;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Works like java.util.StringJoiner, with two differences: null or empty elements are skipped, and
 * a null delimiter, prefix or suffix counts as "". For example, with delimiter ",", prefix "[" and
 * suffix "]", add("a"), add(""), add("b") gives "[a,b]". With no elements it gives "[]".
 */
public class JHStringJoiner {
    private final String prefix;
    private final String delimiter;
    private final String suffix;

    /*
     * StringBuilder value accumulates the prefix and the delimited elements.
     * It stays null until the first non-empty element is added.
     */
    private StringBuilder value;

    /*
     * By default, the string consisting of prefix+suffix, returned by
     * toString() when nothing has been added. It can be set explicitly.
     */
    private String emptyValue;

    /**
     * Constructs a {@code JHStringJoiner} without prefix and suffix.
     *
     * @param delimiter the sequence of characters to be used between each
     *                  joined element; {@code null} is treated as empty
     */
    public JHStringJoiner(CharSequence delimiter) {
        this(delimiter, "", "");
    }

    /**
     * Constructs a {@code JHStringJoiner} with no characters in it using
     * copies of the {@code delimiter}, {@code prefix}, and {@code suffix}.
     * A {@code null} or empty argument is treated as an empty string.
     *
     * @param delimiter a sequence of characters to be used between each
     *                  joined element
     * @param prefix    the sequence of characters to be used at the beginning
     *                  of the joined result
     * @param suffix    the sequence of characters to be used at the end of the
     *                  joined result
     */
    public JHStringJoiner(CharSequence delimiter,
                          CharSequence prefix,
                          CharSequence suffix) {

        if (TextUtils.isEmpty(prefix)) {
            this.prefix = "";
        } else {
            this.prefix = prefix.toString();
        }

        if (TextUtils.isEmpty(delimiter)) {
            this.delimiter = "";
        } else {
            this.delimiter = delimiter.toString();
        }

        if (TextUtils.isEmpty(suffix)) {
            this.suffix = "";
        } else {
            this.suffix = suffix.toString();
        }

        // This default is built from the normalized fields. setEmptyValue(null) gives "" rather
        // than prefix plus suffix.
        this.emptyValue = this.prefix + this.suffix;
    }

    /**
     * Sets the sequence of characters to be used when determining the string
     * representation of this {@code JHStringJoiner} and no elements have been
     * added yet, that is, when it is empty. A {@code null} or empty argument
     * sets an empty string.
     *
     * @param empty a sequence of characters to be returned as the
     *              string representation of this {@code JHStringJoiner} when
     *              it is empty
     * @return this {@code JHStringJoiner} itself so the calls may be chained
     */
    public JHStringJoiner setEmptyValue(CharSequence empty) {
        if (TextUtils.isEmpty(empty)) {
            this.emptyValue = "";
        } else {
            this.emptyValue = empty.toString();
        }
        return this;
    }

    /**
     * Returns the current value, consisting of the {@code prefix}, the values
     * added so far separated by the {@code delimiter}, and the {@code suffix},
     * unless no elements have been added in which case, the
     * {@code prefix + suffix} or the {@code emptyValue} characters are returned
     *
     * @return the string representation of this {@code JHStringJoiner}
     */
    @Override
    public String toString() {
        if (value == null) {
            return emptyValue;
        } else {
            // The suffix is appended only for the returned string and then cut off, so later add()
            // calls still extend the elements.
            if (suffix.equals("")) {
                return value.toString();
            } else {
                int initialLength = value.length();
                String result = value.append(suffix).toString();
                // reset value to pre-append initialLength
                value.setLength(initialLength);
                return result;
            }
        }
    }

    /**
     * Adds a copy of the given {@code CharSequence} value as the next
     * element of the {@code JHStringJoiner} value. If {@code newElement} is
     * {@code null} or empty, nothing is added.
     *
     * @param newElement The element to add
     * @return a reference to this {@code JHStringJoiner}
     */
    public JHStringJoiner add(CharSequence newElement) {
        // Skipping empty elements means the result never has two delimiters in a row.
        if (!TextUtils.isEmpty(newElement)) {
            prepareBuilder().append(newElement);
        }
        return this;
    }

    /**
     * Adds the contents of the given {@code JHStringJoiner} without prefix and
     * suffix as the next element if it is non-empty. If the given {@code JHStringJoiner}
     * is empty, the call has no effect.
     *
     * <p>A {@code JHStringJoiner} is empty if {@link JHStringJoiner#add(CharSequence)} has
     * never been called with a non-empty element, and if {@code merge} has never
     * been called with a non-empty {@code JHStringJoiner} argument.
     *
     * <p>If the other {@code JHStringJoiner} is using a different delimiter,
     * then elements from the other {@code JHStringJoiner} are concatenated with
     * that delimiter and the result is appended to this {@code JHStringJoiner}
     * as a single element.
     *
     * @param other The {@code JHStringJoiner} whose contents should be merged
     *              into this one
     * @return a reference to this {@code JHStringJoiner}
     * @throws NullPointerException if the other {@code JHStringJoiner} is null
     */
    public JHStringJoiner merge(JHStringJoiner other) {
        Objects.requireNonNull(other);
        if (other.value != null) {
            final int length = other.value.length();
            // lock the length so that we can seize the data to be appended
            // before initiate copying to avoid interference, especially when
            // merge 'this'
            StringBuilder builder = prepareBuilder();
            // Copying starts after the other joiner's prefix, so that prefix is not repeated; a
            // suffix is never stored in value. length was read before prepareBuilder because
            // merging this appends a delimiter to the same builder first. For example, "[a,b"
            // (length 4) becomes "[a,b," and then gets chars 1..4, giving "[a,b,a,b".
            builder.append(other.value, other.prefix.length(), length);
        }
        return this;
    }

    /**
     * Returns, and lazily creates, {@code value}
     *
     * @return the initialized {@code StringBuilder} value for read or write
     */
    private StringBuilder prepareBuilder() {
        // A non-empty builder already holds an element, so a delimiter goes first. Otherwise a new
        // builder starts with the prefix.
        if (!TextUtils.isEmpty(value)) {
            value.append(delimiter);
        } else {
            value = new StringBuilder().append(prefix);
        }
        return value;
    }

    /**
     * Return the length of the {@code String} representation
     * of this {@code JHStringJoiner}. Note that if
     * no add methods have been called, then the length of the {@code String}
     * representation (either {@code prefix + suffix} or {@code emptyValue})
     * will be returned. The value should be equivalent to
     * {@code toString().length()}.
     *
     * @return the length of the current value of {@code JHStringJoiner}
     */
    public int length() {
        // Matches toString().length() without building the string.
        return (value != null ? value.length() + suffix.length() :
                emptyValue.length());
    }
}
