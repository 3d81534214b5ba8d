package resources;

/**
 * Style ids, as aliases of the built resource ids.
 */
public final class Styles {
    public static int AlertDialogStyle = com.zalvevo.R.style.AlertDialogStyle;
}
