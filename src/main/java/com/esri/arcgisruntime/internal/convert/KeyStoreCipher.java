package com.esri.arcgisruntime.internal.convert;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.x500.X500Principal;

/**
 * Utility class to handle cryptographic tasks that require an Android context.
 */
public final class KeyStoreCipher {

  private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
  private static final String KEY_ALGORITHM_RSA = "RSA";
  private static final String KEY_ALGORITHM_AES = "AES";
  private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
  private static final String AES_MODE = "AES/GCM/NoPadding";
  /**
   * 12 bytes encode to exactly 16 Base64 characters with no padding, so the IV prefix and the
   * ciphertext can be joined and decoded as one string in decrypt.
   */
  private static final int IV_LENGTH = 12;

  private final KeyStore mAndroidKeyStore;
  private final Context mContext;
  private final String mSymmetricMasterKeyAlias;
  private final String mAsymmetricKeyAlias;
  private final SharedPreferences mSharedPreferencesObject;

  /**
   * Instantiates a new instance for the given context.
   *
   * @param context                 the context to use (use application context to avoid leaking other context).
   * @param masterKeyAlias          the shared preferences key under which the wrapped master key is stored
   * @param asymetricKeyAlias       alias of the key to be checked for existence in AndroidKeyStore.
   * @param sharedPreferencesObject Shared Preference object to retrieve the base64 encoded master key.
   *
   * @throws Exception if creating the instance fails
   */
  public KeyStoreCipher(Context context, String masterKeyAlias, String asymetricKeyAlias,
      SharedPreferences sharedPreferencesObject) throws Exception {


    Preconditions.checkNotNull(context, "context");
    Preconditions.checkStringArgument(masterKeyAlias, "masterKeyAlias");
    Preconditions.checkStringArgument(asymetricKeyAlias, "asymmetricKeyAlias");
    Preconditions.checkNotNull(sharedPreferencesObject, "sharedPreferences");

    mAndroidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
    // The Android key store must be loaded, with null parameters, before aliases or entries can be
    // read.
    mAndroidKeyStore.load(null);
    mContext = context.getApplicationContext();
    mSymmetricMasterKeyAlias = masterKeyAlias;
    mAsymmetricKeyAlias = asymetricKeyAlias;
    mSharedPreferencesObject = sharedPreferencesObject;

    // ensure we have a key-pair in the Android Key Store for wrapping the symmetric-key
    ensureAsymmetricKeyPair();
  }

