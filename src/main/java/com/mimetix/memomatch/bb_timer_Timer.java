/*
 * Times nested, named phases: m_Start3 pushes a start time and a phase name onto two parallel
 * stacks, and m_Stop pops both. Calls must therefore pair up in last-in, first-out order. Each
 * phase name keeps a running total and a smoothed average in milliseconds.
 */
package com.mimetix.memomatch;

class bb_timer_Timer
{	
	float f_total = 0;
	bb_map_StringMap5 f_datas = null;
	bb_haxetypes_HaxeArray f_times = null;
	bb_haxetypes_HaxeArray2 f_curs = null;

	public bb_timer_Timer g_new()
	{
		f_total = 0;
		
		f_datas = new bb_map_StringMap5().g_new();
		f_times = new bb_haxetypes_HaxeArray().g_new();
		f_curs = new bb_haxetypes_HaxeArray2().g_new();
		
		return this;
	}
	
	public int m_Start3( String phase )
	{
		f_times.m_Push( new bb_boxes_FloatObject().g_new2( bb_app.bb_app_Millisecs() / 1000.0f));
		f_curs.m_Push2( new bb_boxes_StringObject().g_new3( phase));
		
		return 0;
	}
	
	public int m_Stop()
	{
	// Start times are stored in seconds and the difference is scaled back to milliseconds: a start
	// at 1000 ms and a stop at 1250 ms give (1.25 - 1.0) * 1000 = 250.
	float dt = (bb_app.bb_app_Millisecs()/ 1000.0f - f_times.m_Pop().m_ToFloat()) * 1000;
		bb_boxes_StringObject cursor = f_curs.m_Pop();
		bb_datahash_DataHash data = f_datas.m_Get(cursor.m_ToString());
		
		if ( data==null ) {
			data = new bb_datahash_DataHash().g_new(0,0);
			f_datas.m_Set6(cursor.m_ToString(),data);
		}
		
		data.f_total += dt;
		// Each stop moves the average 1% toward dt, so an average of 10 followed by a dt of 20
		// gives 10.1.
		data.f_avg = 0.99f * data.f_avg + 0.01f * dt;
		
		// only the outermost phase adds to the overall total
		if ( f_curs.f_length==0 ) {
			f_total += dt;
		}
		
		return 0;
	}
}
