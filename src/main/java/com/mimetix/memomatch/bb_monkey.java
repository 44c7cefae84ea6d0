package com.mimetix.memomatch;

/**
 * Declares no members, so it holds no state or behaviour.
 */
class bb_monkey {
}
