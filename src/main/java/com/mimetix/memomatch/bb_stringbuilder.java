/*
 * Declares an empty class with no fields or methods.
 */
package com.mimetix.memomatch;

class bb_stringbuilder
{
}
