/*
 * Callbacks the game uses to load and show interstitials.
 */
package com.norvivel.sdr;

public interface ActionResolver
{
	public abstract void loadInterstitial();
	
	public abstract void showInterstitial();
}
