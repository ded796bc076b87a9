package app.util;

public final class AppConstants {
    /**
     * Shared default limit of 10, declared as a boxed Integer.
     */
    public static final Integer DEFAULT_LIMIT = 10;
    /** The Umeng app key (UMConfigure.preInit/init); none is configured in this build. */
    public static final String appSecret = "";
    /** The Bugly app id (Bugly.init); none is configured in this build. */
    public static final String codeKey = "";
}
