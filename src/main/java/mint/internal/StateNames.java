package mint.internal;

// Maps state codes to their names

class StateNames {
	/**
	 * Only 0 and 1 are known; every other code maps to "NA".
	 */
	public final static String nameOf(byte code) {
		if (code == 0) {
			return "ON";
		}

		if (code == 1) {
			return "OFF";
		}
		return "NA";
	}
}
