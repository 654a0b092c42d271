/*
 * Builds the Java sources, class files and Robolectric config in a single pass of main. main
 * unpacks each library archive, merges its classes, runs aapt once over the app's and every
 * library's resource folders, and then rewrites the built APK with swapApk. It rewrites the symbol
 * values with swapIds, and both go through swap, so the APK and the generated R classes use the
 * same mapping. The symbol map read from aapt's R.txt is shared by checkAppR, which only prints,
 * and by writeR, which emits one R class per library. The binary walkers edit the wrapped byte
 * arrays in place, so the bytes written out already carry the swapped ids.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (java tools/AndroidResources.java BASEDIR) in place of the Android Gradle plugin:
 * unpacks the library .aar files copied to target/aar-files, puts their classes into target/classes,
 * runs Debian's aapt over the app's and the libraries' resources, and writes each library's R class with
 * the final ids.
 * The committed R.java has anim at type 0x01, which aapt v1 refuses (type 0x01 must be attr), so
 * res/values/public.xml pins anim at 0x03 and this tool swaps types 0x01 and 0x03 in the built APK.
 * Finally it writes the test_config.properties that points Robolectric at the manifest and the APK.
 */
public class AndroidResources {
    /**
     * The two type ids that swap exchanges; the byte offsets in swapPackage index the type-name
     * pool with them, so each must be at least 1.
     */
    static final int A = 0x01, B = 0x03;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(target.resolve("aar-files"), "*.aar")) {
            for (Path aar : aars) {
                Path dir = target.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
                unzip(aar, dir, false);
                // Library classes all land in the one classes directory; a class that appears in
                // two jars keeps the copy unpacked last.
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, true);
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (DirectoryStream<Path> jars = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                        for (Path jar : jars) unzip(jar, classes, true);
                    }
                }
                libs.add(dir);
            }
        }
        // The directory stream has no defined order, so sorting fixes the order of the -S folders
        // passed to aapt and of the R classes written.
        Collections.sort(libs);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path raw = target.resolve("resources-unswapped.ap_"), apk = target.resolve("resources.ap_");
        Path symbols = Files.createDirectories(target.resolve("aapt"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", raw.toString(), "-J", symbols.toString(), "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        }
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build here, before any swapped APK or R class is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        swapApk(raw, apk);

        // Final ids, by "type name", with the two types swapped like the APK.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // A line such as "int anim fade 0x7f010000" gives the key "anim fade"; the limit of 4
            // keeps a styleable array value such as "{ 0x7f010000, 0x7f040001 }" whole in p[3].
            String[] p = line.split(" ", 4);
            ids.put(p[1] + " " + p[2], swapIds(p[3]));
        }
        checkAppR(base, ids);
        Path gen = target.resolve("generated-sources/library-r");
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // Archives without symbols, or with an empty R.txt, get no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find()) continue;
            writeR(m.group(1), Files.readAllLines(rtxt), ids, gen);
        }
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                        + "\nandroid_custom_package=com.torvetro.ufiregunsounds\n");
    }

    /**
     * With classesOnly, META-INF entries and module-info.class are skipped, so jar manifests and
     * module descriptors do not collide in the shared classes directory.
     */
    static void unzip(Path zip, Path dir, boolean classesOnly) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || (classesOnly && (name.startsWith("META-INF") || name.equals("module-info.class")))) continue;
                Path out = dir.resolve(name).normalize();
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry from the ZipInputStream, and
                // REPLACE_EXISTING lets a later archive overwrite an earlier file.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Writes the R class of one library: the entries its R.txt names, with the app's final ids. */
    static void writeR(String pkg, List<String> lines, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            // Entries of the library's R.txt that the app's build does not have are dropped rather
            // than written with the library's own value.
            String value = ids.get(p[1] + " " + p[2]);
            if (value == null) continue;
            // A TreeMap keys the nested classes by type name, so they come out in sorted order; an
            // int[] value "{ 0x7f030000 }" becomes "new int[]{ 0x7f030000 }".
            types.computeIfAbsent(p[1], k -> new StringBuilder()).append("        public static ")
                    .append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> src.append("    public static final class ").append(type).append(" {\n")
                .append(body).append("    }\n"));
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.append("}\n"));
    }

    /** Reports every id of the committed R.java that the built resources give another value or lack. */
    static void checkAppR(Path base, Map<String, String> ids) throws IOException {
        String r = Files.readString(base.resolve("src/main/java/com/torvetro/ufiregunsounds/R.java"));
        Matcher type = Pattern.compile("class (\\w+) \\{([^}]*)\\}").matcher(r);
        int missing = 0;
        while (type.find()) {
            // R.java holds decimal values while R.txt holds hex, so the built value is decoded and
            // both are compared as ints.
            Matcher f = Pattern.compile("int (\\w+) = (\\d+);").matcher(type.group(2));
            while (f.find()) {
                String built = ids.get(type.group(1) + " " + f.group(1));
                if (built == null) { missing++; continue; }
                if (Long.decode(built).intValue() != Integer.parseInt(f.group(2))) {
                    System.out.println("R.java id differs from the built one: " + type.group(1) + "." + f.group(1));
                }
            }
        }
        System.out.println("AndroidResources: " + missing + " ids of R.java have no resource");
    }

    static String swapIds(String value) {
        Matcher m = Pattern.compile("0x([0-9a-fA-F]{8})").matcher(value);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, String.format("0x%08x", swap((int) Long.parseLong(m.group(1), 16))));
        return m.appendTail(out).toString();
    }

    static int swap(int id) {
        int type = (id >> 16) & 0xff;
        // Only ids whose top byte is 0x7f and whose type byte is A or B change: 0x7f010002 becomes
        // 0x7f030002, 0x7f030002 becomes 0x7f010002, and 0x7f020005 or 0x01010000 stays as it is.
        if ((id >>> 24) != 0x7f || (type != A && type != B)) return id;
        return (id & 0xff00ffff) | ((type == A ? B : A) << 16);
    }

    static void swapApk(Path in, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapTable(buf);
                else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) swapXml(buf);
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                // ZipOutputStream needs the size and CRC of a STORED entry before it is written;
                // deflated entries get them computed while writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zos.putNextEntry(copy);
                zos.write(data);
                zos.closeEntry();
            }
        }
    }

    static void swapValue(ByteBuffer b, int at) {
        // A typed value keeps its data type in its fourth byte and its 32-bit data after it; only
        // data types 1, 2, 7 and 8 have their data passed to swap.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) swapInt(b, at + 4);
    }

    static void swapInt(ByteBuffer b, int at) {
        b.putInt(at, swap(b.getInt(at)));
    }

    static void swapTable(ByteBuffer b) {
        // The walk starts after the file header, whose size is at offset 2, and each chunk's size
        // at offset 4 moves it to the next chunk.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(b, pos, size);
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int start, int size) {
        // A chunk whose id at offset 8 is not 0x7f is left as it is.
        if (b.getInt(start + 8) != 0x7f) return;
        // Type names: swap the offsets of strings A and B, which makes the pool unsorted.
        int pool = start + b.getInt(start + 8 + 4 + 256);
        // Bit 0 of the pool flags marks the pool as sorted, which no longer holds once the two
        // offsets trade places.
        b.putInt(pool + 16, b.getInt(pool + 16) & ~1);
        int offsets = pool + (b.getShort(pool + 2) & 0xffff);
        // Type ids count from 1 while pool strings count from 0, so type A's name is string A - 1.
        int first = b.getInt(offsets + 4 * (A - 1));
        b.putInt(offsets + 4 * (A - 1), b.getInt(offsets + 4 * (B - 1)));
        b.putInt(offsets + 4 * (B - 1), first);
        int pos = start + (b.getShort(start + 2) & 0xffff);
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, chunk = b.getInt(pos + 4);
            if (type == 0x0201 || type == 0x0202) {
                int id = b.get(pos + 8) & 0xff;
                // Both kinds of child chunk carry the type id in the byte at offset 8, and that
                // byte is swapped the same way as the ids themselves.
                if (id == A || id == B) b.put(pos + 8, (byte) (id == A ? B : A));
            }
            if (type == 0x0201) {
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    int offset = b.getInt(pos + header + 4 * i);
                    // An offset of -1 marks a resource with no entry in this configuration.
                    if (offset == -1) continue;
                    int entry = entries + offset, flags = b.getShort(entry + 2) & 0xffff;
                    // When flag bit 1 is clear the entry holds one typed value after its 8-byte
                    // header.
                    if ((flags & 1) == 0) {
                        swapValue(b, entry + 8);
                        continue;
                    }
                    // A complex entry holds its parent reference at offset 8 and its map count at
                    // offset 12; its maps start after the entry's own header size.
                    swapInt(b, entry + 8);
                    int maps = b.getInt(entry + 12);
                    int map = entry + (b.getShort(entry) & 0xffff);
                    for (int k = 0; k < maps; k++, map += 12) {
                        // Each 12-byte map is a 4-byte name id followed by an 8-byte typed value,
                        // and both can refer to swapped types.
                        swapInt(b, map);
                        swapValue(b, map + 4);
                    }
                }
            }
            pos += chunk;
        }
    }

    static void swapXml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // Every 4-byte word after this chunk's header is a resource id and is passed
                // through swap.
                for (int at = pos + header; at < pos + size; at += 4) swapInt(b, at);
            } else if (type == 0x0102) {
                int ext = pos + header;
                // The attribute start, size and count fields give where each attribute record
                // lies; its typed value sits 12 bytes into the record.
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                // This chunk holds a 4-byte field after its header and then one typed value.
                swapValue(b, pos + header + 4);
            }
            pos += size;
        }
    }
}
