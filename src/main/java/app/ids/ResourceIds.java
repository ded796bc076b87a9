package app.ids;

/**
 * Its value is a compile-time constant, so reading classes inline it.
 */
public final class ResourceIds {
    // Compiled resource id value.
    public static final int resourceId = 2131362144;
}
