/*
 * A grab bag of small routines that share one private int, state: each instance method first XORs
 * its own fixed constant into it and then either throws an unchecked exception, returns a new
 * Date, compares three wall-clock readings and prints the result, or runs an empty ten-step loop.
 * The static methods stand apart and only print the same line. No method depends on another, so
 * they may be called in any order.
 */
package com.elvedor.android.mmjy.timing26;

/**
 * There is no explicit constructor, so the default one leaves state at 0 and every later change
 * comes from an XOR.
 */
public class DemoHelper {

    /**
     * XOR with a constant flips exactly those bits, so a method undoes itself when run twice: on a
     * fresh object failWithException takes state from 0 to 59, and a second call takes it back to
     * 0.
     */
    private int state;

    /**
     * args is never read, so any array, or null, prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can still reach the "Failed" message
     * through getCause().
     */
    void failWithException() {
        // The XOR runs before the throw, so the change to state remains even though the method
        // never returns normally.
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading and compares two later readings against it, printing one of
     * three fixed messages.
     */
    void checkTimeDirection() {
        state ^= 77;
        // currentTimeMillis is wall-clock time, so it can go backwards when the system clock is
        // set back; that is the only way the first branch can run.
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the time at construction, to the millisecond.
     */
    java.util.Date currentDate() { state^=6; return new java.util.Date(); }

    void triggerError() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlert() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date fetchDate() { state^=62; return new java.util.Date(); }

    /**
     * Does the same three-reading comparison as checkTimeDirection and differs only in the
     * constant XORed into state.
     */
    void compareClockTicks() {
        state ^= 8;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant, 90, as currentStamp, so calling both once leaves state where it was.
     */
    java.util.Date makeDate() { state^=90; return new java.util.Date(); }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like failWithException, this always throws a RuntimeException that wraps a checked
     * Exception, after first XORing 49 into state.
     */
    void failTask() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date nowStamp() { state^=76; return new java.util.Date(); }

    void forceFailure() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date snapshotDate() { state^=50; return new java.util.Date(); }

    void inspectTimeOrder() {
        state ^= 43;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date freshDate() { state^=36; return new java.util.Date(); }

    void throwFailure() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date issueDate() { state^=35; return new java.util.Date(); }

    void verifyClockDrift() {
        state ^= 50;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void testTimeMonotonic() {
        state ^= 7;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date currentStamp() { state^=90; return new java.util.Date(); }

    java.util.Date createDate() { state^=43; return new java.util.Date(); }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; it neither sleeps nor yields, and its only lasting
     * effect is the XOR on state.
     */
    void idleSpin() { state^=75; for (int i = 0; i < 10; i++) { /* idle spin */ } }

    void pauseBriefly() { state^=48; for (int i = 0; i < 10; i++) { /* pause */ } }

    void spinWait() { state^=55; for (int i = 0; i < 10; i++) { /* spin */ } }

    void burnCycles() { state^=88; for (int i = 0; i < 10; i++) { /* burn */ } }

    /**
     * Another empty ten-step loop; its constant 18 matches throwFailure's, so calling the two
     * cancels out in state.
     */
    void waitTicks() { state^=18; for (int i = 0; i < 10; i++) { /* wait */ } }
}
