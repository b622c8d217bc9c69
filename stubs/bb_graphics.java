/*
 * Draws the game's shapes and image frames with Java2D onto one image the size of the drawing
 * area, starting at 480 by 320. The Resize call from the window makes a new image and graphics
 * context only when the size changes. The colour and alpha calls set shared fields that the draw
 * calls read, so those values must be set before drawing.
 */
package com.RenveRex.Boxsplodings;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

// Stand-in for Monkey's mojo.graphics module: draws with Java2D on an image the size of the drawing area,
// which the host's window shows.
class bb_graphics{
	public static BufferedImage g_Canvas;
	public static Graphics2D g_Gc;
	public static float g_Red=255.0f;
	public static float g_Green=255.0f;
	public static float g_Blue=255.0f;
	public static float g_Alpha=1.0f;
	static{
		g_Resize(480,320);
	}
	// the drawing area took a new size (the window's listener calls this)
	public static int g_Resize(int t_width,int t_height){
		if(t_width>0 && t_height>0 && (g_Canvas==null || g_Canvas.getWidth()!=t_width || g_Canvas.getHeight()!=t_height)){
			g_Canvas=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_RGB);
			g_Gc=g_Canvas.createGraphics();
			g_Gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		return 0;
	}
	public static int g_DeviceWidth(){
		return g_Canvas.getWidth();
	}
	public static int g_DeviceHeight(){
		return g_Canvas.getHeight();
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Red=Math.max(0.0f,Math.min(255.0f,t_r));
		g_Green=Math.max(0.0f,Math.min(255.0f,t_g));
		g_Blue=Math.max(0.0f,Math.min(255.0f,t_b));
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_Alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Gc.setColor(new Color(g_Red/255.0f,g_Green/255.0f,g_Blue/255.0f,g_Alpha));
		g_Gc.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Gc.setColor(new Color(g_Red/255.0f,g_Green/255.0f,g_Blue/255.0f,g_Alpha));
		g_Gc.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Gc.setColor(new Color(g_Red/255.0f,g_Green/255.0f,g_Blue/255.0f,g_Alpha));
		g_Gc.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// reads data/<path>; frames run left to right, wrapping to the next row; flag 1 puts the handle at the frame's centre
	public static c_Image g_LoadImage2(String t_path,int t_fw,int t_fh,int t_frames,int t_flags){
		URL t_url=bb_graphics.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		BufferedImage t_src;
		try{
			t_src=ImageIO.read(t_url);
		}catch(IOException e){
			return null;
		}
		BufferedImage t_argb=new BufferedImage(t_src.getWidth(),t_src.getHeight(),BufferedImage.TYPE_INT_ARGB);
		t_argb.createGraphics().drawImage(t_src,0,0,null);
		c_Image t_image=new c_Image();
		t_image.m_Frames=new BufferedImage[t_frames];
		int t_perRow=Math.max(1,t_argb.getWidth()/t_fw);
		for(int t_n=0;t_n<t_frames;t_n=t_n+1){
			t_image.m_Frames[t_n]=t_argb.getSubimage(t_n%t_perRow*t_fw,t_n/t_perRow*t_fh,t_fw,t_fh);
		}
		if((t_flags&1)!=0){
			t_image.m_HandleX=t_fw/2.0f;
			t_image.m_HandleY=t_fh/2.0f;
		}
		return t_image;
	}
	// rotation in degrees counter-clockwise; the frame is tinted by the current colour and drawn with the current alpha
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_sx,float t_sy,int t_frame){
		BufferedImage t_img=t_image.m_Frames[t_frame];
		if(g_Red<255.0f || g_Green<255.0f || g_Blue<255.0f){
			t_img=new RescaleOp(new float[]{g_Red/255.0f,g_Green/255.0f,g_Blue/255.0f,1.0f},new float[4],null).filter(t_img,null);
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rotation));
		t_at.scale(t_sx,t_sy);
		t_at.translate(-t_image.m_HandleX,-t_image.m_HandleY);
		Composite t_old=g_Gc.getComposite();
		g_Gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Alpha));
		g_Gc.drawImage(t_img,t_at,null);
		g_Gc.setComposite(t_old);
		return 0;
	}
}
