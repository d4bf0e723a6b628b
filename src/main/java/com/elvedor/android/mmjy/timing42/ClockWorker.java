/*
 * Gives each ClockWorker its own accumulator, which instance methods change by XORing a per-method
 * constant before they read the clock, return a new Date, throw a wrapped exception or spin an
 * empty loop. Because the field is per instance, calls on one object never change another's value.
 * The static greeting methods print Hello and share no state with the instance methods. The XOR
 * update is a plain read-modify-write, so concurrent calls on one instance need outside
 * synchronization for the final value to reflect every call.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockWorker {
    /**
     * Starts at 0; for example getDateStamp then getClockDate give 40 ^ 90 = 114, and another
     * getDateStamp gives 114 ^ 40 = 90, so each repeat of a constant undoes the last.
     */
    private int accumulator;

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline reading with fresh ones; since each condition reads the clock again, a
     * tick between the two tests sends the result to the moving-forward line even if the first
     * pair matched.
     */
    void checkClockOrder() {
        accumulator ^= 29;
        long t22 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t22) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t22) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns: the checked Exception is wrapped in a RuntimeException, so callers need no
     * catch for checked exceptions and can reach the original through getCause().
     */
    void throwWrappedFailure1() {
        accumulator ^= 81;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        accumulator ^= 52;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on every call, taken at the moment of the call, so returned objects are
     * independent.
     */
    Date getDateStamp() {
        accumulator ^= 40;
        return new Date();
    }

    Date getClockDate() {
        accumulator ^= 90;
        return new Date();
    }

    Date getInstantDate() {
        accumulator ^= 42;
        return new Date();
    }

    void throwWrappedFailure3() {
        accumulator ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 79 is also used by idleSpin10, so one call of each leaves the accumulator
     * unchanged.
     */
    void checkClockLag() {
        accumulator ^= 79;
        long t28 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t28) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t28) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockGap() {
        accumulator ^= 64;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure4() {
        accumulator ^= 20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        accumulator ^= 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure5() {
        accumulator ^= 66;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After throwWrappedFailure5 and this method each run once from 0, with both exceptions caught
     * by the caller, the accumulator holds 66 ^ 65 = 3.
     */
    void throwWrappedFailure6() {
        accumulator ^= 65;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        accumulator ^= 77;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowStamp() {
        accumulator ^= 13;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 4, the same constant as idleSpin1, so the two cancel in the accumulator.
     */
    void checkClockBound() {
        accumulator ^= 4;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSpan() {
        accumulator ^= 82;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDateMark() {
        accumulator ^= 60;
        return new Date();
    }

    void checkClockEdge() {
        accumulator ^= 18;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * With constant 2 only one bit of the accumulator flips per call, so two calls restore it.
     */
    Date getDateNow() {
        accumulator ^= 2;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure8() {
        accumulator ^= 98;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateCopy() {
        accumulator ^= 84;
        return new Date();
    }

    /**
     * Uses 82, as checkClockSpan does; the XOR is applied even though the method always throws.
     */
    void throwWrappedFailure9() {
        accumulator ^= 82;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        accumulator ^= 35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations over a local counter leave no trace, so the XOR is the only effect.
     */
    void idleSpin1() {
        accumulator ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin2() {
        accumulator ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin3() {
        accumulator ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin4() {
        accumulator ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin5() {
        accumulator ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin6() {
        accumulator ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin7() {
        accumulator ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin8() {
        accumulator ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin9() {
        accumulator ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As in every method here the XOR comes first, so even a caller that only wants the loop still
     * changes the accumulator.
     */
    void idleSpin10() {
        accumulator ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }
}
