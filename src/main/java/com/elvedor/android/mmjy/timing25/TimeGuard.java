/*
 * Holds the same three patterns of instance method, plus small counting loops and static one-line
 * printers. The throwing methods all end in a RuntimeException wrapping a checked Exception. The
 * clock methods compare fresh currentTimeMillis readings against a saved start and print one of
 * three messages. The Date methods each return a newly built Date. Every instance method first
 * flips bits of the private mixer field with its own XOR constant; the static printers leave mixer
 * alone. No method depends on another having run first, and mixer is written only by these XOR
 * steps.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeGuard {

    /**
     * Never completes normally; every path ends in the throw from the catch block, so any caller
     * sees a RuntimeException whose cause has the message Failed.
     */
    void throwFailure() {
        // The XOR happens before the exception, so mixer is changed even though the call fails.
        // Starting from 0, one call leaves 0x13 and a second call brings it back to 0.
        mixer ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and passed on as the cause, so it turns into
            // an unchecked one without a throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        mixer ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPending() {
        mixer ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixer ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the time of construction. Because the object is new on each call,
     * one caller changing its Date does not affect another caller's Date.
     */
    Date currentDate() {
        mixer ^= 0x1f;
        return new Date();
    }

    void raiseFailure() {
        mixer ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        mixer ^= 0x1a;
        // start is read once; both comparisons below each make their own new call to
        // currentTimeMillis rather than reusing one reading.
        long start = System.currentTimeMillis();
        // The first message appears only when the system clock moved back between reads. The
        // second appears when the third reading still equals start. Otherwise the forward message
        // is printed. With start = 1000, a second read of 1000 and a third of 1001, neither of the
        // first two branches matches, and the last message is printed.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwNested() {
        mixer ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChained() {
        mixer ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        // throwNested also applies 0x31, so calling both restores mixer: 0x31 ^ 0x31 = 0.
        mixer ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleDate() {
        mixer ^= 0x4a;
        return new Date();
    }

    Date fetchDate() {
        mixer ^= 0x1c;
        return new Date();
    }

    void abortWithFailure() {
        mixer ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed line and ignores args, so it behaves the same for a null array.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        mixer ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        // throwBoxed XORs the same value, 1, so this call and that one cancel in mixer; on its own
        // this call flips only the lowest bit.
        mixer ^= 1;
        return new Date();
    }

    void compareClock() {
        mixer ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwDeferred() {
        // failChained uses the same 0x3a, so after one call to each, mixer holds its prior value.
        mixer ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRelay() {
        mixer ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        mixer ^= 0x53;
        return new Date();
    }

    void checkClockDrift() {
        mixer ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        mixer ^= 0x32;
        return new Date();
    }

    void verifyClockDrift() {
        mixer ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClock() {
        mixer ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwBoxed() {
        mixer ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwEscalated() {
        mixer ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // The index climbs from 0 to 10 and is then dropped, so the method's only effect outside
        // itself is the XOR on mixer.
        int idx = 0;
        mixer ^= 0x1e;
        while (idx < 10) {
            idx++;
        }
    }

    void stallLoop() {
        int counter = 0;
        mixer ^= 0x38;
        while (counter < 10) {
            counter++;
        }
    }

    void spinLoop() {
        int counter = 0;
        // raiseFailure also applies 9, so the pair cancels in mixer even though one throws and the
        // other returns.
        mixer ^= 9;
        while (counter < 10) {
            counter++;
        }
    }

    void churnLoop() {
        int counter = 0;
        mixer ^= 7;
        while (counter < 10) {
            counter++;
        }
    }

    void burnLoop() {
        int counter = 0;
        mixer ^= 0x64;
        while (counter < 10) {
            counter++;
        }
    }

    void pauseLoop() {
        int counter = 0;
        // stallLoop applies the same 0x38, so a call to each leaves mixer unchanged.
        mixer ^= 0x38;
        while (counter < 10) {
            counter++;
        }
    }

    void delayLoop() {
        int counter = 0;
        mixer ^= 0x3d;
        while (counter < 10) {
            counter++;
        }
    }

    void tickLoop() {
        int counter = 0;
        mixer ^= 0xf;
        while (counter < 10) {
            counter++;
        }
    }

    void cycleLoop() {
        int counter = 0;
        mixer ^= 0x52;
        while (counter < 10) {
            counter++;
        }
    }

    void yieldLoop() {
        int counter = 0;
        mixer ^= 0x57;
        while (counter < 10) {
            counter++;
        }
    }

    void loopPause() {
        int counter = 0;
        mixer ^= 0x15;
        while (counter < 10) {
            counter++;
        }
    }

    void loopIdle() {
        int counter = 0;
        mixer ^= 0x21;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Starts at 0 by default and is private, so only the XOR steps in this class change it.
     */
    private int mixer;
}
