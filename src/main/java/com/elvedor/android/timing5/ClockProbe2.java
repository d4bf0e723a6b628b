/*
 * Keeps a per-instance int that every instance method toggles with its own fixed XOR constant,
 * alongside small probes of the system clock and of error wrapping. The probes return a fresh
 * Date, read System.currentTimeMillis() up to three times and print which way time seemed to move,
 * always throw an unchecked wrapper around a checked exception, or run an empty ten-step loop. The
 * static greeting methods touch no instance state. No method calls another, so callers may use any
 * order. Because XOR commutes, the field's value depends only on which constants were applied an
 * odd number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0 for each new instance and changes only through ^= with a per-method constant.
     * Applying the same constant twice restores it, so takeTimestampOne (15) followed by
     * failWrappedSeven (15) cancels out, while takeTimestampOne then compareClockOne gives 15 ^ 62
     * = 49. Each ^= is an unlocked read-modify-write, so threads sharing one instance need outside
     * synchronization to keep every toggle.
     */
    private int mixState;

    /**
     * Static, so it cannot reach mixState. The sa argument is never read, so a null or empty array
     * prints the same single line.
     */
    public static void sayHelloOne(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * Toggles mixState before building the result, then returns a new Date holding the current
     * wall-clock time in milliseconds. Each call yields a distinct object, so a caller may change
     * it without affecting later results.
     */
    Date takeTimestampOne() {
        mixState ^= 15;
        return new Date();
    }

    public static void sayHelloTwo(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then compares it against up to two further readings. Each
     * comparison is a separate clock call, so the branch chosen reflects two different instants
     * rather than one.
     */
    void compareClockOne() {
        mixState ^= 62;
        long clockTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // run. Trace: baseline 1000, the second read returns 1000 (not less), the third read
        // returns 1001 (not equal), so the forward message prints even though the second read
        // matched.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException carrying it as the cause, so callers need no throws clause but must catch
     * RuntimeException to continue. The XOR with 2 has already happened by then.
     */
    void failWrappedOne() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The toggle with 59 runs before the Date is made, so it stays applied even if the caller
     * discards the result.
     */
    Date takeTimestampTwo() {
        mixState ^= 59;
        return new Date();
    }

    void failWrappedTwo() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTwo() {
        mixState ^= 55;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 81, the same constant as compareClockSeven, so calling both leaves mixState where it
     * started.
     */
    void compareClockThree() {
        mixState ^= 81;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampThree() {
        mixState ^= 44;
        return new Date();
    }

    Date takeTimestampFour() {
        mixState ^= 10;
        return new Date();
    }

    void failWrappedThree() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] sa)
    {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] sa)
    {
        System.out.println("Hello");
    }

    void compareClockFour() {
        mixState ^= 92;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * The toggle with 54 is applied before the throw and is not undone by the exception, so a
     * caller that catches and calls again flips the same bits back.
     */
    void failWrappedFour() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFive() {
        mixState ^= 43;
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
        mixState ^= 79;
        return new Date();
    }

    void compareClockSix() {
        mixState ^= 98;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeven() {
        mixState ^= 81;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampSix() {
        mixState ^= 41;
        return new Date();
    }

    void compareClockEight() {
        mixState ^= 17;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; output is identical for every argument, including
     * null.
     */
    public static void sayHelloSeven(String[] sa)
    {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] sa)
    {
        System.out.println("Hello");
    }

    void failWrappedFive() {
        mixState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockNine() {
        mixState ^= 70;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedSix() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSeven() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations that compute nothing and leave no state behind; the only lasting
     * effect is the XOR with 46.
     */
    void spinOne() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinTwo() {
        mixState ^= 63;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinThree() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinFour() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinFive() {
        mixState ^= 67;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinSix() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinSeven() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Its constant 38 matches no other method in this class, so only a second call to spinEight
     * itself undoes it.
     */
    void spinEight() {
        mixState ^= 38;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinNine() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Its constant 6 matches failWrappedThree, so calling both leaves mixState unchanged,
     * whichever runs first.
     */
    void spinTen() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
