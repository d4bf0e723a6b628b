/*
 * Runs the same four kinds of instance method as TimeProbe6 against its own private mixState, with
 * a different set of XOR constants per method. Each method toggles mixState first and then returns
 * a new Date, prints a verdict from comparing clock reads, throws a wrapped exception, or spins an
 * empty loop. The static say methods print Hello and share nothing with instances. Because the
 * constants are combined by XOR, the final state depends on which methods ran an odd number of
 * times, not on call order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeSampler3 {

    /**
     * Toggles mixState by 0x07 and returns a new Date for the current millisecond. Traced from a
     * new instance, stampFirst then stampTwo gives 0x07 ^ 0x46 = 0x41.
     */
    Date stampFirst() {
        mixState ^= 0x07;
        return new Date();
    }

    /**
     * Never returns normally: the Exception with message Failed is wrapped in a RuntimeException
     * and rethrown, and the XOR with 0x0b has already been applied when it escapes.
     */
    void raiseFailureFirst() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTwo() {
        mixState ^= 0x46;
        return new Date();
    }

    Date stampThree() {
        mixState ^= 0x02;
        return new Date();
    }

    Date stampFour() {
        mixState ^= 0x10;
        return new Date();
    }

    /**
     * Takes one clock reading as before and compares separate later reads with it, so the equality
     * branch rests on a third read; if the clock ticks between the second and third reads, the
     * forward message prints instead. Its constant 0x44 matches spinLoopFive, so the two calls
     * cancel each other.
     */
    void compareClockTwelve() {
        mixState ^= 0x44;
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
     * Static and independent of mixState; args is not read, so any array or null gives the same
     * Hello line.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5d, as compareClockFourteen does, so running both returns mixState to where it was,
     * for example 0x00 to 0x5d and back to 0x00.
     */
    void compareClockThirteen() {
        mixState ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampFive() {
        mixState ^= 0x39;
        return new Date();
    }

    void raiseFailureSeven() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEight() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFourteen() {
        mixState ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureNine() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x42 and then always throws a RuntimeException whose cause is the checked Exception;
     * callers that catch it still see the toggled mixState.
     */
    void raiseFailureTen() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEleven() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFifteen() {
        mixState ^= 0x56;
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
     * Returns a fresh Date after toggling by 0x51; two calls in a row leave mixState unchanged but
     * yield two distinct Date objects.
     */
    Date stampSix() {
        mixState ^= 0x51;
        return new Date();
    }

    void raiseFailureTwelve() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSeven() {
        mixState ^= 0x21;
        return new Date();
    }

    void raiseFailureThirteen() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSixteen() {
        mixState ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeventeen() {
        mixState ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date stampEight() {
        mixState ^= 0x4b;
        return new Date();
    }

    Date stampNine() {
        mixState ^= 0x5a;
        return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEighteen() {
        mixState ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNineteen() {
        mixState ^= 0x0d;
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
     * Ten empty iterations leave only the XOR; 0x44 cancels compareClockTwelve's toggle, so
     * calling both restores mixState.
     */
    void spinLoopFive() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTen() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEleven() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwelve() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defaults to 0 per instance and is altered in this class by XOR toggles alone; updates are
     * not atomic, so instances used from several threads need outside synchronization for a
     * predictable value.
     */
    private int mixState;

}
