/*
 * Each instance method XORs a fixed constant into the private int xorState, then does one of four
 * things: prints how the clock moved across repeated reads, returns a new Date, runs an empty
 * ten-pass loop, or throws a wrapped exception. The field is the only state the methods share.
 * Because XOR is order-independent and self-inverse, its value after any series of calls is the
 * XOR of every constant applied an odd number of times. The public static printGreeting methods
 * depend neither on it nor on their String[] argument.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimingProbeGamma {
    /**
     * Starts at 0. For example, failWithWrappedAlpha then checkClockDirectionAlpha leaves 100 ^ 22
     * = 114, whether or not the caller catches the first method's exception.
     */
    private int xorState;

    void failWithWrappedAlpha() {
        // Applied before the throw, so the change holds even though the method never returns
        // normally.
        xorState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the checked "Failed" Exception as its cause, which lets
            // the method throw without a throws clause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionAlpha() {
        // 8 ^ 30 = 22 (01000 ^ 11110 = 10110).
        int stateVariable = 8 ^ 30;
        xorState ^= stateVariable;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints Hello regardless of strArr, which may be null.
     */
    public static void printGreetingAlpha(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] strArr) {
        System.out.println("Hello");
    }

    void failWithWrappedBeta() {
        int random16  = 42;
        xorState ^= random16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionTheta2() {
        // 34 ^ 65 = 99 (0100010 ^ 1000001 = 1100011). The operands share no bits, so the result is
        // also their sum.
        int random17  = (34  ^ 65);
        xorState ^= random17;
        // start is read once. Each comparison below reads the clock again, so the two tests may
        // see different times.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateBeta() {
        xorState = xorState ^ 75;
        return new Date();
    }

    Date currentDateEta() {
        xorState ^= 67;
        return new Date();
    }

    void failWithWrappedZeta() {
        int random19  = 62;
        xorState ^= random19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateGamma() {
        int random1  = 31;
        xorState ^= random1;
        return new Date();
    }

    void checkClockDirectionGamma() {
        xorState ^= 36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionDelta() {
        xorState = xorState ^ 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateDelta() {
        int random9  = 66;
        xorState ^= random9;
        return new Date();
    }

    Date currentDateEpsilon() {
        int random2  = 56;
        xorState ^= random2;
        return new Date();
    }

    Date currentDateZeta() {
        xorState = xorState ^ 38;
        return new Date();
    }

    void checkClockDirectionEpsilon() {
        // 54 ^ 53 = 3 (110110 ^ 110101 = 000011).
        xorState ^= (54 ^ 53);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionZeta() {
        // 75 ^ 90 = 17 (1001011 ^ 1011010 = 0010001).
        int i = 75 ^ 90;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingIota(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingDelta(String[] strArr) {
        System.out.println("Hello");
    }

    void failWithWrappedDelta() {
        xorState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedEpsilon() {
        // 17 ^ 33 = 48 (010001 ^ 100001 = 110000); the shared low bit cancels.
        int i = 17 ^ 33;
        xorState ^= i;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEpsilon(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingZeta(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingEta(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingTheta(String[] strArr) {
        System.out.println("Hello");
    }

    Date currentDateEta2() {
        // 75 ^ 65 = 10 (1001011 ^ 1000001 = 0001010).
        int random4  = (75  ^ 65);
        xorState ^= random4;
        return new Date();
    }

    Date currentDateTheta() {
        int random9  = 97;
        xorState ^= random9;
        return new Date();
    }

    Date currentDateIota() {
        xorState = xorState ^ 95;
        return new Date();
    }

    void checkClockDirectionEta() {
        xorState ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingBeta2(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingKappa(String[] strArr) {
        System.out.println("Hello");
    }

    void failWithWrappedEta() {
        // 71 ^ 67 = 4 (1000111 ^ 1000011 = 0000100).
        xorState ^= (71 ^ 67);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingLambda(String[] strArr) {
        System.out.println("Hello");
    }

    void failWithWrappedGamma() {
        // 64 ^ 69 = 5, because 69 is 64 plus 5 with no overlapping bits.
        xorState ^= (64 ^ 69);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitAlpha() {
        xorState = xorState ^ 13;
        // The loop runs ten empty passes with nothing observable, and i goes out of scope when it
        // ends.
        for(int i = 0; i < 10; i++) {}
    }

    void busyWaitBeta() {
        int random18  = 27;
        xorState ^= random18;
        for(int i = 0; i < 10; i++) {}
    }

    void busyWaitGamma() {
        xorState ^= 85;
        for(int i = 0; i < 10; i++) {}
    }


    void busyWaitDelta() {
        xorState ^= 92;
        for(int i = 0; i < 10; i++) {}
    }

    void busyWaitEpsilon() {
        int i = 59;
        xorState ^= i;
        for(int j = 0; j < 10; j++) {}
    }


    void busyWaitZeta() {
        // Unlike most busyWait methods here, the XOR comes after the loop, which gives the same
        // final state.
        int i = 16;
        for(int j = 0; j < 10; j++) {}
        xorState ^= i;
    }

}
