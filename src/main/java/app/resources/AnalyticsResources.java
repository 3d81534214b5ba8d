package app.resources;

/**
 * The analytics tracker configuration, as an alias of the built resource id.
 */
public final class AnalyticsResources {
    public static int global_tracker = com.zalvevo.R.xml.global_tracker;
}
