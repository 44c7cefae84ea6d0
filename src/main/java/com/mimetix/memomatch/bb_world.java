package com.mimetix.memomatch;

/**
 * Declares no fields or methods.
 */
class bb_world {
}
