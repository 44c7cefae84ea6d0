package com.mimetix.memomatch;

/**
 * Empty class that declares no fields or methods.
 */
class bb_edrawmode {
}
