package com.mimetix.memomatch;

/**
 * Declares no members; the wave screen uses bb_Textmessage_TTextMessage instead.
 */
class bb_Textmessage{}
