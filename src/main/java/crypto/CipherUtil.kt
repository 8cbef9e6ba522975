package crypto

import app.config.BrowserConfig
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The payload encoding of the API's answers: `data` is Base64 (standard) of a 16-byte IV followed
 * by the AES/CBC/PKCS5Padding ciphertext of the JSON, keyed by the UTF-8 bytes of
 * BrowserConfig.CIPHER_KEY.
 */
object CipherUtil {
    /** The plain text, or null for null or undecryptable input. */
    @JvmStatic
    fun decrypt(data: String?): String? {
        if (data == null) return null
        return try {
            // trim drops surrounding whitespace and line breaks, which the standard decoder
            // rejects.
            val bytes = Base64.getDecoder().decode(data.trim())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val key = SecretKeySpec(BrowserConfig.CIPHER_KEY.toByteArray(Charsets.UTF_8), "AES")
            // Input shorter than 16 bytes, a wrong key or bad padding throws, and the catch turns
            // it into null.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, 16))
            String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
