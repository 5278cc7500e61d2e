/*
 * Google-backed provider. It builds one ad request in the constructor and reuses it for the banner
 * and interstitial loads, and each load starts at init. When the banner fails, it reloads at once.
 * showFullAd shows the interstitial if it is loaded and otherwise starts a new load.
 */
package ast.game.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleAd extends Ad
{

	private Context mContext;
	private InterstitialAd mInterstitial;
	private AdRequest adRequest;
	public GoogleAd(Context context)
	{
		mContext = context;
		// One request object is built here and reused for every load below.
		adRequest = new AdRequest.Builder().build(); 
	}
	
	@Override
	public void initBanner(ViewGroup parent, ViewGroup.LayoutParams params)
	{
		final AdView adView = new AdView(mContext);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListener()
		{

			@Override
			public void onAdOpened() 
			{
				super.onAdOpened();
			}

			@Override
			public void onAdClosed() 
			{
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				super.onAdFailedToLoad(errorCode);
				// Retrying straight from the failure callback means each failure triggers another
				// load, with no delay or attempt limit.
				adView.loadAd(adRequest);
			}

			@Override
			public void onAdLoaded() 
			{
				super.onAdLoaded();
			}

			@Override
			public void onAdLeftApplication() 
			{
				super.onAdLeftApplication();
			}
		});
		// The view is attached before loading starts, so the banner appears in place once an ad
		// arrives.
		parent.addView(adView, params);
		adView.loadAd(adRequest); 
	}

	@Override
	public void initFullAd()
	{
		mInterstitial = new InterstitialAd(mContext);
		mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitial.loadAd(adRequest);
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

	}

	@Override
	public void showFullAd(boolean isShow) 
	{
		// initFullAd must have run first. If no interstitial is loaded, this call shows nothing
		// and starts a load for the next request.
		if(mInterstitial.isLoaded())
		{
			mInterstitial.show();
		}
		else
		{
			mInterstitial.loadAd(adRequest);
		}
	}

	@Override
	public void showWallAd(boolean isShow) {

	}

	@Override
	public void showSplashAd(boolean isShow) {

	}

}
