package com.mimetix.memomatch;

/**
 * A frame animation of a GameImage at a position and scale. g_new registers it in g_list; a
 * non-looping one is removed by g_UpdateAll after its last frame.
 */
class bb_animation_Animation{
	static bb_collections_ArrayList g_list;
	int f_x;
	int f_y;
	bb_framework_GameImage f_image;
	float f_scale;
	int f_msperframe;
	boolean f_loop;
	int f_frame=0;
	// time the current frame began; frames are not shown before it (see m_SetDelay)
	int f_frametime;
	boolean f_finished=false;

	public bb_animation_Animation g_new(int t_x,int t_y,bb_framework_GameImage t_image,float t_scale,int t_msperframe,boolean t_loop){
		f_x=t_x;
		f_y=t_y;
		f_image=t_image;
		f_scale=t_scale;
		f_msperframe=t_msperframe;
		f_loop=t_loop;
		f_frametime=bb_app.bb_app_Millisecs();
		g_list.m_Add(this);
		return this;
	}
	public void m_SetDelay(int t_ms){
		f_frametime=bb_app.bb_app_Millisecs()+t_ms;
	}
	// advances the frame by the time passed; returns false once a non-looping animation is over
	public boolean m_Update(){
		int t_passed=bb_app.bb_app_Millisecs()-f_frametime;
		if(t_passed>=f_msperframe && f_msperframe>0){
			int t_steps=t_passed/f_msperframe;
			f_frame+=t_steps;
			f_frametime+=t_steps*f_msperframe;
			int t_frames=f_image.f_image.m_Frames();
			if(f_frame>=t_frames){
				if(f_loop){
					f_frame%=t_frames;
				}else{
					f_finished=true;
				}
			}
		}
		return !f_finished;
	}
	public void m_Draw3(){
		if(f_finished || bb_app.bb_app_Millisecs()<f_frametime && f_frame==0){
			return;
		}
		f_image.m_Draw(f_x,f_y,0.0f,f_scale,f_scale,f_frame);
	}
	public static void g_UpdateAll(){
		bb_collections_IEnumerator t_=g_list.m_Enumerator();
		while(t_.m_HasNext()){
			if(!t_.m_NextObject().m_Update()){
				t_.m_Remove2();
			}
		}
	}
	public static void g_DrawAll(){
		bb_collections_IEnumerator t_=g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			t_.m_NextObject().m_Draw3();
		}
	}
	public static void g_RemoveAll(){
		g_list.m_Clear();
	}
}
