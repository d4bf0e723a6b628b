/*
 * Gzips strings, unpacks zip archives from a stream or a file into a folder, pulls out a single
 * entry, packs a file or folder tree into a zip and lists entry names. Archives are read entry by
 * entry with ZipInputStream, and extractZipStream, unzipFile and extractNamed pass each entry name
 * through resolveEntryFile, which throws an IOException when the name resolves outside the target
 * folder, so extraction stops there with earlier entries already written. Entry data is copied in
 * BUFFER_SIZE chunks.
 */
package com.welnotix.android.sdk.lib.util;

import com.welnotix.android.sdk.lib.stream.OriginalByteArrayOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZIPUtils {

    public static final String ZIP_TAG = "ZIP";

    /**
     * Chunk size for the copy loops during extraction; addToZip uses its own 4096-byte buffer.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * The string is encoded with the platform default charset, since getBytes is called without a
     * charset.
     */
    public static OriginalByteArrayOutputStream compressGzip(String string) throws IOException {
        OriginalByteArrayOutputStream gzip = new OriginalByteArrayOutputStream(string.length());
        GZIPOutputStream out = new GZIPOutputStream(gzip);
        out.write(string.getBytes(), 0, string.getBytes().length);
        // Closing the GZIP stream writes its trailer, so the returned bytes form a complete gzip
        // stream.
        out.close();
        return gzip;
    }

    /**
     * The GZIPInputStream constructor reads the gzip header at once, so input that is not gzip
     * fails here with an IOException.
     */
    public static InputStream openGzipStream(InputStream in) throws IOException {
        return new GZIPInputStream(in);
    }

    /**
     * Unpacks every entry of the stream under outputDirectory, and closes the given stream at the
     * end through inZip.
     */
    public static void extractZipStream(InputStream in, String outputDirectory) throws Exception {
        ZipInputStream inZip = new ZipInputStream(in);
        ZipEntry zipEntry;
        String szName = "";

        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            // Directory entry names end in a slash, which is cut off, e.g. "res/img/" becomes
            // "res/img", before the folder and any missing parents are made.
            if (zipEntry.isDirectory()) {
                // get the folder name
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveEntryFile(outputDirectory, szName);
                folder.mkdirs();
            } else {
                File file = resolveEntryFile(outputDirectory, szName);
                // Parent folders are made only when the file does not exist yet; an existing file
                // is then truncated by FileOutputStream and overwritten.
                if (null != file.getParentFile()) {
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                }
                file.createNewFile();
                // get the output stream of the file
                FileOutputStream out = new FileOutputStream(file);
                int len;
                // inZip.read returns -1 at the end of the current entry, not of the archive, so
                // each loop copies exactly one entry.
                byte[] buffer = new byte[BUFFER_SIZE];
                // read (len) bytes into buffer
                while ((len = inZip.read(buffer)) != -1) {
                    // write (len) byte from buffer at the position 0
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }

    /**
     * 从zip文件中提取指定文件
     *
     * @param zipPath
     * @param filePath 在zip文件中的路径
     * @param tagPath  输出到的路径(不包含文件名)
     * @throws IOException
     */
    public static void extractEntry(String zipPath, String filePath, String tagPath) throws IOException {
        // Scans entries in order and copies only the first non-directory entry whose full name
        // equals filePath into tagPath under its last path segment; if nothing matches, no file is
        // written and no error is raised.
        FileInputStream fileInputStream = new FileInputStream(zipPath);
        ZipInputStream inZip = new ZipInputStream(fileInputStream);
        ZipEntry zipEntry = inZip.getNextEntry();
        while (zipEntry != null) {
            if (!zipEntry.isDirectory() && filePath.equals(zipEntry.getName())) {
                String szName = zipEntry.getName();
                // The name is cut after the last File.separator, so on Android "a/b.txt" is
                // written as "b.txt".
                int lastIndexOf = szName.lastIndexOf(File.separator);
                if (lastIndexOf > -1) {
                    lastIndexOf++;
                    szName = szName.substring(lastIndexOf, szName.length());
                }
                writeStreamToFile(inZip, tagPath + File.separator + szName);
                break;
            } else {
                // closeEntry skips whatever remains of the current entry before moving to the
                // next.
                inZip.closeEntry();
                zipEntry = inZip.getNextEntry();
            }
        }
        inZip.close();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check;
     * e.g. base /data/x with entry "../y" resolves to /data/y, which lacks the /data/x/ prefix and
     * throws.
     */
    private static File resolveEntryFile(String baseDir, String entryName) throws IOException {
        File target = new File(baseDir + File.separator + entryName);
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        // Adding the separator keeps a sibling such as /data/xy from passing as inside /data/x.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getCanonicalPath();
        // A target equal to the base itself is accepted, which happens when a trimmed directory
        // name is empty.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    /**
     * Copies the current entry until it ends and closes only the file; inZip stays open for the
     * caller.
     */
    private static void writeStreamToFile(ZipInputStream inZip, String tagPath) throws IOException {
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(tagPath));
        int len;
        byte[] buffer = new byte[BUFFER_SIZE];
        while ((len = inZip.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
    }

    /**
     * Unpacks every entry of the archive at fromFilePath into tagPath, logging each file path
     * before writing it.
     */
    public static void unzipFile(String fromFilePath, String tagPath) throws Exception {
        FileInputStream fileInputStream = new FileInputStream(fromFilePath);
        ZipInputStream inZip = new ZipInputStream(fileInputStream);
        ZipEntry zipEntry;
        String szName = "";

        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            if (zipEntry.isDirectory()) {
                // get the folder name
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveEntryFile(tagPath, szName);
                folder.mkdirs();
            } else {
                LogUtils.info(ZIP_TAG, tagPath + File.separator + szName);

                File file = resolveEntryFile(tagPath, szName);
                // Parents are made only for files that do not exist yet; an existing file is
                // truncated and overwritten.
                if (!file.exists()) {
                    LogUtils.info(ZIP_TAG, "Create the file:" + tagPath + File.separator + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // get the output stream of the file
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[BUFFER_SIZE];
                // read (len) bytes into buffer
                while ((len = inZip.read(buffer)) != -1) {
                    // write (len) byte from buffer at the position 0
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }

    /**
     * Unpacks every entry into targetDir as unzipFile does; the name parameter is reused to hold
     * each entry name in turn.
     */
    public static void extractNamed(String zipFile, String targetDir, String name) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry;
        while ((zipEntry = inZip.getNextEntry()) != null) {
            name = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // get the folder name
                name = name.substring(0, name.length() - 1);
                File folder = resolveEntryFile(targetDir, name);
                folder.mkdirs();
            } else {
                LogUtils.info(ZIP_TAG, targetDir + File.separator + name);

                File file = resolveEntryFile(targetDir, name);
                if (!file.exists()) {
                    LogUtils.info(ZIP_TAG, "Create the file:" + targetDir + File.separator + name);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // get the output stream of the file
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[BUFFER_SIZE];
                // read (len) bytes into buffer
                while ((len = inZip.read(buffer)) != -1) {
                    // write (len) byte from buffer at the position 0
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }

    /**
     * Entry names are relative to the parent of fromFile, so zipping /d/pics gives entries such as
     * pics/a.png; finish writes the central directory before close.
     */
    public static void zipFile(String fromFile, String toFile) throws Exception {
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(toFile));
        File file = new File(fromFile);
        addToZip(file.getParent() + File.separator, file.getName(), zos);
        zos.finish();
        zos.close();
    }

    /**
     * Recurses depth first: a file becomes one entry holding its bytes, an empty folder becomes
     * one entry ending in the separator, and a non-empty folder adds no entry of its own, only its
     * children.
     */
    private static void addToZip(String basePath, String srcPath, ZipOutputStream zos) throws Exception {
        if (zos == null) {
            return;
        }

        File file = new File(basePath + srcPath);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(srcPath);
            FileInputStream in = new FileInputStream(file);
            zos.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[4096];
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
            in.close();
            zos.closeEntry();
        } else {
            // file.list() returns null for a path that is neither a file nor a readable folder,
            // and the length check below then throws NullPointerException.
            String fileList[] = file.list();
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(srcPath + File.separator);
                zos.putNextEntry(zipEntry);
                zos.closeEntry();
            }

            for (int i = 0; i < fileList.length; i++) {
                addToZip(basePath, srcPath + File.separator + fileList[i], zos);
            }
        }
    }

    /**
     * 获取指定zip文件内的指定文件流
     *
     * @param zipFilePath zip文件路径
     * @param entryName   文件name
     * @return 返回指定文件的输入流
     * @throws Exception
     */
    public static InputStream getEntryStream(String zipFilePath, String entryName) throws Exception {
        // The returned stream reads through the ZipFile opened here, which this method does not
        // close.
        ZipFile zipFile = new ZipFile(zipFilePath);
        ZipEntry zipEntry = zipFile.getEntry(entryName);
        return zipFile.getInputStream(zipEntry);
    }

    /**
     * Returns one File per entry in archive order, built from the entry's relative name only, so
     * it is not placed under any folder or created on disk; directory names lose their trailing
     * slash, and the two flags choose which kinds are kept.
     */
    public static List<File> listEntries(String filePath, boolean isNeedFolder, boolean isNeedFile) throws Exception {
        List<File> fileList = new ArrayList<File>();
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(filePath));
        ZipEntry zipEntry;
        String szName = "";

        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            if (zipEntry.isDirectory()) {
                // get the folder name
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(szName);
                if (isNeedFolder) {
                    fileList.add(folder);
                }
            } else {
                File file = new File(szName);
                if (isNeedFile) {
                    fileList.add(file);
                }
            }
        }
        inZip.close();
        return fileList;
    }
}
