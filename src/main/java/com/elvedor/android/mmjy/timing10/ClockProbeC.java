/*
 * Supplies more per-instance probe methods: each applies its own XOR constant to a private int,
 * then creates a Date, classifies a pair of wall-clock readings and prints the verdict, throws an
 * exception wrapped in a RuntimeException, or runs an empty ten-step loop. Static greeting methods
 * print a fixed line and never see the instance. Callers may invoke the instance methods in any
 * order and any number of times; only how often each constant is applied, odd or even, affects the
 * int, and a thrown exception still leaves its XOR applied.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbeC {
    /**
     * Defaults to 0 per instance; all constants here are below 0x80, so the value stays in
     * 0..0x7f. Plain ^= updates are not atomic, so concurrent callers on one instance must
     * synchronize to keep every toggle.
     */
    private int mixState;

    /**
     * Has main's parameter list but a different name, so the JVM will not start a program here; it
     * ignores args, so a null array is fine.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureOne() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x12 is also used by checkClockDriftTen and spinDelayFive; any two of these three calls
     * cancel, so only an odd count changes mixState.
     */
    void checkClockDriftOne() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwo() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        mixState ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThree() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date keeps milliseconds since the epoch, so two calls within one millisecond return distinct
     * objects that are equal to each other.
     */
    Date sampleTimestampOne() {
        mixState ^= 0x3b;
        return new Date();
    }

    void throwWrappedFailureFour() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestampTwo() {
        mixState ^= 0x35;
        return new Date();
    }

    /**
     * From 0, this method (1) and sampleTimestampThree (3) leave mixState at 2, because 1 ^ 3 = 2.
     */
    void checkClockDriftFour() {
        mixState ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampThree() {
        mixState ^= 3;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        mixState ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampFour() {
        mixState ^= 0x49;
        return new Date();
    }

    void throwWrappedFailureFive() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Whichever branch is taken, exactly one line is printed; a backward clock step between
     * readings is the only way to reach the first message.
     */
    void checkClockDriftSix() {
        mixState ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Together with checkClockDriftEight, 0xc ^ 0xf = 3, which matches sampleTimestampThree's
     * constant, so calling all three leaves mixState unchanged.
     */
    void checkClockDriftSeven() {
        mixState ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampFive() {
        mixState ^= 0xa;
        return new Date();
    }

    void checkClockDriftEight() {
        mixState ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x32 with throwWrappedFailureThree; that method always throws, yet its XOR still
     * lands, so one call of each still cancels.
     */
    void checkClockDriftNine() {
        mixState ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftTen() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampSix() {
        mixState ^= 0xe;
        return new Date();
    }

    /**
     * The RuntimeException is created inside catch with e as cause, so printing its stack trace
     * shows both the outer throw and a "Caused by" section for the Exception created just above.
     */
    void throwWrappedFailureSix() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x3e, the constant of checkClockDriftTwo, so the pair restores mixState.
     */
    void throwWrappedFailureSeven() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayOne() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayTwo() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThree() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFour() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFive() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySix() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySeven() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, spinDelayThree (6) then this method (4) gives 2, since 6 ^ 4 = 2.
     */
    void spinDelayEight() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Matches sampleTimestampFour's 0x49; the ten empty iterations add nothing, so the pair is a
     * net no-op on mixState.
     */
    void spinDelayNine() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
