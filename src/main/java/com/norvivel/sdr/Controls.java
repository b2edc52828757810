package com.norvivel.sdr;

/**
 * Input state read by Player; holding jump lengthens the jump.
 */
public class Controls
{
	//----------------------------------------------------------------------------------------
	//									Game Controls
	//----------------------------------------------------------------------------------------
	boolean jump = false;		//Used to control jumping
}
