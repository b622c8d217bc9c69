/*
 * Swing events go to bb_input and bb_graphics, and a Swing timer calls g_Run(0) for each tick.
 */
package com.RenveRex.Boxsplodings;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for Monkey's desktop host: opens the window, runs bb_.bbMain(), then drives the app that
// registered itself: p_OnCreate() once, then p_OnUpdate() and p_OnRender() at bb_app's update rate.
public class BBGame{
	public static c_App g_App;
	public static JPanel g_Panel;
	public static Timer g_Timer;
	// one update and one render, as the timer runs them
	public static int g_Tick(){
		bb_input.g_BeginUpdate();
		g_App.p_OnUpdate();
		g_App.p_OnRender();
		return 0;
	}
	public static void main(String[] args){
		SwingUtilities.invokeLater(BBGame::g_Start);
	}
	public static void g_Start(){
		JFrame t_frame=new JFrame("Boxsplodings");
		g_Panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(bb_graphics.g_Canvas,0,0,null);
			}
		};
		g_Panel.setPreferredSize(new Dimension(480,320));
		g_Panel.setFocusable(true);
		g_Panel.setFocusTraversalKeysEnabled(false);
		g_Panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e){
				bb_input.g_OnKey(e.getKeyCode(),1);
			}
			@Override
			public void keyReleased(KeyEvent e){
				bb_input.g_OnKey(e.getKeyCode(),0);
			}
			@Override
			public void keyTyped(KeyEvent e){
				bb_input.g_OnChar(e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent e){
				// Only the left button is passed on, so right and middle clicks are lost, unlike
				// Monkey, where MouseDown(1) and MouseDown(2) report those buttons.
				if(e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_OnMouse(e.getX(),e.getY(),1);
				}
			}
			@Override
			public void mouseReleased(MouseEvent e){
				if(e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_OnMouse(e.getX(),e.getY(),0);
				}
			}
			@Override
			public void mouseMoved(MouseEvent e){
				bb_input.g_OnMouse(e.getX(),e.getY(),bb_input.g_KeyDown(1));
			}
			@Override
			public void mouseDragged(MouseEvent e){
				bb_input.g_OnMouse(e.getX(),e.getY(),bb_input.g_KeyDown(1));
			}
		};
		g_Panel.addMouseListener(t_mouse);
		g_Panel.addMouseMotionListener(t_mouse);
		g_Panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent e){
				bb_graphics.g_Resize(g_Panel.getWidth(),g_Panel.getHeight());
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e){
				bb_input.g_OnKey(432,1);
				bb_input.g_OnKey(432,0);
			}
			@Override
			public void windowIconified(WindowEvent e){
				g_Run(1);
			}
			@Override
			public void windowDeiconified(WindowEvent e){
				g_Run(2);
			}
		});
		t_frame.add(g_Panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		g_Panel.requestFocusInWindow();
		bb_.bbMain();
		g_Run(3);
		// 1000/60 is 16 whole milliseconds, so the timer asks for about 62 ticks a second.
		g_Timer=new Timer(1000/bb_app.g_UpdateRate,e->g_Run(0));
		g_Timer.start();
	}
	// 0 a tick, 1 suspend, 2 resume, 3 create; bb_std_lang.error ends the program, quietly when its message is empty
	public static void g_Run(int t_what){
		try{
			if(t_what==0){
				g_Tick();
				g_Panel.repaint();
				g_Timer.setDelay(1000/bb_app.g_UpdateRate);
			}
			if(t_what==1){
				g_App.p_OnSuspend();
			}
			if(t_what==2){
				g_App.p_OnResume();
			}
			if(t_what==3){
				g_App.p_OnCreate();
			}
		}catch(RuntimeException e){
			if("".equals(e.getMessage())){
				System.exit(0);
			}
			e.printStackTrace();
			System.exit(1);
		}
	}
}
