package app.resources;

/**
 * Style ids, as aliases of the built resource ids.
 */
public final class StyleIds {
    public static int DialogStyle = com.zalvevo.R.style.DialogStyle;
}
