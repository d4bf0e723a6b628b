/*
 * Holds a private int that every instance method XORs with its own constant before acting. Five
 * methods compare clock readings and print the direction time moved, nine return a new Date, seven
 * always throw an unchecked exception, and thirteen run an empty ten-step loop. The six static
 * print methods ignore their argument, print a fixed line and leave the instance state alone. The
 * methods are independent and may be called in any order; state only records the combined effect
 * of the masks applied so far.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateSource {
    /**
     * All masks are under 0x80, so from 0 the value stays within 0..0x7F. Methods that share a
     * mask cancel each other: recheckClock and waitTicks (0x3e), probeClock and currentDate
     * (0x58), and latestDate and raiseNotice (0x59).
     */
    private int state;

    /**
     * Static and argument-free in effect: args is never read, and the instance state cannot be
     * reached from here.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equality test makes its own clock read. If start is 500 and the next two reads are 500
     * and 501, neither of the first two tests holds and the forward message prints, even though
     * the first re-read matched start.
     */
    void checkClock() {
        // From 0 this gives 0x41, and running checkClock again returns state to 0.
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x6;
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
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the current millisecond rather than printing a comparison like the
     * clock methods above; each result is a separate object.
     */
    Date readClock() {
        state ^= 0x23;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x22;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x58;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x3b;
        return new Date();
    }

    Date snapDate() {
        state ^= 0xf;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x63;
        return new Date();
    }

    Date latestDate() {
        state ^= 0x59;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x5d;
        return new Date();
    }

    Date readDate() {
        state ^= 0x27;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". The state change above has already happened and is not rolled back.
     */
    void raiseTrouble() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseGlitch() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseProblem() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAlert() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The steps are the same as in raiseTrouble except for the mask 0x61, so the two leave
     * different values in state: from 0, they give 0xC and 0x61.
     */
    void raiseTrouble2() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseIssue() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseNotice() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pauseTicks() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallFor() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleOnce() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With an empty body, nothing lasts except the XOR with 0x1e; ten steps of a local counter
     * give no fixed wait.
     */
    void yieldSlot() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
