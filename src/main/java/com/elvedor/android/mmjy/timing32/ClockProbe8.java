/*
 * Holds a set of small routines that each flip bits of one private int with XOR and then do one
 * fixed job. The jobs are: return the current Date, compare wall-clock readings and print which
 * way time moved, throw a wrapped exception, or run an empty ten-step loop. The static greeting
 * methods print one line and touch no state. The int is the only state the instance methods share.
 * Because XOR undoes itself, its value depends only on which methods ran an odd number of times,
 * never on their order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0, the int field default, and every instance method XORs a fixed constant into it,
     * so running the same method twice returns it to its earlier value: 0 ^ 0x3f = 0x3f, then 0x3f
     * ^ 0x3f = 0.
     */
    private int mode;

    /**
     * The args array is never read, so any value, including null or an empty array, gives the same
     * single line on standard output; every greeting method below behaves the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the time of the call to the millisecond, so each caller gets its
     * own instance and changing it affects no other caller; the next two methods differ only in
     * their XOR constant.
     */
    Date currentDate() {
        mode ^= 0x3f;
        return new Date();
    }

    Date currentTimestamp() {
        mode ^= 0x1f;
        return new Date();
    }

    /**
     * Uses the same constant as failAndRethrow, so one call of each cancels out: the field goes
     * from 0 to 0x52 and back to 0.
     */
    Date currentInstant() {
        mode ^= 0x52;
        return new Date();
    }

    /**
     * Takes up to three wall-clock readings: the first is stored, and each test calls the clock
     * again, so the equality branch compares a reading taken after the less-than test failed. With
     * millisecond granularity two close readings are often equal, e.g. both 1000, which prints the
     * "stood still" line. A system clock set backwards between the calls gives the first message.
     */
    void checkTimeDirection() {
        mode ^= 0x42;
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
     * Same three-way comparison as checkTimeDirection with another constant; every comparison
     * method down to checkTimeSkew repeats it the same way.
     */
    void examineClockDirection() {
        mode ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeDirection() {
        mode ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        mode ^= 7;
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
     * Its constant 0x26 equals that of logTimeOrder, so calling both leaves the field as it was.
     */
    void inspectClockSkew() {
        mode ^= 0x26;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        mode ^= 0x26;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeMonotonicity() {
        mode ^= 0x13;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        mode ^= 0xd;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceTimeProgression() {
        mode ^= 0x5b;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockTicks() {
        mode ^= 0x55;
        long birth = System.currentTimeMillis();
        if (System.currentTimeMillis() < birth) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == birth) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mode ^= 0x19;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles the field before throwing, so the change stays even though the method never returns
     * normally. Every call ends in a RuntimeException whose cause is a checked Exception with the
     * message "Failed". Wrapping it lets the method throw without a throws clause.
     */
    void failAndRethrow() {
        mode ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Same throw-and-wrap path as failAndRethrow; for this and the later failure methods, callers
     * reach the inner exception through getCause().
     */
    void escalateFailure() {
        mode ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void rethrowFailure() {
        mode ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    void wrapFailure() {
        mode ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void signalFailure() {
        // Shares 0x4e with delayLoop, so one call to each cancels, even though this one always
        // ends by throwing.
        mode ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception alert) {
            throw new RuntimeException(alert);
        }
    }

    void forceFailure() {
        mode ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseFailure() {
        mode ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception alarm) {
            throw new RuntimeException(alarm);
        }
    }

    void propagateFailure() {
        mode ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception notice) {
            throw new RuntimeException(notice);
        }
    }

    void abortWithFailure() {
        mode ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void breakWithFailure() {
        mode ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception malfunction) {
            throw new RuntimeException(malfunction);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect; the loop
     * methods after it differ only in their constants.
     */
    void spinIdle() {
        mode ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mode ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mode ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mode ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x12 with stallCycles, so running both restores the field: 0x12 ^ 0x12 = 0.
     */
    void waitTenCycles() {
        mode ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mode ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mode ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

}
