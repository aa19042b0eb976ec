/*
 * Sends the user to the system wallpaper screen, preselecting LiveService where supported, and
 * then closes itself.
 */
package com.weldetix.live.fifa;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * The Main Activity, opens the live wallpaper chooser
 */
public class LWMain extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i = new Intent();
		// On API 16 and later, the intent names LiveService's component so its preview opens
		// directly; older versions get the generic chooser.
		if (Build.VERSION.SDK_INT > 15) {
			i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			final String PACKAGE_NAME = LiveService.class.getPackage().getName();
			final String PACKAGE_CANONICAL_NAME = LiveService.class
					.getCanonicalName();
			i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(PACKAGE_NAME, PACKAGE_CANONICAL_NAME));
		} else {
			i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		}
		startActivityForResult(i, 0);

		// Finishing right after launch leaves no visible activity behind the wallpaper screen.
		this.finish();

	}
}
