// Stand-in for StringFog's xor implementation (String-key API). It decodes nothing: the data
// is returned unchanged, so strings the project hides stay hidden.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {
    public String a(String data, String key) {
        return data;
    }
}
