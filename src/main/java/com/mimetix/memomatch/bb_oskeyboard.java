package com.mimetix.memomatch;

/**
 * No members; the keyboard itself is bb_oskeyboard_OsKeyboard.
 */
class bb_oskeyboard {
}
