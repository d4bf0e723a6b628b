/*
 * Groups many small, independent methods that each do one simple thing: print a fixed line, read
 * the system clock, build a Date, throw a wrapped exception, or run a ten-step empty loop. Every
 * instance method first XORs its own constant into the shared mixState field, so that field
 * records which of them ran an odd number of times. The static printers never touch it. No method
 * calls another, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DecoyTaskOne {
    /**
     * Each new instance starts at 0, and the value changes only through ^= with a per-method
     * constant. Because x ^ c ^ c == x, calling the same method twice restores the earlier value.
     * For example, from 0, checkClockDirectionOne (38) and then checkClockDirectionTwo (31) leave
     * 57. The ^= is a separate read and write, so concurrent callers on one instance need outside
     * locking to keep every toggle.
     */
    private int mixState;

    /**
     * This method is static, so it cannot reach mixState. Since args is never read, null and an
     * empty array behave the same, and the only effect is one "Hello" line on standard out.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionOne() {
        mixState ^= 38;
        // The clock is read here and again inside each of the two if tests, so up to three
        // separate readings are taken and no comparison reuses another's value.
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionTwo() {
        mixState ^= 31;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateOne() {
        // Each call builds a new Date holding the current time in milliseconds, so two calls give
        // separate objects that may hold equal times.
        mixState ^= 16;
        return new Date();
    }

    Date currentDateTwo() {
        mixState ^= 54;
        return new Date();
    }

    Date currentDateThree() {
        mixState ^= 5;
        return new Date();
    }

    void checkClockDirectionThree() {
        mixState ^= 93;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureOne() {
        // The XOR runs before the throw, so the toggle on mixState persists even though the method
        // never returns normally.
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // This line is always reached. The checked Exception is caught at once and rethrown as
            // an unchecked RuntimeException with it as the cause, so callers need no throws clause
            // and can read "Failed" through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFour() {
        // This uses 88, the same constant as checkClockDirectionSeven, so calling both once leaves
        // mixState where it started.
        mixState ^= 88;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateFour() {
        mixState ^= 95;
        return new Date();
    }

    void checkClockDirectionFive() {
        mixState ^= 44;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionSix() {
        mixState ^= 75;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwo() {
        // This shares 60 with throwWrappedFailureSix, and throwWrappedFailureFour shares 31 with
        // checkClockDirectionTwo; each such pair cancels out in mixState.
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        mixState ^= 40;
        return new Date();
    }

    void checkClockDirectionSeven() {
        mixState ^= 88;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSix() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionEight() {
        mixState ^= 46;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoopOne() {
        mixState ^= 62;
        // The counter is local and the body is empty, so nothing remains after ten passes; the XOR
        // above is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        mixState ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        mixState ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNine() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        mixState ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        mixState ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        // From 0, running this once (27) and idleLoopOne once (62) gives 62 ^ 27 = 37.
        mixState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }
}
