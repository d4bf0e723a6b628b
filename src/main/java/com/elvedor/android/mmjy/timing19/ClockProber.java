/*
 * Combines a private int accumulator with many small instance methods. Each method XORs its own
 * constant into the accumulator first and then either returns a new Date, prints how a few
 * back-to-back System.currentTimeMillis reads compare, throws a RuntimeException built around a
 * checked Exception, or runs an empty ten-pass loop. The static greeters print one fixed line and
 * ignore their argument array. No method calls another or needs another to run first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProber {
    /**
     * Updated only through XOR, so repeated constants cancel. createdDate and startDate share
     * 0x18, receivedDate and queuedDate share 0x3A, and forceFailure and expiryDate share 0x60.
     */
    private int checksum;

    /**
     * Each Date is created fresh from the clock, so two of the date methods called back to back
     * may differ by a millisecond or more.
     */
    Date createdDate() {
        // Worked example: from 0, createdDate gives 0x18, and a following modifiedDate gives 0x18
        // ^ 0x28 = 0x30.
        checksum ^= 0x18;
        return new Date();
    }

    Date modifiedDate() {
        checksum ^= 0x28;
        return new Date();
    }

    Date receivedDate() {
        checksum ^= 0x3A;
        return new Date();
    }

    Date sentDate() {
        checksum ^= 0x01;
        return new Date();
    }

    Date queuedDate() {
        checksum ^= 0x3A;
        return new Date();
    }

    Date pendingDate() {
        checksum ^= 0x3D;
        return new Date();
    }

    Date expiryDate() {
        checksum ^= 0x60;
        return new Date();
    }

    Date startDate() {
        checksum ^= 0x18;
        return new Date();
    }

    Date utcDate() {
        checksum ^= 0x54;
        return new Date();
    }

    Date lastSeenDate() {
        checksum ^= 0x36;
        return new Date();
    }

    /**
     * startMillis is read once, and each branch test reads the clock again. The "stood still" line
     * therefore depends on a third read, not the second.
     */
    void reportTimeDirection() {
        checksum ^= 0x50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Reached only if the wall clock was set back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Printed when the third read lands in the same millisecond as startMillis.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third read is later than startMillis.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads no clock. Like the failure methods below, it always ends in a RuntimeException that
     * wraps a checked Exception.
     */
    void checkTimeSequence() {
        // 0x61 is also the constant of pauseBriefly, so calling both leaves checksum unchanged.
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x0D;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        checksum ^= 0x20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonicTime() {
        checksum ^= 0x06;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonicTimeAlt() {
        checksum ^= 0x1E;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        checksum ^= 0x0F;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checksum update always happens first, and then the method always throws, so a caller
     * that catches the RuntimeException still sees the changed checksum.
     */
    void failWithWrappedError() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeFailure() {
        checksum ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailureOnce() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        // 0x60 matches expiryDate, so one call of each restores the prior checksum even though
        // this one throws.
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksum ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain() {
        checksum ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as reportTimeDirection; only the folded constant
     * differs.
     */
    void compareWallClock() {
        checksum ^= 0x5B;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallTime() {
        checksum ^= 0x2B;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations; apart from the checksum XOR, it changes nothing.
     */
    void busyWait() {
        checksum ^= 0x1A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never reads params, so null, an empty array or any contents all produce one Hello line.
     */
    public static void sayHi(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Same fixed output as the other static greeters; none of them touch checksum.
     */
    public static void displayHello(String[] params) {
        System.out.println("Hello");
    }
}
