package com.weldetix.live.fifa;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen, opened from the chooser: the country saved under "listpref"
 */
public class LWSettings extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
