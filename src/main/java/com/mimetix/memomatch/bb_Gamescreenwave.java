package com.mimetix.memomatch;

/**
 * Declares no fields or methods, so it holds no state.
 */
class bb_Gamescreenwave{

	
}
