package com.mimetix.memomatch;

/**
 * Declares no members and is not referenced by the wave screen.
 */
class bb_Gamescreenwipe{}
