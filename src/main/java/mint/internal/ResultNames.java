package mint.internal;

// Maps result codes to their names
class ResultNames {
	/**
	 * Codes 0 to 2 are known; anything else maps to "NA".
	 */
	public final static String nameOf(byte code) {
		if (code == 0) {
			return "SUCCESS";
		}

		if (code == 1) {
			return "FAIL";
		}

		if (code == 2) {
			return "CANCEL";
		}
		return "NA";
	}
}
