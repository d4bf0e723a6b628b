/*
 * Holds instance routines that each XOR a fixed constant into mixValue and then do one act: return
 * a new Date, spin an empty ten-step loop, compare clock readings and print one of three messages,
 * or throw a RuntimeException wrapping a checked Exception. Static methods print Hello and ignore
 * their arguments. No method calls another, so state is shared only through mixValue. Each XOR is
 * undone by repeating it, so calling the same method twice leaves the field unchanged. With
 * constants no larger than 0x64, the field always stays within 0..127.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockHelper {
    /**
     * Always throws. The XOR with 0x3a happens first and is not rolled back when the exception
     * leaves the method.
     */
    void failRunB() {
        mixValue ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With constant 0x5, two calls restore the field, and one call on a fresh instance gives 0x05.
     */
    void delayTicksB() {
        mixValue ^= 0x5;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    void raiseFailureC() {
        mixValue ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date per call. The field flips by 0x2b before the object is created.
     */
    Date currentDateQ() {
        mixValue ^= 0x2b;
        return new Date();
    }

    /**
     * The stored reading l is compared with a second read and, if that is not smaller, with a
     * third for equality. A tick between the later reads sends control to the last message.
     */
    void checkClockQ() {
        mixValue ^= 0x5;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloM(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Uses 0x62, the second largest constant here. From 0 the field becomes 0x62, and checkClockP
     * plus busyWaitB (0x64) give 0x06.
     */
    void checkClockP() {
        mixValue ^= 0x62;
        long g = System.currentTimeMillis();
        if (System.currentTimeMillis() < g) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == g) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitB() {
        mixValue ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    /**
     * throwFailureB and checkClockJ share constant 0x11. One call of each cancels, even though the
     * first always throws.
     */
    void throwFailureB() {
        mixValue ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJ() {
        mixValue ^= 0x11;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockO and currentDateK both use 0x33, so calling them once each leaves the field
     * unchanged.
     */
    void checkClockO() {
        mixValue ^= 0x33;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateO() {
        mixValue ^= 0x4a;
        return new Date();
    }

    void checkClockK() {
        mixValue ^= 0x27;
        long q = System.currentTimeMillis();
        if (System.currentTimeMillis() < q) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloK(String[] args) {

        System.out.println("Hello");

    }

    void wrapFailureB() {
        mixValue ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Private int at 0 by default, changed only by XOR with constants 0x3 through 0x64. Since none
     * sets bit 7 or above, the value always stays in 0..127.
     */
    private int mixValue;

    void signalFailureB() {
        mixValue ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateN() {
        mixValue ^= 0x2d;
        return new Date();
    }

    /**
     * Same comparison pattern as the other clock checks. 0x54 applied after checkClockQ (0x5)
     * gives 0x51.
     */
    void checkClockR() {
        mixValue ^= 0x54;
        long f = System.currentTimeMillis();
        if (System.currentTimeMillis() < f) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloN(String[] args) {

        System.out.println("Hello");

    }

    Date currentDateL() {
        mixValue ^= 0x24;
        return new Date();
    }

    void checkClockI() {
        mixValue ^= 0x1e;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockL() {
        mixValue ^= 0x37;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockM() {
        mixValue ^= 0xf;
        long g = System.currentTimeMillis();
        if (System.currentTimeMillis() < g) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == g) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created and caught in the same method, then rethrown wrapped.
     * Callers only ever see the RuntimeException.
     */
    void wrapFailureC() {
        mixValue ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloJ(String[] args) {

        System.out.println("Hello");

    }

    Date currentDateP() {
        mixValue ^= 0x55;
        return new Date();
    }

    public static void printHelloL(String[] args) {

        System.out.println("Hello");

    }

    /**
     * throwFailureC and abortRunB both use 0x3. After one of each, the field is back where it
     * began.
     */
    void throwFailureC() {
        mixValue ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateM() {
        mixValue ^= 0x39;
        return new Date();
    }

    void checkClockN() {
        mixValue ^= 0x29;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateJ() {
        mixValue ^= 0x35;
        return new Date();
    }

    void abortRunB() {
        mixValue ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloI(String[] args) {

        System.out.println("Hello");

    }

    /**
     * On a fresh instance this gives 0x61, and a later idleLoop (0x63) turns it into 0x02.
     */
    Date currentDateI() {
        mixValue ^= 0x61;
        return new Date();
    }

    void pauseBrieflyB() {
        mixValue ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    void throwFailureA() {
        mixValue ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateK() {
        mixValue ^= 0x33;
        return new Date();
    }

    /**
     * Shares constant 0x54 with checkClockR, so calling both leaves mixValue as it was.
     */
    Date latestDate() {
        mixValue ^= 0x54;
        return new Date();
    }

    /**
     * Reads the clock up to three times. If the clock moves backwards between reads, only the
     * first message prints.
     */
    void inspectClock() {
        mixValue ^= 0x4b;
        long b = System.currentTimeMillis();
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The last routine here. Its only effect is XORing 0x63 into the field before an empty
     * ten-step loop.
     */
    void idleLoop() {
        mixValue ^= 0x63;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }
}
