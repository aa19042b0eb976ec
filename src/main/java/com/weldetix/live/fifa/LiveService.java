/*
 * Runs an AndEngine live wallpaper that shows layered, country-themed artwork with a countdown of
 * days to a fixed target moment. onCreateEngine reads the country from the default shared
 * preferences under "listpref". onCreateScene then computes the countdown, loads textures named
 * after that country and stacks the sprites and texts into the scene. Home-screen offsets are
 * stored in a shared xOffset field, which an update handler reads every frame to pan the layers at
 * different rates. A background thread posts RefreshTime to the update thread each minute, and
 * onResume posts RefreshSprites when the stored country changes, which reloads all textures and
 * rebuilds the scene's children.
 */
package com.weldetix.live.fifa;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public class LiveService extends BaseLiveWallpaperService implements
		IAccelerationListener {
	private static final String ANALYTICS_ID = "UA-00000000-0";
	private GoogleAnalytics analytics;
	private Tracker tracker;

	/**
	 * Gets the shared analytics instance, opens a new session on the tracker for ANALYTICS_ID and
	 * sends one start event with value 0; it is called once, from onCreateEngineOptions.
	 */
	private void trackAnalytics() {
		analytics = GoogleAnalytics.getInstance(getApplicationContext());
		tracker = analytics.getTracker(ANALYTICS_ID);
		tracker.setStartSession(true);
		tracker.trackEvent("App Action", "Fifa LW service",
				"Fifa LW service started", 0L);

	}

	private static final int CAMERA_BOUNDS = 700;
	private static final int CAMERA_WIDTH = 720;
	private static final int CAMERA_HEIGHT = 1280;

	private static int CENTER_X;

	private static int CENTER_Y;

	private static final int MAX_FPS = 60;

	private Camera camera;
	private Scene scene;
	private SpriteLW background, light, overlay, cup, players, three, two, one,
			fifa, logo, haze;
	private Text remaining, text, isOn;
	/**
	 * Filled by daysRemaining; each holds the whole remaining time in that unit, not a remainder,
	 * so 90061 seconds gives 1501 Mins, 25 hours and 1 days.
	 */
	private long days, hours, Mins, Seconds;
	private AnimatedSprite animatedSpriteRonaldo;

	private String country;
	private String backgroundImage, lightImage;

	private BitmapTextureAtlas mBitmapTextureAtlas, mLightTextureAtlas,
			mCupTextureAtlas, mplayersTextureAtlas, mOverlayTextureAtlas,
			mFontTexture, mthreeTextureAtlas, mtwoTextureAtlas,
			moneTextureAtlas, bitmapTextureAtlasRonaldo, mHazeTextureAtlas;
	private TextureRegion textureRegionBackground, textureRegionLight,
			textureRegionCup, textureRegionplayers, textureRegionOverlay,
			textureRegiontext, textureRegionthree, textureRegiontwo,
			textureRegionone, textureRegionFifa, textureRegionLogo,
			textureRegionHaze;
	private Font mFont;
	public TiledTextureRegion tiledTextureRegionRonaldo;

	/**
	 * Set by daysRemaining; it decides whether the countdown texts or the isOn text are visible.
	 */
	public boolean gameOn = false;
	private int myIntArray[] = new int[3];
	private Thread refreshThread;

	@Override
	public EngineOptions onCreateEngineOptions() {
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);

		wm.getDefaultDisplay().getRotation();
		// 360 and 640 are half of CAMERA_WIDTH and CAMERA_HEIGHT, the center of the camera view.
		CENTER_X = 360;
		CENTER_Y = 640;
		// The scene is laid out in this fixed 720x1280 space and FillResolutionPolicy stretches it
		// over the display, so positions such as 470,265 are camera units, not pixels.
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				this.camera);
		engineOptions.getRenderOptions().setDithering(true);

		// refreshes the countdown once a minute, on the engine's update thread
		refreshThread = new Thread() {

			// The interrupt sent by onDestroy ends the thread.
			public void run() {
				try {
					while (true) {
						// The thread sleeps before each refresh, so the first update comes a
						// minute after start; posting RefreshTime runs it on the thread that also
						// runs the scene's update handlers.
						Thread.sleep(60000);
						getEngine().runOnUpdateThread(new Runnable() {
							public void run() {
								RefreshTime();
							}
						});
					}
				} catch (InterruptedException e) {
				}
			}
		};
		refreshThread.start();

		trackAnalytics();
		return engineOptions;
	}

	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		refreshThread.interrupt();
		super.onDestroy();
	}

	public synchronized void onSurfaceCreated(final GLState pGLState) {

		pGLState.enableDither();
		pGLState.setDitherEnabled(true);
		super.onSurfaceCreated(pGLState);
	}

	private void enableSensors() {
		this.enableAccelerationSensor(this);
	}

	private void loadTextures() {
		// Each country maps to one of three colour families, which picks the shared background and
		// light images, while the haze, players and overlay images are named after the country
		// itself; a country in none of the lists leaves backgroundImage and lightImage as they
		// were.
		if (country.equals("Greece") || country.equals("Argentine")
				|| country.equals("Italy") || country.equals("Japan")
				|| country.equals("France") || country.equals("USA")
				|| country.equals("Bosnia") || country.equals("Uruguay")) {

			lightImage = "blight";
			backgroundImage = "blue";

		} else if (country.equals("Ghana") || country.equals("Belgium")
				|| country.equals("Chille") || country.equals("Netherlands")
				|| country.equals("Russia") || country.equals("Portugal")
				|| country.equals("Iran") || country.equals("Croatia")
				|| country.equals("SouthKorea") || country.equals("Spain")
				|| country.equals("Switzerland") || country.equals("England")
				|| country.equals("Germany") || country.equals("Colombia")
				|| country.equals("CostaRica")) {

			lightImage = "rlight";
			backgroundImage = "red";

		} else if (country.equals("Brazil") || country.equals("IvoryCoast")
				|| country.equals("Honduras") || country.equals("Australia")
				|| country.equals("Nigeria") || country.equals("Mexico")
				|| country.equals("Ecuador") || country.equals("Algeria")
				|| country.equals("Cameroon")) {
			lightImage = "glight";
			backgroundImage = "green";
		}

		// Each image gets its own 2048x2048 atlas with its region placed at 0,0, so each asset has
		// to fit within that size.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegionBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "gfx/"
						+ backgroundImage + ".jpg", 0, 0);
		this.getTextureManager().loadTexture(this.mBitmapTextureAtlas);

		this.mLightTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		this.textureRegionLight = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLightTextureAtlas, this, "gfx/"
						+ lightImage + ".jpg", 0, 0);
		this.getTextureManager().loadTexture(this.mLightTextureAtlas);

		this.mHazeTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegionHaze = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mHazeTextureAtlas, this, "gfx/" + country
						+ "-haze.png", 0, 0);
		this.getTextureManager().loadTexture(this.mHazeTextureAtlas);

		this.mCupTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		this.textureRegionCup = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mCupTextureAtlas, this, "gfx/cup.png", 0,
						0);
		this.getTextureManager().loadTexture(this.mCupTextureAtlas);

		this.mplayersTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegionplayers = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mplayersTextureAtlas, this, "gfx/"
						+ country + ".png", 0, 0);
		this.getTextureManager().loadTexture(this.mplayersTextureAtlas);

		this.mOverlayTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		this.textureRegionOverlay = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mOverlayTextureAtlas, this, "gfx/"
						+ country + "-light.png", 0, 0);
		this.getTextureManager().loadTexture(this.mOverlayTextureAtlas);

		// The font is rasterised at size 48 with antialiasing into its own atlas, and the texts
		// scale it down, so a scale of 0.5 gives glyphs about 24 units high.
		this.mFontTexture = new BitmapTextureAtlas(this.getTextureManager(),
				2048, 2048, TextureOptions.BILINEAR);
		this.mFont = FontFactory.createFromAsset(this.getFontManager(),
				this.mFontTexture, this.getAssets(), "brazil.ttf", 48f, true,
				0xFFFFFFFF);
		this.mFont.load();

	}

	public void onCreateScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();
		// daysRemaining runs first so that days and gameOn are set before the texts are built;
		// loadTextures needs country, which onCreateEngine has already set.
		daysRemaining();
		this.loadTextures();
		this.enableSensors();
		this.scene = new Scene();
		this.scene.setBackground(new Background(0, 0, 0));

		this.background = new SpriteLW(0, 0, this.textureRegionBackground,
				vertexBufferObjectManager);
		this.light = new SpriteLW(0, 0, this.textureRegionLight,
				vertexBufferObjectManager);
		// Light and overlay start invisible; SpriteLW.glow then fades them up to full over 5
		// seconds and back down over 5, repeating.
		this.light.setAlpha(0f);
		this.light.glow(5f, 0f, 0f, 1f);
		this.haze = new SpriteLW(-100, 500, this.textureRegionHaze,
				vertexBufferObjectManager);
		this.players = new SpriteLW(-100, 500, this.textureRegionplayers,
				vertexBufferObjectManager);
		this.overlay = new SpriteLW(-100, 500, this.textureRegionOverlay,
				vertexBufferObjectManager);
		this.overlay.setAlpha(0f);
		this.overlay.glow(5f, 0f, 0f, 1f);
		this.cup = new SpriteLW(-110, 180, this.textureRegionCup,
				vertexBufferObjectManager);
		this.cup.setScale(1.1f);

		this.remaining = new Text(470, 265, this.mFont, days + "",
				vertexBufferObjectManager);
		this.remaining.setScale(.8f);

		this.text = new Text(455, 265, this.mFont, "DaysRemaining",
				vertexBufferObjectManager);
		this.text.setScale(.5f);
		this.text.setColor(139 / 255f, 0, 0);

		this.isOn = new Text(470, 265, this.mFont, "Game On",
				vertexBufferObjectManager);
		this.isOn.setScale(.8f);
		this.isOn.setColor(139 / 255f, 0, 0);

		// Only one display is visible at a time: the day count with its label before the target,
		// or isOn afterwards; RefreshTime and RefreshSprites apply the same rule.
		if (!gameOn) {
			this.remaining.setAlpha(1f);
			this.text.setAlpha(1f);

			this.isOn.setAlpha(0f);
		} else {

			this.remaining.setAlpha(0f);
			this.text.setAlpha(0f);

			this.isOn.setAlpha(1f);
		}

		// Attach order is draw order, so each later child draws over the earlier ones: background
		// at the bottom, then light, haze, cup, players, overlay, and the three texts on top.
		this.scene.attachChild(this.background);
		this.scene.attachChild(this.light);
		this.scene.attachChild(this.haze);
		this.scene.attachChild(this.cup);
		this.scene.attachChild(this.players);
		this.scene.attachChild(this.overlay);
		this.scene.attachChild(this.isOn);
		this.scene.attachChild(this.remaining);
		this.scene.attachChild(this.text);

		scene.setTouchAreaBindingOnActionMoveEnabled(true);
		// Runs each frame and applies the latest xOffset accepted by onOffsetsChanged.
		this.scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {

				moveLayers();

			}

			@Override
			public void reset() {
			}
		});

		pOnCreateSceneCallback.onCreateSceneFinished(this.scene);

	}

	/**
	 * The last horizontal wallpaper offset accepted by onOffsetsChanged, normally 0 to 1 across
	 * the home screens; it stays 0 until a value is accepted.
	 */
	private float xOffset;

	// parallax: each layer pans at its own rate
	private void moveLayers() {

		final float offsetMultiply1 = 300;
		final float offsetMultiply2 = 250;
		final float offsetMultiply3 = 210;

		// With xOffset 0.5, background and light pan by 300*0.5*3 = 450, so X becomes 0 - 450 =
		// -450; haze pans by 375 to -475, and players and overlay pan by 315 to -415. The cup is
		// never panned.
		this.background.panX(offsetMultiply1 * xOffset * 3);
		this.light.panX(offsetMultiply1 * xOffset * 3);
		this.haze.panX(offsetMultiply2 * xOffset * 3);
		this.players.panX(offsetMultiply3 * xOffset * 3);
		this.overlay.panX(offsetMultiply3 * xOffset * 3);

	}

	private boolean offsetChangedWorking = false;

	@Override
	protected void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
				xPixelOffset, yPixelOffset);

		// offsets are only used once the launcher has reported a value other
		// than 0 or 0.5
		if (!offsetChangedWorking)
			if (xOffset != 0f && xOffset != 0.5f) {
				// The flag is never cleared, so after this every value is applied, including 0 and
				// 0.5.
				offsetChangedWorking = true;
			}
		if (offsetChangedWorking) {
			this.xOffset = xOffset;
		}
	}

	public void onTouchEvent(MotionEvent paramMotionEvent) {
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {

	}

	float layerBats1SpeedX = 10.15f * (float) Math.random();
	float layerBats1SpeedY = -10.2f * (float) Math.random();
	float initX = 0;
	float initY = 0;
	boolean init = true;

	/**
	 * Only a changed country rebuilds the scene, on the engine's update thread, so an ordinary
	 * resume does not reload any textures.
	 */
	@Override
	protected synchronized void onResume() {
		init = true;
		initX = 0;
		initY = 0;
		SharedPreferences mySharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		String newCntry = mySharedPreferences.getString("listpref", "");
		if (newCntry.equals(country)) {
			
		} else {
			// country is assigned before posting, so the queued RefreshSprites loads the images
			// for the new name.
			country = newCntry;
			this.getEngine().runOnUpdateThread(new Runnable() {
				public void run() {
					RefreshSprites();
				}
			});
		}

		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCreateResources(
			final OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		// Nothing is loaded here; textures and the font are loaded in onCreateScene, once country
		// is known.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onPopulateScene(Scene pScene,
			final OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		// The scene's children are already attached in onCreateScene, so population finishes at
		// once.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
		SharedPreferences mySharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		country = mySharedPreferences.getString("listpref", "");
		// An empty preference defaults to Argentine, which is written back with commit, so the
		// next read in onResume matches and does not trigger a rebuild.
		if (country == null || country.equals("")) {
			country = "Argentine";
			SharedPreferences.Editor spe = mySharedPreferences.edit();
			spe.putString("listpref", country);
			spe.commit();
		}
		// Caps the engine at MAX_FPS, 60 updates per second.
		return new LimitedFPSEngine(pEngineOptions, MAX_FPS);
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
	}

	public void daysRemaining() {

		Date now = new Date();
		String targetText = "06/12/2014 00:00:00";

		// The target string is parsed in the device's default time zone, and diff is the target
		// minus now, in milliseconds.
		SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

		try {
			Date target = myFormat.parse(targetText);

			long diff = target.getTime() - now.getTime();

			// Integer division truncates toward zero, so a diff of 999 ms already gives 0 seconds
			// and sets gameOn; any negative diff also counts as game on.
			Seconds = diff / (1000L);

			if (Seconds <= 0) {
				gameOn = true;
			} else {
				gameOn = false;
			}

			Mins = Seconds / 60;
			hours = Mins / 60;
			days = hours / 24;

		}

		catch (Exception e) {
			// On a parse failure the countdown fields and gameOn keep their previous values.
			e.printStackTrace();
		}

	}

	public void RefreshTime() {
		daysRemaining();

		if (!gameOn) {
			// Only the day count is rewritten; the label and isOn strings stay fixed.
			this.remaining.setText(days + "");
			this.remaining.setAlpha(1f);
			this.text.setAlpha(1f);

			this.isOn.setAlpha(0f);
		} else {

			this.remaining.setAlpha(0f);
			this.text.setAlpha(0f);

			this.isOn.setAlpha(1f);
		}

	}

	/**
	 * Unloads every atlas and the font, loads them again for the new country, and rebuilds the
	 * sprites and texts as onCreateScene does, in the same draw order, in place of the old ones.
	 * scene must already exist.
	 */
	public void RefreshSprites() {

		// The fields still refer to the previous atlases and font here; loadTextures then replaces
		// them with new ones for the current country.
		this.mBitmapTextureAtlas.unload();
		this.mLightTextureAtlas.unload();
		this.mHazeTextureAtlas.unload();
		this.mplayersTextureAtlas.unload();
		this.mOverlayTextureAtlas.unload();
		this.mCupTextureAtlas.unload();
		this.mFont.unload();
		this.mFontTexture.unload();
		this.daysRemaining();
		this.loadTextures();
		VertexBufferObjectManager vbom = this.getVertexBufferObjectManager();
		this.background = new SpriteLW(0, 0, this.textureRegionBackground, vbom);
		this.light = new SpriteLW(0, 0, this.textureRegionLight, vbom);
		this.light.setAlpha(0f);
		this.light.glow(5f, 0f, 0f, 1f);
		this.haze = new SpriteLW(-100, 500, this.textureRegionHaze, vbom);
		this.players = new SpriteLW(-100, 500, this.textureRegionplayers, vbom);
		this.overlay = new SpriteLW(-100, 500, this.textureRegionOverlay, vbom);
		this.overlay.setAlpha(0f);
		this.overlay.glow(5f, 0f, 0f, 1f);
		this.cup = new SpriteLW(-110, 180, this.textureRegionCup, vbom);
		this.cup.setScale(1.1f);

		this.remaining = new Text(470, 265, this.mFont, days + "", vbom);
		this.remaining.setScale(.8f);

		this.text = new Text(455, 265, this.mFont, "DaysRemaining", vbom);
		this.text.setScale(.5f);
		this.text.setColor(139 / 255f, 0, 0);

		this.isOn = new Text(470, 265, this.mFont, "Game On", vbom);
		this.isOn.setScale(.8f);
		this.isOn.setColor(139 / 255f, 0, 0);
		
		if (!gameOn) {
			this.remaining.setAlpha(1f);
			this.text.setAlpha(1f);

			this.isOn.setAlpha(0f);
		} else {

			this.remaining.setAlpha(0f);
			this.text.setAlpha(0f);

			this.isOn.setAlpha(1f);
		}

		// Removing all children and reattaching them in the onCreateScene order keeps the layering
		// the same. The registered update handler keeps panning the new sprites because it reads
		// the fields.
		this.scene.detachChildren();
		this.scene.attachChild(this.background);
		this.scene.attachChild(this.light);
		this.scene.attachChild(this.haze);
		this.scene.attachChild(this.cup);
		this.scene.attachChild(this.players);
		this.scene.attachChild(this.overlay);
		this.scene.attachChild(this.isOn);
		this.scene.attachChild(this.remaining);
		this.scene.attachChild(this.text);

	}
}
