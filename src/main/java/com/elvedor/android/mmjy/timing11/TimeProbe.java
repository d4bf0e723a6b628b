/*
 * Small, independent helpers that share one private int, state. Each instance method first XORs a
 * fixed constant into state. It then does one of four things: reads the wall clock and prints
 * which of three orderings it saw, returns a new Date, throws a wrapped exception, or runs an
 * empty ten-step loop. No method reads state, so the only effect calls have on each other is the
 * XOR total it builds up, and no call order is required. The static sayHello methods ignore their
 * argument and print one line.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 as an int field default and only ever changes by XOR. Because XOR undoes itself,
     * repeating a call restores the previous value: getFreshDate (8) then getTimestamp (66) leaves
     * 74, and calling getFreshDate again gives 66.
     */
    private int state;

    void checkClockDrift() {
        state ^= 60;
        // The clock is read up to three times: once here and once more in each condition. The
        // equality test therefore compares against a later reading than the less-than test. For
        // example, start 1000, then a second read of 1000 fails the first test, and a third read
        // of 1001 lands in the last branch.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, which can be set backwards, so this branch is
        // reachable even though the reads happen in sequence.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getFreshDate() {
        state ^= 8;
        // Each call builds a distinct Date holding the current time in milliseconds, so a caller
        // can change the returned object without touching any other caller's copy.
        return new Date();
    }

    void failFast() {
        // The XOR runs before the throw, so state has already changed when this method exits by
        // exception.
        state ^= 77;
        try {
            // The checked Exception is caught at once and rethrown as its cause inside a
            // RuntimeException. The method therefore never returns normally, and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never used, so null or an empty array behaves the same.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 66;
        return new Date();
    }

    Date getCreationDate() {
        state ^= 42;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 52;
        return new Date();
    }

    void wrapFailure() {
        state ^= 52;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        state ^= 33;
        return new Date();
    }

    Date getSnapshotDate() {
        state ^= 74;
        return new Date();
    }

    void rethrowWrapped() {
        state ^= 3;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 13;
        return new Date();
    }

    void checkTimeSkew() {
        // Same three-read clock comparison as checkClockDrift; only the constant applied to state
        // differs.
        state ^= 74;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void forwardException() {
        state ^= 77;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReferenceDate() {
        state ^= 20;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClocks() {
        state ^= 5;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void tossWrapped() {
        state ^= 72;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLatestDate() {
        state ^= 48;
        return new Date();
    }

    void verifyMonotonic() {
        state ^= 65;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void panicWrap() {
        state ^= 37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeJump() {
        state ^= 75;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void bubbleUp() {
        state ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        state ^= 99;

        // The body is an empty statement, so after the XOR the loop changes nothing but its local
        // counter.
        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void idleLoop() {
        state ^= 72;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void pauseBriefly() {
        state ^= 90;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void busyWait() {
        state ^= 74;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void stallCycle() {
        state ^= 3;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void yieldLoop() {
        state ^= 18;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void waitTicks() {
        state ^= 63;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void delayLoop() {
        // The last of the ten-step loops; like the others, its lasting effect is the XOR on state.
        state ^= 92;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }
}
