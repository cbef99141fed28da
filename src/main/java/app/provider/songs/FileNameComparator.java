/*
 * Sorts files newest first by last-modified time. Long.compare avoids the overflow that
 * subtracting two long times could cause.
 */
package app.provider.songs;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {

    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public int compare(File o1, File o2) {
        return Long.compare(o2.lastModified(), o1.lastModified());
    }
}
