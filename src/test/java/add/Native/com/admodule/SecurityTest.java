package add.Native.com.admodule;

import com.example.ci_and_06.myapplication.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The payload encryption every request rests on: both encryptors give the same Base64 AES text, and a failed decrypt gives empty text. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void securityAndConstantReadEachOther() {
        String plain = "title=Task Bonus::amount=0.5::hax=1";
        String secured = Security.encrypt(plain);
        assertNotEquals(plain, secured);
        assertEquals(plain, Security.decrypt(secured));
        assertEquals(Constant.encrypt(plain), secured);
        assertEquals(plain, Constant.decrypt(secured));
    }

    @Test
    public void aReplyThatIsNotTheirCiphertextDecryptsToEmptyText() {
        assertEquals("", Security.decrypt(null));
        assertEquals("", Security.decrypt("Service Unavailable"));
        assertEquals("", Constant.decrypt("Service Unavailable"));
    }
}
