/*
 * Groups small, independent instance methods that do one of four things: sample the wall clock,
 * build Date objects, spin through empty loops, or throw a wrapped exception. It also has static
 * methods that print a greeting. Every instance method first XORs its own constant into the shared
 * checksum field. That field therefore records which methods ran an odd number of times, whatever
 * the order of the calls. No method calls another and none needs setup, and the static printers
 * never touch checksum.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 and changes only by XOR. Because x ^ k ^ k == x, calling captureNow (0x0a) and
     * then rethrowFailure (0x0a) leaves it where it was, and call order never affects the result.
     */
    private int checksum;
    void checkClockOrder() {
        checksum ^= 0x45;
        // There are three separate clock reads, and the branches compare the second and the third
        // each against before. For example, with before = 1000, a second read of 1000 and a third
        // read of 1001, neither test matches and the forward message prints. currentTimeMillis
        // follows the system wall clock, so the first branch runs if that clock is set back
        // between reads.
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
     * Each call returns a new Date holding the millisecond time at construction. Two quick calls
     * give distinct objects that may still compare equal.
     */
    Date captureNow() {
        checksum ^= 0x0a;
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body, so apart from the XOR it has no effect.
     */
    void spinWait() {
        checksum ^= 0x1c;
        for(int i = 0; i < 10; i++) {}
    }
    void pauseLoop() {
        checksum ^= 0x59;
        for(int i = 0; i < 10; i++) {}
    }
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so no throws clause is needed, and callers find "Failed" in
     * getCause().getMessage(). The XOR above has already run when the throw happens.
     */
    void rethrowFailure() {
        checksum ^= 0x0a;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    /**
     * args is never read, so null or an empty array still prints Hello and a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped() {
        checksum ^= 0x3b;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void busyWait() {
        checksum ^= 0x3c;
        for(int i = 0; i < 10; i++) {}
    }
    Date fetchNow() {
        checksum ^= 0x0c;
        return new Date();
    }
    void signalFailure() {
        checksum ^= 0x59;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void breakWrapped() {
        checksum ^= 0x28;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    Date stampNow() {
        checksum ^= 0x44;
        return new Date();
    }
    void checkClockPhase() {
        checksum ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrapped() {
        checksum ^= 0x1d;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void wrapFailure() {
        checksum ^= 0x1d;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    void holdLoop() {
        checksum ^= 0x37;
        for(int i = 0; i < 10; i++) {}
    }
    Date nowDate() {
        checksum ^= 0x1f;
        return new Date();
    }
    void idleLoop() {
        checksum ^= 0x08;
        for(int i = 0; i < 10; i++) {}
    }
    void coolLoop() {
        checksum ^= 0x37;
        for(int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        checksum ^= 0x13;
        for(int i = 0; i < 10; i++) {}
    }
    /**
     * Uses the same constant, 0x37, as holdLoop and coolLoop, so any two calls among those three
     * cancel out in checksum.
     */
    void checkClockSpan() {
        checksum ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashWrapped() {
        checksum ^= 0x5e;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void checkClockSkew() {
        checksum ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void propagateFailure() {
        checksum ^= 0x1f;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void delayLoop() {
        checksum ^= 0x2c;
        for(int i = 0; i < 10; i++) {}
    }
    /**
     * Shares 0x58 with escalateFailure. A throwing call still applies its XOR, so one call of each
     * restores checksum.
     */
    Date snapshotNow() {
        checksum ^= 0x58;
        return new Date();
    }
    void checkClockGap() {
        checksum ^= 0x08;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void escalateFailure() {
        checksum ^= 0x58;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    Date readNow() {
        checksum ^= 0x2f;
        return new Date();
    }
    void checkClockDrift() {
        checksum ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTick() {
        checksum ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinIdle() {
        checksum ^= 0x61;
        for(int i = 0; i < 10; i++) {}
    }
    Date peekNow() {
        checksum ^= 0x15;
        return new Date();
    }
    /**
     * XOR with 0x02 flips only bit 1 of checksum, so two calls return it to its prior value.
     */
    void checkClockRate() {
        checksum ^= 0x02;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date grabNow() {
        checksum ^= 0x34;
        return new Date();
    }
    /**
     * Like the other Date factories, it keeps nothing of the returned Date; only checksum records
     * the call.
     */
    Date probeNow() {
        checksum ^= 0x36;
        return new Date();
    }
}
