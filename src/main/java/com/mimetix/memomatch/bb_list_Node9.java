/*
 * Node type that List10 uses for decks; it adds no members.
 */
package com.mimetix.memomatch;

class bb_list_Node9 extends bb_list_Node {
}
