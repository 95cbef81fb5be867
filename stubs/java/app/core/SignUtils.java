// Stand-in for the ad-config server's request signing: an MD5 hex digest of the input.
package app.core;

import com.blankj.utilcode.util.EncryptUtils;

public class SignUtils {
    public static String sign(String input) {
        return EncryptUtils.encryptMD5ToString(input);
    }
}
