package we.studio.embed;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Decodes strings obfuscated with StringFog, using a fixed key.
 */
public final class StringFog {

    private static final StringFogImpl stringFogImpl = new StringFogImpl();

    public static String decrypt(String data) {
        // Data must have been encoded with this same key to decode.
        return stringFogImpl.a(data, "b6cf2571a3840de9");
    }

}
