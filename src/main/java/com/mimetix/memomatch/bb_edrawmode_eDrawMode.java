package com.mimetix.memomatch;

/**
 * Empty abstract class that declares no members.
 */
abstract class bb_edrawmode_eDrawMode {
}
