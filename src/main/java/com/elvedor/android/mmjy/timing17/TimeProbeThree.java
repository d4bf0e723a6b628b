/*
 * Uses the same probe pattern again, over checksumC. Instance methods toggle the field by XOR with
 * a per-method constant, then return a new Date, loop ten times with an empty body, compare
 * successive wall-clock reads and print a line, or throw a RuntimeException wrapping a checked
 * Exception. Several constants repeat, so pairs such as breakFailure and crashFailure, both 0x1,
 * undo each other. The static print methods are independent of the field and of each other.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbeThree {

    /**
     * Only XOR touches this field, so the same set of calls yields the same value in any order;
     * for example, hurlFailure then busyLoop, both 0x47, starting from 0x0a returns to 0x0a.
     */
    private int checksumC;

    /**
     * Throws on every call after the XOR, so a caller that wants the toggle applied must catch the
     * RuntimeException.
     */
    void breakFailure() {
        checksumC ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the checked Exception as its cause, so a printed stack trace shows
            // the wrapper followed by a Caused by section with the message Failed.
            throw new RuntimeException(e);
        }
    }

    void tossFailure() {
        checksumC ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        checksumC ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNested() {
        checksumC ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void hurlFailure() {
        checksumC ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void shuffleTicks() {
        checksumC ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x38 is also applied by failBoxed, so waitLoop followed by failBoxed restores the field even
     * though failBoxed throws.
     */
    void waitLoop() {
        checksumC ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void crashFailure() {
        checksumC ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello regardless of args, as do the other static print methods in this class.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void coastCycles() {
        checksumC ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printSignoff(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void rethrowChained() {
        checksumC ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        checksumC ^= 0x61;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date readClock() {
        checksumC ^= 0x3c;
        return new Date();
    }

    Date probeStamp() {
        checksumC ^= 0x15;
        return new Date();
    }

    void raiseError() {
        checksumC ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        checksumC ^= 0x33;
        return new Date();
    }

    void busyLoop() {
        checksumC ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void coastLoop() {
        checksumC ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockFlux() {
        checksumC ^= 0x7;
        // Baseline read; the two tests below each take a fresh reading, so a call makes up to
        // three clock reads.
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            // Reached only when the second read was not earlier and the third equals the first,
            // for example reads of 1000, 1000 and 1000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopPause() {
        checksumC ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date fetchClock() {
        checksumC ^= 0x3b;
        return new Date();
    }

    void idleSpin() {
        // idleSpin and failRelayed share 0x22, so they cancel in pairs; from 0x41, idleSpin gives
        // 0x63 and failRelayed brings it back to 0x41.
        checksumC ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockPulse() {
        checksumC ^= 0x1e;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRelayed() {
        checksumC ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksumC ^= 0x1f;
        return new Date();
    }

    void signalError() {
        checksumC ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failBoxed() {
        checksumC ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        checksumC ^= 0x5;
        return new Date();
    }

    void checkClockShift() {
        checksumC ^= 0x40;
        final long epochMillis = System.currentTimeMillis();
        // True only when the second read is lower than the first, which requires the system clock
        // to be set back between them.
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        checksumC ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sleepLoop() {
        checksumC ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        checksumC ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printRegards(String[] args) {
        System.out.println("Hello");
    }

    void raiseChained() {
        checksumC ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x62 appears in no other single method of this class, but 0x40 from checkClockShift and 0x22
     * from idleSpin together also equal 0x62, so that pair undoes this toggle as well.
     */
    void tapLoop() {
        checksumC ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
}
