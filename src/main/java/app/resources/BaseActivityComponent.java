/*
 * Abstract type with no members of its own that merges ActivityInjector,
 * ActivityComponentContract, ComponentEntryPoints.ActivityEntry and ComponentMarker for concrete
 * subclasses.
 */
package app.resources;

import activity.ActivityInjector;
import common.ComponentMarker;
import components.ActivityComponentContract;
import entrypoints.ComponentEntryPoints;

public abstract class BaseActivityComponent
        implements ActivityInjector,
        ActivityComponentContract,
        ComponentEntryPoints.ActivityEntry,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ComponentMarker {
}