  /**
   * Creates a new public/private key pair if it does not exist in the Android keystore.
   *
   * @throws GeneralSecurityException if key generation fails
   */
  private void ensureAsymmetricKeyPair() throws GeneralSecurityException {

    // The pair is generated only once per alias; later instances reuse the stored pair.
    if (!mAndroidKeyStore.containsAlias(mAsymmetricKeyAlias)) {

      // build and initialize a key generator
      Calendar start = Calendar.getInstance(Locale.US);
      Calendar end = Calendar.getInstance(Locale.US);
      // The self-signed certificate is valid for 20 years from creation.
      end.add(Calendar.YEAR, 20);
      KeyPairGeneratorSpec keySpec = new KeyPairGeneratorSpec.Builder(mContext).setAlias(mAsymmetricKeyAlias)
          .setSubject(new X500Principal("CN=" + mAsymmetricKeyAlias))
          .setSerialNumber(BigInteger.valueOf(1337))
          .setStartDate(start.getTime())
          .setEndDate(end.getTime())
          .build();
      KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, ANDROID_KEYSTORE);
      keyPairGenerator.initialize(keySpec);

      // generate a new key-pair
      keyPairGenerator.generateKeyPair();
    }
  }

  /**
   * Wraps a key with an RSA public key, returns the result as a Base64 string.
   *
   * @param key key to be wrapped
   * @return the wrapped key as a Base64 string
   * @throws Exception if key wrapping fails
   */
  private String wrapWithRsa(Key key) throws Exception {

    // get the RSA public key for the new key-pair (decoded into a Java Key in this case)
    KeyStore.Entry entry = mAndroidKeyStore.getEntry(mAsymmetricKeyAlias, null);
    KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
    Cipher wrapCipher = Cipher.getInstance(RSA_MODE);
    // Wrapping needs only the public key from the entry's certificate.
    wrapCipher.init(Cipher.WRAP_MODE, privateKeyEntry.getCertificate().getPublicKey());

    return Base64.encodeToString(wrapCipher.wrap(key), Base64.DEFAULT);
  }

  /**
   * Unwraps a base64 RSA-wrapped key to return a Java Key object.
   *
   * @param base64WrappedToken base64 RSA-wrapped token
   * @return a Java shared key (symmetric key) as a {@link Key} object
   */
  private Key unwrapWithRsa(String base64WrappedToken) throws Exception {

    KeyStore.Entry entry = mAndroidKeyStore.getEntry(mAsymmetricKeyAlias, null);
    byte[] wrappedKey = Base64.decode(base64WrappedToken, Base64.DEFAULT);

    // unwrap the token using the private key
    Cipher unwrapCipher = Cipher.getInstance(RSA_MODE);
    KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
    unwrapCipher.init(Cipher.UNWRAP_MODE, privateKeyEntry.getPrivateKey());
    // The result is rebuilt as an AES secret key, matching the type generated in
    // getOrCreateMasterKey.
    return unwrapCipher.unwrap(wrappedKey, KEY_ALGORITHM_AES, Cipher.SECRET_KEY);
  }

  /**
   * The methods tries to retrieve the master key from the Shared Preferences.
   * If the master key doesn't exists then it creates a new secret key. The generated new secret key will then be stored in the Shared Preferences.
   *
   * @return The master key.
   * @throws Exception if the retrieval of master key fails.
   */
  private SecretKey getOrCreateMasterKey() throws Exception {
    // get the stored wrapped key details of the symmetric key in the key store
    String wrappedKey = mSharedPreferencesObject.getString(mSymmetricMasterKeyAlias, null);

    // if no symmetric key has been stored, we generate a new one for the android app
    SecretKey secretKey;
    // The AES key is stored only in RSA-wrapped form, under the master key alias in shared
    // preferences.
    if (wrappedKey == null) {
      // we have no stored symmetric key, so we will generate one
      secretKey = KeyGenerator.getInstance(KEY_ALGORITHM_AES).generateKey();
      // wrap the secret key
      String key = wrapWithRsa(secretKey);
      //store the wrapped key in the shared preferences
      mSharedPreferencesObject.edit().putString(mSymmetricMasterKeyAlias, key).apply();
    } else {
      // unwrap the token using the private key
      secretKey = (SecretKey) unwrapWithRsa(wrappedKey);
    }

    return secretKey;
  }

  /**
   * Encrypt the input string. It generates a random IV and and encrypts the input string using the generated IV and secret key (retrieved from the Shared Preferences).
   *
   * @param value the input string which has to be encrypted.
   * @return The base64 encoded IV followed by the base64 encoded encrypted input string.
   * @throws Exception if some initialization or encryption operation fails
   */
  public String encrypt(String value) throws Exception {

    // A fresh random IV per call; GCM must never reuse an IV with the same key.
    byte[] iv = generateIv();
    // For every encrypted token, we will create a random iv (non-secret).
    // Initialization vector (IV).  Used to "randomize" encryption.
    String base64EncodedIv = Base64.encodeToString(iv, Base64.NO_WRAP);
    SecretKey secretKey = getOrCreateMasterKey();
    // generate a new cipher for encryption
    GCMParameterSpec spec = new GCMParameterSpec(128, iv);
    Cipher mAESCipher = Cipher.getInstance(AES_MODE);
    mAESCipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);
    // encrypt the cleartext token
    byte[] encryptedClearTokenBytes = mAESCipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
    String base64EncodedEncryptedClearToken = Base64.encodeToString(encryptedClearTokenBytes, Base64.DEFAULT);
    // create the encrypted token string, combining the iv and cipher text
    return base64EncodedIv + base64EncodedEncryptedClearToken;
  }

  /**
   * Decrypt the input string. It extracts the IV and the encrypted value from the input string. The operation also retrieves the master secret key from the Shared Preferences.
   * The input string is then decrypted using the master key and extracted IV.
   *
   * @param value the encrypted string containing the encrypted value and the IV used for encryption.
   * @return The decrypted string.
   * @throws Exception if some decryption operation fails
   */
  public String decrypt(String value) throws Exception {
    // retrieve the secret key
    SecretKey secretKey = getOrCreateMasterKey();
    // extract encrypted token parts
    byte[] encryptedTokenBytes = Base64.decode(value, Base64.DEFAULT);
    // The first IV_LENGTH bytes are the IV and the rest is ciphertext plus tag; this must match
    // the layout written by encrypt.
    byte[] iv = Arrays.copyOfRange(encryptedTokenBytes, 0, IV_LENGTH);
    byte[] cipherText = Arrays.copyOfRange(encryptedTokenBytes, IV_LENGTH, encryptedTokenBytes.length);
    // build a new Cipher for the decryption
    GCMParameterSpec spec = new GCMParameterSpec(128, iv);
    Cipher mAESCipher = Cipher.getInstance(AES_MODE);
    mAESCipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
    // decrypt the cipher text
    byte[] clearTokenBytes = mAESCipher.doFinal(cipherText);
    // output the plain-text token
    String clearToken = new String(clearTokenBytes, StandardCharsets.UTF_8);

    return clearToken;
  }

  /**
   * Generate the 12 byte IV using the SecureRandom API.
   * The method is used in the encryption operation.
   */
  private byte[] generateIv() {
    // Must equal IV_LENGTH, which decrypt uses to split the IV from the ciphertext.
    byte[] iv = new byte[12];
    SecureRandom random = new SecureRandom();
    random.nextBytes(iv);
    return iv;
  }
}
