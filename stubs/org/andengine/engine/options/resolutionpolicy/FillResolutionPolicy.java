// Stand-in for AndEngine GLES2's FillResolutionPolicy: the camera stretched to the whole surface.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
