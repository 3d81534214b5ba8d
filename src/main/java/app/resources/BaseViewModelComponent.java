/*
 * Abstract type with no members of its own merging ViewModelInjector, ViewModelComponentContract,
 * ComponentEntryPoints.ViewModelEntry and ComponentMarker for concrete subclasses.
 */
package app.resources;

import common.ComponentMarker;
import components.ViewModelComponentContract;
import entrypoints.ComponentEntryPoints;
import viewmodel.ViewModelInjector;

public abstract class BaseViewModelComponent
        implements ViewModelInjector,
        ViewModelComponentContract,
        ComponentEntryPoints.ViewModelEntry,
        ComponentMarker {
}
