/*
 * Adds force to a body's f_f vector, and adds point crossed with force to its f_t.
 */
package com.mimetix.memomatch;

class bb_flingscreen {

    static public void bb_flingscreen_ApplyForce(bb_body_Body b,bb_vector_Vector force, bb_vector_Vector point){
        b.f_f = b.f_f.m_Plus(force);
        b.f_t = b.f_t + point.m_Cross(force);
    }

}
