/*
 * Represents a two-dimensional float vector whose arithmetic methods each return a new vector and
 * leave both operands unchanged. The f_nextItem field lets vectors be chained into a linked list.
 */
package com.mimetix.memomatch;

class bb_vector_Vector
{
	float f_x = 0;
	float f_y = 0;
	bb_vector_Vector f_nextItem = null;
	
	public bb_vector_Vector g_new( float ax, float ay )
	{
		f_x = ax;
		f_y = ay;
		return this;
	}
	
	public bb_vector_Vector g_new2()
	{
		return this;
	}

	public bb_vector_Vector m_Plus( bb_vector_Vector v )
	{
		return new bb_vector_Vector().g_new(f_x + v.f_x, f_y + v.f_y);
	}
	
	// Unit vector perpendicular to (x, y); zero for a near-zero input.
	public static bb_vector_Vector g_Normal( float x, float y )
	{
		float d = (float) Math.sqrt(x * x + y * y);
		// For (3, 4), d = 5 and dd = 0.2, giving (-0.8, 0.6); a zero vector would make dd
		// infinite, so dd is reset to 0 and the result is zero.
		float dd = 1 / d;
		
		if ( d < 1e-30f ) dd = 0;
		
		return new bb_vector_Vector().g_new( -y * dd, x * dd);
	}
	
	public float m_Dot( bb_vector_Vector v )
	{
		return f_x * v.f_x + f_y * v.f_y;
	}
	
	public bb_vector_Vector m_Clone()
	{
		return new bb_vector_Vector().g_new( f_x, f_y );
	}
	
	public bb_vector_Vector m_Minus( bb_vector_Vector v )
	{
		return new bb_vector_Vector().g_new( f_x-v.f_x, f_y-v.f_y );
	}
	
	public float m_Cross( bb_vector_Vector v )
	{
		// Returns the z component of the 3D cross product; its sign tells which side of this
		// vector v lies on.
		return f_x * v.f_y - f_y * v.f_x;
	}
	
	public bb_vector_Vector m_Mult( float s )
	{
		return new bb_vector_Vector().g_new( f_x*s, f_y*s);
	}
}
