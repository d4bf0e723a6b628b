/*
 * Each method first flips bits of one per-instance int with XOR and then does one simple thing:
 * compares repeated readings of the wall clock and prints a verdict, returns a new Date, throws a
 * wrapped exception, or runs an empty ten-step loop. The static methods print Hello. The methods
 * share only the state field and require no call order. None of them consumes another's result.
 * Because XOR is its own inverse, the field's value depends only on which methods ran an odd
 * number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockDemo2 {

    /**
     * Starts at 0 and changes only by XOR with a fixed constant per method. For example,
     * checkTimeDirection and getDate both use 0x61, so calling each once from 0 gives 0x61 and
     * then 0 again.
     */
    private int state;

    /**
     * Writes Hello and a line separator to standard output. The output is the same for any args,
     * null included, because args is never dereferenced.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into t1, then each branch test reads it again. The equality test
     * therefore compares against a third reading, not the second. The backward message can appear
     * only if the system clock is set back between reads.
     */
    void checkTimeDirection() {
        state ^= 0x61;
        long t1 = System.currentTimeMillis();
        // Worked case: t1 is 1000 and this read is also 1000, so the test fails. If the next read
        // is 1001, the equality test fails too, and the forward message prints even though the
        // first two reads matched.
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

    Date touchDate() {
        state ^= 5;
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
     * This lets the method compile without a throws clause. Every call ends by throwing, and the
     * XOR above has already taken effect by then.
     */
    void raiseFailure() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a separate Date holding the current time to the millisecond. Two results
     * taken in the same millisecond are distinct objects that still compare equal.
     */
    Date snapshotDate() {
        state ^= 0x34;
        return new Date();
    }

    Date readDate() {
        state ^= 0x4b;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        state ^= 0x3a;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkTimeDirection; only the constant XORed into state
     * differs.
     */
    void checkTimeFlow() {
        state ^= 0xb;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 0x45;
        return new Date();
    }

    void causeFailure() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeProgress() {
        state ^= 0x4a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same Hello line as the other static print methods, whatever args holds.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    void failAttempt() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Like the other failure methods, the caller always receives a RuntimeException whose cause
     * carries the message Failed.
     */
    void failOperation() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    void failTask() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect. The JIT may drop the loop
     * altogether, so it gives no dependable delay.
     */
    void idleCycle() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other loop methods, only the XOR of 0x47 into state outlasts the call.
     */
    void loopWait() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }
}
