/*
 * Holds a private int, mixState, that every instance method toggles with its own XOR constant
 * before doing one fixed job. Each job returns a fresh Date, compares repeated
 * System.currentTimeMillis reads and prints the result, runs an empty ten-pass loop, or throws a
 * RuntimeException wrapping an Exception with message "Failed". The methods do not call each
 * other, so call order matters only for the intermediate values of mixState. Its final value
 * depends only on which methods ran an odd number of times. The static String[] methods ignore
 * their argument and print Hello.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeTracker {
    /**
     * Several constants repeat: 0x05 (holdBriefly, countToTen), 0x4f (checkClockSkew, makeDate,
     * burnCycles) and 0x3a (busyWait). For example, holdBriefly then countToTen gives 0 ^ 0x05 ^
     * 0x05 = 0.
     */
    private int mixState;

    /**
     * The first read is stored in t1, and each branch test reads the clock again. A jump between
     * the two tests can therefore select "moving forward" even when the first test saw no change.
     */
    void checkClockSkew() {
        mixState ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixState ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is created and caught locally. Only the RuntimeException wrapper, with
     * that Exception as its cause, reaches the caller.
     */
    void throwFailure() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call. No earlier result is cached or reused.
     */
    Date currentDate() {
        mixState ^= 0x32;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 0x09;
        return new Date();
    }

    void compareClocks() {
        mixState ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other failure methods, its XOR has already been applied when the throw happens. A
     * caller that catches the exception still sees mixState changed by 0x43.
     */
    void throwError() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        // 0x02 flips only bit 1 of mixState, so two calls to this method restore it even though
        // each call throws.
        mixState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is always an unchecked exception, so callers need neither a throws clause nor a
     * catch to compile.
     */
    void throwRuntime() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares nothing with the other Date methods beyond mixState. Each one returns its own new
     * Date.
     */
    Date freshDate() {
        mixState ^= 0x0c;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        mixState ^= 0x08;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x4f also appears in checkClockSkew and burnCycles, so any two of these three
     * calls together leave mixState unchanged.
     */
    Date makeDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    Date issueDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x42;
        return new Date();
    }

    void checkTimeOrder() {
        mixState ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty body with i from 0 to 9. The loop has no effect after it finishes, so nothing here can
     * be relied on as a delay.
     */
    void idleLoop() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 0x3a is distinct within this class, so only a second busyWait call undoes it.
     */
    void busyWait() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldBriefly() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayBriefly() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant as holdBriefly (0x05). After one call to each, in either order, mixState is
     * back where it started.
     */
    void countToTen() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods. 0x18 sets or clears bits 3 and 4 together, and the loop that
     * follows changes nothing.
     */
    void tickTenTimes() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
