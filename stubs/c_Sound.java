package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's mojo.audio class Sound: the samples that bb_audio.g_LoadSound read.
class c_Sound{
	javax.sound.sampled.AudioFormat m_Format;
	byte[] m_Data;
}
