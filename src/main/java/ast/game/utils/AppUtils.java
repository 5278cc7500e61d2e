/*
 * Static helpers driven by the activity's lifecycle. onCreate stores the activity and a Handler,
 * starts Umeng analytics and the update check, creates a launcher shortcut once, and sets up the
 * ad provider. onResume and onPause report to analytics. The other methods use that shared static
 * state, so onCreate must run before them.
 */
package ast.game.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import ast.game.dots.MainActivity;
import ast.game.dots.R;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUtils 
{
	public static ExecutorService mExecutor = Executors.newCachedThreadPool();
	private static AdImpl mAd;
	private static Activity mActivity;
	private static Handler mHandler;
	/**
	 * Counts full-ad requests across all callers for the whole process and is never reset.
	 */
	private static int mFullAdCount = 0;
			
	public static void onCreate(Activity context)
	{
		mActivity = context;
		// The Handler binds to the thread that runs onCreate, so any work later posted through
		// runOnUiThread runs on that thread.
		mHandler = new Handler();
		
		UMGameAgent.init(context);
		UMGameAgent.setDebugMode(true);
		
		checkUpdate(context);
		if(!hasShortcut(context))
		{
			createShortCut(context);
		}
		mAd = AdImpl.getInstance(mActivity);
	}
	
	public static void onResume()
	{
		UMGameAgent.onResume(mActivity);
	}
	
	public static void onPause()
	{
		UMGameAgent.onPause(mActivity);
	}
	
	public static void onDestroy()
	{
	}
	
	// Only every third request actually shows the interstitial
	public static void showFullAd(final boolean isShow)
	{
		// Calls 1 and 2 do nothing and call 3 shows the ad; after that, calls 6, 9 and so on show
		// it.
		mFullAdCount++;
		if(mFullAdCount % 3 == 0)
		{
			// Posted through the Handler so the ad runs on the onCreate thread, whichever thread
			// made the request.
			runOnUiThread(new Runnable()
			{		
				@Override
				public void run() {
					mAd.showFullAd(isShow);
				}
			}, 0);
		}
	}
	
	public static void createShortCut(Context context) 
	{
	    Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	    // 不允许重复创建
	    shortcutintent.putExtra("duplicate", false); 
	    // 需要现实的名称
	    shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.app_name));

	    // 快捷图片
	    Parcelable icon = Intent.ShortcutIconResource.fromContext(context,R.drawable.ic_launcher);
	    shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

	    // 点击快捷图片，运行的程序主入口
	    Intent intent = new Intent(context, MainActivity.class);
	    shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,intent);

	    // 发送广播，完成创建
	    
	    context.sendBroadcast(shortcutintent);
	    // Saving the flag makes hasShortcut return true on later launches, so the broadcast is
	    // sent only once until the app's data is cleared.
	    getSettingSP(mActivity).edit().putBoolean("HAS_SHORTCUT", true).commit();
	}
	
	public static boolean hasShortcut(Context context)
	{
		// Reads through mActivity rather than its argument, so mActivity must already be set.
		return getSettingSP(mActivity).getBoolean("HAS_SHORTCUT", false);
	}
	
	public static void checkUpdate(Activity activity)
	{
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener()
        {
			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) 
			{
				// Logs a message for statuses 0 to 3; any other status logs nothing.
				switch (updateStatus) 
            	{
            		case 0:
            			Log.v("long", "UmengUpdateAgent Update");
            			break;
	                case 1:
	                	Log.v("long", "UmengUpdateAgent Not update");
	                    break;
	                case 2:
	                	Log.v("long", "UmengUpdateAgent wifi problem");
	                    break;
	                case 3:
	                	Log.v("long", "UmengUpdateAgent Timeout or Unknow");
	                    break;
				}
			}
           
        });
		
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.forceUpdate(activity);
		UmengUpdateAgent.silentUpdate(mActivity);
	}
	
	public static boolean isZhLanguage()
	{
		Locale locale = Locale.getDefault();
		// Only the language part is compared, so every Chinese region, such as zh_CN or zh_TW,
		// returns true.
		return "zh".equals(locale.getLanguage());
	}
	
	public static void runOnUiThread(Runnable runnable, int delay)
	{
		// The delay is in milliseconds; 0 queues the task behind whatever is already waiting on
		// the Handler.
		mHandler.postDelayed(runnable, delay);
	}
	
	public static SharedPreferences getSettingSP(Context context)
	{
		// Reads and writes share this one preference file.
		return context.getSharedPreferences("APP_SETTING", Context.MODE_MULTI_PROCESS);
	} 
}
