package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's mojo.graphics class Image: the frames that bb_graphics.g_LoadImage2 cut and their handle.
class c_Image{
	java.awt.image.BufferedImage[] m_Frames;
	float m_HandleX=0.0f;
	float m_HandleY=0.0f;
}
