/*
 * Declares an empty singleton-scoped component exposing no dependencies.
 */
package com.torlerex.libraries.tserrormanager;

import javax.inject.Singleton;

@Singleton
public interface TSErrorComponent {
}
