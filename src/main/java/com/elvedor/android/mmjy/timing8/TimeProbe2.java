/*
 * Every instance method first XORs a fixed mask into the private checksum and then does one small
 * job. It either returns a fresh Date for the current time, reads the system clock up to three
 * times and prints how the readings compare, throws an unchecked wrapper around a checked
 * exception, or runs an empty ten-pass loop. The static methods only print a greeting and never
 * touch checksum. Since XOR undoes itself, checksum depends only on which masks were applied an
 * odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 and is changed only by XOR. For example, checkClockOrder and checkClockJump both
     * apply 0x29, so calling each once (0 ^ 0x29 = 0x29, then 0x29 ^ 0x29 = 0) returns it to its
     * prior value; getSample and checkClockTick cancel the same way with 0x7.
     */
    private int checksum;

    void checkClockOrder() {
        checksum ^= 0x29;
        // Up to three separate clock readings are taken: this one, one in the first test and, only
        // if that test fails, a third in the else-if. A second reading equal to before followed by
        // a later third reading therefore prints "moving forward", not "stood still".
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so only a backward clock adjustment between
        // readings lets this branch run.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        // The mask is applied before the Date is built, so checksum changes on every call.
        checksum ^= 0x54;
        // A new Date holds the current time to the millisecond; each call yields a distinct
        // object, so a caller that changes it with setTime affects no other caller.
        return new Date();
    }

    Date getInstant() {
        checksum ^= 0x5a;
        return new Date();
    }

    Date getMoment() {
        checksum ^= 0x63;
        return new Date();
    }

    void throwWrapped() {
        // checksum is updated before the throw, so it changes even though the call never returns
        // normally.
        checksum ^= 0x5d;
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so the
        // method needs no throws clause; callers get a RuntimeException whose getCause() is the
        // Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockDrift() {
        checksum ^= 0xc;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or an empty array behaves the same; the greeting goes to
     * standard output followed by a line separator.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshot() {
        checksum ^= 0x2c;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failFast() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockWarp() {
        checksum ^= 0x37;
        // As in checkClockOrder, the equality test reads the clock again instead of reusing the
        // second reading, so the printed branch can depend on timing between the two tests.
        long beforeWait = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeWait) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeWait) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        checksum ^= 0x29;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReading() {
        checksum ^= 0x1b;
        return new Date();
    }

    void panicWrap() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSample() {
        checksum ^= 0x7;
        return new Date();
    }

    Date getTick() {
        checksum ^= 0x60;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        checksum ^= 0x1d;
        // tRef is compared against fresh readings only; it is not kept after the method returns.
        long tRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < tRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMark() {
        checksum ^= 0x41;
        return new Date();
    }

    Date getStamp() {
        checksum ^= 0x48;
        return new Date();
    }

    void causeFault() {
        // Same mask as getStamp, so one call of each leaves checksum unchanged even though this
        // call ends in a RuntimeException.
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockWindow() {
        checksum ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeChain() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        checksum ^= 0xd;
        // The loop body is empty, so apart from the XOR above the method has no visible effect; i
        // runs from 0 through 9 and goes out of scope when the loop ends.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x62;
        // As in the other loop methods, only the XOR above leaves a trace; the ten passes change
        // no field.
        for (int i = 0; i < 10; i++) {
        }
    }

}
