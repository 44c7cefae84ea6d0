/*
 * Static fields shared across the program: a delta timer, screen and device sizes, screen ratios
 * and the running app. None are assigned here.
 */
package com.mimetix.memomatch;

/*
Class: Framework

Global framework state.
 */
class bb_framework {

    static bb_framework_DeltaTimer bb_framework_dt;
    static float bb_framework_SCREEN_WIDTH;
    static float bb_framework_SCREEN_HEIGHT;
    static float bb_framework_SCREEN_WIDTH2;
    static float bb_framework_SCREEN_HEIGHT2;
    static float bb_framework_SCREENX_RATIO;
    static float bb_framework_SCREENY_RATIO;
    static float bb_framework_DEVICE_WIDTH;
    static float bb_framework_DEVICE_HEIGHT;
    static bb_framework_DiddyApp bb_framework_game;
}
