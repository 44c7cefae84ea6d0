/*
 * Draws a physics world's bodies, shapes and contacts through the bb_graphics calls, with one
 * color setting for each kind of element. m_DrawWorld is the entry point. It draws the static body
 * and each body through m_DrawBody, which culls shapes by bounding box and passes the rest to
 * m_DrawShape. It then visits joints and draws the arbiters' contacts. m_BeginShape sets color and
 * alpha and gates every draw, so any color left null turns that overlay off, and m_EndShape does
 * nothing. Call g_new first, since it sets the culling bounds and the default colors.
 */
package com.mimetix.memomatch;

class bb_mojodraw_MojoDraw {
	/**
	 * Culling bounds in world coordinates; g_new sets them to plus or minus 1e9, so by default
	 * almost no shape is culled.
	 */
	int f_xmin = 0;
	int f_ymin = 0;
	int f_xmax = 0;
	int f_ymax = 0;
	/**
	 * Outlines the end circles of segments (on after g_new), and draws their normals (off).
	 */
	boolean f_drawSegmentsBorders = false;
	boolean f_drawSegmentsNormals = false;
	bb_mojodraw_Color f_shape = null;
	bb_mojodraw_Color f_staticShape = null;
	bb_mojodraw_Color f_sleepingShape = null;
	/**
	 * The overlay colors stay null after g_new, so bounding boxes, contacts and contact sizes are
	 * not drawn until a color is assigned.
	 */
	bb_mojodraw_Color f_boundingBox = null;
	bb_mojodraw_Color f_contact = null;
	bb_mojodraw_Color f_sleepingContact = null;
	bb_mojodraw_Color f_contactSize = null;
	/**
	 * g_new does not set this, so it keeps its field default of false.
	 */
	boolean f_drawCircleRotation = false;
	public bb_mojodraw_MojoDraw g_new(){
		this.f_xmin = -1000000000;
		this.f_ymin = -1000000000;
		this.f_xmax = 1000000000;
		this.f_ymax = 1000000000;
		this.f_drawSegmentsBorders = true;
		this.f_drawSegmentsNormals = false;
		// Channels go to SetColor unchanged, so they use its range; the alpha of 1.0 goes to
		// SetAlpha.
		this.f_shape = new bb_mojodraw_Color().g_new(223.0f,237.0f,237.0f,1.0f);
		this.f_staticShape = new bb_mojodraw_Color().g_new(230.0f,220.0f,100.0f,1.0f);
		this.f_sleepingShape = new bb_mojodraw_Color().g_new(127.0f,237.0f,237.0f,1.0f);
		this.f_boundingBox = null;
		this.f_contact = null;
		this.f_sleepingContact = null;
		this.f_contactSize = null;
		return this;
	}
	public bb_mojodraw_Color m_SelectColor(bb_shape_Shape t_s){
		// A static body always gets staticShape, even when its island sleeps; sleepingShape needs
		// a non-null island whose sleeping flag is set.
		return t_s.f_body.f_isStatic ? this.f_staticShape : t_s.f_body.f_island!=null && t_s.f_body.f_island.f_sleeping ? this.f_sleepingShape : this.f_shape;
	}
	// Returns 0 when there is no color, i.e. the element is not drawn.
	public int m_BeginShape(bb_mojodraw_Color t_c){
		if(t_c==null){
			return 0;
		}
		bb_graphics.bb_graphics_SetColor(t_c.f_r,t_c.f_g,t_c.f_b);
		bb_graphics.bb_graphics_SetAlpha(t_c.f_a);
		return 1;
	}
	public int m_DrawCircle(bb_circle_Circle t_c){
		bb_graphics.bb_graphics_DrawCircle(t_c.f_tC.f_x,t_c.f_tC.f_y,t_c.f_r);
		if(this.f_drawCircleRotation){
			// Radius line from the center along the body's rotation: with rcos=1 and rsin=0 it
			// ends at (x+r, y).
			bb_graphics.bb_graphics_DrawLine(t_c.f_tC.f_x,t_c.f_tC.f_y,(t_c.f_tC.f_x+t_c.f_body.f_rcos*t_c.f_r),(t_c.f_tC.f_y+t_c.f_body.f_rsin*t_c.f_r));
		}
		return 0;
	}
	public int m_DrawPoly(bb_polygon_Polygon t_p){
		// tVerts is a linked list; each pass draws an edge to the next vertex, and the line after
		// the loop closes the last vertex back to the first, so a triangle gives three lines.
		bb_vector_Vector t_v=t_p.f_tVerts;
		while(t_v.f_nextItem!=null){
			bb_graphics.bb_graphics_DrawLine(t_v.f_x,t_v.f_y,t_v.f_nextItem.f_x,t_v.f_nextItem.f_y);
			t_v=t_v.f_nextItem;
		}
		bb_graphics.bb_graphics_DrawLine(t_v.f_x,t_v.f_y,t_p.f_tVerts.f_x,t_p.f_tVerts.f_y);
		return 0;
	}
	public int m_DrawSegment(bb_segment_Segment t_s){
		bb_vector_Vector t_delta=t_s.f_tB.m_Minus(t_s.f_tA);
		// Taking ATan2 in the usual (y, x) order, the offset (dx, -dy) is perpendicular to the
		// segment: for tA=(0,0) and tB=(0,10) the angle is 0, so the sides shift by plus or minus
		// r in x.
		float t_angle=bb_haxetypes_Math.g_ATan2(t_delta.f_x,t_delta.f_y);
		float t_dx=bb_haxetypes_Math.g_Cos(t_angle)*t_s.f_r;
		float t_dy=bb_haxetypes_Math.g_Sin(t_angle)*t_s.f_r;
		if(this.f_drawSegmentsBorders){
			bb_graphics.bb_graphics_DrawCircle(t_s.f_tA.f_x,t_s.f_tA.f_y,t_s.f_r);
			bb_graphics.bb_graphics_DrawCircle(t_s.f_tB.f_x,t_s.f_tB.f_y,t_s.f_r);
		}
		if(this.f_drawSegmentsNormals){
			// Normal drawn from the segment's midpoint, with length 2r along tN.
			float t_hx=(t_s.f_tA.f_x+t_s.f_tB.f_x)/2.0f;
			float t_hy=(t_s.f_tA.f_y+t_s.f_tB.f_y)/2.0f;
			bb_graphics.bb_graphics_DrawLine(t_hx,t_hy,(t_hx+t_s.f_tN.f_x*t_s.f_r*2.0f),(t_hy+t_s.f_tN.f_y*t_s.f_r*2.0f));
		}
		// Outline in three lines: the +offset side from A to B, the cap across B, then the -offset
		// side back to A.
		bb_graphics.bb_graphics_DrawLine(t_s.f_tA.f_x+t_dx,t_s.f_tA.f_y-t_dy,t_s.f_tB.f_x+t_dx,t_s.f_tB.f_y-t_dy);
		bb_graphics.bb_graphics_DrawLine(t_s.f_tB.f_x+t_dx,t_s.f_tB.f_y-t_dy,t_s.f_tB.f_x-t_dx,t_s.f_tB.f_y+t_dy);
		bb_graphics.bb_graphics_DrawLine(t_s.f_tB.f_x-t_dx,t_s.f_tB.f_y+t_dy,t_s.f_tA.f_x-t_dx,t_s.f_tA.f_y+t_dy);
		return 0;
	}
	public int m_EndShape(bb_mojodraw_Color t_c){
		return 0;
	}
	public int m_DrawShape(bb_shape_Shape t_s){
		bb_mojodraw_Color t_c=m_SelectColor(t_s);
		// The shape and its bounding box are each gated by their own color, so either can be drawn
		// without the other.
		if(m_BeginShape(t_c)!=0){
			int t_=t_s.f_type;
			if(t_==bb_shape_Shape.g_CIRCLE){
				m_DrawCircle(t_s.f_circle);
			}else if(t_==bb_shape_Shape.g_POLYGON){
				m_DrawPoly(t_s.f_polygon);
			}else if(t_==bb_shape_Shape.g_SEGMENT){
				m_DrawSegment(t_s.f_segment);
			}
			m_EndShape(t_c);
		}
		if(m_BeginShape(this.f_boundingBox)!=0){
			// DrawRect takes width and height, derived as r-l and b-t.
			bb_graphics.bb_graphics_DrawRect(t_s.f_aabb.f_l,t_s.f_aabb.f_t,t_s.f_aabb.f_r-t_s.f_aabb.f_l,t_s.f_aabb.f_b-t_s.f_aabb.f_t);
			m_EndShape(this.f_boundingBox);
		}
		return 0;
	}
	public int m_DrawBody(bb_body_Body t_b){
		bb_haxetypes_Enumerator t_=t_b.f_shapes.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_shape_Shape t_s=t_.m_NextObject();
			// A shape is skipped only when its box lies wholly outside the bounds; the comparisons
			// are strict, so a box that touches an edge is still drawn.
			bb_aabb_AABB t_b2=t_s.f_aabb;
			// skip shapes whose bounding box lies outside the visible area
			if(t_b2.f_r<this.f_xmin || t_b2.f_b<this.f_ymin || t_b2.f_l>this.f_xmax || t_b2.f_t>this.f_ymax){
				continue;
			}
			m_DrawShape(t_s);
		}
		return 0;
	}
	public int m_DrawJoint(bb_joint_Joint t_j){
		// Joints draw nothing here.
		return 0;
	}
	public bb_mojodraw_Color m_SelectArbiterColor(bb_arbiter_Arbiter t_a){
		return t_a.f_sleeping ? this.f_sleepingContact : this.f_contact;
	}
	public int m_DrawWorld(bb_world_World t_w){
		// Push and pop bracket all world drawing, so the matrix is restored afterwards.
		bb_graphics.bb_graphics_PushMatrix();
		m_DrawBody(t_w.f_staticBody);
		bb_haxetypes_Enumerator2 t_=t_w.f_bodies.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_body_Body t_b=t_.m_NextObject();
			m_DrawBody(t_b);
		}
		bb_haxetypes_Enumerator4 t_2=t_w.f_joints.m_ObjectEnumerator();
		while(t_2.m_HasNext()){
			bb_joint_Joint t_j=t_2.m_NextObject();
			m_DrawJoint(t_j);
		}
		bb_haxetypes_Enumerator3 t_3=t_w.f_arbiters.m_ObjectEnumerator();
		while(t_3.m_HasNext()){
			bb_arbiter_Arbiter t_a=t_3.m_NextObject();
			bb_mojodraw_Color t_col=m_SelectArbiterColor(t_a);
			if(m_BeginShape(t_col)!=0){
				bb_contact_Contact t_c=t_a.f_contacts;
				// An arbiter with no contacts is shown as a line between its two shapes'
				// positions, with a circle of radius 5 at each end.
				if(t_c==null){
					bb_body_Body t_b1=t_a.f_s1.f_body;
					bb_body_Body t_b2=t_a.f_s2.f_body;
					bb_vector_Vector t_p1=new bb_vector_Vector().g_new(t_b1.f_x+bb_constants_Constants.g_XROT(t_a.f_s1.f_offset,t_b1),t_b1.f_y+bb_constants_Constants.g_YROT(t_a.f_s1.f_offset,t_b1));
					// A shape with no offset uses its body's position as is.
					if(t_a.f_s1.f_offset==null){
						t_p1=new bb_vector_Vector().g_new(t_b1.f_x,t_b1.f_y);
					}
					bb_vector_Vector t_p2=new bb_vector_Vector().g_new(t_b2.f_x+bb_constants_Constants.g_XROT(t_a.f_s2.f_offset,t_b2),t_b2.f_y+bb_constants_Constants.g_YROT(t_a.f_s2.f_offset,t_b2));
					if(t_a.f_s2.f_offset==null){
						t_p2=new bb_vector_Vector().g_new(t_b2.f_x,t_b2.f_y);
					}
					bb_graphics.bb_graphics_DrawLine(t_p1.f_x,t_p1.f_y,t_p2.f_x,t_p2.f_y);
					bb_graphics.bb_graphics_DrawCircle(t_p1.f_x,t_p1.f_y,5.0f);
					bb_graphics.bb_graphics_DrawCircle(t_p2.f_x,t_p2.f_y,5.0f);
				}
				// Only updated contacts are marked, each with a 2×2 square centred on its point.
				for(;t_c!=null;t_c=t_c.f_nextItem){
					if(t_c.f_updated){
						bb_graphics.bb_graphics_DrawRect(t_c.f_px-1.0f,t_c.f_py-1.0f,2.0f,2.0f);
					}
				}
				m_EndShape(t_col);
			}
			// The contact-size circles of radius dist are gated separately, so they are drawn even
			// when the arbiter's color is null.
			if(m_BeginShape(this.f_contactSize)!=0){
				for(bb_contact_Contact t_c2=t_a.f_contacts;t_c2!=null;t_c2=t_c2.f_nextItem){
					if(t_c2.f_updated){
						bb_graphics.bb_graphics_DrawCircle(t_c2.f_px,t_c2.f_py,t_c2.f_dist);
					}
				}
				m_EndShape(this.f_contactSize);
			}
		}
		bb_graphics.bb_graphics_PopMatrix();
		return 0;
	}
}
