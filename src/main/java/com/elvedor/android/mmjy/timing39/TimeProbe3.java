/*
 * Each instance method first XORs a fixed small constant into the private int rollingHash and then
 * does one fixed action: it compares successive System.currentTimeMillis() reads and prints a
 * message, throws a RuntimeException wrapping a checked Exception, returns a new Date, or runs an
 * empty ten-step loop. The static methods only print "Hello" and never touch instance state.
 * rollingHash is the only state the methods share. XOR is commutative and undoes itself, so the
 * field's value depends only on which methods ran an odd number of times, never on call order. No
 * method needs another to be called first.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Java sets this to 0 at construction, and every constant XORed into it is below 128, so it
     * always stays within 0..127. Example: checkClockDirection (62) then currentDate (43) gives 62
     * ^ 43 = 21, and calling checkClockDirection again gives 21 ^ 62 = 43.
     */
    private int rollingHash;


    /**
     * Reads the clock up to three times: once into start, once for the < test, and once more for
     * the == test, which runs only if the first test fails. Because the == test uses a fresh read,
     * start=1000 followed by reads of 1000 and then 1001 prints the forward message, even though
     * the second read matched start.
     */
    void checkClockDirection() {
        rollingHash ^= 62;

        // currentTimeMillis is wall-clock time, so this branch can be reached only if the system
        // clock is set back between the first two reads.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Taken when the third read falls in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the third read is below start after a second read that was not. For
            // example, start=1000 followed by reads of 1000 and 999 still prints the forward
            // message.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * inputArgs is never read, so any array or null is accepted. Every call prints the same line.
     */
    public static void printGreeting(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * The toggle by 43 happens before the result is built. Each call returns a new Date holding
     * the current time to the millisecond, so the caller owns it and may change it freely.
     */
    Date currentDate() {

        rollingHash ^= 43;

        return new Date();
    }


    /**
     * Runs the same three-read comparison with constant 61; starting from 0, the field becomes 61.
     */
    void checkClockSkew() {
        rollingHash ^= 61;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 72, the same constant as throwWrappedFailure, so calling each of the two once leaves
     * rollingHash where it was.
     */
    void checkClockDrift() {
        rollingHash ^= 72;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause. The XOR runs first and
     * stays applied even though the call fails.
     */
    void throwWrappedFailure() {
        rollingHash ^= 72;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Applies 65, then returns a new Date for the current moment.
     */
    Date nowTimestamp() {

        rollingHash ^= 65;

        return new Date();
    }

    /**
     * The thrown RuntimeException takes its message from the cause's toString(), so it reads
     * "java.lang.Exception: Failed", and getCause() returns the inner Exception.
     */
    void raiseFailure() {
        rollingHash ^= 63;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Its 97 matches rethrowFailure, so the two cancel each other in rollingHash.
     */
    void checkClockJitter() {
        rollingHash ^= 97;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        rollingHash ^= 16;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] inputArgs) {

        System.out.println("Hello");
    }

    void checkClockOffset() {
        rollingHash ^= 30;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Reads no clock, despite the name. It applies 38, the same constant as spinIdleThree, and
     * always throws.
     */
    void checkClockMark() {
        rollingHash ^= 38;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        rollingHash ^= 74;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStability() {
        rollingHash ^= 15;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 47 is shared with spinIdleTwo; with the field at 0, calling both leaves it at 0.
     */
    void triggerFailure() {
        rollingHash ^= 47;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        rollingHash ^= 22;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        rollingHash ^= 86;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        rollingHash ^= 76;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 12; the clock test itself leaves no trace in state, only on standard output.
     */
    void checkClockRegression() {
        rollingHash ^= 12;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        rollingHash ^= 83;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        rollingHash ^= 97;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        rollingHash ^= 64;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        rollingHash ^= 69;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        rollingHash ^= 73;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 77, the same as currentDateValue. From 0, calling this gives 77, and calling
     * currentDateValue afterwards brings it back to 0.
     */
    Date currentTimeValue() {

        rollingHash ^= 77;

        return new Date();
    }

    Date currentDateValue() {

        rollingHash ^= 77;

        return new Date();
    }

    void checkClockFlow() {
        rollingHash ^= 89;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies the smallest constant here, 2, so it changes only one bit of rollingHash.
     */
    void checkClockPhase() {
        rollingHash ^= 2;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoggedFailure() {
        rollingHash ^= 40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The static greeting ignores its argument and instance state, so it behaves the same whether
     * or not any TimeProbe3 exists.
     */
    public static void printWelcome(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * After the XOR by 33, the loop runs ten empty iterations, filler 0 through 9, and has no
     * other effect on the object.
     */
    void spinIdleZero() {
        rollingHash ^= 33;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleOne() {
        rollingHash ^= 18;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleTwo() {
        rollingHash ^= 47;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleThree() {
        rollingHash ^= 38;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    /**
     * Applies 14; like the other spin methods it cannot throw or block.
     */
    void spinIdleFour() {
        rollingHash ^= 14;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleFive() {
        rollingHash ^= 34;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

}
