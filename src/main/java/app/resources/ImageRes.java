package app.resources;

/**
 * Launcher image ids, as aliases of the built resource ids.
 */
public final class ImageRes {
    public static int ic_launcher_round = com.zalvevo.R.mipmap.ic_launcher_round;
    public static int image_place_holder = com.zalvevo.R.drawable.image_place_holder;
}
