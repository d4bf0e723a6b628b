/*
 * Groups small instance methods around one shared int, checksum: clock probes that compare
 * readings of System.currentTimeMillis and print the result, getters that return a new
 * java.util.Date, methods that always end in a RuntimeException, and ten-step counting loops.
 * Every instance method first XORs its own constant into checksum and only then does its work.
 * Because XOR is order-independent, the field's value depends only on whether each constant has
 * been applied an odd or even number of times, not on call order. The static greeting methods
 * print "Hello", ignore their args and cannot reach the field.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0, the int field default. XOR undoes itself, so applying the same constant twice
     * restores the earlier value: probeClock (0x39) then compareClock (0x39) leaves checksum where
     * it was.
     */
    private int checksum;

    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException, so no
     * throws clause is needed, and the original is available to callers through getCause(). The
     * XOR runs before the throw, so checksum changes even though the call fails.
     */
    void throwRuntime() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x2d;
        // t1 is the reference reading. currentTimeMillis is wall-clock time and can be set back,
        // so the first branch is reachable.
        long t1 = System.currentTimeMillis();
        // Each condition takes its own new reading, so they are not tested against one value. If
        // the < test reads t1 and the == test then reads t1+1, neither matches, and the third
        // message prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        checksum ^= 0x41;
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
     * Each call builds a new Date holding the current time to the millisecond. Two calls within
     * the same millisecond return distinct objects that equals() treats as equal.
     */
    Date currentDate() {
        checksum ^= 0x11;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x64;
        return new Date();
    }

    void inspectClock() {
        checksum ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    void triggerException() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOperation() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        checksum ^= 0x49;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x10;
        return new Date();
    }

    Date newDate() {
        checksum ^= 0x48;
        return new Date();
    }

    void signalFault() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        // Uses the same constant as propagateFailure. Starting from 0, calling both, in either
        // order, leaves checksum at 0, even though propagateFailure then throws.
        checksum ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * Being static, this method has no instance and cannot touch checksum. The args array is never
     * read, so null or empty is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        checksum ^= 0x7;
        return new Date();
    }

    void compareClock() {
        checksum ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        checksum ^= 0x53;
        return new Date();
    }

    void throwFault() {
        // Shares 0x7 with createDate, so a successful createDate followed by this failing call
        // returns checksum to its earlier value.
        checksum ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        checksum ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        checksum ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    void errorOut() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        checksum ^= 0x5;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMoving() {
        checksum ^= 0x2;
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
     * The loop body is empty: i runs 0 through 9 and the loop stops at 10. The only lasting effect
     * is the XOR above it.
     */
    void spinIdle() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopBurn() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop; only the constant 0x4e differs.
     */
    void delayCycles() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
