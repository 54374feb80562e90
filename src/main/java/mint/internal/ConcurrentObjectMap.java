package mint.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Concurrent map implementation with key type String and value type Object.
 */

class ConcurrentObjectMap extends ConcurrentHashMap<String, Object> {
	/**
	 * Adds no behaviour; it fixes the key and value types of the desugared concurrent map.
	 */
	public ConcurrentObjectMap() {}
}
