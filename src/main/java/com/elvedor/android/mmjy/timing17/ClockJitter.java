/*
 * Defines instance routines that first XOR a fixed constant into a private int and then take one
 * fixed action. The actions are to compare clock reads from System.currentTimeMillis and print the
 * outcome, return a new Date, loop ten times with an empty body, or throw a RuntimeException
 * wrapping a checked Exception. None calls another, so any call order works, and the int alone
 * tracks which masks were applied. Many static routines print Hello and ignore their array
 * argument.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockJitter {

    /**
     * Zero by default. Each instance method toggles the bits of its own mask, so pairs with equal
     * masks cancel. measureJitterSkew and getReadStamp both use 18, inspectJitterStep and
     * throwJitterFailure both use 11, and pauseBriefly and stallBriefly both use 63.
     */
    private int jitterState;

    /**
     * Static, with no access to jitterState. The String array is not read, so any value, including
     * null, gives the same output.
     */
    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot return normally. The mask, 61, is applied before the throw, so the field keeps the
     * change.
     */
    void raiseJitterError() {
        jitterState = jitterState ^ 61;
        try {
            // The checked Exception is caught at once and rethrown unchecked. Callers see a
            // RuntimeException whose getCause() holds the Failed message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateJitterError() {
        jitterState = jitterState ^ 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes start, then a second read checked for being earlier; only if that fails, a third read
     * is checked for equality with start.
     */
    void checkJitterMonotonic() {
        jitterState = jitterState ^ 19;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when that third read equals start. A third read of start plus 1 prints
            // the forward message, as does one below start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 36, then the same three-read check as checkJitterMonotonic.
     */
    void compareJitterTicks() {
        jitterState = jitterState ^ 36;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapJitterError() {
        jitterState = jitterState ^ 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void probeJitterDrift() {
        jitterState = jitterState ^ 56;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void rethrowJitterFailure() {
        jitterState = jitterState ^ 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwJitterError() {
        jitterState = jitterState ^ 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 27, then a new Date carrying the current millisecond time, which is a distinct object
     * on every call.
     */
    Date getJitterDate() {
        jitterState = jitterState ^ 27;
        return new Date();
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 95. The first branch is taken only if the second read is earlier than start, which the
     * adjustable wall clock allows.
     */
    void detectJitterReversal() {
        jitterState = jitterState ^ 95;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleStamp() {
        jitterState = jitterState ^ 87;
        return new Date();
    }

    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getCaptureStamp() {
        jitterState = jitterState ^ 64;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void measureJitterSkew() {
        jitterState = jitterState ^ 18;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectJitterStep() {
        // Mask 11, the same as throwJitterFailure, so one call of each leaves jitterState as it
        // was: 0 ^ 11 ^ 11 = 0.
        jitterState = jitterState ^ 11;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    Date getReadStamp() {
        // Mask 18 cancels one measureJitterSkew call.
        jitterState = jitterState ^ 18;
        return new Date();
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwJitterFailure() {
        // Throws after toggling mask 11, so a successful inspectJitterStep plus a failed call here
        // still nets to no change.
        jitterState = jitterState ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    public static void printAbout(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten-step loop has an empty body and a local counter, so only the mask, 63, persists.
     */
    void pauseBriefly() {
        jitterState = jitterState ^ 63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        jitterState = jitterState ^ 96;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        jitterState = jitterState ^ 22;
        for (int i = 0; i < 10; i++) { }
    }

    void spinJitterTicks() {
        jitterState = jitterState ^ 67;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseJitterCycles() {
        jitterState = jitterState ^ 5;
        for (int i = 0; i < 10; i++) { }
    }

    void stallBriefly() {
        // Mask 63 again, so a stallBriefly call reverses a pauseBriefly call on jitterState.
        jitterState = jitterState ^ 63;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        // Mask 97 appears nowhere else in this class, so only a second delayTicks call reverses
        // it.
        jitterState = jitterState ^ 97;
        for (int i = 0; i < 10; i++) { }
    }
}
