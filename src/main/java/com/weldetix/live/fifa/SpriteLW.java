/*
 * Extends the AndEngine sprite with a stored origin and a tracked position, nowX and nowY, which
 * setPosition and the movement helpers keep up to date. panX places the sprite relative to nowX.
 * The float methods only step nowX or nowY within bounds, wrapping or reversing, and report
 * whether that happened. glow and rotate register entity modifiers that start the reverse change
 * when they finish, so the effect loops indefinitely.
 */
package com.weldetix.live.fifa;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseSineIn;
import org.andengine.util.modifier.ease.EaseSineOut;

public class SpriteLW extends Sprite {
	/**
	 * The starting position from the constructor; only setOriginXY changes it.
	 */
	private float originX, originY;
	/**
	 * The tracked position, updated by setPosition and the float methods and read by panX.
	 */
	private float nowX, nowY;
	private boolean floatingLeftAndRight = false;

	public SpriteLW(float pX, float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.originX = pX;
		this.originY = pY;
		this.nowX = pX;
		this.nowY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		this.nowX = pX;
		this.nowY = pY;

		super.setPosition(pX, pY);
	}

	/**
	 * Force new origin, against AndEngine's setPosition
	 * */
	public void setOriginXY(float x, float y) {
		this.originX = x;
		this.originY = y;
	}

	public float getOriginX() {
		return this.originX;

	}

	public float getOriginY() {
		return this.originY;
	}

	/**
	 * Horizontal pan relative to the current position
	 * */
	public void panX(float x) {
		setX(nowX - x);
	}

	/**
	 * Rotates back and forth between the two angles
	 * */
	public void rotate(final float speed, final float rotateFrom,
			final float rotateTo) {
		RotationModifier r1 = new RotationModifier(speed, rotateFrom,
				rotateTo, EaseSineIn.getInstance()) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				rotate(speed, rotateTo, rotateFrom);
			}
		};
		this.registerEntityModifier(r1);
	}

	/**
	 * Fades alpha from glowFrom to glowTo over timer seconds, then back over timer + random
	 * seconds, then calls itself again; glow(5, 0, 0, 1) gives a 10 second cycle of fading up and
	 * down.
	 */
	public void glow(final float timer, final float random,
			final float glowFrom, final float glowTo) {
		final SpriteLW lw = this;
		AlphaModifier a1 = new AlphaModifier(timer, glowFrom, glowTo,
				EaseSineOut.getInstance()) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				AlphaModifier a2 = new AlphaModifier(timer + random, glowTo,
						glowFrom, EaseSineIn.getInstance()) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						glow(timer, random, glowFrom, glowTo);
					}
				};
				lw.registerEntityModifier(a2);
			}
		};
		this.registerEntityModifier(a1);
	}

	/**
	 * Steps nowX by speed in the current direction, which turns rightward when nowX is left of
	 * leftBoundary and leftward when it is right of rightBoundary; with bounds 0 and 100, nowX 101
	 * and speed 2, it turns left, nowX becomes 99, and it returns true.
	 */
	public boolean floatToLeftAndRight(float speed, float leftBoundary,
			float rightBoundary) {

		boolean returnValue = false;
		if (nowX < leftBoundary) {
			floatingLeftAndRight = true;
			returnValue = true;
		}
		if (nowX > rightBoundary) {
			floatingLeftAndRight = false;
			returnValue = true;
		}

		nowX += floatingLeftAndRight ? speed : -speed;
		return returnValue;
	}

	public boolean floatToLeft(float speed, float leftBoundary,
			float rightBoundary) {
		nowX -= Math.abs(speed);
		float width = this.getWidth();
		// Wraps only once the right edge, nowX + width, passes leftBoundary; with width 50 and
		// bounds 0 and 720, nowX -51 wraps to 770.
		boolean wrapped = nowX + width < leftBoundary;
		if (wrapped) {
			nowX = rightBoundary + width;
		}
		return wrapped;
	}

	public boolean floatToRight(float speed, float leftBoundary,
			float rightBoundary) {
		nowX += Math.abs(speed);
		float width = this.getWidth();
		boolean wrapped = nowX > rightBoundary;
		if (wrapped) {
			nowX = leftBoundary - width;
		}
		return wrapped;
	}

	public boolean floatToTop(float speed, float topBoundary, float downBoundary) {
		nowY -= Math.abs(speed);
		boolean wrapped = nowY < topBoundary;
		if (wrapped) {
			nowY = downBoundary;
		}
		return wrapped;
	}

	public boolean floatToBottom(float speed, float topBoundary,
			float downBoundary) {
		nowY += Math.abs(speed);
		boolean wrapped = nowY > downBoundary;
		if (wrapped) {
			nowY = topBoundary - this.getHeight();
		}
		return wrapped;
	}

	public boolean floatAcross(float speedX, float speedY, float rightBoundary,
			float downBoundary) {
		boolean returnValue;
		if (speedX < 0)
			returnValue = floatToLeft(speedX, 0, rightBoundary);
		else
			returnValue = floatToRight(speedX, 0, rightBoundary);
		// The left and top bounds are 0, and only the horizontal wrap result is returned.
		if (speedY < 0)
			floatToTop(speedY, 0, downBoundary);
		else
			floatToBottom(speedY, 0, downBoundary);
		return returnValue;
	}

}
