/*
 * Wraps a HashMap from String keys to DataHash values; m_Set6 replaces any existing value for the
 * key and always returns 0.
 */
package com.mimetix.memomatch;

class bb_map_StringMap5 {
	java.util.HashMap<String, bb_datahash_DataHash> f_map = new java.util.HashMap<String, bb_datahash_DataHash>();

	public bb_map_StringMap5 g_new() {
		return this;
	}

	/** null when the key is absent. */
	public bb_datahash_DataHash m_Get(String t_key) {
		return f_map.get(t_key);
	}

	public int m_Set6(String t_key, bb_datahash_DataHash t_value) {
		f_map.put(t_key, t_value);
		return 0;
	}
}
