/*
 * Index enumerator typed for animations; m_Remove2 deletes the one last returned.
 */
package com.mimetix.memomatch;

class bb_collections_IEnumerator extends bb_collections_ArrayEnumerator<bb_animation_Animation> {
}
