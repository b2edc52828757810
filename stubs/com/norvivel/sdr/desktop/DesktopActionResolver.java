package com.norvivel.sdr.desktop;

import com.norvivel.sdr.ActionResolver;

/**
 * Stand-in for the ad service, which is not rebuilt here: each request prints one line saying
 * what was asked, and no ad is loaded or shown.
 */
public class DesktopActionResolver implements ActionResolver
{
	@Override
	public void loadInterstitial()
	{
		System.out.println("Ad stand-in: loadInterstitial asked, no ad loaded");
	}

	@Override
	public void showInterstitial()
	{
		System.out.println("Ad stand-in: showInterstitial asked, no ad shown");
	}
}
