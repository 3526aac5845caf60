/*
 * Fingerprints the resource directory. It gathers the MD5 of every file under it recursively,
 * sorts those hashes, joins them and hashes the joined string.
 */
package app.download2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.display.Md5Util;
import app.util5.FileUtils;

/**
 * 资源文件，目录递归Md5
 */
public class ResourceHasher {

	private static final String TAG = "\u3cee";

	private static List<String> collectFileHashes(File file) {
		List<String> hashes = new ArrayList<>();

		if (file == null) {
			return hashes;
		}

		if (FileUtils.isDirPath(file)) {
			File[] files = file.listFiles();
			if (files != null) {
				for (File f : files) {
					hashes.addAll(collectFileHashes(f));
				}
			}
		} else {
			hashes.add(Md5Util.fileMd5(file));
		}

		return hashes;
	}

	public static String hashDirectory(File file) {
		// Looks at the "resource" folder beside the argument, under its parent. A missing folder
		// yields "", which callers treat as not matching.
		File folder = new File(file.getParent() + "/resource");
		if (!folder.exists() || !folder.isDirectory()) {
			return "";
		}

		List<String> fileHashes = collectFileHashes(folder);
		// Sorting makes the result independent of listing order. File names and locations
		// therefore do not affect it; only the contents do.
		Collections.sort(fileHashes);
		StringBuilder sb = new StringBuilder();
		for (String hash : fileHashes) {
			sb.append(hash);
		}
		return Md5Util.md5(sb.toString());
	}
}
