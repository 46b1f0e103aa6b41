// Stand-in for the obfuscated class org.a.a.a.a.a that Security calls: Base64 encode a(byte[]) and
// decode b(byte[]), handing on to commons-codec.
package org.a.a.a.a;

import org.apache.commons.codec.binary.Base64;

public class a {

    public static byte[] a(byte[] data) {
        return Base64.encodeBase64(data);
    }

    public static byte[] b(byte[] data) {
        return Base64.decodeBase64(data);
    }
}
