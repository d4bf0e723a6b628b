/*
 * Holds a private int that many instance methods toggle by XOR with a fixed constant, alongside
 * console, clock and exception routines. The clock routines take a millisecond reading and compare
 * it with later readings, then print one of three messages. The failure routines always end by
 * throwing an unchecked exception. The Date routines return the current time, and the counting
 * loops only burn a few iterations. Static methods print a greeting and never touch the shared
 * field, so only instance calls change it; the final value does not depend on the order of calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe6 {

    /**
     * Only ever changed by XOR with a constant, so each method's constant toggles the same bits on
     * every call and two calls cancel out: starting from 0, checkClock gives 47 and a second
     * checkClock gives 0 again.
     */
    private int checksum;

    /**
     * Ignores its argument, does not touch checksum, and prints "Hello" plus a line separator to
     * standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles checksum, stores one millisecond reading, then compares it with fresh readings and
     * prints the message for the first test that holds.
     */
    void checkClock() {
        checksum ^= 47;
        long now = System.currentTimeMillis();
        // Each test calls currentTimeMillis again, so the equality test below uses a third
        // reading, not the one compared here. If the first check sees a later millisecond, the
        // "stood still" message is skipped even when a later reading would have matched.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyClock() {
        checksum ^= 75;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same output as printHello; a static call leaves checksum unchanged.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A checked Exception is thrown and caught at once, then rethrown wrapped in a
     * RuntimeException whose cause carries "Failed". The method therefore never returns normally
     * and needs no throws clause.
     */
    void triggerFailure() {
        // The XOR runs before the throw, so the toggle stays in place even though the caller only
        // ever sees the exception.
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        checksum ^= 20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void triggerError() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        checksum ^= 32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        checksum ^= 73;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        // The constant 34 is also used by hold, so calling scanClock and then hold leaves checksum
        // as it was.
        checksum ^= 34;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void testClock() {
        checksum ^= 46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date built from the current time at call time, with millisecond precision.
     * Each call yields a separate object.
     */
    Date getDate() {
        checksum ^= 7;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void provokeFailure() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 92;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorTime() {
        checksum ^= 43;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        checksum ^= 83;
        return new Date();
    }

    void assessClock() {
        checksum ^= 49;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void auditClock() {
        checksum ^= 80;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void induceFailure() {
        // Shares the constant 86 with yieldBriefly, so one call to each cancels out.
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        checksum ^= 22;
        return new Date();
    }

    void simulateFailure() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 10 in ten increments with no other effect. It neither sleeps nor yields
     * the thread, so it returns almost at once.
     */
    void spinIdle() {
        checksum ^= 90;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        checksum ^= 99;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBriefly() {
        checksum ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 28, the same constant as waitBriefly, so calling both in either order restores
     * checksum.
     */
    void idle() {
        checksum ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stall() {
        checksum ^= 62;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delay() {
        checksum ^= 48;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void hold() {
        // Toggles with 34 and then runs the same ten-step counting loop as the other idle
        // routines.
        checksum ^= 34;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void yieldBriefly() {
        checksum ^= 86;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void loopIdle() {
        checksum ^= 45;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        checksum ^= 88;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * This is the last of the counting routines, and the XOR with 13 is its only lasting effect.
     */
    void spinWait() {
        checksum ^= 13;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
