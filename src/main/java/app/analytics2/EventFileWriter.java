/*
 * Serializes tracked events into compact binary records and appends them to one shared file
 * stream, then rotates that file into the completed directory. postEvent queues a
 * PersistAndFlushTask, and that task calls writeEvent while holding the fair lock, which also
 * orders openFile, closeFile and rotateFile. Each record is encoded fully in memory before any
 * byte reaches the file. openFile must have succeeded before any write, because writeEvent uses
 * the static outputStream directly.
 */
package app.analytics2;

import android.text.TextUtils;
import android.util.Log;

import app.common.ResourceHelper;
import app.helper.ShareBundleUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class EventFileWriter extends ThreadAffineHandler {
    /**
     * Static, so every EventFileWriter instance shares it; openFile replaces it and closeFile sets
     * it to null.
     */
    public static BufferedOutputStream outputStream;
    /**
     * Monitor guarding only the in-memory encoding in writeEvent; it is released before the bytes
     * go to the file.
     */
    public ResourceHelper writeLock = null;
    /**
     * Fair lock taken by the file methods here and by the persist tasks around writeEvent, so
     * opening, writing and rotation don't overlap.
     */
    public final ReentrantLock lock = new ReentrantLock(true);

    public EventFileWriter() {
        super(Schedulers.get(Schedulers.Type2.CORE), false);
        writeLock = new ResourceHelper();
    }

    /**
     * Record layout: one flag byte, a three-byte big-endian category code, an eight-byte
     * timestamp, an eight-byte id, a four-byte payload length, the UTF-8 JSON payload, and, only
     * when the event is ready, a four-byte checksum; a 50-byte payload without checksum gives
     * 1+3+8+8+4+50 = 74 bytes.
     */
    public static void writeEvent(EventFileWriter eventFile, TrackedEvent event) {
        byte[] array = null;
        synchronized (eventFile.writeLock) {
            DataOutputStream output = null;
            try {
                // The digest sees every byte written through the stream while it is on, so the
                // checksum covers all fields written before it.
                CrcMessageDigest hashInstance = new CrcMessageDigest();
                // 640 is only the starting buffer size; the stream grows for larger payloads.
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream(640);
                DigestOutputStream digestOutputStream = new DigestOutputStream(byteStream, hashInstance);
                output = new DataOutputStream(digestOutputStream);
                Objects.toString(event.getType());
                event.toJsonString();
                output.writeByte(event.getFlags());
                // Category code as three big-endian bytes
                int code = event.getType().code;
                // Only the low three bytes of the code are written, so a code above 0xFFFFFF loses
                // its top byte; code 0x012345 is written as 01 23 45.
                byte[] codeBytes = new byte[4];
                codeBytes[0] = (byte) (code >> 16);
                codeBytes[1] = (byte) (code >> 8);
                codeBytes[2] = (byte) code;
                for (int i = 0; i < 3; i++) {
                    output.write(codeBytes[i]);
                }
                output.writeLong(event.getTimestamp());
                output.writeLong(event.getId());
                // The length prefix counts UTF-8 bytes, not characters, so multibyte characters
                // add more than one each.
                byte[] payloadByteArray = event.toJsonString().getBytes("UTF-8");
                output.writeInt(payloadByteArray.length);
                output.write(payloadByteArray);
                if (event.isReady()) {
                    // Switching the digest off first keeps the checksum bytes out of their own
                    // digest; the first four digest bytes are read big-endian as the int.
                    digestOutputStream.on(false);
                    byte[] bytes = hashInstance.engineDigest();
                    output.writeInt(ByteBuffer.wrap(bytes).getInt());
                }
                // Closing flushes the data stream into byteStream before its contents are copied
                // out.
                output.close();
                array = byteStream.toByteArray();
            } catch (Throwable t) {
                Log.getStackTraceString(t);
            } finally {
                IoUtils.closeQuietly(output);
            }
        }
        // This write runs outside writeLock, so ordering between writers depends on callers
        // holding lock.
        if (array != null) {
            try {
                outputStream.write(array);
                // Flushing after each record pushes it past the buffer to the file stream at once.
                outputStream.flush();

            } catch (IOException ex) {
                ex.getMessage();
            }
        }

        Objects.toString(event.getType());
    }

    /**
     * Queues the event for asynchronous persistence; when flushCompletion is null the task only
     * writes the event.
     */
    public final void postEvent(TrackedEvent event, EventPipeline.Flusher.FlushCompletion flushCompletion) {
        Objects.toString(event.getType());
        submit(new PersistAndFlushTask(this, event, flushCompletion));
    }

    /**
     * Opens the given file for appending events.
     */
    public final boolean openFile(String directory, String filename) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Append mode keeps records already in the file.
            File f = new File(directory, filename);
            // Directory creation is only attempted when the file does not exist yet; if it fails
            // the method returns false.
            if (!f.exists() && !FileUtils.createDirectory(f)) {
                throw new IOException("Frame file: Error creating directory for :" + f.getAbsolutePath());
            }
            FileOutputStream fileOutputStream = new FileOutputStream(f, true);
            // A stream left by an earlier call is replaced, not closed here; closeFile and
            // rotateFile are what release it.
            outputStream = new BufferedOutputStream(fileOutputStream);
            return true;
        } catch (IOException e) {
            e.getMessage();
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears the shared stream, so a later writeEvent throws until openFile runs again.
     */
    public final void closeFile() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            IoUtils.closeQuietly(outputStream);
            outputStream = null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Closes the current file and moves it to the completed directory, or deletes it if its check fails.
     */
    public final void rotateFile() {
        EventFileWriter eventFile = this;
        // closeFile takes this same lock again, which works because the lock is reentrant.
        ReentrantLock lock = eventFile.lock;
        lock.lock();
        try {
            if (eventFile.outputStream != null) {
                eventFile.closeFile();
            }
            String pendingDir = Paths.pendingDir();
            //CurrentFile name always `currentFile`
            KeyValuePair<String, String> currentFile = new KeyValuePair(pendingDir, "currentFile");
            File file = new File(pendingDir, "currentFile");
            if (FileStatus.check(file) != Flags.Result.SUCCEED) {
                int flagsState = Flags.state;
                synchronized (Flags.class) {
                }
                file.delete();
                return;
            }
            String completedDir = Paths.completedDir();
            Locale locale = Locale.US;
            // The name is completed- plus the current milliseconds, so a clock value of 12345
            // gives completed-12345.
            String completedMoveFile = "completed-" + System.currentTimeMillis();
            KeyValuePair<String, String> completedFile = new KeyValuePair<>(completedDir, completedMoveFile);
            Object[] filesToCheck = new Object[]{currentFile, completedFile};
            // Each of these null and empty checks returns early and leaves the pending file where
            // it is.
            for (Object fileToCheck : filesToCheck) {
                if (fileToCheck == null) {
                    return;
                }
            }
            String[] argsToCheck = new String[]{pendingDir, "currentFile", completedDir, completedMoveFile};
            for (String str : argsToCheck) {
                if (TextUtils.isEmpty(str)) {
                    return;
                }
            }
            // The source is deleted only after a successful move; on failure it stays in the
            // pending directory.
            boolean fileMoveResult = ShareBundleUtils.moveFile(currentFile, completedFile);
            if (fileMoveResult) {
                String dir = currentFile.key;
                String name = currentFile.value;
                File f = new File(dir, name);
                f.delete();
            }
        } finally {
            lock.unlock();
        }
    }
}
