/*
 * Collects small probes of the wall clock and of exception flow, all sharing one instance field,
 * mixState. Every instance method first XORs its own constant into mixState and then does its
 * work: it returns a fresh Date, compares back-to-back System.currentTimeMillis() reads and prints
 * how they relate, runs an empty ten-step loop, or throws a wrapped exception. The static sayHello
 * variants touch no state. No call order is required; after any sequence of calls, mixState is the
 * XOR of the constants of every call made.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeWatcher2 {
    /**
     * Starts at 0, the int field default. Every constant XORed in is below 0x80, so starting from
     * 0 the field stays within 0..0x7f. A constant applied twice cancels out: spinLoopThird and
     * then spinLoopFourth (both 0x60) leave the field where it was.
     */
    private int mixState;

    /**
     * Static and stateless, it ignores args, so null or an empty array is fine, and it prints one
     * line to standard output. The other sayHello variants behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the wall-clock time at construction, to the millisecond. mixState
     * has no effect on it, and each call yields a separate object.
     */
    Date currentDateSecond() {
        mixState ^= 0x1a;
        return new Date();
    }

    /**
     * The baseline l is the first clock read. Each branch test makes another read, so up to three
     * reads are compared against that one baseline.
     */
    void checkClockOrder() {
        mixState ^= 0xe;
        long l = System.currentTimeMillis();
        // With l = 1000 and this read at 1001, the test fails and the next test reads again,
        // getting 1001 or later, which is not equal to 1000, so control falls to the last branch.
        // This first branch is reached only if the wall clock is stepped backwards between reads,
        // because currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderAgain() {
        mixState ^= 0x33;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateAgain() {
        mixState ^= 0x46;
        return new Date();
    }


    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThird() {
        mixState ^= 0x5a;
        return new Date();
    }

    Date currentDateFourth() {
        mixState ^= 0x4e;
        return new Date();
    }

    Date currentDateFifth() {
        mixState ^= 0x29;
        return new Date();
    }

    void checkClockOrderThird() {
        mixState ^= 0x4;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The call always ends abruptly. The checked Exception is caught at once and rethrown wrapped,
     * so callers get an unchecked RuntimeException whose getCause() is the Exception with message
     * "Failed". The XOR runs before the throw, so mixState keeps its change even though the call
     * fails.
     */
    void throwFailure() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5c, the same as throwFailureThird, so one call of each (with the exceptions caught)
     * restores mixState.
     */
    void throwFailureAgain() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        mixState ^= 0xc;
        return new Date();
    }

    void checkClockOrderFourth() {
        mixState ^= 0x10;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4e with currentDateFourth. Starting from 0, currentDateFourth makes the field 0x4e
     * and this method brings it back to 0.
     */
    Date currentDateSeventh() {
        mixState ^= 0x4e;
        return new Date();
    }

    void checkClockOrderFifth() {
        mixState ^= 0x13;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThird() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderSixth() {
        mixState ^= 0x40;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderSeventh() {
        mixState ^= 0x60;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFourth() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderEighth() {
        mixState ^= 0xc;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations with the counter going from 0 to 9. The local counter is
     * discarded, so the XOR is the only lasting effect.
     */
    void spinLoop() {
        mixState ^= 0x15;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSecond() {
        mixState ^= 0x41;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopThird() {
        mixState ^= 0x60;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopFourth() {
        mixState ^= 0x60;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopFifth() {
        mixState ^= 0x61;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSixth() {
        mixState ^= 0x36;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSeventh() {
        mixState ^= 0x5a;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopEighth() {
        mixState ^= 0x1c;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopNinth() {
        mixState ^= 0x62;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopTenth() {
        mixState ^= 0x3;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopEleventh() {
        mixState ^= 0x1e;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    /**
     * Like the other loop variants, its only lasting effect is the XOR, here with 0x31.
     */
    void spinLoopTwelfth() {
        mixState ^= 0x31;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }


}
