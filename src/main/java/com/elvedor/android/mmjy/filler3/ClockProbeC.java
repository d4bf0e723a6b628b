/*
 * Instance methods apply an XOR to one private checksum and then run one fixed task: printing how
 * two or three wall-clock reads compare, returning a new Date, throwing a RuntimeException that
 * wraps a checked Exception, or stepping through an empty loop of ten. The checksum is the only
 * state these methods share. Because XOR is its own inverse, any two calls with the same constant
 * undo each other in either order, and calls can come in any order. The static methods only print
 * Hello.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbeC {
    /**
     * Starts at 0. Each method XORs in its own constant, so the value depends only on how often
     * each constant was applied. For example, checkClockRate then throwWrapped gives 0x19 ^ 0x4f =
     * 0x56, and the toggle stays even though throwWrapped throws.
     */
    private int checksum;

    void checkClockRate() {
        checksum ^= 0x19;

        // t1 is the only reading kept. The checks below each call currentTimeMillis again, so they
        // compare t1 against two different later readings.
        long t1 = System.currentTimeMillis();

        // Lower only if the system clock was moved back between the two reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        checksum ^= 0x4f;

        // The Exception never leaves the method as a checked type. Callers get a RuntimeException
        // whose message is "java.lang.Exception: Failed", taken from the cause's toString, and
        // whose cause is that Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void compareClockEpochs() {
        checksum ^= 0x5;

        long m1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHi(String[] args) {
        // Prints the same line whatever args holds, null included, because args is not read.
        System.out.println("Hello");
    }
    Date currentInstant() {
        // 0x51 is also compareClockSamples' constant, so one call to each cancels out. The
        // returned Date is a new object at the current millisecond.
        checksum ^= 0x51;

        return new Date();
    }
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    void observeClock() {
        checksum ^= 0x11;

        long z1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < z1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == z1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failRuntime() {
        checksum ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void inspectClockFlow() {
        checksum ^= 0x22;

        long n1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void abortWithException() {
        // 0x43 matches signalFault, so a call to each restores checksum, even though both end by
        // throwing.
        checksum ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockLag() {
        checksum ^= 0x4;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockOrder() {
        checksum ^= 0x20;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    void compareClockReadings() {
        checksum ^= 0x35;

        long firstTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date fetchInstant() {
        // 0x64 sets bits 2, 5 and 6 of checksum; a second call clears them again.
        checksum ^= 0x64;

        return new Date();
    }
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentDate() {
        checksum ^= 0x28;

        return new Date();
    }
    Date sampleCurrentDate() {
        checksum ^= 0x4d;

        return new Date();
    }
    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }
    void failWrapped() {
        // Always throws; the XOR is the only change that outlives the call.
        checksum ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalFault() {
        checksum ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void triggerFault() {
        checksum ^= 0x38;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void reportFault() {
        checksum ^= 0x4f;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    void raiseFault() {
        checksum ^= 0x5c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayWelcomeMessage(String[] args) {
        System.out.println("Hello");
    }
    void escalateFault() {
        checksum ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockSamples() {
        // The same comparison as checkClockRate, but it uses 0x51, which pairs with
        // currentInstant.
        checksum ^= 0x51;

        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockSamples() {
        // 0x35 is shared with compareClockReadings, so one call to each leaves checksum unchanged.
        checksum ^= 0x35;

        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashWithCause() {
        // Wrapping in RuntimeException keeps the stack trace of the original Exception as the
        // cause; the message visible at the top is "java.lang.Exception: Failed".
        checksum ^= 0x3b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcomeMessage(String[] args) {
        System.out.println("Hello");
    }
    Date readCurrentDate() {
        checksum ^= 0x2d;

        return new Date();
    }
    void spinCycles() {
        checksum ^= 0x2e;

        // The loop body is empty, so i goes from 0 to 10 with no other effect; the XOR above is
        // the only change.
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCycles() {
        checksum ^= 0x3;

        for (int i = 0; i < 10; ++i) {
        }
    }
    void pauseCycles() {
        // 0x22 matches inspectClockFlow, so one call to each cancels out.
        checksum ^= 0x22;

        for (int i = 0; i < 10; i++) {
        }
    }
    void stallCycles() {
        checksum ^= 0x5a;
        // As with the other counting loops, only the XOR with 0x5a persists after the method
        // returns.
        for (int i = 0; i < 10; i++) {
        }
    }

}
