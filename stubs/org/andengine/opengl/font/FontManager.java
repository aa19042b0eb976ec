// Stand-in for AndEngine GLES2's FontManager: keeps which fonts are loaded.
package org.andengine.opengl.font;

import java.util.HashSet;
import java.util.Set;

public class FontManager {
	private final Set<Font> mFontsLoaded = new HashSet<Font>();

	public void loadFont(final Font pFont) {
		this.mFontsLoaded.add(pFont);
	}

	public void unloadFont(final Font pFont) {
		this.mFontsLoaded.remove(pFont);
	}

	public boolean isFontLoaded(final Font pFont) {
		return this.mFontsLoaded.contains(pFont);
	}
}
