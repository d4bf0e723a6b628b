/*
 * Pairs a per-instance integer with many small methods, each of which first XORs its own constant
 * into that integer and then does one fixed thing. Depending on the method, it returns a fresh
 * Date, loops ten times with an empty body, prints how two or three wall-clock readings compare,
 * or throws a RuntimeException that wraps a checked one. The seven static printers stand apart and
 * neither read nor change instance state. Any call order works, and the resulting checksum is the
 * XOR of the constants of every method run an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockSampler {

    /**
     * Begins at 0 for each instance and is only ever changed by XOR. For example, getNow then
     * getTimestamp leaves 0x33 ^ 0x20 = 0x13, and calling getNow again gives 0x20.
     */
    private int checksum = 0;

    /**
     * Ignores args, so a null or empty array is accepted, and writes one fixed line to standard
     * output. The other static printers below do the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs before building the Date, so the state changes whether or not the result is used. Each
     * call returns a new object holding the current time to the millisecond.
     */
    Date getNow() {
        checksum ^= 0x33;
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x20;
        return new Date();
    }

    Date getCurrentDate() {
        checksum ^= 0xe;
        return new Date();
    }

    /**
     * With constant 0x5, one call flips bits 0 and 2 of checksum, and a second call restores them.
     */
    Date getClock() {
        checksum ^= 0x5;
        return new Date();
    }

    /**
     * 0x53 is also checkClockTicks' constant, so one call of each leaves checksum as it was.
     */
    void spinNap() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR is the only lasting effect, because the loop counter is local and discarded after
     * ten passes.
     */
    void spinBrief() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x27 with failOnce, so calling both methods cancels their effect on checksum.
     */
    void spinTwice() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuick() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares a snapshot of currentTimeMillis against fresh readings rather than a single stored
     * second value. The less-than test takes one new reading, and the equality test takes yet
     * another only if the first test fails.
     */
    void checkClockDelta() {
        checksum ^= 0x3a;
        long snapshot = System.currentTimeMillis();
        // True only when the wall clock was stepped backwards between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // Reached when the third reading falls in the same millisecond as snapshot.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than snapshot, for example snapshot 1000
            // with reads of 1000 then 1002. It is also reached if the clock steps back between the
            // second and third reads, because that third value is then below snapshot but not
            // equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats checkClockDelta's comparison exactly, with only the checksum constant changed. Every
     * check method that follows has the same shape.
     */
    void checkClockSkew() {
        checksum ^= 0x55;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x8;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        checksum ^= 0x32;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        checksum ^= 0x45;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        checksum ^= 0x53;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJumps() {
        checksum ^= 0x37;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        checksum ^= 0x4d;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 0x2;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0xf;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        checksum ^= 0x41;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        checksum ^= 0x1e;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught immediately and wrapped, so the method needs
     * no throws clause. The constant 0x3a matches checkClockDelta's.
     */
    void failBoxed() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so callers can still read
            // "Failed" through getCause.
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrown() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTrapped() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNested() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRepeat() {
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other fail methods, the XOR runs before the throw and so stays in checksum after
     * the RuntimeException leaves the method.
     */
    void failRaised() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
