/*
 * Node type that List4 uses for panels; it adds no members.
 */
package com.mimetix.memomatch;

class bb_list_Node4 extends bb_list_Node {
}
