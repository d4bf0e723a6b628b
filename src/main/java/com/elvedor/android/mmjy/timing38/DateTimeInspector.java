/*
 * Keeps one private int that each instance method flips by XOR with a constant before its real
 * work. That work is one of: handing back a fresh Date, reading the wall clock and printing
 * whether time went back, stood still or moved on, throwing a RuntimeException around a checked
 * Exception, or looping ten times with an empty body. Static methods print Hello without an
 * instance, and no call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateTimeInspector {

    /**
     * Changed only by ^=; recordClock and logClockState both use 0x5d, so calling each once
     * restores the prior value, e.g. 0x00 to 0x5d and back to 0x00.
     */
    private int checksum;

    /**
     * The XOR happens before the Date is built, so it takes effect even if the caller discards the
     * result.
     */
    Date currentDate() {
        checksum ^= 0x27;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        checksum ^= 0x36;
        return new Date();
    }

    Date createDate() {
        checksum ^= 0x6;
        return new Date();
    }

    void raiseError() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x63 is also used by idleCycle; starting from 0x27 after currentDate, this gives 0x27 ^ 0x63
     * = 0x44.
     */
    Date generateDate() {
        checksum ^= 0x63;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 0x56;
        return new Date();
    }

    /**
     * The result depends on timing, so repeated calls may print different lines. With millisecond
     * resolution, back-to-back reads often match and give the stood-still message.
     */
    void checkClockFlow() {
        checksum ^= 0x1f;
        long checkpoint1 = System.currentTimeMillis();
        // Example: checkpoint1 = 2000 and this read gives 2001, so the test fails; the next read,
        // 2001, is not equal to 2000, so the forward message prints.
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x64;
        return new Date();
    }

    /**
     * The checked Exception never escapes as itself, so a catch at the call site receives the
     * wrapper, whose message comes from the cause's toString().
     */
    void throwError() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        checksum ^= 0x2d;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        checksum ^= 0x25;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapping RuntimeException is thrown from the catch block, so no later statement in the
     * method runs after it.
     */
    void triggerFailure() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        checksum ^= 0x49;
        return new Date();
    }

    void signalError() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        checksum ^= 0x9;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recordClock() {
        checksum ^= 0x5d;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState() {
        checksum ^= 0x5d;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceException() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with no link to checksum; each call writes one line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksum ^= 0x2a;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x1, the smallest constant here, which flips only the lowest bit: 0x5d becomes 0x5c.
     */
    void monitorClock() {
        checksum ^= 0x1;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date; calling this twice applies 0x54 ^ 0x54, leaving checksum unchanged.
     */
    Date stampDate() {
        checksum ^= 0x54;
        return new Date();
    }

    /**
     * The loop body is empty, so after the XOR the method just counts i from 0 up to 10 and
     * returns.
     */
    void spinIdle() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop; its 0x1c change applies to this object's checksum only, separate
     * from any other instance.
     */
    void waitCycles() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
