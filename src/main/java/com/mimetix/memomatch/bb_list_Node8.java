/*
 * Node type that List8 uses for cards; it adds no members.
 */
package com.mimetix.memomatch;

class bb_list_Node8 extends bb_list_Node {
}
