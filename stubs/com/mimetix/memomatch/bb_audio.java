package com.mimetix.memomatch;

import java.util.Arrays;

// Stand-in for the engine's audio module: a silent device that records what was played on which channel.
class bb_audio {
	static bb_audio_Sound[] bb_audio_channelSound;
	static float[] bb_audio_channelVolume;
	static int bb_audio_playCount;

	static {
		bb_audio_Reset();
	}

	/** Host: forget everything played (32 channels, volume 1). */
	static void bb_audio_Reset() {
		bb_audio_channelSound = new bb_audio_Sound[32];
		bb_audio_channelVolume = new float[32];
		Arrays.fill(bb_audio_channelVolume, 1f);
		bb_audio_playCount = 0;
	}

	/** A sound for an existing classpath resource, null otherwise. */
	static bb_audio_Sound bb_audio_LoadSound(String path) {
		return bb_audio.class.getClassLoader().getResource(path) == null ? null : new bb_audio_Sound(path);
	}

	static int bb_audio_PlaySound(bb_audio_Sound sound, int channel, int flags) {
		bb_audio_channelSound[channel] = sound;
		bb_audio_playCount++;
		return 0;
	}

	static int bb_audio_SetChannelVolume(int channel, float volume) {
		bb_audio_channelVolume[channel] = volume;
		return 0;
	}
}
