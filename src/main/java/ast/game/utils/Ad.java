/*
 * Declares what every ad provider offers: for each kind of ad (banner, full-screen, wall and
 * splash) an init method and a show method taking a visibility flag.
 */
package ast.game.utils;

import android.view.ViewGroup;

public abstract class Ad
{
	public abstract void initBanner(ViewGroup parent, ViewGroup.LayoutParams params);
	public abstract void initFullAd();
	public abstract void initWallAd();
	public abstract void initSplashAd();
	
	public abstract void showBanner(boolean isShow);
	public abstract void showFullAd(boolean isShow);
	public abstract void showWallAd(boolean isShow);
	public abstract void showSplashAd(boolean isShow);
}
