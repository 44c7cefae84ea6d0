/*
 * Converts angles between integer degrees and float radians, and formats milliseconds as minutes
 * and seconds.
 */
package com.mimetix.memomatch;

class bb_mixedfunctions{
	public static float bb_mixedfunctions_DegToRad(int t_deg){
		return (float)Math.toRadians(t_deg);
	}
	public static int bb_mixedfunctions_RadToDeg(float t_rad){
		// The cast truncates toward zero, so 1.5 rad (85.94 degrees) gives 85.
		return (int)Math.toDegrees(t_rad);
	}
	// milliseconds as "m:ss", e.g. 75000 -> "1:15"
	public static String bb_mixedfunctions_FormatAsTime(int t_ms){
		int t_s=t_ms/1000;
		return t_s/60+":"+(t_s%60<10?"0":"")+t_s%60;
	}
}
