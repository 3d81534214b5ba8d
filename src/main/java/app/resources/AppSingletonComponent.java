/*
 * Abstract singleton-scoped type joining AppInitializer with entry-point and marker interfaces; it
 * declares no members itself.
 */
package app.resources;

import common.ComponentMarker;
import javax.inject.Singleton;
import singleton.SingletonEntryPoints;

@Singleton
public abstract class AppSingletonComponent
        implements AppInitializer, SingletonEntryPoints.SingletonEntry,
        dagger.hilt.android.internal.managers.b_2.b_3, ComponentMarker {
}
