package com.selmezo.mymaxis.lib.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>FileUtil</h1>
 * <p>File related operation</p>
 */
public class FileUtil {

    private static final Logger LOG = LoggerFactory.getLogger(FileUtil.class);

    /**
     * Check file exist and create its parent folder if not exist.
     *
     * @return true if file exist, else return false.
     */
    public boolean checkFileAndCreateDirectory(File file) {
        // Returns whether the file existed before this call, not whether its folder could be
        // created.
        boolean result = file.exists();

        if (!result) {
            if (file.isDirectory()) {
                file.delete();
            }
            // getParentFile is null for a bare file name, so file needs a parent path.
            checkFolderAndCreateDirectory(file.getParentFile());
        }
        return result;
    }

    /**
     * Check file exist and create folder if not exist.
     *
     * @return true if file exist, else return false.
     */
    public boolean checkFolderAndCreateDirectory(File folder) {
        // Returns false whenever the folder was missing, even if mkdirs then succeeds.
        boolean result = folder.exists();
        if (!result) {
            boolean makeDir = folder.mkdirs();
            if (!makeDir) {
                String folderPath = folder.getPath();
                LOG.error("Create folder " + folderPath + " fail.");
            }
        }
        return result;
    }

    /**
     * Get all file (which not directory) from directory and added into Map by file name
     *
     * @param directory     The Directory
     * @param filenameRegex The regular expression contains filename you want to get.
     * @return Map of file in directory.
     */
    public Map<String, File> getFileNameMapFromDirectory(File directory, String filenameRegex) {
        Map<String, File> fileNameMapFile = new HashMap<>();
        // listFiles gives null when directory is not a folder or cannot be read; the map is then
        // empty.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // matches requires the whole name to fit filenameRegex.
                if (!file.isDirectory() && file.getName().matches(filenameRegex)) {
                    fileNameMapFile.put(file.getName(), file);
                }
            }
        }
        return fileNameMapFile;
    }
}
