/*
 * A string set that skips null entries and strings of five or fewer characters.
 */
package mint.internal;

import java.util.HashSet;

public class LongStringSet extends HashSet<String> {
	public LongStringSet(String[] urlArray) {
		for (String url : urlArray) {
			addLongString(url);
		}
	}

	public void addLongString(String url) {
		if (url != null && url.length() > 5) {
			add(url);
		}
	}
}
