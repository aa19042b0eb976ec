// Stand-in for AndEngine GLES2's IEaseFunction: maps the elapsed part of a span to the part of the change.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pPercentageDone);
}
