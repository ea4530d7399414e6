/*
 * Stand-in for the outside ad library's callback interface (an ad service, not rebuilt here).
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {
	/**
	 * Element 0 is the ad's Image, element 1 its link.
	 */
	void adsReceived(Vector vector);

	void adsReceivedError(int error);
}
