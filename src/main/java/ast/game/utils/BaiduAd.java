/*
 * Baidu-backed provider that adds a banner view to the given parent and keeps one interstitial,
 * preloaded at init. Only the banner and full-screen ads do anything.
 */
package ast.game.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;

public class BaiduAd extends Ad
{

	private AdView mAdView;
	private InterstitialAd mFullAd;
	private Activity mActivity;
	public BaiduAd(Activity context)
	{
		mActivity = context;
	}
	
	@Override
	public void initBanner(ViewGroup parent, ViewGroup.LayoutParams params) 
	{
		mAdView = new AdView(mActivity);
		parent.addView(mAdView, params);
	}

	@Override
	public void initFullAd() 
	{
		mFullAd = new InterstitialAd(mActivity);
		// Loading here gives the interstitial time to be ready before the first showFullAd call.
		mFullAd.loadAd();
	}

	@Override
	public void initWallAd() {

	}

	@Override
	public void initSplashAd() {

	}

	@Override
	public void showBanner(boolean isShow) 
	{
		// GONE also frees the banner's layout space, unlike INVISIBLE.
		mAdView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showFullAd(boolean isShow) 
	{
		// initFullAd must have run first. When the ad is not ready, this call shows nothing and
		// starts another load so a later call can show it.
		if(mFullAd.isAdReady())
		{
			mFullAd.showAd(mActivity);
		}
		else
		{
			mFullAd.loadAd();
		}
	}

	@Override
	public void showWallAd(boolean isShow) {

	}

	@Override
	public void showSplashAd(boolean isShow) {

	}

}
