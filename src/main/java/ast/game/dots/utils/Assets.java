/*
 * Holds the game's sprites as static TextureRegions cut from one atlas image, and passes
 * full-screen ad requests from game code to the Android-side AppUtils class by reflection. load()
 * must run before any region is drawn, since every region field stays null until then.
 */
package ast.game.dots.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Method;

public class Assets {
	public static TextureRegion backgroundRegion;
	public static TextureRegion titleRegion;
	public static TextureRegion timerRegion;
	public static TextureRegion stepRegion;
	public static TextureRegion infiniteRegion;
	public static TextureRegion sprite1Region;
	public static TextureRegion sprite2Region;
	public static TextureRegion playRegion;
	public static TextureRegion waveInfiniteRegion;
	public static TextureRegion waveTimerRegion;
	public static TextureRegion waveStepRegion;
	public static TextureRegion againGameRegion;
	public static int randomColor = 2;

	/**
	 * Resolves the path against the app's internal assets; each call creates a new Texture.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static void load() {
		// Every region below shares this one Texture, so the atlas is loaded once however many
		// regions are cut from it.
		Texture items = loadTexture("data/items.png");
		// Arguments are x, y, width and height in pixels of items.png, measured from the top-left
		// corner; for example, the background is the 720 by 1280 block starting at (2, 2).
		backgroundRegion = new TextureRegion(items, 2, 2, 720, 1280);
		titleRegion = new TextureRegion(items, 2, 1459, 502, 80);
		
		timerRegion = new TextureRegion(items, 828, 2, 48, 48);
		stepRegion = new TextureRegion(items, 776, 2, 50, 50);
		infiniteRegion = new TextureRegion(items, 724, 2, 50, 50);
		
		playRegion = new TextureRegion(items, 2, 1284, 314, 74);
		sprite1Region= new TextureRegion(items, 634, 1284, 188, 173);
		sprite2Region= new TextureRegion(items, 824, 1284, 195, 165);
		
		waveInfiniteRegion= new TextureRegion(items, 506, 1459, 108, 106);
		waveTimerRegion= new TextureRegion(items, 726, 1459, 108, 106);
		waveStepRegion= new TextureRegion(items, 616, 1459, 108, 106);
		againGameRegion = new TextureRegion(items, 2, 1556, 288, 96);
	}
	
	/**
	 * Looks up AppUtils.showFullAd(boolean) by name at runtime, so this class holds no
	 * compile-time reference to it. If the class or method cannot be found or invoked, the stack
	 * trace is printed and the call does nothing.
	 */
	public static void showFullAd(boolean isShow) {
		try {
			Class<?> clazz = Class.forName("ast.game.utils.AppUtils");
			Method method = clazz.getMethod("showFullAd", boolean.class);
			// The method is static, so the receiver passed here is ignored.
			method.invoke(clazz, isShow);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
