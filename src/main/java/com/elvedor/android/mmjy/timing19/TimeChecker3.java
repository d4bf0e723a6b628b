/*
 * Groups four kinds of small routines that share one int field: clock-order probes that compare a
 * saved System.currentTimeMillis reading with later readings and print one of three lines, Date
 * getters that return a new Date for the current instant, methods that always end by raising a
 * RuntimeException wrapping a checked Exception, and counting loops with empty bodies. Every
 * instance method first XORs its own constant into checksum, so the field's value records which
 * methods have run an odd number of times. The static print methods only write "Hello" and leave
 * the field alone. No method needs another to have been called first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 for each new instance and changes only through ^= with a per-method constant;
     * XOR undoes itself and order does not matter, so calling fetchDate twice leaves it at 0.
     */
    private int checksum;

    /**
     * Static, so it cannot reach checksum; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh clock reading instead of reusing one, so the chosen branch can
     * mix two instants: with start 1000, a first re-read of 1000 fails the < test, and if the
     * second re-read is 1001 the == test also fails and the forward message prints.
     */
    void checkTimeDirection() {
        checksum ^= 0xd;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so its change to checksum stays even though the method never
     * returns normally; the caller's RuntimeException has the inner Exception as getCause() and
     * "java.lang.Exception: Failed" as its message.
     */
    void throwChainedFailure() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x55;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date holding the clock in milliseconds at that moment, so two
     * results are equal only when both calls fall in the same millisecond.
     */
    Date getCurrentDate() {
        checksum ^= 0x60;
        return new Date();
    }

    Date getNowDate() {
        checksum ^= 0xb;
        return new Date();
    }

    void throwLoggedFailure() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x37;
        return new Date();
    }

    void throwWrappedError() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        checksum ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum ^= 0x1;
        return new Date();
    }

    Date queryDate() {
        checksum ^= 0x11;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 0xa;
        return new Date();
    }

    Date dateValueNow() {
        checksum ^= 0x23;
        return new Date();
    }

    Date getTimeSnapshot() {
        checksum ^= 0x59;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x2c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfNow() {
        checksum ^= 0x1a;
        return new Date();
    }

    Date dateReading() {
        checksum ^= 0x59;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        checksum ^= 0x17;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and the counter is local, so the only lasting effect is the XOR; ten
     * iterations run no matter what checksum holds.
     */
    void spinWait() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateLoop() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 0x1f as spinWait, so one call of each returns checksum to what it was before
     * either ran.
     */
    void holdLoop() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
