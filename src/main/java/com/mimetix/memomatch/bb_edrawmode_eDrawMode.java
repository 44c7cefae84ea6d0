/*
 * Declares an abstract, memberless class that cannot be instantiated directly.
 */
package com.mimetix.memomatch;

abstract class bb_edrawmode_eDrawMode {
}
