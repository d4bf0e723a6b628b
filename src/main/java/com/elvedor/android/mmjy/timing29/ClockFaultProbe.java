/*
 * Collects independent probes that each XOR a fixed constant into the private checksum and then do
 * one of four things: return a fresh Date, read System.currentTimeMillis several times and print
 * which way the clock moved, run an empty ten-step loop, or always throw. The static print methods
 * touch no instance state. They ignore their argument and print Hello. No call depends on another,
 * so any order is allowed. Because XOR is order-independent and self-cancelling, the final
 * checksum depends only on how many times each method ran.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockFaultProbe {

    /**
     * Starts at 0 and changes only through XOR with each method's constant. Since x ^ k ^ k == x,
     * running any method twice restores the previous value. failFast and failSafe share 76, so one
     * call of each also cancels: 0 ^ 76 ^ 76 = 0.
     */
    private int checksum;

    /**
     * Toggles the checksum by 77, then returns a new Date holding the current wall-clock time in
     * milliseconds, a separate object on every call. Traced from 0, getTimestamp followed by
     * failFast leaves 77 ^ 76 = 1.
     */
    Date getTimestamp() {
        checksum ^= 77;
        
        return new Date();
    }

    void failFast() {
        // The XOR runs before the throw, so the checksum changes even though the call never
        // returns normally.
        checksum ^= 76;
        
        // Throws a checked Exception and wraps it, so callers receive an unchecked
        // RuntimeException whose cause carries the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        checksum ^= 2;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLast() {
        checksum ^= 30;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failBrief() {
        checksum ^= 31;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores parts, which may be null or empty, and prints Hello. It needs no instance and leaves
     * the checksum alone.
     */
    public static void printSalute(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Toggles by 55, then returns a new Date. It is independent of getTimestamp apart from the
     * different constant.
     */
    Date getLocalDate() {
        checksum ^= 55;
        
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 96;
        
        // Takes the reference reading. Each test below reads the clock again, so the equality test
        // compares a third reading, not the one the first test used.
        long before = System.currentTimeMillis();
        
        // A later reading below an earlier one means the system clock was set back.
        // currentTimeMillis allows this because it follows wall-clock time rather than a monotonic
        // source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAhoy(String[] parts) {
        System.out.println("Hello");
    }

    public static void printHello(String[] parts) {
        System.out.println("Hello");
    }

    public static void printHi(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Uses 3; from 0, failAlways then failHard gives 3 ^ 2 = 1, and the checksum still changes
     * even though both calls throw.
     */
    void failAlways() {
        checksum ^= 3;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printYo(String[] parts) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] parts) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] parts) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] parts) {
        System.out.println("Hello");
    }

    void failOnce() {
        checksum ^= 50;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockSkew, differing only in the constant 67.
     */
    void checkClockDrift() {
        checksum ^= 67;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwice() {
        checksum ^= 34;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        checksum ^= 82;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] parts) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 20;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 31 with failBrief and spinBurn, so any two of these three calls cancel each other.
     */
    void failLate() {
        checksum ^= 31;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWorst() {
        checksum ^= 49;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Same constant as failFast; after both, the checksum is back where it started.
     */
    void failSafe() {
        checksum ^= 76;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuiet() {
        checksum ^= 65;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        checksum ^= 89;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 64;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRetry() {
        checksum ^= 79;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] parts) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        checksum ^= 12;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 30, then runs ten empty iterations. The loop produces no value, so the checksum
     * change is the only lasting effect.
     */
    void spinWait() {
        checksum ^= 30;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 68;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 17;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFree() {
        checksum ^= 84;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 31 with failBrief and failLate; spinBurn followed by failBrief leaves the checksum
     * unchanged.
     */
    void spinBurn() {
        checksum ^= 31;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        checksum ^= 48;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles by 7, the smallest spin constant here; from 0 the result is 7.
     */
    void spinRest() {
        checksum ^= 7;
        
        for (int i = 0; i < 10; i++) {
        }
    }
}
