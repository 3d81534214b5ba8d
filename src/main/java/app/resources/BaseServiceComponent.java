/*
 * Abstract type with no members of its own combining the service contract, service entry and
 * marker interfaces.
 */
package app.resources;

import common.ComponentMarker;
import components.ServiceComponentContract;
import entrypoints.ServiceEntryPoints;

public abstract class BaseServiceComponent
        implements ServiceComponentContract, ServiceEntryPoints.ServiceEntry, ComponentMarker {
}
