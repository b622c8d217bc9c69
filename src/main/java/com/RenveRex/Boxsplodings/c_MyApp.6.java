package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	// ___________ [App Specific Variables]
	
	int m_n = 0, m_c = 0, m_w = 0, m_r = 0, m_a = 0;
	float m_J_R = 0, m_J_G = 0, m_J_B = 0;
	int m_s = 0, m_m = 0;
	int m_y = 0, m_x = 0, m_d = 0, m_f = 0, m_LevelStart = 0;
	float m_scrx = 0, m_scry = 0, m_LevelZoom = 0;
	int m_BlewUp = 0;
	float m_plr[] = new float[512];
	int m_grid[] = new int[700000];
	int m_Detonation = 0;
	float m_GameSpeed = 0;
	int m_MaxObjs = 500;
	float m_obj[] = new float[11000];
	int m_p = 0, m_q = 0, m_LevStart = 0;
	int m_MostParticles = 250;
	float m_Part[] = new float[5100];
	
	// Run-length decoding: a letter gives the repeat count, the following character is repeated.
	public final String p_JuNKrunch(String string_data){
		String string_final = "";
		m_n = 0;
		m_f = 0;
		do {
			m_d = 0;
			m_c = string_data.charAt(m_n);
			m_s = m_c - 64;
			if (m_c > 90) m_s = m_c - 70;
			if (m_c < 65 || m_c > 122) m_d = 1;
			if (m_d == 0){
				m_n = m_n + 1;
				String badgeCharacter  = String.valueOf((char) string_data.charAt(m_n));
				for (m_m = 1; m_m <= m_s; m_m = m_m + 1){
					string_final = string_final + badgeCharacter;
				}
			}
			m_n = m_n + 1;
			if (m_n >= string_data.length()) m_f = 1;
		} while (m_f != 1);
		return string_final;				
	}
	
	public final int p_AddBad(float x, float y, int rotation, int type){
		float speed = bb_random.g_Rnd2(0.025f, 0.05f);
		int s = -1;
		for (int i = 0; i <= m_MaxObjs; i++){
			if (m_obj[(i*10)] == 0) s = i * 10;
  		}
		if (s > -1){
			m_obj[s] = type;
			m_obj[s + 1] = x;
			m_obj[s + 2] = y;
			m_obj[s + 3] = (float)Math.sin(rotation * bb_std_lang.D2R) * speed;
			m_obj[s + 4] = -(float)Math.cos(rotation * bb_std_lang.D2R) * speed;
			m_obj[s + 5] = rotation;
			if(type == 3) m_obj[s + 3] = 0;
		    if(type == 3) m_obj[s + 4] = 0;
		    if(type == 3) m_obj[s + 5] = 0;
		    m_obj[s + 7] = 5;
		    m_obj[s + 8] = bb_random.g_Rnd2(0, 360);
		    m_obj[s + 9] = bb_random.g_Rnd2(1, 8.9f);
		}
	  return 0;
	}

	public final int p_GetLev(int level){
		int size = 127;
		String string_data =  p_JuNKrunch(p_GetLevDat( level ));
		bb_random.g_Seed = level;
		for (m_m = 0; m_m <= 20; m_m = m_m + 1)
		m_r = (int)bb_random.g_Rnd2(0, 5);
		m_GameSpeed = 0;
		m_BlewUp = 0;
		m_Detonation = 15 * 44 - 1;
		m_LevelZoom = 2 * (1.0f/64.0f);
		m_LevelStart = 60;
		m_plr[1] = 10;
		m_plr[2] = 10;
		for (m_n = 0; m_n <= m_MaxObjs; m_n ++){
			m_obj[(m_n * 10)] = 0;
		}
		m_c = 0;
		for (m_y = 0; m_y <= 31; m_y = m_y + 1){
			for (m_x = 0; m_x <= 31; m_x = m_x + 1){
				m_p = (int)bb_random.g_Rnd2(1, 4.9f);
			  	m_d = 0;
			  	if (string_data.charAt(m_y * 32 + m_x) == 'A' ) m_d = 1;
			  	if (string_data.charAt(m_y * 32 + m_x) == 'B' ) { m_d = 1; p_AddBad(m_x * 4 + 2, m_y * 4 + 2, (int)bb_random.g_Rnd2(0, 360), 2); }
			  	if (string_data.charAt(m_y * 32 + m_x) == 'C' ) { p_AddBad(m_x * 4 + 2, m_y * 4 + 2, (int)bb_random.g_Rnd2(0, 360), 3); m_d = 1; }
			  	if (string_data.charAt(m_y * 32 + m_x) == 'S' ) { m_d = 1; m_plr[1] = m_x * 4 + 1.5f; m_plr[2] = m_y * 4 + 1.5f; }
			  	for (int ex = 0; ex <= 3; ex = ex + 1){
			  		for (int ey = 0; ey <= 3; ey = ey + 1){
			  			m_grid[(((m_y * 4 + ey) * 256 + (m_x * 4 + ex)) * 10) + 5] = m_d;
			  		}
			  	}
		   	}
		 }
		for (m_y = 0; m_y <= size; m_y = m_y + 1){
		 	for (m_x = 0; m_x <= size; m_x = m_x + 1){
		 		if (m_x == 1 || m_y == 1 || m_x == 126 || m_y == 126) m_grid[(((m_y * 256 + m_x) * 10) + 5)] = 0;
		 	}
		}
		for (m_y = 0; m_y <= size; m_y = m_y + 1){
			for (m_x = 0; m_x <= size; m_x = m_x + 1){
				m_grid[((m_y * 256 + m_x) * 10)] = 0;
				if (m_x > 0 && m_y > 0 && m_x < size && m_y < size){
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[((((m_y - 1) * 256 + m_x) * 10) + 5)] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[((((m_y + 1) * 256 + m_x) * 10) + 5)] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y * 256 + m_x + 1) * 10) + 5)] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[((m_y * 256 + (m_x - 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y - 1) * 256 + (m_x - 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y + 1) * 256 + (m_x - 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y - 1) * 256 + (m_x + 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y + 1) * 256 + (m_x + 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
				}
			}
		}
		for (m_x = 0; m_x <= size; m_x ++){
			for (m_y = 0; m_y <= size; m_y ++){
				m_w = 0;
				if (m_y > 0) m_w = m_grid[((((m_y - 1) * 256 + m_x) * 10))] == 1 ? 1 : 0;
				m_a = 0;
				if (m_x > 0) m_a = m_grid[(((m_y * 256 + (m_x - 1)) * 10))] == 1 ? 1 : 0;
		      	m_s = 0;
		      	if (m_y < 250) m_s = m_grid[((((m_y + 1) * 256 + m_x) * 10))] == 1 ? 1 : 0;
		      	m_d = 0;
		      	if (m_x < 250) m_d = m_grid[(((m_y * 256 + (m_x + 1)) * 10))] == 1 ? 1 : 0;
		      	m_q = 0;
		      	if (m_a > 0 && m_d > 0) m_q = 90;
		      	if (m_w > 0 && m_d > 0) m_q = -45;
		      	if (m_w > 0 && m_a > 0) m_q = 45;
		      	if (m_s > 0 && m_d > 0) m_q = 45;
		      	if (m_s > 0 && m_a > 0) m_q = -45;
		      	if (m_grid[((m_y * 256 + m_x) * 10)] == 1) m_grid[((m_y * 256 + m_x) * 10) + 1] = m_q;
		    }
		}
		for (m_x = 0; m_x <= size; m_x ++){
			for (m_y = 0; m_y <= size; m_y ++){
		      	if (m_grid[((m_y * 256 + m_x) * 10)] == 1) m_grid[((m_y * 256 + m_x) * 10)] = (m_y + m_x) % 8 + 1;
		    }
		}
		m_LevStart = 0;
		for (m_n = 0; m_n <= m_MaxObjs; m_n ++){
			if (m_obj[(m_n * 10)] > 0) m_LevStart = m_LevStart + 1;
		}
		p_PlaySFX(8,1,1, 0);
		return 0;
	}
	
	public final int p_Ink(int t_colour, int _b){
	    float r, g, b;
	   	int id = t_colour;
	    if (id == 1) { r = 1; g = 0.1f;  b = 0.1f;  }//  'red
	    else if (id == 2) { r = 1; g = 0.5f;  b = 0.1f;  }//  'orange
	    else if (id == 3) { r = 1; g = 1; b = 0.1f;  }//  'yellow
	    else if (id == 4) { r = 0.1f;  g = 1; b = 0.1f; }  // 'green
		else if (id == 5) { r = 0.1f;  g = 1; b = 1; }//  'cyan
	    else if (id == 6) { r = 0.1f;  g = 0.1f;  b = 1; }//  'blue
	    else if (id == 7) { r = 0.5f;  g = 0.1f;  b = 1; }//  'purple
	    else if (id == 8) { r = 1; g = 0.1f;  b = 0.5f;  }//  'pink
	    else if (id == 9) { r = 1; g = 1; b = 1; }//  'white
	    else { r = 0.3f;  g = 0.3f;  b = 0.3f;  }//  'dark grey
	    r = _b * r * 255.0f;
	    g = _b * g * 255.0f;
	    b = _b * b * 255.0f;
	    if (r < 0) r = 0;
	    if (r > 255) r = 255;
	    if (g < 0) g = 0;
	    if (g > 255) g = 255;
	    if (b < 0) b = 0;
	    if (b > 255) b = 255;
	    m_J_R = r; m_J_G = g; m_J_B = b;
	    return 0;
	}
	
	public final int p_DoParticles(){
		p_ResetDraw();
		for (int iii = 0; iii <= m_MostParticles; iii ++){
			if (m_Part[(iii * 10)] > 0){
	  			m_Part[(iii * 10) + 1] = m_Part[(iii * 10) + 1] + m_Part[(iii * 10) + 3];
	  			m_Part[(iii * 10) + 2] = m_Part[(iii * 10) + 2] + m_Part[(iii * 10) + 4];
	  			m_Part[(iii * 10) + 5] = m_Part[(iii * 10) + 5] + m_Part[(iii * 10) + 6];
	  			p_SetRot(m_Part[(iii * 10) + 5]);
	  			if (m_Part[(iii * 10)] == 99) p_SetRot(0);
	  			if (m_Part[(iii * 10)] == 2){
	  				m_Part[(iii * 10) + 3] *= 0.95f;
	  				m_Part[(iii * 10) + 4] = m_Part[(iii * 10) + 4] + .2f;
	  			}
	  			p_Alpha(m_Part[(iii * 10) + 7]);
	  			if (m_Part[(iii * 10) + 7] > 1) p_Alpha(1);
	  			p_SetSize(1,-3717);
	  			m_J_R = 255; m_J_G = 255; m_J_B = 255;
	  			p_Ink((int)m_Part[(iii * 10) + 8],1);
	  			if (m_Part[(iii * 10)] > 0 && m_Part[(iii * 10)] < 10) p_DrawImg(96, m_Part[(iii * 10) + 1] - m_scrx,  m_Part[(iii * 10) + 2] - m_scry, m_Part[(iii * 10) + 9]);
	  			if (m_Part[(iii * 10)] == 99) p_Text(m_Part[(iii * 10) + 1] - m_scrx, m_Part[(iii * 10) + 2] - m_scry, String.valueOf((int)m_Part[(iii * 10) + 9]),1,1);
	  	   		m_Part[(iii * 10) + 7] -= 0.01f;
	  	   		if (m_Part[(iii * 10) + 7] < 0) m_Part[(iii * 10)] = 0;
	  	 	}
	 	}
	 	p_ResetDraw();
		return 0;
	}
	
}
