/*
 * Returns the current time as a java.util.Date, samples the wall clock and prints how two readings
 * compare, throws a wrapped exception, or runs an empty loop, and has static methods that print a
 * greeting. Every instance method first XORs its own constant into mixState. The static methods
 * leave mixState alone and ignore their args. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 for each instance and changes only by XOR, which undoes itself: getCurrentDate
     * then getNowDate gives 0 ^ 34 = 34, then 34 ^ 62 = 28, and calling the same method again
     * reverses its step.
     */
    private int mixState = 0;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so the method needs no throws clause, and callers find the inner
     * exception, with message "Failed", through getCause().
     */
    void throwError() {
        // The XOR runs before the throw, so the change to mixState stays even though the call
        // fails.
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds since the epoch, so
     * results can be ordered with before/after.
     */
    Date getCurrentDate() {
        mixState ^= 34;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 19;
        // Each of the two tests below takes its own fresh reading, so up to three samples are
        // used. For example, readings 1000, 1000, 1001 skip the first branch, since 1000 is not
        // below 1000, fail the equality, since 1001 differs, and print the forward message.
        long startMillis = System.currentTimeMillis();
        // A lower reading can happen only if the system clock is set back between calls, because
        // currentTimeMillis follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        mixState ^= 62;
        return new Date();
    }

    Date getTimestamp() {
        mixState ^= 75;
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mixState ^= 82;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mixState ^= 42;
        return new Date();
    }

    /**
     * The args array is never read, so null or empty input makes no difference, and no instance is
     * needed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkMonotonic() {
        mixState ^= 33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWallDate() {
        mixState ^= 63;
        return new Date();
    }

    void throwChained() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 10;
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
     * Uses 63, like getWallDate, so calling both leaves mixState as it was: 63 ^ 63 = 0.
     */
    Date getLocalDate() {
        mixState ^= 63;
        return new Date();
    }

    void checkClockStep() {
        mixState ^= 15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstantDate() {
        mixState ^= 8;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        mixState ^= 43;
        return new Date();
    }

    void verifyClockTick() {
        mixState ^= 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockReadings() {
        mixState ^= 52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        mixState ^= 69;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the XOR into
     * mixState.
     */
    void spinWait() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Uses 44, the same constant as throwError, so a busyWait after a throwError call cancels
        // that call's change to mixState.
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // 51 matches rethrowFailure, so the two calls together leave mixState unchanged.
        mixState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }
}
