// Stand-in for a Firebase on-disk report store under the app's name (p7.q): a directory of report files,
// each named "<name>_<version>"; b.a() is the current version, e() lists the files, b(file, true) reads a file's
// version (-1 when it has none), g(file) deletes a file or directory tree.
package p7;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class q_2 {
    /** Supplies the store's current version. */
    public static final class Version {
        public final int value;

        public Version(int value) {
            this.value = value;
        }

        public int a() {
            return value;
        }
    }

    public final File directory;
    public final Version b;

    public q_2(File directory, int version) {
        this.directory = directory;
        this.b = new Version(version);
    }

    public ArrayList<File> e() {
        File[] files = directory.listFiles();
        return files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
    }

    public static int b(File file, boolean fromName) {
        String name = file.getName();
        int sep = name.lastIndexOf('_');
        if (!fromName || sep < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(name.substring(sep + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void g(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                g(child);
            }
        }
        file.delete();
    }
}
