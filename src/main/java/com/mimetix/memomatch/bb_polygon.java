package com.mimetix.memomatch;

/**
 * No members are declared here.
 */
class bb_polygon {
}
