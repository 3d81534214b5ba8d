/*
 * Abstract type with no members of its own merging FragmentComponentContract, two manager
 * interfaces and ComponentMarker.
 */
package app.resources;

import common.ComponentMarker;
import components.FragmentComponentContract;

public abstract class BaseFragmentComponent
        implements FragmentComponentContract,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        ComponentMarker {
}
