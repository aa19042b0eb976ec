/*
 * Pins down the motion helpers on a 100 by 50 sprite and on bare EntityLW instances, with no
 * engine running. Floating moves a stored position that panX and panY then offset, so most checks
 * call panX(0) to read where floating has left the sprite. Each float call's boolean says whether
 * that step turned or wrapped at a bound, and floatAcross reports only horizontal wraps. The
 * random reset and UtilLW.getRandom are checked against their ranges, since their values vary.
 */
package com.weldetix.live.fifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The motion calls of SpriteLW, EntityLW and UtilLW, on a 100 x 50 sprite. */
@RunWith(RobolectricTestRunner.class)
public class MotionTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts with this sprite at 0, 0.
	 */
	private final SpriteLW sprite = new SpriteLW(0, 0, new TextureRegion(null, 0, 0, 100, 50), null);

	/** Where the float methods have moved the sprite, as panX(0) draws it. */
	private float spriteX() {
		sprite.panX(0);
		return sprite.getX();
	}

	@Test
	public void spritePansFromItsLastSetPosition() {
		// Two pans by 450 land at -450, not -900, because each pan is measured from the stored
		// position; setPosition replaces that position, so the next pan gives 100 - 30 = 70.
		sprite.panX(450);
		sprite.panX(450);
		assertEquals(-450, sprite.getX(), 0);
		sprite.setPosition(100, 5);
		sprite.panX(30);
		assertEquals(70, sprite.getX(), 0);
		assertEquals(0, sprite.getOriginX(), 0);
	}

	@Test
	public void spriteFloatsLeftFirstAndTurnsAtEachBound() {
		// The sprite starts moving left by 10 a call: 0 to -10 to -20, the last past the -15
		// bound, so the third call reports the turn and already steps back to -10.
		assertFalse(sprite.floatToLeftAndRight(10, -15, 15));
		assertFalse(sprite.floatToLeftAndRight(10, -15, 15));
		assertEquals(-20, spriteX(), 0);
		assertTrue(sprite.floatToLeftAndRight(10, -15, 15));
		assertEquals(-10, spriteX(), 0);
		// Then 0, 10 and 20 with no turn; at 20, past 15, the next call turns and steps back to
		// 10.
		for (int i = 0; i < 3; i++) {
			assertFalse(sprite.floatToLeftAndRight(10, -15, 15));
		}
		assertTrue(sprite.floatToLeftAndRight(10, -15, 15));
		assertEquals(10, spriteX(), 0);
	}

	@Test
	public void spriteWrapsByItsOwnSizeAndFloatAcrossReportsOnlyTheHorizontalWrap() {
		// A left wrap puts the sprite at 600, the 500 bound plus its 100 width; a right wrap puts
		// it at -100, one width before 0.
		assertFalse(sprite.floatToLeft(-60, 0, 500));
		assertTrue(sprite.floatToLeft(-60, 0, 500));
		assertEquals(600, spriteX(), 0);
		assertTrue(sprite.floatToRight(60, 0, 500));
		assertEquals(-100, spriteX(), 0);

		assertTrue(sprite.floatToTop(10, 0, 300));
		assertTrue(sprite.floatToBottom(10, 0, 305));
		// now y is -50, one height above the top: a speed of 0 only tells where it is
		assertFalse(sprite.floatToTop(0, -50, 300));
		assertTrue(sprite.floatToTop(0, -49, 300));

		sprite.setPosition(0, 0);
		// Only the second call, which moves x by -200, is expected to report a wrap.
		assertFalse(sprite.floatAcross(1, -10, 500, 300));
		assertTrue(sprite.floatAcross(-200, 10, 500, 300));
	}

	@Test
	public void spriteRotatesBackAndForth() {
		sprite.rotate(1, 0, 90);
		sprite.onUpdate(1);
		assertEquals(90, sprite.getRotation(), 0.001f);
		sprite.onUpdate(1);
		assertEquals(0, sprite.getRotation(), 0.001f);
	}

	@Test
	public void entityPansFromItsFloatingPosition() {
		EntityLW entity = new EntityLW(10, 20);
		// Floating moves x and y by 5, to 15 and 25; panX(3) then gives 15 - 3 = 12 with y at its
		// floated 25, and panY(4) gives x its floated 15 and y 25 - 4 = 21.
		entity.floatToRight(5, 0, 0, 1000);
		entity.floatToBottom(5, 0, 0, 1000);
		entity.panX(3);
		assertEquals(12, entity.getX(), 0);
		assertEquals(25, entity.getY(), 0);
		entity.panY(4);
		assertEquals(15, entity.getX(), 0);
		assertEquals(21, entity.getY(), 0);
		assertNull(entity.getClone());
	}

	@Test
	public void entityWrapsByTheGivenSizeAndFloatAcrossReportsOnlyTheHorizontalWrap() {
		EntityLW entity = new EntityLW(0, 0);
		// Here the size is passed in, 50 wide and 30 high, so the final wraps leave x at -50 and y
		// at -30.
		assertFalse(entity.floatToLeft(40, 50, 0, 500));
		assertTrue(entity.floatToLeft(40, 50, 0, 500));
		assertTrue(entity.floatToRight(60, 50, 0, 500));
		assertFalse(entity.floatToTop(30, 30, 0, 400));
		assertTrue(entity.floatToTop(10, 30, 0, 400));
		assertTrue(entity.floatToBottom(10, 30, 0, 405));
		entity.panX(0);
		assertEquals(-50, entity.getX(), 0);
		assertEquals(-30, entity.getY(), 0);

		assertFalse(entity.floatAcross(1, -20, 50, 30, 500, 400));
		assertTrue(entity.floatAcross(-10, 1, 50, 30, 500, 400));
	}

	@Test
	public void entityResetsWithNewSpeedsAndADelayWhenItLeaves() {
		EntityLW left = new EntityLW(0, 0);
		// Any single call may or may not end in a reset, so calls repeat until a modifier appears;
		// the loop bound only keeps a test that never resets from running forever.
		for (int i = 0; i < 10 && left.getEntityModifierCount() == 0; i++) {
			left.floatAcrossWithRandomReset(1.5f, 1.5f, 20, 30, -5, -3, 1, 2, 10, 10, 100, 100);
		}
		assertEquals(1, left.getEntityModifierCount());
		// After a left exit the entity is placed at x 150 and given a new y and new speeds from
		// the ranges passed in.
		assertEquals(150, left.getX(), 0);
		assertTrue(left.getY() >= 20 && left.getY() < 30);
		assertTrue(left.floatAcrossSpeedX >= -5 && left.floatAcrossSpeedX < -3);
		assertTrue(left.floatAcrossSpeedY >= 1 && left.floatAcrossSpeedY < 2);

		EntityLW right = new EntityLW(50, 0);
		for (int i = 0; i < 40 && right.getEntityModifierCount() == 0; i++) {
			right.floatAcrossWithRandomReset(1, 2, 20, 30, 3, 5, 1, 2, 10, 10, 100, 100);
		}
		assertEquals(1, right.getEntityModifierCount());
		// Leaving to the right puts the entity back at x 0.
		assertEquals(0, right.getX(), 0);
	}

	@Test
	public void randomStaysInItsRangeEvenWhenFlipped() {
		for (int i = 0; i < 100; i++) {
			// A flipped range gives values in (2, 5] rather than [2, 5).
			float up = UtilLW.getRandom(2, 5), down = UtilLW.getRandom(5, 2);
			assertTrue(up >= 2 && up < 5);
			assertTrue(down > 2 && down <= 5);
		}
	}
}
