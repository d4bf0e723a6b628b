/*
 * Most of these instance routines fail on purpose. Each XORs its own constant into hashState, and
 * many then throw a RuntimeException that wraps a checked Exception with the message Failed. The
 * rest return a fresh Date, compare successive currentTimeMillis readings and print the result, or
 * run an empty ten-step loop. Static methods only print Hello. The methods share no data except
 * hashState, and none depends on another having run first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class FailureProbe {

    /**
     * Changes only by XOR, so its value reflects which methods ran an odd number of times.
     * Starting from 0, raiseWrapped (0x44) then forceFailure (0x13) gives 0x57.
     */
    private int hashState;

    /**
     * Static, so it never touches hashState; args is not read, so null is accepted.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the inner checked Exception is caught straight away and becomes the cause of
     * the RuntimeException, which lets the method omit a throws clause. hashState has already been
     * updated by then.
     */
    void raiseWrapped() {
        hashState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        hashState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        hashState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        hashState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds; nothing is cached
     * between calls.
     */
    Date currentMoment() {
        hashState ^= 0x5f;
        return new Date();
    }

    Date latestDate() {
        hashState ^= 0x55;
        return new Date();
    }

    Date systemDate() {
        hashState ^= 0x1d;
        return new Date();
    }

    void breakHere() {
        hashState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one reading into t, then compares it with two more reads. Backwards means the system
     * clock was adjusted; equal needs the third read to fall in t's millisecond; every other
     * outcome prints the forward message.
     */
    void checkTimeFlow() {
        hashState ^= 0x38;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x46 matches tickClock, so one call of each cancels. The XOR still counts even though
     * this method throws.
     */
    void throwAgain() {
        hashState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        hashState ^= 0x4;
        return new Date();
    }

    void compareTime() {
        hashState ^= 0x1b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        // Shares 0x18 with rethrowWrapped. Because the XOR happens before the throw, one call of
        // each still leaves hashState unchanged.
        hashState ^= 0x18;
        return new Date();
    }

    /**
     * Nothing is swallowed here: the caught Exception is rethrown wrapped in a RuntimeException,
     * just as in the other failing methods.
     */
    void failSilently() {
        hashState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        hashState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void traceClock() {
        hashState ^= 0x2a;
        // First of three separate readings; the if and else-if tests each read the clock again.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    Date recentDate() {
        hashState ^= 0x5c;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void sampleTime() {
        hashState ^= 0x22;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps rather than unwraps: the result is a RuntimeException whose cause is the Exception
     * with message Failed.
     */
    void unwrapError() {
        hashState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowWrapped() {
        hashState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void syncClock() {
        hashState ^= 0x51;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pastDate() {
        hashState ^= 0x59;
        return new Date();
    }

    /**
     * Same comparison as checkTimeFlow; it differs only in applying 0x46.
     */
    void tickClock() {
        hashState ^= 0x46;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, so the 0x38 XOR is the only effect. It matches checkTimeFlow's
     * constant, so one call of each cancels.
     */
    void spinIdle() {
        hashState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitIdle() {
        hashState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        hashState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop routines: its only effect is XOR with 0x2d.
     */
    void stallLoop() {
        hashState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
