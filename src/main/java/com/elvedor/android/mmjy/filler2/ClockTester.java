/*
 * Instance methods each XOR a private int with a method-specific mask and then do one of four
 * things. They return a new Date for the current time, print a verdict from three successive clock
 * readings, throw a RuntimeException, or run an empty ten-step loop. Static methods print Hello
 * and touch no state. The only link between methods is xorState: each call flips a fixed set of
 * its bits, so repeating a call undoes it and the order of calls does not change the result.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 with each new instance. Example: getDateOne (0x04) and then checkClockOne (0x01)
     * give 0x05, and a later checkClockOne returns it to 0x04.
     */
    private int xorState;

    /**
     * Each call builds a separate Date for the moment of the call, so two results can differ by
     * the time elapsed between calls, and changing one leaves the other unchanged.
     */
    Date getDateOne() {
        xorState ^= 0x04;
        return new Date();
    }

    /**
     * Prints Hello to standard output whatever args contains, null included, since the array is
     * never dereferenced; being static, it needs no instance.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves one clock reading in t and checks two later readings against it, one per branch test.
     */
    void checkClockOne() {
        xorState ^= 0x01;
        long t = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be adjusted backwards, so a
        // reading below t is possible and prints the travel message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Chosen only when the third reading equals t. Example: with t = 5000, a second read
            // of 5001 skips the first branch, and a third read of 5000 could only happen after a
            // backward step, so this branch runs mainly when both reads fall in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken when the second read is at least t and the third differs from t; a third read
            // below t also lands here, since this test only checks equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        xorState ^= 0x3a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. A checked Exception with message Failed is caught immediately and wrapped as
     * the cause of a RuntimeException, so the method needs no throws clause. The 0x0b toggle has
     * already been applied when the exception leaves.
     */
    void raiseFailureOne() {
        xorState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void raiseFailureTwo() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Mask 0x4a equals that of checkClockFive, so calling both leaves xorState as before even
     * though this one throws, because the toggle comes before the throw.
     */
    void raiseFailureThree() {
        xorState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClockThree() {
        xorState ^= 0x17;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        xorState ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        xorState ^= 0x4a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        xorState ^= 0x46;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        // Same three-reading comparison as checkClockOne, with mask 0x34 applied first.
        xorState ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x39 toggles bits 0, 3, 4 and 5; the returned Date is the current time.
     */
    Date getDateTwo() {
        xorState ^= 0x39;
        return new Date();
    }

    void checkClockEight() {
        xorState ^= 0x5f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        xorState ^= 0x53;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFour() {
        xorState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date getDateThree() {
        xorState ^= 0x58;
        return new Date();
    }

    void checkClockTen() {
        xorState ^= 0x31;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFour() {
        xorState ^= 0x3b;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        xorState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFive() {
        xorState ^= 0x51;
        return new Date();
    }

    void checkClockEleven() {
        xorState ^= 0x45;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwelve() {
        xorState ^= 0x38;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other printHello methods, it is static and prints one line regardless of args.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSix() {
        xorState ^= 0x56;
        return new Date();
    }

    void checkClockThirteen() {
        xorState ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSeven() {
        xorState ^= 0x4f;
        return new Date();
    }

    /**
     * Mask 0x4c is applied before the wrapped exception is thrown, so a caller that catches it
     * sees xorState changed.
     */
    void raiseFailureSix() {
        xorState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, so the XOR with 0x24 is the only lasting effect.
     */
    void spinOne() {
        xorState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        xorState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 0x2f; two calls cancel, so only the parity of calls affects xorState.
     */
    void spinFour() {
        xorState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
