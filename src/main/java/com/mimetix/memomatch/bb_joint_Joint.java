package com.mimetix.memomatch;

/**
 * Element type of the world's joint list; the game creates no joints.
 */
class bb_joint_Joint {
}
