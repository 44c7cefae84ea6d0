/*
 * Declares an empty class with no members.
 */
package com.mimetix.memomatch;

class bb_i18n {
}
