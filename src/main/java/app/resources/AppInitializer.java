/*
 * Single-method contract whose implementers receive a CLApplication through initialize.
 */
package app.resources;

import com.zalvevo.CLApplication;

public interface AppInitializer {

    void initialize(CLApplication application);
}
