/*
 * Keeps a private int that every instance method toggles by XOR with its own fixed mask before
 * doing one self-contained task. The tasks are: throw a RuntimeException carrying a checked
 * Exception as its cause, return a new Date for the current time, print how two or three
 * System.currentTimeMillis readings compare, or count to ten and discard the count. No method
 * reads the field or calls another, so call order never changes behaviour. The static print
 * methods print Hello whatever arguments they receive.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ErrorWrapper {

    /**
     * Begins at 0; each method XORs in its mask, so calling a method twice, or two methods with
     * equal masks, leaves the bits unchanged.
     */
    private int mixState;

    /**
     * Cannot return normally: the thrown Exception is caught immediately and becomes the cause of
     * the RuntimeException that escapes, and the XOR on mixState has already taken effect by then.
     */
    void throwWrapped() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any value including null gives the same single line of output.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x62 with rethrowFromCause, so one call of each returns the field to its earlier
     * value: 0x62 ^ 0x62 = 0.
     */
    Date nowDate() {
        mixState ^= 0x62;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date currentInstant() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * The base reading is taken once, but each condition calls System.currentTimeMillis afresh.
     * The equality test thus looks at a third reading, and the else branch runs when the second
     * reading was not below start and the third differs from it.
     */
    void checkClockJump() {
        mixState ^= 0x2e;
        long start = System.currentTimeMillis();
        // Wall-clock time can move backwards if the system time is reset, which is the only way
        // this first branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegression() {
        mixState ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x6 is also used by inspectClockSpan, so calling both cancels their effect: starting
     * from 0x10, 0x10 ^ 0x6 ^ 0x6 = 0x10.
     */
    void raiseChainedError() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date at the current millisecond, so two quick calls can hold equal
     * times while still being distinct objects.
     */
    Date buildDate() {
        mixState ^= 0x10;
        return new Date();
    }

    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    void watchClockWarp() {
        mixState ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSpan() {
        mixState ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSequence() {
        mixState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshInstant() {
        mixState ^= 0x1;
        return new Date();
    }

    public static void printTicket(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void testClockStep() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockTick() {
        mixState ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFromCause() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 0x28;
        return new Date();
    }

    Date freshDate() {
        mixState ^= 0x34;
        return new Date();
    }

    /**
     * Runs exactly ten increments of a local counter; nothing is returned or stored apart from the
     * mask toggle.
     */
    void spinDelay() {
        mixState ^= 0xa;
        int p = 0;
        while (p < 10) {
            p += 1;
        }
    }

    void idleCycles() {
        mixState ^= 0x49;
        int c = 0;
        while (c < 10) {
            c += 1;
        }
    }

    /**
     * The lone semicolon is an empty statement, so the loop only advances l; runEmptyLoop and
     * skipIterations both use mask 0x41 and cancel each other.
     */
    void runEmptyLoop() {
        mixState ^= 0x41;
        for (int l = 0; l < 10; l++) {
            ;
        }
    }

    void waitLoop() {
        mixState ^= 0xd;
        int w = 0;
        while (w < 10) {
            w = w + 1;
        }
    }

    void burnCycles() {
        mixState ^= 0x28;
        for (int b = 0; b < 10; b++) {
            ;
        }
    }

    void skipIterations() {
        mixState ^= 0x41;
        for (int s = 0; s < 10; s++) {
            ;
        }
    }

    void stallTenSteps() {
        mixState ^= 0x1a;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void burnSteps() {
        mixState ^= 0xc;
        for (int b = 0; b < 10; b++) {
            ;
        }
    }

    void noOpSweep() {
        mixState ^= 0x2f;
        for (int n = 0; n < 10; n++) {
            ;
        }
    }

    void pauseCounting() {
        mixState ^= 0x9;
        for (int p = 0; p < 10; p++) {
            ;
        }
    }
}
