/*
 * A standalone class whose instance methods each XOR a private int with a fixed mask and then do
 * one fixed task: returning a fresh Date, throwing a wrapped exception, printing the outcome of
 * clock comparisons or looping ten times with no body. The static announce and greet methods print
 * one line and touch no state. Calls are independent except through that int, whose value after
 * any run of calls is the XOR of the masks used.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class FillerHelper {
    /**
     * Starts at 0; newDateOne then raiseTwo gives 5 ^ 6 = 3, and raiseOne, raiseStall and idleSix
     * all use 0x53, so any two of them cancel.
     */
    private int mutationKey;

    /**
     * Returns a new Date for the time of the call after applying mask 5.
     */
    Date newDateOne() {
        mutationKey ^= 5;

        Date exampleDate = new Date();
        return exampleDate;
    }

    /**
     * args is never read, so callers may pass null; the only output is one printed line.
     */
    public static void announceOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException with it as
     * the cause, so "Failed" is found through getCause. The XOR is kept despite the throw.
     */
    void raiseOne() {
        mutationKey ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes a baseline reading, then up to two more readings decide which message prints.
     */
    void checkClockOne() {
        mutationKey ^= 0x46;

        long previous = System.currentTimeMillis();
        // Reachable only if the system clock is moved backwards between readings.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseTwo() {
        mutationKey ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void announceThree(String[] args) {
        System.out.println("Hello");
    }

    public static void announceFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        mutationKey ^= 0x2e;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date newDateFill() {
        mutationKey ^= 0x2a;

        Date exampleDate = new Date();
        return exampleDate;
    }

    Date newDateThree() {
        mutationKey ^= 0x1f;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseThree() {
        mutationKey ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 0x39 with raiseTen, so calling both returns mutationKey to its earlier value.
     */
    void raiseFour() {
        mutationKey ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateFour() {
        mutationKey ^= 0x5c;

        Date exampleDate = new Date();
        return exampleDate;
    }

    /**
     * Mask 0x45 is also used by raiseSeven, so calling this and then raiseSeven cancels out.
     */
    Date newDateFive() {
        mutationKey ^= 0x45;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void checkClockThree() {
        mutationKey ^= 0x1d;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void raiseStall() {
        mutationKey ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseSix() {
        mutationKey ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseSeven() {
        mutationKey ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 matches idleFive, so those two calls together leave the state unchanged.
     */
    void checkClockFour() {
        mutationKey ^= 9;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockFive() {
        mutationKey ^= 0x38;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSix() {
        mutationKey ^= 0x64;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseEight() {
        mutationKey ^= 0x30;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseNine() {
        mutationKey ^= 0x51;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeven() {
        mutationKey ^= 0x4d;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date newDateSix() {
        mutationKey ^= 0x5d;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseTen() {
        mutationKey ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations; spins is fixed at 10, so the loop always ends, and only the XOR
     * remains afterwards.
     */
    void idleOne() {
        mutationKey ^= 0x36;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleTwo() {
        mutationKey ^= 2;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleThree() {
        mutationKey ^= 0xf;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleFour() {
        mutationKey ^= 0x59;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleFive() {
        mutationKey ^= 9;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleSix() {
        mutationKey ^= 0x53;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    /**
     * Mask 7 is also used by idleTen, so idleSeven followed by idleTen gives 7 ^ 7 = 0 change.
     */
    void idleSeven() {
        mutationKey ^= 7;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleEight() {
        mutationKey ^= 0x51;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleNine() {
        mutationKey ^= 0xc;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleTen() {
        mutationKey ^= 7;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }
}
