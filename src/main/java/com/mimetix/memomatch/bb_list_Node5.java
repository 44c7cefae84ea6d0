/*
 * Node type that List5 uses for buttons; it adds no members.
 */
package com.mimetix.memomatch;

class bb_list_Node5 extends bb_list_Node {
}
