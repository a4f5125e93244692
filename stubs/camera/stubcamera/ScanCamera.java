// Stand-in for the phone's camera as the QR scanner uses it: a device that can't be had here. What the camera
// "sees" is the text of the setting -Dmacaufood.scan (the content of a QR code held up to it); none: nothing seen.
package stubcamera;

public final class ScanCamera {
    private ScanCamera() {
    }

    /** The text of the code in front of the camera, or null while it sees none. */
    public static String scan() {
        return System.getProperty("macaufood.scan");
    }
}
