/*
 * Node type that List9 uses for players; it adds no members.
 */
package com.mimetix.memomatch;

class bb_list_Node10 extends bb_list_Node {
}
