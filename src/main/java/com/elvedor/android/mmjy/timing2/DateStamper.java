/*
 * Each instance holds an int checksum that every instance method toggles by XOR with a fixed
 * constant before its own work. That work is one of four kinds: return a fresh Date, throw a
 * RuntimeException around a checked Exception, read System.currentTimeMillis up to three times and
 * print a message about the clock's direction, or run an empty ten-step loop. The static methods
 * print Hello regardless of their argument and never touch the checksum. The methods share no
 * other state and never call each other, so callers can use them in any order. Because XOR is
 * order-independent, only how many times each constant was applied decides the final checksum.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DateStamper {

    /**
     * Starts at 0. For example, takeStamp gives 0 ^ 83 = 83, and then currentDate gives 83 ^ 57 =
     * 108. Repeating either call removes its constant again.
     */
    private int checksum;

    /**
     * The checksum flip comes first, so it is kept even though the method always ends by throwing.
     * The cause carried inside the RuntimeException is the checked Exception with message Failed.
     */
    void throwFailure() {
        checksum ^= 58;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }
    /**
     * Returns a new Date for the moment of the call. Every call gives a separate object, even when
     * two calls fall in the same millisecond.
     */
    Date takeStamp() {
        checksum ^= 83;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 57;
        return new Date();
    }

    void failNow() {
        checksum ^= 76;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * The argument is ignored, so null is accepted. The method always writes one Hello line to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        checksum ^= 20;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void crashRun() {
        checksum ^= 54;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date dateSnapshot() {
        checksum ^= 31;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 67;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date localDate() {
        checksum ^= 51;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        checksum ^= 90;
        return new Date();
    }

    void failHard() {
        checksum ^= 98;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * start is the first read, and each condition takes a new read. If the second read is not
     * smaller than start and the third differs from it, the forward message prints. For example,
     * reads of 500, 500 and 502 print the forward message, not the stood-still one.
     */
    void checkClock() {
        checksum ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalError() {
        checksum ^= 62;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }
    Date freshDate() {
        checksum ^= 81;
        return new Date();
        
    }
    void compareClock() {
        checksum ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 5;
        return new Date();
    }

    void verifyClock() {
        checksum ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body does nothing, so apart from the XOR with 18 the ten iterations leave no
     * trace.
     */
    void waitBriefly() {
        checksum ^= 18;
        for (int c = 0; c < 10; c++) {
        }
    }

    void pauseCycle() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
    void auditClock() {
        checksum ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date captureDate() {
        checksum ^= 77;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        checksum ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 20, the same constant as abortRun. One call of each cancels out and restores the
     * checksum's earlier value.
     */
    void idleLoop() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 98 with failHard. After one spinDelay and one failHard call, the checksum is back
     * where it started.
     */
    void spinDelay() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Works like checkClock with constant 75. Up to three clock reads happen, and the printed
     * message depends on the second and third reads compared with start.
     */
    void watchClock() {
        checksum ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void holdLoop() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void reportFault() {
        checksum ^= 41;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * Ten empty iterations. The XOR with 47 is the method's only effect on the instance.
     */
    void loopCycles() {
        checksum ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }



}
