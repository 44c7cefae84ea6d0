/*
 * Provides static point-in-rectangle tests and a flag that, when set to 1, makes buttons outline
 * their bounds.
 */
package com.mimetix.memomatch;

class bb_vsgui
{
	static int bb_vsgui_drawguirects = 0;
	
	public static int bb_vsgui_IsPointInArea(int x, int y, int areaX, int areaY,
			int width, int height)
	{
		// Edges are excluded here: with areaX 10 and width 20, x = 10 or x = 30 gives 0, unlike
		// the inclusive PointInRect.
		if (x > areaX && x < areaX + width && y > areaY
				&& y < areaY + height)
		{
			return 1;
		}

		return 0;
	}
	
	public static int bb_vsgui_PointInRect(float x, float y, float left, float top,
			float right, float bottom)
	{
		return x >= left && x <= right && y >= top && y <= bottom ? 1 : 0;
	}
}
