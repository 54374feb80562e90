/*
 * Translates a byte event code into its lowercase name through a chain of equality checks; codes 0
 * through 11 each have a name, and any other value, including negatives, yields "NA".
 */
package mint.internal;

// Maps event type codes to their names

class EventTypeNames {
	public final static String nameOf(byte code) {
		if (code == 0) {
			return "error";
		}

		if (code == 1) {
			return "event";
		}

		if (code == 2) {
			return "ping";
		}

		if (code == 3) {
			return "gnip";
		}

		if (code == 4) {
			return "trstart";
		}

		if (code == 5) {
			return "trstop";
		}

		if (code == 6) {
			return "network";
		}

		if (code == 7) {
			return "performance";
		}

		if (code == 8) {
			return "view";
		}

		if (code == 9) {
			return "log";
		}

		if (code == 10) {
			return "timer";
		}

		if (code == 11) {
			return "memorytrim";
		}
		return "NA";
	}
}
