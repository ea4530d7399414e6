package MelnoVio;

import javax.microedition.rms.RecordStore;

/**
 * Keeps one string value in the first record of a RecordStore named after it.
 */
public class rms_counter {
	/**
	 * Returns "" when nothing is stored or the store cannot be read.
	 */
	static String Get(String name) {
		String value = "";
		try {
			RecordStore rs = RecordStore.openRecordStore(name, true);
			if (rs.getNumRecords() > 0) {
				value = new String(rs.getRecord(1));
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("RMS read " + name + ": " + e);
		}
		return value;
	}

	static void Set(String name, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore(name, true);
			byte[] data = value.getBytes();
			if (rs.getNumRecords() > 0) {
				rs.setRecord(1, data, 0, data.length);
			} else {
				rs.addRecord(data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("RMS write " + name + ": " + e);
		}
	}
}
