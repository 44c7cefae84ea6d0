/*
 * Node type that List13 uses for transporters; it adds no members.
 */
package com.mimetix.memomatch;

class bb_list_Node13 extends bb_list_Node {
}
