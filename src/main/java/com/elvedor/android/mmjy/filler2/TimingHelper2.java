/*
 * A plain class whose only field is an int, state, plus small helpers that each XOR state with
 * their own constant. Each helper then throws a wrapped exception, returns the current Date,
 * compares successive clock readings and prints the result, or runs an empty ten-step loop. The
 * static printHello methods ignore their arguments and print a fixed line without needing an
 * instance. There is no constructor or setup step, so the instance methods may be called in any
 * order; state records only which of them ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimingHelper2 {
    /**
     * Starts at 0 for each instance. For example, throwFailureThree (7) followed by
     * throwFailureFive (7) cancels out to 0, while throwFailureFour alone sets only bit 0.
     */
    private int state;

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed". Because it is unchecked, no throws clause is needed. The XOR with 63 has already
     * been applied by the time a caller catches it.
     */
    void throwFailureOne() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailureTwo() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static and independent of state. args is never read, so any value, including null, gives the
     * same single line of output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares the start time against two separate later readings. The first branch runs only if
     * the wall clock is set back between readings. Equality needs both later readings to fall in
     * the same millisecond as the start; otherwise the else branch runs.
     */
    void checkClockOne() {
        state ^= 45;

        long startTimeMillis = System.currentTimeMillis();

        // This is a new currentTimeMillis call, not the saved start value.
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Allocates a new Date holding the millisecond time at the moment of the call, so a caller can
     * change it without affecting later results.
     */
    Date getDateOne() {
        state ^= 57;
        return new Date();
    }


    Date getDateTwo() {
        state ^= 44;
        return new Date();
    }
    void throwFailureFour() {
        // Constant 1 flips only bit 0: 0 becomes 1, and 1 becomes 0.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Uses the same constant as throwFailureThree, so one call of each leaves state unchanged,
     * even though both calls throw.
     */
    void throwFailureFive() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClockTwo() {
        state ^= 83;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockThree() {
        state ^= 47;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFour() {
        state ^= 44;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 72;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureSix() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date getDateThree() {
        state ^= 80;
        return new Date();
    }


    Date getDateFour() {
        state ^= 67;
        return new Date();
    }
    void throwFailureSeven() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEight() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailureNine() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date getDateFive() {
        state ^= 46;
        return new Date();
    }


    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Behaves exactly like the other printHello methods; the output does not depend on which one
     * is called or on args.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTen() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }






    void checkClockSix() {
        state ^= 51;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void checkClockSeven() {
        // Shares constant 96 with loopIdleEight, so one call of each cancels out: 0 ^ 96 ^ 96 = 0.
        state ^= 96;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void loopIdleOne() {
        state ^= 15;

        for (int counter = 0; counter < 10; counter++) {

        }
    }






    /**
     * After loopIdleOne (15), state is 15, and this call makes it 15 ^ 32 = 47. The empty loop
     * adds nothing more.
     */
    void loopIdleTwo() {
        state ^= 32;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




    void loopIdleThree() {
        state ^= 92;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




    void loopIdleFour() {
        state ^= 95;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




    void loopIdleFive() {
        state ^= 50;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




    void loopIdleSix() {
        state ^= 72;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




    void loopIdleSeven() {
        state ^= 16;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




    /**
     * Ten empty passes leave no trace, so the XOR with 96 is the method's whole effect.
     */
    void loopIdleEight() {
        state ^= 96;

        for (int counter = 0; counter < 10; counter++) {

        }
    }




}
