/*
 * Provides an abstract screen that owns a physics world and steps and draws it. The constructor
 * prepares three broadphase objects. m_InitWorld must run before m_Update2 or m_Render, since it
 * builds the world over the given bounds using the broadphase at index f_curbf, which must be 0 to
 * 2, with zero gravity. Each m_Update2 advances the world f_updates times; m_Render draws it
 * through f_fd.
 */
package com.mimetix.memomatch;

abstract class bb_flingscreen_FlingScreen extends bb_framework_Screen{
    int f_frame;
    int f_curbf;
    boolean f_debug;
    boolean f_stopped;
    boolean f_recalStep;
    float f_delta;
    bb_broadphase_BroadPhase[] f_broadphases;
    bb_world_World f_world;
    int f_updates;
    bb_mojodraw_MojoDraw f_fd;

    public bb_flingscreen_FlingScreen (){
        this.f_frame=0;
        this.f_curbf=0;
        this.f_debug=false;
        this.f_stopped=false;
        this.f_recalStep=false;
        this.f_delta=1.0f;
        this.f_broadphases=new bb_broadphase_BroadPhase[]{(new bb_sortedlist_SortedList().g_new()),(new bb_quantize_Quantize().g_new(6)),(new bb_bruteforce_BruteForce().g_new())};
        this.f_world=null;
        this.f_updates=2;
        this.f_fd= (new bb_mojodraw_MojoDraw().g_new());
    }

    @Override
    public bb_flingscreen_FlingScreen g_new(){
        // g_new resets only the flags and counters, keeping the constructor's broadphases,
        // f_updates and f_delta.
        super.g_new();
        this.f_frame=0;
        this.f_curbf=0;
        this.f_debug=false;
        this.f_stopped=false;
        this.f_recalStep=false;
        return this;
    }


   /* Method: InitWorld()
    Initialize the physics world with the broadphase at index f_curbf and no gravity.
     */
    public void m_InitWorld(int fromX,int fromY,int toX,int toY){
        this.f_world=(new bb_world_World().g_new((new bb_aabb_AABB().g_new(fromX, fromY, toX, toY)), this.f_broadphases[this.f_curbf]));
        if((this.f_world) == null){
            bb_std_lang.error("vsfw: flingscreen, failed to create world");
        }
        this.f_world.f_gravity=(new bb_vector_Vector().g_new(0.0f, 0.0f));
    }


    public void m_Update2(){
        if((this.f_world) == null){
            bb_std_lang.error("no world, have you called InitWorld?");
        }
        int updates = this.f_updates;
        if(this.f_stopped) {
            updates = 0;
        }
        float delta = this.f_delta;
        int velocityIterations = 5;
        for(int i=0;i<updates;i++){
            // Splits one frame into equal substeps: with delta 1.0 and 2 updates, each step covers
            // 0.5, for a total of 1.0.
            this.f_world.m_Update4(delta / updates, velocityIterations);
        }
        if(this.f_recalStep){
            // Runs a zero-time single-iteration update even while stopped.
            this.f_world.m_Update4(0.0f,1);
        }
    }

    public void m_Render(){
        if(this.f_debug) {
            this.f_fd.f_drawCircleRotation = true;
        }
        this.f_fd.m_DrawWorld(this.f_world);
    }



}
