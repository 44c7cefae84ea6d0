package com.mimetix.memomatch;

/**
 * Declares no fields or methods; the highscore types are the bb_highscore_ classes.
 */
class bb_highscore {
}
