/*
 * Holds the same mix of routines as its sibling timing classes, each built around a private int,
 * mixValue, that instance methods toggle with their own XOR constant. The clock-drift methods take
 * one wall-clock reading and compare it with fresh readings to choose one of three printed
 * messages. The Date methods return a new timestamp per call, the failure methods always throw an
 * unchecked wrapper, and the spin methods loop ten times with no body. The static printHello
 * methods stand apart and only print. No method returns or prints mixValue, so its value depends
 * only on which instance methods ran and how many times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeHelper3 {
    /**
     * XOR is order-independent, so the final value depends only on how many times each mask was
     * applied. For example, masks 45 then 76 give 45 ^ 76 = 97, and so does 76 then 45.
     */
    private int mixValue;

    void checkClockDrift() {
        this.mixValue ^= 34;
        // Each later comparison takes a new reading instead of reusing a single one, so the
        // less-than and equal tests can see different clock values.
        long startMillis = System.currentTimeMillis();
        // The wall clock can move backward when system time is adjusted, which is the only way
        // this message prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Needs the second fresh reading to land in the same millisecond as startMillis; a
            // quick call often does, so this message is common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * args is ignored, so the method behaves the same for any array, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date object every call; two calls within one millisecond give equal but distinct
     * objects.
     */
    Date currentDate() {
        this.mixValue ^= 45;
        return new Date();
    }

    Date currentDateTwo() {
        this.mixValue ^= 76;
        return new Date();
    }

    void throwWrappedFailure() {
        // Applied before the throw, so a caller that catches the RuntimeException still sees the
        // field flipped by 78.
        this.mixValue ^= 78;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause of the thrown RuntimeException, so callers
            // unwrap with getCause() to reach the "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        this.mixValue ^= 14;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        this.mixValue ^= 19;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        this.mixValue ^= 71;
        return new Date();
    }

    Date currentDateFour() {
        this.mixValue ^= 35;
        return new Date();
    }

    void throwWrappedFailureFour() {
        this.mixValue ^= 36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        // Apart from the mask, the body matches checkClockDrift, so any change to the branch logic
        // has to be made in every drift method.
        this.mixValue ^= 87;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        this.mixValue ^= 96;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        this.mixValue ^= 64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        this.mixValue ^= 25;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftThree() {
        this.mixValue ^= 29;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateFive() {
        // Mask 15 is also used by spinWaitSeven; one call to each gives 15 ^ 15 = 0 and leaves the
        // field unchanged.
        this.mixValue ^= 15;
        return new Date();
    }

    void checkClockDriftFour() {
        this.mixValue ^= 6;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftFive() {
        this.mixValue ^= 44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureEight() {
        this.mixValue ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSix() {
        // checkClockDriftEight uses the same mask, 58, so calling the pair once each cancels out
        // in the field.
        this.mixValue ^= 58;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateSix() {
        this.mixValue ^= 43;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        this.mixValue ^= 72;
        return new Date();
    }

    void checkClockDriftSeven() {
        this.mixValue ^= 79;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftEight() {
        this.mixValue ^= 58;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinWait() {
        // Ten empty iterations; the XOR before the loop is the only state the call changes.
        this.mixValue ^= 40;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitTwo() {
        this.mixValue ^= 44;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitEleven() {
        this.mixValue ^= 47;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Despite the numeric suffix this is a separate method from spinWaitTwo, with its own mask 9,
     * and overloading plays no part since both take no arguments.
     */
    void spinWaitTwo2() {
        this.mixValue ^= 9;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitThree() {
        this.mixValue ^= 65;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitFour() {
        this.mixValue ^= 62;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitFive() {
        // spinWaitEleven and spinWaitEight also use 47, so three calls across those methods leave
        // 47 set: 0 ^ 47 ^ 47 ^ 47 = 47.
        this.mixValue ^= 47;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitSix() {
        this.mixValue ^= 51;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitSeven() {
        this.mixValue ^= 15;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitEight() {
        this.mixValue ^= 47;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitNine() {
        // Mask 100 is the largest constant in this class, yet any mask still only flips the bits
        // set in it and never overflows the int.
        this.mixValue ^= 100;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
