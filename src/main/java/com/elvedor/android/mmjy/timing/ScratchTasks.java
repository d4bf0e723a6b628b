/*
 * Keeps one int field that almost every instance method flips by XOR with its own constant, after
 * which the method does one fixed thing: throw a wrapped exception, compare readings of the system
 * clock and print a line, return a new Date, or run an empty ten-step loop. The static print
 * methods ignore their argument, print "Hello" and leave the field alone. No method calls another,
 * so no call order is needed. The field is the only shared state, and because XOR commutes, its
 * value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ScratchTasks {
    /**
     * Starts at 0 and only ever changes by XOR, so any method run twice restores the earlier
     * value; for example 0 becomes 0x5d after abortFailure and returns to 0 after a second call.
     */
    private int mixedValue;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so a caller must catch RuntimeException to keep going.
     */
    void abortFailure() {
        // The toggle happens before the throw, so the field keeps the change even though the
        // method never returns normally.
        mixedValue ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring a checked exception; the original
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void breakWithError() {
        mixedValue ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixedValue ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        mixedValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        mixedValue ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same toggle-then-throw shape as abortFailure; only the XOR constant differs, as in every
     * method of this group.
     */
    void failWithError() {
        mixedValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        mixedValue ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixedValue ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixedValue ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixedValue ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        mixedValue ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mixedValue ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines depending on how later clock readings compare with the first one.
     */
    void examineClock() {
        mixedValue ^= 0x32;
        // Each comparison below calls currentTimeMillis() again, so the else-if compares against a
        // third reading, not the one tested in the first branch.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // System.currentTimeMillis() follows the adjustable system clock.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the later reading is larger, for example a first read of 1000 followed
            // by 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        mixedValue ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        mixedValue ^= 0x3e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixedValue ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        mixedValue ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        // Uses the same constant as verifyClock, so calling both leaves the field as it was: 0 ^
        // 0x60 ^ 0x60 = 0.
        mixedValue ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and never touches the field, so it can run with a null or empty array.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        mixedValue ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixedValue ^= 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        mixedValue ^= 0x5e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the time of the call, so callers never share an
     * instance.
     */
    Date getTimestamp() {
        mixedValue ^= 8;
        return new Date();
    }

    Date getCurrentDate() {
        mixedValue ^= 0x1f;
        return new Date();
    }

    Date obtainDate() {
        mixedValue ^= 0x47;
        return new Date();
    }

    Date fetchDate() {
        mixedValue ^= 0x3c;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect is the toggle.
     */
    void spin() {
        mixedValue ^= 0x31;
        // Ten iterations with no side effects give no delay that a caller can depend on.
        for (int i = 0; i < 10; i++) {

        }
    }

    void idle() {
        mixedValue ^= 5;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pause() {
        mixedValue ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        mixedValue ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delay() {
        mixedValue ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stall() {
        mixedValue ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        mixedValue ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty-loop shape as spin; only the XOR constant differs.
     */
    void yieldCpu() {
        mixedValue ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other static print methods, it prints "Hello" whatever it is passed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
