package resources;

/**
 * String ids, as aliases of the built resource ids.
 */
public final class StringIds {
    public static int applink_path = com.zalvevo.R.string.applink_path;
}
