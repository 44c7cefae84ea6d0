/*
 * Holds a float x and y pair starting at zero; g_new returns it unchanged.
 */
package com.mimetix.memomatch;

class bb_drawingpoint_DrawingPoint {

    float f_x = 0.0f;
    float f_y = 0.0f;

    public bb_drawingpoint_DrawingPoint g_new(){
        return this;
    }

}
