/*
 * Holds MediaStore text values and parses duration and size into longs once: "65000" gives 65000
 * ms, shown as 01:05; null gives 0; non-numeric text throws NumberFormatException.
 */
package unnamed;

/** One video of the MediaStore, as the gallery lists it. */
public class VideoItem {
    public String path;
    public String title;
    public String mimeType;
    public String thumbnailPath;
    private long durationMillis;
    private long sizeBytes;

    public void setDuration(String duration) {
        durationMillis = duration == null ? 0 : Long.parseLong(duration);
    }

    public long getDuration() {
        return durationMillis;
    }

    public void setSize(String size) {
        sizeBytes = size == null ? 0 : Long.parseLong(size);
    }

    public long getSize() {
        return sizeBytes;
    }
}
