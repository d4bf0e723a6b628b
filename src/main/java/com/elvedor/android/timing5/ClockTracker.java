/*
 * Pairs a private int, flipped by a fixed XOR constant in every instance method, with simple clock
 * and error probes. The probes hand back new Date objects, compare a baseline
 * System.currentTimeMillis() reading with later readings and print the result, throw a
 * RuntimeException wrapping a checked Exception, or run a ten-step empty loop. Static methods
 * print a greeting and share no state. Calls are independent of each other and may run in any
 * order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockTracker {
    /**
     * Zero for a new instance; takeTimestampOne (32) then takeTimestampTwo (50) gives 32 ^ 50 =
     * 18. Repeating a method flips its bits back, so any method called an even number of times has
     * no net effect.
     */
    private int mixState;

    /**
     * Applies the toggle, then returns a new Date for the current wall-clock millisecond; each
     * call gives a separate object.
     */
    Date takeTimestampOne() {
        mixState ^= 32;
        return new Date();
    }

    Date takeTimestampTwo() {
        mixState ^= 50;
        return new Date();
    }

    /**
     * Reads the clock once as a baseline. Each branch test reads it again, so equal and forward
     * results come from different instants.
     */
    void compareClockOne() {
        mixState ^= 2;
        long clockTime = System.currentTimeMillis();
        // Reachable only if the wall clock was set back between the two readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; sa is never used, so it may be null.
     */
    public static void sayHelloOne(String[] sa)
    {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] sa)
    {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] sa)
    {
        System.out.println("Hello");
    }

    Date takeTimestampThree() {
        mixState ^= 20;
        return new Date();
    }

    /**
     * Always exits by throwing a RuntimeException whose cause is the checked Exception. The toggle
     * with 74 has already been applied when the exception leaves.
     */
    void failWrappedOne() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTwo() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTwo() {
        mixState ^= 25;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] sa)
    {
        System.out.println("Hello");
    }

    void failWrappedThree() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] sa)
    {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] sa)
    {
        System.out.println("Hello");
    }

    void failWrappedFour() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String[] sa)
    {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * Toggles 98, a constant used by no other method here, then returns a fresh Date.
     */
    Date takeTimestampNine() {
        mixState ^= 98;
        return new Date();
    }

    void compareClockThree() {
        mixState ^= 12;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFour() {
        mixState ^= 52;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampFour() {
        mixState ^= 6;
        return new Date();
    }

    public static void sayHelloNine(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * Constant 1 flips only the lowest bit: 18 becomes 19, and a second call returns it to 18.
     */
    void compareClockFive() {
        mixState ^= 1;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampFive() {
        mixState ^= 72;
        return new Date();
    }

    void failWrappedFive() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeTimestampSix() {
        mixState ^= 77;
        return new Date();
    }

    Date takeTimestampSeven() {
        mixState ^= 16;
        return new Date();
    }

    /**
     * Toggles 75 before throwing; catching the exception does not reverse it.
     */
    void failWrappedSix() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeTimestampEight() {
        mixState ^= 58;
        return new Date();
    }

    void compareClockSix() {
        mixState ^= 90;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedSeven() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        mixState ^= 10;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinTwo() {
        mixState ^= 65;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Shares 38 with spinEight, so calling both leaves mixState unchanged.
     */
    void spinThree() {
        mixState ^= 38;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinFour() {
        mixState ^= 84;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinFive() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinSix() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinSeven() {
        mixState ^= 78;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinEight() {
        mixState ^= 38;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Ten empty iterations with no lasting effect other than the XOR with 61.
     */
    void spinNine() {
        mixState ^= 61;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
