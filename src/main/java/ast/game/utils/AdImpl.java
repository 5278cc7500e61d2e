package ast.game.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Lazily created singleton. The provider is picked by locale on the first call, and a call with
 * another activity, such as a relaunched one, makes a new instance with its own banner.
 */
public class AdImpl
{
	private static Ad mAd;
	private static Activity mContext;
	private static AdImpl mInstance;
	
	public static AdImpl getInstance(Activity context)
	{
		if(mInstance == null || mContext != context)
		{
			init(context);
		}
		
		return mInstance;
	}
	
	private static void init(Activity context)
	{
		mContext = context;
		mInstance = new AdImpl();
		
		if(AppUtils.isZhLanguage())
		{
			mAd = new BaiduAd(mContext);
		}
		else
		{
			mAd = new GoogleAd(mContext);
		}
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		// The banner spans the full width at the bottom centre of the activity's content root. It
		// is set up before the interstitial starts loading.
		mAd.initBanner((FrameLayout)context.findViewById(android.R.id.content), params);
		mAd.initFullAd();
	}
	
	public void showBanner(boolean isShow)
	{
		mAd.showBanner(isShow);
	}
	
	public void showFullAd(boolean isShow)
	{
		mAd.showFullAd(isShow);
	}
}
