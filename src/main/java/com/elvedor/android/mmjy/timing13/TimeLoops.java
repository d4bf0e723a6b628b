/*
 * Pairs each instance method with an XOR of the private checksumC counter using a fixed constant,
 * followed by one self-contained action. The action is to print a message that depends on
 * successive clock readings, throw a RuntimeException wrapping a checked Exception, return a new
 * Date, or spin through an empty loop. The static greeting methods only print and leave checksumC
 * alone. checksumC is the only state shared between the methods, and any call order works.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeLoops {
    /**
     * Begins at 0 for each instance and is written only by XOR with constants below 128, so it
     * always lies in 0 to 127. Each method's effect can be undone by calling it again.
     */
    private int checksumC;

    /**
     * Static: it prints a single line and has no access to checksumC.
     */
    public static void printGreetingS(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, this method and then throwWrappedFailureR leave checksumC at 48 ^ 77 = 125, since 48
     * and 77 share no set bits. Both calls still throw after their XOR.
     */
    void throwWrappedFailureQ() {
        this.checksumC ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception as its cause lets the method compile without a throws
            // clause while keeping the original message.
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingT(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingU(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: the baseline is 5000, the first check reads 5000 (not less) and the second reads
     * 5000 (equal), so "Time stood still!" is printed. A tick before the second check would print
     * the forward message instead.
     */
    void compareClockToWarm() {
        this.checksumC ^= 18;
        long startMillis = System.currentTimeMillis();
        // Only a backward adjustment of the system wall clock between the two calls leads here.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockToCool() {
        this.checksumC ^= 2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureR() {
        this.checksumC ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateT() {
        // throwWrappedFailureV uses the same 90, so one call of each cancels out.
        this.checksumC ^= 90;
        return new Date();
    }

    void throwWrappedFailureS() {
        this.checksumC ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateU() {
        // The 39 matches compareClockToSettle, so running both once leaves checksumC unchanged.
        this.checksumC ^= 39;
        return new Date();
    }

    Date getCurrentDateX() {
        this.checksumC ^= 50;
        return new Date();
    }

    void throwWrappedFailureT() {
        this.checksumC ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No other method in this class applies 99, so only a repeat call clears these bits.
     */
    void compareClockToHold() {
        this.checksumC ^= 99;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingV(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToSettle() {
        this.checksumC ^= 39;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockToWait() {
        this.checksumC ^= 22;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureU() {
        this.checksumC ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingW(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToSync() {
        // From 0 this gives 88, and calling compareClockToWait next gives 88 ^ 22 = 78.
        this.checksumC ^= 88;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingX(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToLap() {
        this.checksumC ^= 15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureV() {
        this.checksumC ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockToTest() {
        this.checksumC ^= 14;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureW() {
        // spinLoopR also applies 34, so the exception thrown here does not stop the pair from
        // cancelling.
        this.checksumC ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingY(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateW() {
        // The 69 matches spinLoopT. Returning a Date here and spinning there leaves the counter as
        // it was.
        this.checksumC ^= 69;
        return new Date();
    }

    void compareClockToCheck() {
        this.checksumC ^= 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingZ(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureX() {
        this.checksumC ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureY() {
        this.checksumC ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the XOR with 40 is the only lasting effect.
     */
    void spinLoopQ() {
        this.checksumC ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopL() {
        // From 0, this method followed by spinLoopM gives 7 ^ 3 = 4, because the shared low two
        // bits cancel and only the bit worth 4 is left.
        this.checksumC ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopM() {
        this.checksumC ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopN() {
        this.checksumC ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopO() {
        this.checksumC ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopP() {
        this.checksumC ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopS() {
        this.checksumC ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopR() {
        this.checksumC ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopT() {
        // The last method of the class. Its XOR with 69 undoes a call to getCurrentDateW, and it
        // takes no input and cannot fail.
        this.checksumC ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }
}
