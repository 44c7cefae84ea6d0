/*
 * Builds static, angled box bodies that act as conveyors pushing wave cards sideways. Each
 * constructor call appends the instance to the shared static g_list, so g_list must exist first,
 * and adds its body to the global physics world. Each update scans the active deck's cards,
 * searches each active wave card's arbiters for contact with this body, and applies a horizontal
 * force whose sign follows f_direction.
 */
package com.mimetix.memomatch;

//-------------- Transporter class -----------
class bb_Gamescreentransporter_Transporter
{
	static bb_list_List13 g_list;
	bb_list_Node13 f_link=null;
	int f_x=0;
	int f_y=0;
	int f_direction=0;//1 - to the right, otherwise to the left
	
	bb_body_Body f_body=null;
	
	public bb_Gamescreentransporter_Transporter g_new(int nx, int ny, int ylength, int angle, int dir)
	{
		this.f_link=g_list.m_AddLast14(this);
		f_x=nx;
		f_y=ny;
		f_direction=dir;
		f_body=new bb_body_Body().g_new(f_x,f_y,null);
		// The box is ylength by 30 in body-local space, before the rotation set below.
		bb_shape_Shape sh=bb_shape_Shape.g_MakeBox(ylength, 30, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0,0,5.0f));
		f_body.m_AddShape(sh);
		f_body.f_isStatic=true;
		f_body.m_SetAngle(bb_mixedfunctions.bb_mixedfunctions_DegToRad(angle));
		bb_functions3.bb_functions3_Debuglog("Setting transporter angle:"+String.valueOf(bb_mixedfunctions.bb_mixedfunctions_DegToRad(angle)));
		bb_.bb__fworld.m_AddBody(f_body);
		return this;
	}
	
	public bb_Gamescreentransporter_Transporter g_new2()
	{
		return this;
	}
	// Pushes every active wave card touching this transporter along its direction
	public void m_CollTestWithCards()
	{
		for(int i=0;i<=bb_.bb__gscreen.f_activedeck.f_cardlist.m_Size()-1;i++)
		{
			bb_card_Card card=bb_.bb__gscreen.f_activedeck.f_cardlist.m_Get2(i);
			if(card.f_active==1)
			{
				if(card.f_wavecard==true)
				{				
					// Force is applied once per matching arbiter, so several contacts in one
					// update push the card several times.
					bb_haxetypes_Enumerator3 tor=card.f_body.m_GetArbiters().m_ObjectEnumerator();			
					while(tor.m_HasNext())
					{
						bb_arbiter_Arbiter arb=tor.m_NextObject();
						bb_body_Body body1=arb.f_s1.f_body;
						bb_body_Body body2=arb.f_s2.f_body;
						if(body1==this.f_body||body2==this.f_body)
						{
							if(f_direction==1)
								bb_flingscreen.bb_flingscreen_ApplyForce(card.f_body,new bb_vector_Vector().g_new(1800,0),new bb_vector_Vector().g_new(0,0));
							else
								bb_flingscreen.bb_flingscreen_ApplyForce(card.f_body,new bb_vector_Vector().g_new(-1800,0),new bb_vector_Vector().g_new(0,0));
								
						}
					}
				}
			}
		}
	}
	public void m_Update2()
	{
		m_CollTestWithCards();
	}
}
