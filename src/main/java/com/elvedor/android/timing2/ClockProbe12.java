/*
 * Keeps one int field that most instance methods flip with a fixed XOR constant before doing their
 * work, and offers four kinds of behaviour: returning a fresh Date, printing how clock readings
 * compare, throwing a RuntimeException that wraps a checked exception, and running an empty
 * ten-step loop. The static methods print "Hello" and touch no instance state. XOR is its own
 * inverse and order-independent, so after any sequence of calls the field's value depends only on
 * which constants were applied an odd number of times. No method requires another to be called
 * first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0, the int field default, and changes only through XOR; currentDate and readTime
     * both apply 17, so calling each once leaves it where it was (0 ^ 17 = 17, then 17 ^ 17 = 0).
     */
    private int seed;

    /**
     * Flips the field, then returns a new Date holding the current time to the millisecond; each
     * call yields a separate object, so a caller that changes it with setTime affects no other
     * caller.
     */
    Date currentDate() {
        seed ^= 17;
        return new Date();
    }

    /**
     * The args parameter is ignored, so any array, including null or an empty one, prints the same
     * line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into t0 and then up to twice more, so the branches compare t0 against
     * two different readings rather than one.
     */
    void checkClockDrift() {
        seed ^= 30;
        long t0 = System.currentTimeMillis();
        // This reading serves only the less-than test; it can be below t0 only if the wall clock
        // was set back between the two calls.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing; the XOR on the field happens first, so it stays applied even though
     * the method never returns normally.
     */
    void failWithCause() {
        seed ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means no throws clause is needed; callers receive a
            // RuntimeException whose getCause() is the original exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        seed ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        seed ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockDrift with constant 2, which propagateError also
     * uses, so one call to each cancels their effect on the field.
     */
    void compareClock() {
        seed ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        seed ^= 25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        seed ^= 66;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        seed ^= 51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void reviewClock() {
        seed ^= 94;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        seed ^= 39;
        return new Date();
    }

    void probeClock() {
        seed ^= 54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTime() {
        seed ^= 17;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        seed ^= 21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws like failWithCause; the change by 71 is made before the throw and is not rolled back
     * when the exception propagates.
     */
    void signalError() {
        seed ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFault() {
        seed ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        seed ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        seed ^= 46;
        return new Date();
    }

    Date readInstant() {
        seed ^= 88;
        return new Date();
    }

    void escalateFailure() {
        seed ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        seed ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNow() {
        seed ^= 49;
        return new Date();
    }

    void measureClock() {
        seed ^= 79;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR by 84 is the only lasting effect;
     * escalateFailure also applies 84, so calling both restores the field.
     */
    void busyWait() {
        seed ^= 84;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Applies 88, the same constant as readInstant, so one call to each leaves the field
     * unchanged.
     */
    void idleLoop() {
        seed ^= 88;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop() {
        seed ^= 93;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallLoop() {
        seed ^= 1;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void tickTen() {
        seed ^= 62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pollLoop() {
        seed ^= 60;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Ten iterations with an empty body and a fixed bound, so the method takes no input and
     * produces no result.
     */
    void pauseLoop() {
        seed ^= 98;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
