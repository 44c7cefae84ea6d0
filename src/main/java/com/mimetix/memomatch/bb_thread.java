package com.mimetix.memomatch;

/**
 * Empty class with no fields or methods; instances carry no state.
 */
class bb_thread
{
}
