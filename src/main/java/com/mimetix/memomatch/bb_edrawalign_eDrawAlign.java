/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package com.mimetix.memomatch;

abstract class bb_edrawalign_eDrawAlign {
}
