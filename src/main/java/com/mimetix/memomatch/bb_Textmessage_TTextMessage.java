package com.mimetix.memomatch;

/**
 * Timed floating texts, centred on their x. There is no update call: expiry and movement happen
 * while drawing, and an expired message is removed from g_msglist when it would be drawn.
 */
class bb_Textmessage_TTextMessage{
	static bb_list_List g_msglist;
	float f_x;
	float f_y;
	String f_text;
	int f_starttime;
	int f_time;
	float f_scale=1.0f;
	int f_rotation=0;
	// movement in px per draw
	float f_dx=0.0f;
	float f_dy=0.0f;
	// an attached animation is taken out of the animation list and drawn with the message
	bb_animation_Animation f_anim;

	public static bb_Textmessage_TTextMessage g_Create(int t_x,int t_y,String t_text,int t_time,int t_n){
		bb_Textmessage_TTextMessage t_m=new bb_Textmessage_TTextMessage();
		t_m.f_x=t_x;
		t_m.f_y=t_y;
		t_m.f_text=t_text;
		t_m.f_time=t_time;
		t_m.f_starttime=bb_app.bb_app_Millisecs();
		g_msglist.m_AddLast(t_m);
		return t_m;
	}
	public boolean m_Alive(){
		return bb_app.bb_app_Millisecs()-f_starttime<f_time;
	}
	public void m_AttachAnimation(bb_animation_Animation t_anim){
		bb_animation_Animation.g_list.m_Remove(t_anim);
		f_anim=t_anim;
		t_anim.f_x=(int)f_x;
		t_anim.f_y=(int)f_y;
	}
	/**
	 * Direction in degrees: 0 moves up, -90 moves right (90 left, 180 down); speed in px per
	 * draw. The 2nd and 4th arguments are not used.
	 */
	public void m_SetMoving(int t_direction,float t_unused,int t_speed,int t_unused2){
		double t_rad=Math.toRadians(t_direction);
		f_dx=(float)(-Math.sin(t_rad)*t_speed);
		f_dy=(float)(-Math.cos(t_rad)*t_speed);
	}
	// only the scale is used
	public void m_SetLayout(float t_scale,boolean t_b,float t_hx,float t_hy,int t_i1,int t_i2){
		f_scale=t_scale;
	}
	public void m_Draw3(){
		if(!m_Alive()){
			g_msglist.m_Remove(this);
			f_anim=null;
			return;
		}
		f_x+=f_dx;
		f_y+=f_dy;
		if(f_anim!=null){
			f_anim.f_x=(int)f_x;
			f_anim.f_y=(int)f_y;
			if(f_anim.m_Update()){
				f_anim.m_Draw3();
			}else{
				f_anim=null;
			}
		}
		if(f_text.length()>0){
			bb_graphics.bb_graphics_PushMatrix();
			bb_graphics.bb_graphics_Translate(f_x,f_y);
			bb_graphics.bb_graphics_Rotate(f_rotation);
			bb_highscore_Highscore.g_DrawTextFM(f_text,0,0,f_scale,true);
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
	public static void g_DrawAll(int t_n){
		bb_list_Enumerator t_=g_msglist.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			t_.m_NextObject().m_Draw3();
		}
	}
	// number of messages whose time has not run out
	public static int g_GetActives(){
		int t_count=0;
		bb_list_Enumerator t_=g_msglist.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			if(t_.m_NextObject().m_Alive()){
				t_count+=1;
			}
		}
		return t_count;
	}
	// 1 if a live message has this text (t_partial: contains it)
	public static int g_MsgAlreadyExists(String t_text,boolean t_partial){
		bb_list_Enumerator t_=g_msglist.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_Textmessage_TTextMessage t_m=t_.m_NextObject();
			if(t_m.m_Alive() && (t_partial?t_m.f_text.contains(t_text):t_m.f_text.equals(t_text))){
				return 1;
			}
		}
		return 0;
	}
	public static void g_RemoveAll(){
		g_msglist.m_Clear();
	}
}
