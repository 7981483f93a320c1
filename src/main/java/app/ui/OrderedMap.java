/*
 * Adds lookup by insertion position to LinkedHashMap, walking the entries on each call; an
 * out-of-range index returns null.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderedMap<K, V> extends LinkedHashMap<K, V> {

	public Map.Entry<K, V> getEntryAt(int index) {
		int i = 0;
		for (Map.Entry<K, V> entry : entrySet()) {
			if (i++ == index) {
				return entry;
			}
		}
		return null;
	}
}
