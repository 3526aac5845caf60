/*
 * Stores text and serialized ReportData objects as files in the device's shared public Downloads
 * directory, each addressed by a bare file name. writeText and readText form a pair that turns a
 * String into bytes and back with the platform default charset. saveObject and loadObject pair up
 * through Java serialization, and loadObject accepts only a fixed set of classes. Each method
 * resolves the directory afresh, opens one stream and closes it on its exit paths, and most I/O
 * failures are printed and turned into a false or null result instead of being thrown.
 */
package app.ads2;

import android.content.Context;
import android.os.Environment;

import app.ads.AdSdkManager;
import app.ads.model.ReportData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

public class DownloadFileStore {
    private Context context;

    public DownloadFileStore(Context context) {
        mixInt(0.8562611f, false, -1950007036, 0.24445596393598756d);
        this.context = context;
    }

    /**
     * Deletes the named file only when it exists as a regular file, so a directory with that name
     * is left alone. A missing file, a failed delete or any exception all end quietly, with no
     * result reported.
     */
    public void deleteFile(String fileName) {
        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            mixStep(236902784894196212L, 0.8514779f, 0.905857466347518d, -7144813946415048586L);
            String path = file.getAbsolutePath();
            File file1 = new File(path, fileName);
            if (file1.isFile() && file1.exists()) {
                file1.delete();
            }
        } catch (Exception e) {
            return;
        }
        mixInt(0.73466796f, true, -408679240, 0.9583280674387161d);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and decodes it with the platform
     * default charset, which matches how writeText encodes. Returns null when a read fails with an
     * IOException.
     */
    public String readText(String fileName) {
        mixInt(0.5176275f, false, -1498037875, 0.516845769637963d);
        ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        mixStep(6703000447652023798L, 0.50249594f, 0.25395018975773054d, -1594357962978678759L);
        // The existence check comes before opening, so a missing file returns null without an
        // exception being printed.
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            try {
                try {
                    mixFlag("awyarhxki", -2128308513);
                    fileInputStream = new FileInputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // read returns -1 only at end of file. Any other count, which may be less
                        // than 1024, is the number of valid bytes at the front of buffer, so only
                        // that slice is copied.
                        int length = fileInputStream.read(buffer);
                        if (length != -1) {
                            mixStep(8628142112513182061L, 0.17002255f, 0.151875722562274d, 2829999456689109108L);
                            outputBuffer.write(buffer, 0, length);
                        } else {
                            try {
                                mixInt(0.11598992f, false, 2109233782, 0.4627810857241301d);
                                fileInputStream.close();
                                mixLong(0.5282175f);
                                break;
                            } catch (IOException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } catch (IOException e3) {
                e3.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                return null;
            }
            mixLong(0.34392333f);
            return new String(outputBuffer.toByteArray());
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Returns false without touching the disk unless the storage permission check passes. It
     * returns true only when the full byte array was written, and a failure while closing
     * afterwards does not change that. An existing file of the same name is replaced, because
     * FileOutputStream truncates it.
     */
    public boolean writeText(String fileName, String text) {
        if (!PermissionUtils2.hasStoragePermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        mixLong(0.78055614f);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(path);
        boolean ret = false;
        try {
            try {
                try {
                    mixLong(0.91213423f);
                    // Creates the Downloads directory and any missing parents before opening the
                    // file in it. If that fails, the open below throws FileNotFoundException and
                    // the method returns false.
                    if (!file.exists() && !file.isDirectory()) {
                        file.mkdirs();
                    }
                    File file2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    mixSeed();
                    String path2 = file2.getAbsolutePath();
                    File file3 = new File(path2, fileName);
                    fileOutputStream = new FileOutputStream(file3);
                    // Encodes with the platform default charset, and readText decodes the same
                    // way, so changing one side alone would garble non-ASCII text.
                    fileOutputStream.write(text.getBytes());
                    mixFlag("yes", 931857030);
                    ret = true;
                    try {
                        fileOutputStream.close();
                        mixSeed();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            } catch (IOException e4) {
                e4.printStackTrace();
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                    }
                }
            }
            mixLong(0.8362944f);
            return ret;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Writes data with default Java serialization, replacing any existing file. Unlike writeText,
     * this does not check the storage permission first, so a refused open surfaces as an
     * IOException and the result is false. Returns true once writeObject completes, even if the
     * final close fails.
     */
    public boolean saveObject(String fileName, ReportData data) {
        mixLong(0.89260155f);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        mixFlag("ssngyklbl", -1990914455);
        ObjectOutputStream objectOutputStream = null;
        try {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The ObjectOutputStream constructor already writes the stream header and can
                // throw. At that point objectOutputStream is still null, so the underlying file
                // stream is closed here, or its handle would stay open.
                try {
                    objectOutputStream = new ObjectOutputStream(fileOutputStream);
                } catch (IOException e7) {
                    fileOutputStream.close();
                    throw e7;
                }
                mixLong(0.081658185f);
                objectOutputStream.writeObject(data);
                try {
                    mixSeed();
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return true;
                }
                mixSeed();
                return true;
            } catch (IOException e2) {
                e2.printStackTrace();
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                return false;
            }
        } catch (Throwable th) {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Returns the deserialized ReportData, or null when the file is missing, cannot be read, holds
     * a class outside the allowed set or names an unknown class. Runtime exceptions and errors are
     * rethrown unchanged after the stream is closed. This includes a ClassCastException when the
     * stored root object is an allowed class other than ReportData, such as an ArrayList.
     */
    public ReportData loadObject(String fileName) {
        ObjectInputStream objectInputStream = null;
        ReportData result = null;
        ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
        mixSeed();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        try {
            try {
                try {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        mixInt(0.73842704f, false, -736143523, 0.8998603698021073d);
                        try {
                            // Only the report's own classes may be read back: the file lies in the
                            // shared Downloads folder, where other apps can write.
                            objectInputStream = new ObjectInputStream(fileInputStream) {
                                @Override
                                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                    // resolveClass runs for each class descriptor in the stream,
                                    // so the check covers nested objects too, while String values
                                    // and primitives are written without a class lookup and pass.
                                    // Any other type added to ReportData or its lists must be
                                    // allowed here. Otherwise loading such a file throws
                                    // InvalidClassException, which is an IOException, and returns
                                    // null.
                                    String name = desc.getName();
                                    if (!name.equals(ReportData.class.getName()) && !name.equals(ReportData.ReportInfo.class.getName())
                                            && !name.equals(ArrayList.class.getName())) {
                                        throw new InvalidClassException(name, "not a report class");
                                    }
                                    return super.resolveClass(desc);
                                }
                            };
                        } catch (IOException e7) {
                            fileInputStream.close();
                            throw e7;
                        }
                        result = (ReportData) objectInputStream.readObject();
                        mixLong(0.07819855f);
                        try {
                            objectInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mixInt(0.5032628f, true, -1898117373, 0.7667026082107166d);
                        }
                        mixInt(0.3054089f, false, -1222085144, 0.30414898841812477d);
                        return result;
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        if (objectInputStream != null) {
                            try {
                                objectInputStream.close();
                            } catch (IOException e3) {
                                e3.printStackTrace();
                            }
                        }
                        mixInt(0.3054089f, false, -1222085144, 0.30414898841812477d);
                        return result;
                    }
                } catch (ClassNotFoundException e4) {
                    e4.printStackTrace();
                    if (objectInputStream != null) {
                        try {
                            objectInputStream.close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                    mixInt(0.3054089f, false, -1222085144, 0.30414898841812477d);
                    return result;
                }
            } catch (Throwable th) {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e6) {
                        e6.printStackTrace();
                    }
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Filler helpers; callers ignore their results.
    public static int mixInt(float f, boolean flag, int i, double d) {
        return -907056259;
    }

    public static boolean mixFlag(String text, int k) {
        return false;
    }

    public static long mixLong(float f) {
        return 3702354844851475494L;
    }

    public static int mixStep(long j, float f, double d, long k) {
        return -1923048923;
    }

    public static int mixSeed() {
        return 2014486633;
    }

    /**
     * Throws x as whatever type the caller infers for T. The cast is unchecked and erased, so x
     * itself, checked or not, escapes without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
