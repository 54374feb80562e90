/*
 * Application subclass that records itself as a static singleton on creation, after starting the
 * monitoring callback, so other code can reach the app.
 */
package com.torlerex.libraries.tserrormanager;

import android.app.Application;

import com.dynatrace.android.callback.Callback;

public class TSErrorApplication extends Application {

	private static TSErrorApplication instance;

	/**
	 * Returns null until onCreate has run.
	 */
	public static synchronized TSErrorApplication getInstance()
	{
		return instance;
	}
	
	@Override
	public void onCreate() {
		Callback.onCreate(this);
		super.onCreate();
		instance = this;
	}



}
