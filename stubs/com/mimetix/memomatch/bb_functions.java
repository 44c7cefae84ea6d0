package com.mimetix.memomatch;

// Stand-in for the engine's browser launcher: prints the address instead of opening it.
class bb_functions {
	static int bb_functions_LaunchBrowser(String url, boolean newWindow) {
		System.out.println(url);
		return 0;
	}
}
