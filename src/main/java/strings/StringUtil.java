package strings;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The parts one after another, nothing put between them. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // StringBuilder appends a null part as the four letters null.
            builder.append(part);
        }
        return builder.toString();
    }
}
