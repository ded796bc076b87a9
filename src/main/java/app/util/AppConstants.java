package app.util;

public final class AppConstants {
    /**
     * Shared default limit of 10, declared as a boxed Integer.
     */
    public static final Integer DEFAULT_LIMIT = 10;

    /** WeChat open-platform app id (share, mini-program). */
    public static final String appId = "wx0000000000000000";
}
