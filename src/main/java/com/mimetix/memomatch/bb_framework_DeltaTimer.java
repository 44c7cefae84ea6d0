/*
 * Converts elapsed milliseconds per frame into a delta relative to the target frame rate. Each
 * m_UpdateDelta measures the time since the previous call and then stores now as the new
 * reference.
 */
package com.mimetix.memomatch;

class bb_framework_DeltaTimer{

    float f_targetfps;
    float f_lastticks;
    float f_delta;
    float f_frametime;
    float f_currentticks;

    public bb_framework_DeltaTimer g_new(float fps){
        this.f_targetfps=fps;
        this.f_lastticks=bb_app.bb_app_Millisecs();
        return this;
    }

    public bb_framework_DeltaTimer g_new2(){
        return this;
    }

    public void m_UpdateDelta(){
        this.f_currentticks = bb_app.bb_app_Millisecs();
        this.f_frametime = this.f_currentticks - this.f_lastticks;
        // At 60 fps one frame is about 16.67 ms, so a 33 ms gap gives a delta of about 1.98.
        this.f_delta = this.f_frametime/(1000.0f / this.f_targetfps);
        this.f_lastticks = this.f_currentticks;
    }

    public bb_framework_DeltaTimer() {
        f_targetfps=60;
        f_lastticks=0;
        f_delta=0;
        f_frametime=0;
        f_currentticks=0;
    }
}
