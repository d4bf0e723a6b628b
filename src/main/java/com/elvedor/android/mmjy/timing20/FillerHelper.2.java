/*
 * Collects independent methods that use only the JDK. Instance methods XOR the private state field
 * with a per-method mask, then return a new Date, throw a wrapped RuntimeException, compare clock
 * readings and print a line, or loop ten times with an empty body. Static methods print a greeting
 * without touching state. No method calls another.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FillerHelper {
    // Scratch value flipped by the filler methods; never read.
    private int state;

    /**
     * A new Date is allocated on each call and holds the wall-clock time at that moment.
     */
    Date buildDate() {
        state ^= 0x5c;
        return new Date();
    }

    /**
     * args is ignored, null included, and one line goes to standard output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        state ^= 0x2f;
        return new Date();
    }

    Date makeInstantA() {
        state ^= 0x50;
        return new Date();
    }

    Date makeDateValue() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Three separate clock reads decide the outcome. For example, 2000, 2000, then 2001 prints the
     * moving-forward line, because the equality test uses a later reading than the first test.
     */
    void checkTimeOrder() {
        state ^= 0x1d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control never returns normally. The checked Exception becomes the cause of an unchecked
     * RuntimeException.
     */
    void throwFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x1b;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mintDate() {
        state ^= 6;
        return new Date();
    }

    void raiseRuntime() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical comparison to checkTimeOrder, and the printed line depends on timing, not on
     * state.
     */
    void logClockOrder() {
        state ^= 0x5f;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeMoment() {
        state ^= 0x20;
        return new Date();
    }

    Date makeInstant() {
        state ^= 0x4a;
        return new Date();
    }

    Date makeCurrent() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * Callers see a RuntimeException whose getCause() holds the original Exception with the
     * message "Failed".
     */
    void failHard() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTime() {
        state ^= 0x63;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The value comes from the wall clock, so it can be earlier than a Date made before a clock
     * adjustment.
     */
    Date makeTimestamp() {
        state ^= 0x41;
        return new Date();
    }

    Date makeClock() {
        state ^= 0x58;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    Date makeSnapshot() {
        state ^= 0x19;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeWhen() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * The empty loop leaves no result, so only the flipped bits of state persist.
     */
    void pauseOne() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTwo() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThree() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFour() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFive() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Despite the name, it runs the same ten iterations as every other pause method here.
     */
    void pauseTen() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSeven() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseEight() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR is its own inverse, so two calls leave state as it was.
     */
    void pauseNine() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
