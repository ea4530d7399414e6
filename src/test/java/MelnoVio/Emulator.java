package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the MIDlet once, headless and in-process, with the arguments of the README's start
 * command, and records the URLs it asks the device to open.
 */
class Emulator {
	static final Vector requests = new Vector();
	static ApplicationMidlet midlet;
	static Displayable startScreen;

	static synchronized ApplicationMidlet start() throws Exception {
		if (midlet == null) {
			Message.addListener(new MessageListener() {
				public void showMessage(int level, String title, String text, Throwable throwable) {
					requests.addElement(text);
				}
			});
			Headless.main(new String[] { "--resizableDevice", "240", "320", "--appclassloader", "system",
					"MelnoVio.ApplicationMidlet" });
			for (int i = 0; i < 200 && !(current() instanceof MenuCanvas); i++) {
				Thread.sleep(50);
			}
			startScreen = current();
			midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
		}
		return midlet;
	}

	/**
	 * The screen shown once the host has switched to the expected one, or after 5 s.
	 */
	static Displayable shown(Displayable expected) throws InterruptedException {
		for (int i = 0; i < 100 && current() != expected; i++) {
			Thread.sleep(50);
		}
		return current();
	}

	static Displayable current() {
		return MIDletBridge.getCurrentMIDlet() == null ? null
				: Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	/**
	 * The next URL handed to platformRequest (the host shows it on another thread), or null.
	 */
	static String nextRequest() throws InterruptedException {
		for (int i = 0; i < 100 && requests.isEmpty(); i++) {
			Thread.sleep(50);
		}
		if (requests.isEmpty()) {
			return null;
		}
		String text = (String) requests.remove(0);
		return text.substring(text.lastIndexOf(' ') + 1);
	}
}
