package resources;

/**
 * Styleable attribute tables, as aliases of the built resource ids.
 */
public final class Styleables {
    public static int[] TimerView = com.zalvevo.R.styleable.TimerView;
    public static int TimerView_circleColor = com.zalvevo.R.styleable.TimerView_circleColor;
}
