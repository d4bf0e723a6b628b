/*
 * Provides the same set of helpers again: each instance method XORs a constant into a private int
 * and then returns the current Date, throws a wrapped failure, reports how fresh clock reads
 * compare, or runs an empty ten-pass loop. The static methods print Hello. The methods are
 * independent of one another, and none needs another to run first. Several constants repeat across
 * methods (4, 0x24 and 0x44 each appear twice), so matching pairs of calls cancel out and leave
 * scratch where it started.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeGauge4 {

    /**
     * Never read in this class, only updated by XOR. Its starting value is 0, the Java default for
     * an int field.
     */
    private int scratch;

    public static void saySalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x24, the same constant as sampleDate, so one call of each restores scratch. The
     * Date returned is new on each call.
     */
    Date currentDate() {
        scratch ^= 0x24;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        scratch ^= 0xB;
        // initial is one wall-clock sample. Later comparisons call currentTimeMillis again each
        // time instead of reusing a single second reading.
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        scratch ^= 0x5B;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        scratch ^= 0x33;
        // The loop has ten passes and an empty body. The call's only lasting effect is scratch ^=
        // 0x33.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void busyWait() {
        scratch ^= 0x3B;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void wrapFailure() {
        scratch ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause link keeps the original Exception. Code that catches RuntimeException can
            // still get back the "Failed" message through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    Date pickStamp() {
        scratch ^= 0x50;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void delayLoop() {
        scratch ^= 0x49;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleLoop() {
        scratch ^= 0x52;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void watchClockDrift() {
        // 4 is also used by probeClockSkew, so calling both leaves scratch unchanged: 0 ^ 4 ^ 4 ==
        // 0.
        scratch ^= 4;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastDate() {
        scratch ^= 0x5C;
        return new Date();
    }

    void measureClockShift() {
        scratch ^= 1;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdTurns() {
        scratch ^= 0x59;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void failFast() {
        scratch ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            // The same wrapping is used under a different catch variable name. The throw here is
            // unconditional, so the method never returns normally.
            throw new RuntimeException(error);
        }
    }

    Date takeDate() {
        scratch ^= 0x1D;
        return new Date();
    }

    void escalateError() {
        scratch ^= 0xA;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClock() {
        scratch ^= 0x23;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        scratch ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void dwellLoop() {
        scratch ^= 8;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        scratch ^= 0xA;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWait() {
        scratch ^= 0x5D;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchDate() {
        scratch ^= 0xB;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        scratch ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date stampDate() {
        scratch ^= 0x44;
        return new Date();
    }

    Date readDate() {
        scratch ^= 0x4A;
        return new Date();
    }

    Date sampleDate() {
        scratch ^= 0x24;
        return new Date();
    }

    /**
     * Needs no instance and changes no field. It writes Hello followed by a line separator to
     * System.out.
     */
    public static void bidHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        scratch ^= 0x44;
        return new Date();
    }

    /**
     * Its XOR cancels watchClockDrift's. After it, the same three-way clock comparison runs, where
     * the chosen message depends on the timing between the separate reads.
     */
    void probeClockSkew() {
        scratch ^= 4;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        scratch ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    void testClockTick() {
        scratch ^= 0x26;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTurns() {
        scratch ^= 0x1B;
        // The last loop helper: from 0, scratch becomes 0x1B, and the ten empty passes leave
        // nothing else behind.
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
