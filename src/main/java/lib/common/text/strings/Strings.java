package lib.common.text.strings;

/**
 * A set of methods used to build strings.
 */
public final class Strings {
    /**
     * Joins two strings.
     *
     * @param first  the first string.
     * @param second the second string, put after <var>first</var>.
     * @return the joined string.
     */
    public static String concat(final String first, final String second) {
        return first + second;
    }
}
