/*
 * Instance probes each toggle the private checksum with a fixed constant via XOR and then do one
 * of four things: throw a RuntimeException wrapping a checked Exception, run an empty ten-step
 * loop, compare three wall-clock readings and print a message, or return a new Date. The static
 * methods only print "Hello". checksum is the only shared state. The final value ignores call
 * order and reflects only which probes ran an odd number of times, so calling any probe twice
 * leaves no trace in it.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe {
    /**
     * Defaults to 0. Each instance method XORs in its own constant, all below 0x80, so the value
     * stays within 0 to 0x7f, and a method called twice restores the previous value.
     */
    private int checksum;

    /**
     * Static and independent of any instance; it writes one line to standard output.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // The toggle comes before the throw: from 0, throwFailure leaves 0x56 even though it exits
        // with an exception.
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is needed and getCause() still returns the "Failed" exception.
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        // raiseFailure and pauseWait share 0x5b, so one call to each leaves checksum unchanged.
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    void triggerError() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception se) {
            throw new RuntimeException(se);
        }
    }

    void signalFailure() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ue) {
            throw new RuntimeException(ue);
        }
    }

    void failAndWrap() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ute) {
            throw new RuntimeException(ute);
        }
    }

    void crashWithCause() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception kex) {
            throw new RuntimeException(kex);
        }
    }

    void raiseWrapped() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception te) {
            throw new RuntimeException(te);
        }
    }

    void reportFailure() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ixe) {
            throw new RuntimeException(ixe);
        }
    }

    void throwWrapped() {
        // 0x34 also appears in readDate, and 0x3c in reportFailure matches probeClock; each such
        // pair cancels when both methods run.
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception te) {
            throw new RuntimeException(te);
        }
    }

    void spinTen() {
        checksum ^= 0x31;
        // Counts i from 0 to 9 with an empty body, then returns normally.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runDelay() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    // The clock is read again for each comparison.
    void testClock() {
        // Worked case with s = 2000. A second read of 1999 means the clock was set back, and the
        // first message prints. A second read of 2000 leads to the third read: it prints the still
        // message only if that third read is also 2000, and anything else, even 1999, prints the
        // forward message.
        checksum ^= 0x1e;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady() {
        checksum ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x3c;
        // Same three-read comparison as testClock; only the constant mixed into checksum differs.
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        checksum ^= 0x1d;
        // tickLoop also uses 0x1d, so the two cancel out in checksum.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        checksum ^= 0x3a;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        checksum ^= 0x45;
        // currentTimeMillis is wall-clock time, so the less-than branch can fire only after the
        // system clock is adjusted, never from elapsed time alone.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        checksum ^= 0x37;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        checksum ^= 0xa;
        // new Date() records the current time in milliseconds at construction, and every call
        // returns a distinct object.
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x41;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x54;
        // The returned Date reflects the moment it is constructed, which is just after the toggle.
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x63;
        return new Date();
    }

    Date readDate() {
        // This undoes a matching throwWrapped call, because 0x34 ^ 0x34 = 0.
        checksum ^= 0x34;
        return new Date();
    }
}
