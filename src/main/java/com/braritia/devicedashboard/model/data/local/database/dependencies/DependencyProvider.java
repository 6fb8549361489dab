/*
 * Supplies the empty, immutable converter list that Database_Impl registers for the Dependency
 * type.
 */
package com.braritia.devicedashboard.model.data.local.database.dependencies;

import java.util.Collections;
import java.util.List;

public final class DependencyProvider implements Dependency {
  public static List<Class<?>> emptyDependencies() {
    return Collections.<Class<?>>emptyList()
;
  }
}
