package com.mimetix.memomatch;

/**
 * Empty abstract class that declares no members.
 */
abstract class bb_edrawalign_eDrawAlign {
}
