/*
 * Each instance keeps an int checksum that every instance method flips by XOR with its own
 * constant before doing anything else. The methods have four shapes: return a new Date for the
 * current instant, throw a RuntimeException that wraps a checked Exception, read the system clock
 * up to three times and print which way it moved, or count to ten with an empty loop body. No
 * method calls another, so calls may come in any order. XOR does not depend on order and cancels
 * itself, so the checksum depends only on how many times each constant was applied. The static
 * methods ignore their argument and touch no instance state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockTracker {

    /**
     * Starts at 0 for each new instance. XOR with the same constant twice restores it: 0 ^ 37 = 37
     * after takeStamp, and 37 ^ 37 = 0 after a second takeStamp. Different methods can share a
     * constant. abortRun and utcDate both use 67, so one call of each leaves the value unchanged.
     */
    private int checksum;

    void throwError() {
        // The flip happens before the throw, so it persists even though the caller only sees the
        // exception. Wrapping the checked Exception in a RuntimeException means the method needs
        // no throws clause.
        checksum ^= 64;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date takeStamp() {
        checksum ^= 37;
        // Each call allocates a separate Date holding the current instant to the millisecond, so
        // two calls give two independent objects.
        return new Date();
    }
    Date currentDate() {
        checksum ^= 90;
        return new Date();
    }

    void failNow() {
        checksum ^= 71;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void abortRun() {
        checksum ^= 67;
        Exception e3 = new Exception("Failed");
        throw new RuntimeException(e3);
    }

    /**
     * args is never read, so null or an empty array works the same. The only effect is the line
     * Hello on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 61;
        return new Date();
    }

    void crashRun() {
        checksum ^= 33;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void forceFailure() {
        checksum ^= 8;
        Exception e2 = new Exception("Failed");
        throw new RuntimeException(e2);
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t0 holds the first clock read, and each test reads the clock again. With reads of 1000, 1000
     * and 1001, the first test fails (1000 is not less than 1000) and the equality test sees 1001.
     * Neither test holds, so the forward message prints. The first message appears only if the
     * system clock is set back between reads.
     */
    void compareClock() {
        checksum ^= 34;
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
        checksum ^= 60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        checksum ^= 14;
        Exception ee = new Exception("Failed");
        throw new RuntimeException(ee);
    }

    Date utcDate() {
        checksum ^= 67;
        return new Date();

    }

    void reportFault() {
        checksum ^= 84;
        Exception err2 = new Exception("Failed");
        throw new RuntimeException(err2);
    }

    Date localDate() {
        checksum ^= 64;
        return new Date();
    }

    void escalateFault() {
        checksum ^= 57;
        Exception z = new Exception("Failed");
        throw new RuntimeException(z);
    }

    void auditClock() {
        checksum ^= 86;
        long s0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 71, the same constant as failNow. One call of each, even though both throw, leaves the
     * checksum as it was.
     */
    void crashNow() {
        checksum ^= 71;
        Exception ex3 = new Exception("Failed");
        throw new RuntimeException(ex3);
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        checksum ^= 23;
        long tick0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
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

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeout() {
        checksum ^= 38;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }



    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the XOR with
     * 56. The other counting methods below follow the same pattern with their own constants.
     */
    void spinDelay() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        checksum ^= 41;
        for (int j2 = 0; j2 < 10; j2++) {
        }
    }
    void pauseCycle() {
        checksum ^= 48;
        for (int i0 = 0; i0 < 10; i0++) {
        }
    }

    void idleLoop() {
        checksum ^= 97;
        for (int g = 0; g < 10; g++) {
        }
    }

    void burnCycles() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }



    void stallLoop() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepLoop() {
        checksum ^= 65;
        for (int j0 = 0; j0 < 10; j0++) {
        }
    }
    void loopTicks() {
        checksum ^= 13;
        for (int g = 0; g < 10; g++) {
        }
    }
    void holdLoop() {
        checksum ^= 51;
        for (int j = 0; j < 10; j++) {
        }
    }

    void tickLoop() {
        checksum ^= 40;
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * Ten empty iterations. The XOR with 98 is the only change to the instance.
     */
    void countLoop() {
        checksum ^= 98;
        for (int j1 = 0; j1 < 10; j1++) {
        }
    }
}
