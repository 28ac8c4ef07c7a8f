/*
 * Keeps an installation id in a file in the no-backup directory, encrypted with an AES key held in
 * the Android keystore. loadInstallId opens the file store once per instance, reads and decrypts
 * any saved id, and writes it back. saveInstallId encrypts and writes the id, and decryptId reads
 * and decrypts it. getOrCreateKey loads the keystore once per instance and creates the key under
 * its alias when it is missing. Stored values are wrapped in a SchedulableTask that carries the
 * cipher code, an encrypted flag, the payload and the IV.
 */
package app.analytics2;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import appcontext.AppContextHolder;
import bridge.TextUtil;
import dispatch.ObjectSerializer;
import enums.TypeHelper;
import app.inquiry.ViewHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public final class InstallIdStore {
    /**
     * Turns the raw id bytes into bytes before encryption and back after decryption. It is
     * separate from the file serializer inside storage.
     */
    public final StreamSerializer serializer;
    /**
     * Set by the first getOrCreateKey call even when loading the keystore failed, so a failed load
     * is not retried on this instance.
     */
    public KeyStoreHolder keyStoreHolder = null;
    public byte[] cachedId = null;
    /**
     * Null until loadInstallId runs. saveInstallId and decryptId both dereference it, so
     * loadInstallId must come first.
     */
    public CachedValueLoader storage = null;

    public InstallIdStore() {
        ObjectSerializer objectSerializer = new ObjectSerializer();
        StreamSerializer streamSerializer = new StreamSerializer();
        streamSerializer.config = objectSerializer;
        this.serializer = streamSerializer;
    }

    public final void loadInstallId() {
        // This guard makes loading happen at most once per instance.
        if (storage == null) {
            // The file store uses the name installationNum, version 1, and a factory whose reader
            // is the SchedulableTask serializer.
            storage = new CachedValueLoader(getInstallIdFile(), "installationNum", 1, new StoredValueFactory());
            Key key = getOrCreateKey();
            byte[] bytes = decryptId(key);
            // A readable id is stored again under a fresh IV.
            if (bytes != null) {
                File file = getInstallIdFile();
                FileUtils.deleteFile(file);
                saveInstallId(bytes);
            }
        }
    }

    public final void saveInstallId(byte[] id) {
        try {
            // The old file is deleted first, so a failure later in this method leaves no id file
            // at all.
            FileUtils.deleteFile(getInstallIdFile());
            SecureRandom secureRandom = new SecureRandom();
            // A fresh 16-byte IV, the AES block size, is drawn for each save.
            byte[] iv = new byte[16];
            secureRandom.nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            StreamSerializer streamSerializer = this.serializer;
            Key key = getOrCreateKey();
            byte[] encrypted = null;
            if (!(id == null || key == null)) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                streamSerializer.config.write(byteArrayOutputStream, id);
                byte[] serialized = byteArrayOutputStream.toByteArray();
                try {
                    Cipher instance = Cipher.getInstance(ViewHelper.cipherTransformation(2));
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    instance.init(1, key, ivParameterSpec);
                    encrypted = instance.doFinal(serialized);
                } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.getMessage();
                }
            }
            // Falls back to storing the id unencrypted when no key is available.
            SchedulableTask secureObjectWrapper = encrypted == null ?
                    new SchedulableTask(TypeHelper.toCode(2), false, id, new byte[0]) :
                    new SchedulableTask(TypeHelper.toCode(2), true, encrypted, iv);

            // An encrypted wrapper holds the cipher code, true, the ciphertext and the IV. An
            // unencrypted one holds the raw id and an empty IV.
            storage.writeFile(secureObjectWrapper);
        } catch (Throwable th) {
            th.getMessage();
            Log.getStackTraceString(th);
        }
    }

    /**
     * Returns the stored id or null. An unencrypted wrapper's payload is returned as is without
     * needing a key. An encrypted one yields null when the IV, payload or key is missing or
     * decryption fails.
     */
    public final byte[] decryptId(Key key) {
        byte[] result = null;
        try {
            SchedulableTask secureObjectWrapper = (SchedulableTask) storage.readFile();
            // header is taken as the payload and data as the IV.
            byte[] payload = secureObjectWrapper != null ? secureObjectWrapper.header : null;
            if (secureObjectWrapper == null || !secureObjectWrapper.compressed) {
                return payload;
            }
            byte[] iv = secureObjectWrapper.data;
            int version = secureObjectWrapper.version;
            int[] codes = TypeHelper.codes(3);
            int length = codes.length;
            int index = 0;
            int cipherType;
            // Finds the cipher type stored with the value; defaults to the first one.
            while (true) {
                if (index >= length) {
                    cipherType = 1;
                    break;
                }
                cipherType = codes[index];
                // A value saved with toCode(2) maps back to type 2 when 2 is among codes(3).
                if (TypeHelper.toCode(cipherType) == version) {
                    break;
                }
                index++;
            }
            if (iv == null || payload == null) {
                return result;
            }
            StreamSerializer streamSerializer = this.serializer;
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Object obj = null;
            if (key != null) {
                byte[] decrypted;
                try {
                    Cipher instance = Cipher.getInstance(ViewHelper.cipherTransformation(cipherType));
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    instance.init(2, key, ivParameterSpec);
                    decrypted = instance.doFinal(payload);
                } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.getMessage();
                    decrypted = null;
                }
                if (decrypted != null) {
                    // Decrypted bytes go back through the same serializer used before encryption,
                    // and the result is cast to byte[] below.
                    obj = streamSerializer.config.read(new ByteArrayInputStream(decrypted));
                }
            }
            result = (byte[]) obj;
            return result;
        } catch (Throwable th) {
            // A wrong wrapper type or any other error yields null instead of propagating.
            return result;
        }
    }

    /**
     * Returns the AES key from the Android keystore, creating it under its alias on first use.
     * Returns null when the keystore or the key cannot be read.
     */
    public final Key getOrCreateKey() {
        if (keyStoreHolder == null) {
            KeyStoreHolder keyReference = new KeyStoreHolder();
            try {
                keyReference.store = KeyStore.getInstance("AndroidKeyStore");
                // The Android keystore must be loaded before it can be queried.
                keyReference.store.load(null);
                if (!keyReference.store.containsAlias("fl.install.id.sec.key")) {
                    KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // The key is used with CBC and PKCS7 padding. Randomized encryption is turned
                    // off because saveInstallId passes its own IV to Cipher.init, which the
                    // keystore otherwise refuses for encryption.
                    instance.init(new KeyGenParameterSpec.Builder("fl.install.id.sec.key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(new String[]{KeyProperties.BLOCK_MODE_CBC})
                            .setEncryptionPaddings(new String[]{KeyProperties.ENCRYPTION_PADDING_PKCS7})
                            .setRandomizedEncryptionRequired(false)
                            .setDigests(new String[]{KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512})
                            .build());
                    instance.generateKey();
                }
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | IOException | NullPointerException e) {
                e.getMessage();
                Log.getStackTraceString(e);
            } catch (Exception th) {
                th.getMessage();
                Log.getStackTraceString(th);
            }

            keyStoreHolder = keyReference;
        }
        Key key = null;
        KeyStore store = keyStoreHolder.store;
        // A store that could not be obtained gives a null key, and saveInstallId then writes the
        // id unencrypted.
        if (store != null) {
            try {
                key = store.getKey("fl.install.id.sec.key", null);
            } catch (KeyStoreException e) {
            } catch (UnrecoverableKeyException e) {
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return key;
    }

    /**
     * Builds the path of the id file, installationNum, inside a hidden subfolder of the no-backup
     * directory.
     */
    public static File getInstallIdFile() {
        StringBuilder sb = new StringBuilder();
        Context context = AppContextHolder.appContext;
        File noBackupDir;
        // Below API 21 getNoBackupFilesDir does not exist, so a no_backup folder under the files
        // directory takes its place.
        if (IoUtils.isSdkAtLeast(21)) {
            noBackupDir = context.getNoBackupFilesDir();
        } else {
            String path = TextUtil.concat(new StringBuilder().append(context.getFilesDir().getPath()), File.separator,
                    "no_backup");
            noBackupDir = new File(path);
        }
        String flurryDir = TextUtil.concat(new StringBuilder().append(noBackupDir.getPath()), File.separator,
                ".flurryNoBackup");
        sb.append(new File(flurryDir).getPath());
        sb.append(File.separator);
        sb.append("installationNum");
        return new File(sb.toString());
    }

}
