/*
 * Stand-in for the outside ad library (an ad service, not rebuilt here). It serves the one ad that
 * the settings name: the Java system properties adslib.image (a PNG file) and adslib.url (its
 * link). Like a network library it answers on a thread of its own: adsReceived with a vector of
 * the image and the link, or adsReceivedError when no image is set or it cannot be read.
 */
package src.com.moonglabs.adslib;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AddsRequest extends Thread {
	public static final int NO_ADS = 0;
	private AddsResponce responce;

	public AddsRequest(AddsResponce responce) {
		this.responce = responce;
	}

	public void run() {
		String file = System.getProperty("adslib.image");
		if (file == null) {
			responce.adsReceivedError(NO_ADS);
			return;
		}
		Vector vector = new Vector();
		try {
			InputStream in = new FileInputStream(file);
			try {
				vector.addElement(Image.createImage(in));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			System.out.println("adslib: " + file + ": " + e);
			responce.adsReceivedError(NO_ADS);
			return;
		}
		vector.addElement(System.getProperty("adslib.url"));
		responce.adsReceived(vector);
	}
}
