// Stand-in for AndEngine GLES2's Text, with no drawing: it keeps its font and text.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		this.mText = pText;
	}

	public Font getFont() {
		return this.mFont;
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		this.mText = pText;
	}
}
