package com.mimetix.memomatch;

// Stand-in for the engine's sound sample: only remembers the resource it was loaded from.
class bb_audio_Sound {
	final String f_path;

	bb_audio_Sound(String path) {
		f_path = path;
	}
}
