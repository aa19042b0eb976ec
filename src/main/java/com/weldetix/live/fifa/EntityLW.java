/*
 * Moves a single entity around a screen-sized area for a live wallpaper. It keeps its own working
 * coordinates separate from the drawn position. The floatTo methods advance those working
 * coordinates one step along one axis. When the entity passes the far edge, they wrap it to the
 * opposite side and report the wrap. floatAcross and floatAcrossWithRandomReset combine two axes
 * per call, and panX and panY copy the working coordinates, minus a pan offset, into the drawn
 * position.
 */
package com.weldetix.live.fifa;

import android.util.Log;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

public class EntityLW extends Entity {
	/**
	 * origin values are only stored and returned here, while nowX and nowY are the coordinates the
	 * float methods step each call.
	 */
	private float originX, originY, nowX, nowY;
	float floatAcrossSpeedX=0;
	float floatAcrossSpeedY=0;
	public EntityLW(float pX, final float pY) {
		super();
		this.setPosition(pX, pY);
		this.originX = pX;
		this.originY = pY;
		this.nowX = pX;
		this.nowY = pY;
	}
	
	/**
	 * Returns null if clone throws CloneNotSupportedException, so callers must check the result.
	 */
	public EntityLW getClone() {
		EntityLW current = null;
		try {
			current = (EntityLW) this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return current;
	}
	
	@Override
	public void setPosition(float pX, float pY){
		super.setPosition(pX, pY);
	}
	
	public void setOriginXY(float x, float y){
		this.originX = x;  
		this.originY = y;
	}
	public float getOriginX(){
		return originX;
	}
	public float getOriginY(){
		return originY;
	}
	
	/**
	 * Sets both axes so the other axis snaps to its current working value rather than a stale
	 * drawn one.
	 */
	public void panX(float displacementX) {
		this.setX(nowX-displacementX);
		this.setY(nowY);
	}
	
	public void panY(float displacementY) {
		this.setY(nowY-displacementY);
		this.setX(nowX);
	}
	
	/**
	 * Math.abs makes the direction depend only on the method, not the sign of speedX. Example:
	 * width 50, initialX 0, finalX 480, nowX -48, speed 3 gives -51, and -51+50 < 0, so nowX
	 * becomes 530 and the method returns true.
	 */
	public boolean floatToLeft(float speedX, float spriteWidth, float initialX, float finalX){
		boolean needRandom=false;
		this.nowX -= Math.abs(speedX);
		if (nowX + spriteWidth < initialX){
			needRandom=true;
			this.nowX = finalX + spriteWidth;
			Log.v("here1","jere1");
		}
		return needRandom;
	}
	public boolean floatToRight(float speedX, float spriteWidth, float initialX, float finalX){
		boolean needRandom=false;
		this.nowX += Math.abs(speedX);
		if (nowX > finalX) {
			needRandom=true;
			this.nowX = initialX - spriteWidth;
			Log.v("here1","jere2");
		}
		return needRandom;
	}
	/**
	 * Wraps only once the sprite is fully above initialY, then restarts at finalY.
	 */
	public boolean floatToTop(float speedY, float spriteHeight, float initialY, float finalY){
		boolean needRandom=false;
		this.nowY -= Math.abs(speedY);
		if (nowY < (initialY - spriteHeight)) {
			needRandom=true;
			this.nowY = finalY;
			Log.v("here1","jere3");
		}
		return needRandom;
	}
	public boolean floatToBottom(float speedY, float spriteHeight, float initialY, float finalY){
		boolean needRandom=false;
		this.nowY += Math.abs(speedY);
		if (nowY > finalY) {
			needRandom=true;
			this.nowY = initialY - spriteHeight;
			Log.v("here1","jere4");
		}
		return needRandom;
	}
	
	/**
	 * Speeds are drawn lazily on the first call, or whenever either one is zero.
	 */
	public void floatAcrossWithRandomReset(float sleepRangeMin,float sleepRangeMax,float yGenRangeMin,float yGenRangeMax,float speedXRangeMin,float speedXRangeMax,float speedYRangeMin,float speedYRangeMax,float spriteWidth, float spriteHeight, float stopX, float stopY){
		boolean resetLW=false;
		if(floatAcrossSpeedX==0 || floatAcrossSpeedY==0){
			floatAcrossSpeedX = UtilLW.getRandom(speedXRangeMin,speedXRangeMax);
			floatAcrossSpeedY = UtilLW.getRandom(speedYRangeMin,speedYRangeMax);
		}
		if(floatAcrossSpeedX<0){
			resetLW=floatToLeft(floatAcrossSpeedX, spriteWidth, 0, stopX);
		}else{
			resetLW=floatToRight(floatAcrossSpeedX, spriteWidth, 0, stopX);
		}
		// reset when leaving the screen on either axis
		if(floatAcrossSpeedY<0){
			resetLW|=floatToTop(floatAcrossSpeedY, spriteHeight, 0, stopY);
		}else{
			resetLW|=floatToBottom(floatAcrossSpeedY, spriteHeight, 0, stopY);
		}
		
		// A wrap on either axis restarts the entity. Leftward movers start at stopX scaled by a
		// value from the sleep range, for example 480 * 1.2 = 576 off the right edge. Rightward
		// movers start at 0. New y and speeds are then drawn and applied to the drawn position
		// immediately.
		if(resetLW){
			float sleepRange=stopX*UtilLW.getRandom(sleepRangeMin, sleepRangeMax);
			if(floatAcrossSpeedX<0){
				this.nowX=sleepRange;
			}else{
				this.nowX=0;
			}
			this.nowY = UtilLW.getRandom(yGenRangeMin,yGenRangeMax);
			floatAcrossSpeedX = UtilLW.getRandom(speedXRangeMin,speedXRangeMax);
			floatAcrossSpeedY = UtilLW.getRandom(speedYRangeMin,speedYRangeMax);
			setPosition(nowX, nowY);
			Log.v("ehere","x "+nowX+" y "+nowY+" speedX "+floatAcrossSpeedX+"speedY"+floatAcrossSpeedY);
			DelayModifier dm=new DelayModifier(UtilLW.getRandom(sleepRangeMin,sleepRangeMax),new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				}
			});
			this.registerEntityModifier(dm);		
		}
	}
	
	/**
	 * Returns only the horizontal wrap flag; a vertical wrap still moves nowY but is not reported.
	 */
	public boolean floatAcross(float speedX, float speedY, float spriteWidth, float spriteHeight, float stopX, float stopY){
		boolean resetLW=false;
		if(speedX<0){
			resetLW=floatToLeft(speedX, spriteWidth, 0, stopX);
		}else{
			resetLW=floatToRight(speedX, spriteWidth, 0, stopX);
		}
		if(speedY<0){
			floatToTop(speedY, spriteHeight, 0, stopY);
		}else{
			floatToBottom(speedY, spriteHeight, 0, stopY);
		}
		return resetLW;
	}
	
	
}
