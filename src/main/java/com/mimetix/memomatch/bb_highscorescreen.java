package com.mimetix.memomatch;

/**
 * Declares no fields or methods; the screen itself is HighscoreScreen.
 */
class bb_highscorescreen {
}
