package com.weldetix.live.fifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The wallpaper as the system drives it: created, given a surface, shown, scrolled and hidden. */
@RunWith(RobolectricTestRunner.class)
public class LiveServiceTest {
	/**
	 * Set by start and read by helpers like scroll, so every test must call start before using
	 * them.
	 */
	private LiveService service;
	private WallpaperService.Engine wallpaper;

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * A null country leaves the preference unset, so the service's own default applies;
	 * Robolectric gives each test fresh preferences, which is why the first test can expect the
	 * default to have been saved.
	 */
	private Scene start(String country) {
		if (country != null) {
			prefs().edit().putString("listpref", country).commit();
		}
		service = Robolectric.buildService(LiveService.class).create().get();
		wallpaper = service.onCreateEngine();
		wallpaper.onSurfaceCreated(wallpaper.getSurfaceHolder());
		wallpaper.onVisibilityChanged(true);
		return service.getEngine().getScene();
	}

	private static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** What each layer from the given one on shows: its asset, or its text. */
	private static List<String> shows(Scene scene, int from) {
		// A layer that is not a Sprite is cast to Text, so any other entity type in the scene
		// fails the test with a ClassCastException.
		List<String> shows = new ArrayList<>();
		for (int i = from; i < scene.getChildCount(); i++) {
			Entity layer = scene.getChildByIndex(i);
			shows.add(layer instanceof Sprite
					? ((Sprite) layer).getTextureRegion().getTexture().getAssetPath()
					: ((Text) layer).getText().toString());
		}
		return shows;
	}

	/**
	 * The six sprite assets in draw order for a colour group and country; the light image is named
	 * by the group's first letter, as in blue and blight.
	 */
	private static List<String> images(String background, String light, String country) {
		return Arrays.asList("gfx/" + background + ".jpg", "gfx/" + light + ".jpg",
				"gfx/" + country + "-haze.png", "gfx/cup.png", "gfx/" + country + ".png",
				"gfx/" + country + "-light.png");
	}

	@Test
	public void startSavesArgentineTracksTheStartAndBuildsTheScene() {
		Scene scene = start(null);

		assertEquals("Argentine", prefs().getString("listpref", ""));
		assertTrue(ShadowLog.getLogsForTag("GAV2").get(0).msg
				.endsWith("App Action / Fifa LW service / Fifa LW service started / 0"));
		LimitedFPSEngine engine = (LimitedFPSEngine) service.getEngine();
		assertEquals(60, engine.getMaxFPS());
		EngineOptions options = engine.getEngineOptions();
		assertEquals(ScreenOrientation.PORTRAIT_FIXED, options.getScreenOrientation());
		assertEquals(720, options.getCamera().getWidth(), 0);
		assertEquals(1280, options.getCamera().getHeight(), 0);
		assertTrue(options.getRenderOptions().isDithering());

		List<String> shows = shows(scene, 0);
		assertEquals(9, shows.size());
		assertEquals(images("blue", "blight", "Argentine"), shows.subList(0, 6));
		assertEquals("Game On", shows.get(6));
		// Days left can be negative, so the pattern allows a leading minus.
		assertTrue(shows.get(7).matches("-?\\d+"));
		assertEquals("DaysRemaining", shows.get(8));
		assertTrue(engine.isRunning());
	}

	@Test
	public void eachGroupLoadsItsColourAndTheCountrysOwnImages() {
		// Each start builds a separate service within one test; only the first six layers, the
		// images, are compared.
		assertEquals(images("red", "rlight", "Ghana"), shows(start("Ghana"), 0).subList(0, 6));
		assertEquals(images("green", "glight", "Brazil"), shows(start("Brazil"), 0).subList(0, 6));
	}

	private void scroll(float xOffset) {
		// Only the horizontal offset varies; a step of 0.25 is what a launcher with five pages
		// reports.
		wallpaper.onOffsetsChanged(xOffset, 0, 0.25f, 0, 0, 0);
	}

	private static void assertAlphas(Scene scene, float isOn, float remaining, float text) {
		assertEquals(isOn, scene.getChildByIndex(6).getAlpha(), 0);
		assertEquals(remaining, scene.getChildByIndex(7).getAlpha(), 0);
		assertEquals(text, scene.getChildByIndex(8).getAlpha(), 0);
	}

	/** Background, light, haze, cup, players and overlay. */
	private static void assertXs(Scene scene, float... xs) {
		List<String> shows = shows(scene, 0);
		for (int i = 0; i < xs.length; i++) {
			assertEquals(shows.get(i), xs[i], scene.getChildByIndex(i).getX(), 0);
		}
	}

