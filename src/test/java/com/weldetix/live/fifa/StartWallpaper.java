package com.weldetix.live.fifa;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example, not a test: plays the system's part. It opens the launcher icon, starts the
 * wallpaper service that the chooser names, gives it a surface, shows it, scrolls the launcher to
 * -Doffset (0.25 if none), lets 3 s of frames run and prints what the wallpaper shows.
 * Run: mvn -B test -Dtest=StartWallpaper -Doffset=0.25
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

	@Test
	public void start() throws Exception {
		Robolectric.buildActivity(LWMain.class).setup();
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ComponentName component = chooser
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		LiveService service = (LiveService) Robolectric.buildService(
				Class.forName(component.getClassName()).asSubclass(WallpaperService.class))
				.create().get();
		WallpaperService.Engine wallpaper = service.onCreateEngine();
		wallpaper.onSurfaceCreated(wallpaper.getSurfaceHolder());
		wallpaper.onVisibilityChanged(true);
		float offset = Float.parseFloat(System.getProperty("offset", "0.25"));
		wallpaper.onOffsetsChanged(offset, 0, 0.25f, 0, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		Scene scene = service.getEngine().getScene();
		System.out.println("The wallpaper after 3 s at offset " + offset + ", in draw order:");
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity layer = scene.getChildByIndex(i);
			String shows = layer instanceof Sprite
					? ((Sprite) layer).getTextureRegion().getTexture().getAssetPath()
					: "text \"" + ((Text) layer).getText() + "\"";
			System.out.printf("%d %-26s x=%7.1f y=%6.1f alpha=%.2f%n", i + 1, shows,
					layer.getX(), layer.getY(), layer.getAlpha());
		}
	}
}
