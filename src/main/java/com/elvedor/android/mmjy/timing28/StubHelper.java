/*
 * Package-private helpers sharing one XOR accumulator, plus static methods that print a fixed
 * greeting. Each instance helper first XORs its own constant into stubChecksum, then returns the
 * current Date, compares wall-clock readings, runs an empty loop or throws. Most helpers throw,
 * and because the XOR comes first, a caught exception still leaves the field changed. Calls may
 * come in any order, since XOR is commutative.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class StubHelper {
    /**
     * Starts at 0 and only ever changes by XOR. Example: throwHalt makes it 0x21 and then throws;
     * restOnce (0x20) afterwards gives 0x21 ^ 0x20 = 0x01.
     */
    private int stubChecksum;

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", so
     * callers need no throws clause and can read the original through getCause(). Every throw*
     * helper up to throwFatal has this shape.
     */
    void throwHalt() { stubChecksum ^= 0x21; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Returns a new Date at the current millisecond; the result does not depend on the field.
     */
    Date currentMoment() { stubChecksum ^= 0x14; return new Date(); }
    void throwNotice() { stubChecksum ^= 0x8; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public static void greetMember(String[] requestHash) { System.out.println("Hello"); }
    /**
     * Three wall-clock reads: oldTime, then a fresh read for each test. Example: with oldTime 500,
     * a second read of 500 skips the first branch, and a third read of 501 skips the second, so
     * "moving forward" prints. The first branch needs the clock set back between reads.
     */
    void checkTimeElapsed() {
        stubChecksum ^= 0x63;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Ignores its array, so null or an empty array is accepted; every static greeting here does
     * the same.
     */
    public static void greetVisitor(String[] targetTag) { System.out.println("Hello"); }
    void compareTicks() {
        stubChecksum ^= 0x7;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwCrash() { stubChecksum ^= 0x53; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwJammed() { stubChecksum ^= 0xb; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwStall() { stubChecksum ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * 0x2a matches dateOfToday, so one call of each cancels out in stubChecksum.
     */
    void throwJam() { stubChecksum ^= 0x2a; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Shares 0x11 with throwFailed2; together they leave the field as it was.
     */
    Date nowTimestamp() { stubChecksum ^= 0x11; return new Date(); }
    void throwStop() { stubChecksum ^= 0x46; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwStop2() { stubChecksum ^= 0x27; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void checkElapsed() {
        stubChecksum ^= 0x57;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void greetMember2(String[] messageCode) { System.out.println("Hello"); }
    public static void logGreeting(String[] labelInfo) { System.out.println("Hello"); }
    void throwTrouble() { stubChecksum ^= 0x50; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date dateOfToday() { stubChecksum ^= 0x2a; return new Date(); }
    /**
     * Same comparison as checkTimeElapsed; its 0x6 matches pauseOnce, so that pair cancels.
     */
    void verifyTicks() {
        stubChecksum ^= 0x6;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwFault() { stubChecksum ^= 0x37; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date lastDate() { stubChecksum ^= 0x26; return new Date(); }
    public static void greetGuest(String[] labelGarbage) { System.out.println("Hello"); }
    void throwMalfunction() { stubChecksum ^= 0x18; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwDefect() { stubChecksum ^= 0x3; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Differs from the other clock helpers only in the constant it XORs in.
     */
    void compareElapsed() {
        stubChecksum ^= 0x4b;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void displayWelcome(String[] logName) { System.out.println("Hello"); }
    public static void emitWelcome(String[] writeLabel) { System.out.println("Hello"); }
    void throwFailed2() { stubChecksum ^= 0x11; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public static void logWelcome(String[] anchorHash) { System.out.println("Hello"); }
    public static void showWelcome(String[] cardData) { System.out.println("Hello"); }
    void throwMisfire() { stubChecksum ^= 0x22; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwFatal() { stubChecksum ^= 0x44; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Despite its name, this body only XORs 0x5b and runs an empty ten-pass loop; it returns
     * normally without throwing.
     */
    void throwAlarm2() { stubChecksum ^= 0x5b; for (int i = 0; i < 10; i++); }
    /**
     * The empty loop leaves nothing behind; only the XOR of 0x6 lasts, which verifyTicks undoes.
     */
    void pauseOnce() { stubChecksum ^= 0x6; for (int i = 0; i < 10; i++); }
    void waitOnce() { stubChecksum ^= 0x3c; for (int i = 0; i < 10; i++); }
    void idleOnce() { stubChecksum ^= 0x25; for (int i = 0; i < 10; i++); }
    void delayOnce() { stubChecksum ^= 0x16; for (int i = 0; i < 10; i++); }
    void restOnce() { stubChecksum ^= 0x20; for (int i = 0; i < 10; i++); }
    /**
     * The last loop helper: XORs 0x4, then ten empty passes, then a normal return.
     */
    void stallOnce() { stubChecksum ^= 0x4; for (int i = 0; i < 10; i++); }
}