	@Test
	public void gameOnShowsAndRefreshTimeKeepsItUp() {
		Scene scene = start(null);
		assertAlphas(scene, 1, 0, 0);

		// The three texts are first set to the opposite state, so the check proves RefreshTime
		// restores them rather than leaving start's values in place.
		scene.getChildByIndex(6).setAlpha(0);
		scene.getChildByIndex(7).setAlpha(1);
		scene.getChildByIndex(8).setAlpha(1);
		service.RefreshTime();
		assertAlphas(scene, 1, 0, 0);
	}

	@Test
	public void layersPanAtTheirRatesOnceTheLauncherReportsAnotherOffsetThan0Or05() {
		// Offsets of 0.5 and then 0 come first; the positions at offset 0 show each layer's base
		// x.
		Scene scene = start(null);
		scroll(0.5f);
		scroll(0f);
		run(100);
		assertXs(scene, 0, 0, -100, -110, -100, -100);

		// Rates follow from the three offsets: background and light move 900 px per unit (0.25
		// gives -225, 0.5 gives -450), the haze 750 from -100 (-287.5, -475), players and overlay
		// 630 from -100 (-257.5, -415), and the cup stays at -110.
		scroll(0.25f);
		run(100);
		assertXs(scene, -225, -225, -287.5f, -110, -257.5f, -257.5f);
		// Another 100 ms with no new offset must leave every layer where it is.
		run(100);
		assertXs(scene, -225, -225, -287.5f, -110, -257.5f, -257.5f);

		scroll(0.5f);
		run(100);
		assertXs(scene, -450, -450, -475, -110, -415, -415);
	}

	@Test
	public void lightAndOverlayPulseWhileShownAndHoldWhileHidden() {
		Scene scene = start(null);
		Entity light = scene.getChildByIndex(1);
		// Sampled at 5 s, 10 s and 12.5 s: full, gone, then rising again, so the fade repeats
		// rather than stopping at either end.
		run(5000);
		assertEquals(1, light.getAlpha(), 0.02f);
		assertEquals(1, scene.getChildByIndex(5).getAlpha(), 0.02f);
		run(5000);
		assertEquals(0, light.getAlpha(), 0.02f);
		assertEquals(0, scene.getChildByIndex(5).getAlpha(), 0.02f);
		run(2500);
		float glow = light.getAlpha();
		assertTrue(glow > 0.5f && glow < 0.9f);

		wallpaper.onVisibilityChanged(false);
		scroll(0.25f);
		run(2000);
		assertEquals(glow, light.getAlpha(), 0);
		assertXs(scene, 0, 0);

		// Showing again restarts the frames: the offset given while hidden takes effect within 100
		// ms, and the pulse carries on from where it held.
		wallpaper.onVisibilityChanged(true);
		run(100);
		assertXs(scene, -225, -225);
		assertTrue(light.getAlpha() > glow);
	}

	@Test
	public void eachCountryChosenOnTheSettingsScreenRebuildsTheSceneOnResume() {
		// The settings list's entry values are the 32 countries the loop below cycles through.
		ListPreference countries = (ListPreference) Robolectric.buildActivity(LWSettings.class)
				.setup().get().findPreference("listpref");
		assertEquals(32, countries.getEntryValues().length);
		Scene scene = start(null);
		Sprite first = (Sprite) scene.getChildByIndex(0);
		Text firstText = (Text) scene.getChildByIndex(6);

		for (CharSequence country : countries.getEntryValues()) {
			// ListPreference.setValue persists the value, which the next line confirms before the
			// service is hidden and resumed.
			countries.setValue(country.toString());
			assertEquals(country, prefs().getString("listpref", ""));
			wallpaper.onVisibilityChanged(false);
			Entity old = scene.getChildByIndex(0);
			// Right after becoming visible the old layers are still in place: the rebuild is
			// expected on a later pass of the main looper, which run(0) provides.
			wallpaper.onVisibilityChanged(true);
			assertSame(old, scene.getChildByIndex(0));
			run(0);
			List<String> shows = shows(scene, 0);
			assertEquals(9, shows.size());
			// The colour group is read back from the background path; for example gfx/red.jpg
			// gives red, and the light must then be rlight.
			String background = shows.get(0).replaceAll("gfx/|\\.jpg", "");
			assertTrue(background.matches("blue|red|green"));
			assertEquals(images(background, background.charAt(0) + "light", country.toString()),
					shows.subList(0, 6));
		}
		// By the end of the loop, the first scene's texture and font must have been unloaded.
		assertFalse(first.getTextureRegion().getTexture().isLoadedToHardware());
		assertFalse(firstText.getFont().isLoaded());

		// With the country unchanged, a hide and show must keep the same layers.
		Entity last = scene.getChildByIndex(0);
		wallpaper.onVisibilityChanged(false);
		wallpaper.onVisibilityChanged(true);
		run(100);
		assertSame(last, scene.getChildByIndex(0));
	}
}
