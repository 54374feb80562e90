/*
 * Writes messages to the Android log under the tag "Mint", skipping nulls; info messages appear
 * only when MintConfig.debug is set.
 */
package mint.internal;

import android.util.Log;

public class MintLog {
	public static void error(String message) {
		if (message != null) {
			Log.e("Mint", message);
		}
	}

	public static void info(String message) {
		if (MintConfig.debug && message != null) {
			Log.i("Mint", message);
		}
	}

	public static void warn(String message) {
		if (message != null) {
			Log.w("Mint", message);
		}
	}
}
