// Stand-in for AndEngine GLES2's IEntity: what entity modifiers change on their item.
package org.andengine.entity;

public interface IEntity {
	void setAlpha(float pAlpha);

	void setRotation(float pRotation);
}
