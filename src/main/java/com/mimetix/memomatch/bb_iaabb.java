package com.mimetix.memomatch;

/**
 * Declares no fields or methods; the box type is bb_iaabb_IAABB.
 */
class bb_iaabb {
}
