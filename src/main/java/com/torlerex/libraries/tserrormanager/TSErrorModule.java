/*
 * Supplies TSError objects; each direct providesService call builds a new, independent one.
 */
package com.torlerex.libraries.tserrormanager;

import javax.inject.Singleton;

public class TSErrorModule {

	@SuppressWarnings("static-access")
	@Singleton
	public TSError providesService()
	{
		return new TSError();
	}

}
