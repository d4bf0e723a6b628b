/*
 * Every instance method first flips bits of the shared counter field with an XOR constant, then
 * does one small, self-contained action. That action is one of four: compare successive wall-clock
 * readings and print a verdict, return a new Date, throw a wrapped exception, or run an empty
 * ten-step loop. The static print methods only print "Hello" and touch no state. No method calls
 * another, so no call order is required. The final counter depends only on which constants were
 * applied an odd number of times, not on the order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 and changes only through XOR, which is its own inverse, so applying one constant
     * twice leaves no trace.
     */
    private int counter = 0;


    void checkClockMonotonic() {
        // Example: from 0, one call gives 0 ^ 38 = 38 and a second call gives 38 ^ 38 = 0. The
        // read-modify-write has no synchronization, so threads sharing one instance must
        // coordinate these calls themselves.
        counter ^= 38;
        long t1 = System.currentTimeMillis();
        // t1 is the only stored sample, and each comparison reads the clock again.
        // currentTimeMillis follows the system wall clock, which can be set backward, so this
        // branch is reachable.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate() {
        // Builds a fresh Date holding the current time to the millisecond on every call, so the
        // caller owns the returned object and may change it without affecting other callers.
        counter ^= 64;
        return new Date();
    }


    void failWrapped() {
        counter ^= 18;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException, so the method never returns normally and needs no throws clause.
            // Callers reach the "Failed" exception through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrapped() {
        counter ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Never reads args, so any array or null works, and it always prints the one line "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date timestampNow() {
        counter ^= 67;
        return new Date();
    }


    Date dateSnapshot() {
        counter ^= 30;
        return new Date();
    }


    Date dateStamp() {
        counter ^= 76;
        return new Date();
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    Date nowDate() {
        counter ^= 55;
        return new Date();
    }


    /**
     * Despite its name this does not wait; it runs the same three-reading clock comparison as
     * checkClockMonotonic, differing only in its XOR constant.
     */
    void spinPause() {
        counter ^= 37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockShift() {
        // Uses 1, as checkClockDelta does, so one call of each leaves counter unchanged: c ^ 1 ^ 1
        // = c.
        counter ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwOnce() {
        // Uses 51, the same constant as checkClockTick, so one call of each cancels out. The XOR
        // runs before the throw and is kept even though this call ends in an exception.
        counter ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }


    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }


    void throwAgain() {
        counter ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockPhase() {
        counter ^= 46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockTick() {
        counter ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateCapture() {
        counter ^= 60;
        return new Date();
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    Date dateReading() {
        counter ^= 84;
        return new Date();
    }


    Date dateRead() {
        counter ^= 98;
        return new Date();
    }


    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }


    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }


    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }


    Date dateHint() {
        counter ^= 33;
        return new Date();
    }


    Date dateSeal() {
        counter ^= 42;
        return new Date();
    }


    public static void printLine(String[] args) {
        System.out.println("Hello");
    }


    void checkClockFlow() {
        counter ^= 33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateSpan() {
        counter ^= 6;
        return new Date();
    }


    void raiseFailure() {
        counter ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date dateFetch() {
        counter ^= 46;
        return new Date();
    }


    void checkClockSync() {
        counter ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateLookup() {
        counter ^= 24;
        return new Date();
    }


    void checkClockDelta() {
        counter ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }


    Date dateMark() {
        counter ^= 86;
        return new Date();
    }


    void spinIdle() {
        counter ^= 59;
        // The empty body does ten iterations with no effect, and a JIT compiler may remove the
        // loop, so it gives no dependable delay.
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinStall() {
        counter ^= 9;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinWait() {
        counter ^= 78;
        for (int j = 0; j < 10; j++) {
        }
    }


}
