// Stand-in for a Volley-style DiskBasedCache: response bodies of cacheable requests kept as files in one
// directory, with an in-memory index (entries) and the bytes they take (totalSize). All access locks the cache.
package requests;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import network.Logger;

public class DiskCache {

    /** Supplies the cache directory, created on first use. */
    public interface FileSupplier {
        File getDirectory();
    }

    /** One cached response: its body and when it stops being fresh. */
    public static final class Entry {
        public byte[] data;
        // System.currentTimeMillis() after which the entry is stale
        public long ttl;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }

    // key -> size in bytes of the entry's file, in access order
    public final Map<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    public long totalSize = 0L;
    public final FileSupplier rootDirectoryProvider;
    public final int maxCacheSizeInBytes;

    public DiskCache(FileSupplier rootDirectoryProvider, int maxCacheSizeInBytes) {
        this.rootDirectoryProvider = rootDirectoryProvider;
        this.maxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    public DiskCache(final File rootDirectory) {
        this(new FileSupplier() {
            @Override
            public File getDirectory() {
                return rootDirectory;
            }
        }, 5 * 1024 * 1024);
    }

    /** Reads the sizes of the files already in the directory into the index. */
    public synchronized void initialize() {
        File root = rootDirectoryProvider.getDirectory();
        if (!root.exists()) {
            if (!root.mkdirs()) {
                Logger.debug("Unable to create cache dir %s", root.getAbsolutePath());
            }
            return;
        }
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            entries.put(file.getName(), file.length());
            totalSize += file.length();
        }
    }

    public synchronized Entry get(String key) {
        String name = fileName(key);
        if (!entries.containsKey(name)) {
            return null;
        }
        File file = new File(rootDirectoryProvider.getDirectory(), name);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            Entry entry = new Entry();
            entry.ttl = in.readLong();
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            Logger.debug("%s: %s", file.getAbsolutePath(), e.toString());
            remove(key);
            return null;
        }
    }

    public synchronized void put(String key, Entry entry) {
        File root = rootDirectoryProvider.getDirectory();
        if (!root.exists() && !root.mkdirs()) {
            return;
        }
        String name = fileName(key);
        File file = new File(root, name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(entry.ttl);
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            file.delete();
            return;
        }
        Long old = entries.put(name, file.length());
        totalSize += file.length() - (old == null ? 0 : old);
        pruneIfNeeded();
    }

    public synchronized void remove(String key) {
        String name = fileName(key);
        new File(rootDirectoryProvider.getDirectory(), name).delete();
        Long old = entries.remove(name);
        if (old != null) {
            totalSize -= old;
        }
    }

    /** Deletes every file and empties the index. */
    public synchronized void clear() {
        File[] files = rootDirectoryProvider.getDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        entries.clear();
        totalSize = 0L;
        Logger.debug("Cache cleared.");
    }

    // drops the least recently used entries until the cache fits its size limit
    private void pruneIfNeeded() {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        while (totalSize > maxCacheSizeInBytes && it.hasNext()) {
            Map.Entry<String, Long> e = it.next();
            new File(rootDirectoryProvider.getDirectory(), e.getKey()).delete();
            totalSize -= e.getValue();
            it.remove();
        }
    }

    private static String fileName(String key) {
        int half = key.length() / 2;
        return String.valueOf(key.substring(0, half).hashCode()) + key.substring(half).hashCode();
    }
}
