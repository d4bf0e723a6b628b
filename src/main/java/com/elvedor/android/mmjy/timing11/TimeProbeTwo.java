/*
 * Every instance method toggles one private int with XOR against its own mask, then does one
 * trivial job: it spins through an empty loop, returns a new Date, throws a wrapped exception, or
 * compares successive clock readings and prints a verdict. XOR is self-inverse and commutative, so
 * any two calls that share a mask cancel each other, whatever order or calls come between them.
 * The static printHello methods print a fixed line and touch no instance state. No call depends on
 * another having run first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Private int that is 0 on construction. Every instance method changes it and none of the
     * static ones do.
     */
    private int mixState;

    void spinWaitThird() {
        // Flips the bits of 0x53. Because XOR ignores order, 0x53 and then spinWaitSecond's 0x44
        // gives 0x17 whichever runs first.
        mixState = mixState ^ 0x53;
        // Ten empty iterations with m running from 0 to 9. Nothing outlives the loop.
        for (int m = 0; m < 10; m++) {
        }
    }

    /**
     * Ignores args, so null or an empty array is accepted. It needs no instance.
     */
    public static void printHelloHeader(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureLatch() {
        // The toggle is applied before the exception leaves, so it persists even though the caller
        // sees a failure.
        mixState = mixState ^ 0x46;
        try {
            // Caught immediately below, so this method always ends by throwing, never by
            // returning.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows the checked Exception as an unchecked RuntimeException with the original as
            // its cause, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    void spinWaitFourth() {
        mixState = mixState ^ 0x60;
        for (int m = 0; m < 10; m++) {
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        mixState = mixState ^ 0x31;
        // f1 holds the only stored reading. Each test below calls currentTimeMillis again, so the
        // outcome rests on two separate later reads.
        long f1 = System.currentTimeMillis();
        // With f1 = 500: a second read of 500 fails this test, a third read of 501 fails the
        // equality test, and the final message prints. This branch is reached only if the wall
        // clock moves backward.
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitSecond() {
        mixState = mixState ^ 0x44;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinWaitSixth() {
        mixState = mixState ^ 0x3b;
        for (int m = 0; m < 10; m++) {
        }
    }

    Date getInstant() {
        // getInstant and rethrowFailureSoon share the mask 0x16, so calling each once returns the
        // field to its prior value.
        mixState = mixState ^ 0x16;
        // A new Date captures the current time to the millisecond when constructed, so each call
        // yields a separate object.
        return new Date();
    }

    public static void printHelloHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        // checkClockLead and getStampDate both use 0x21. From 0, one call gives 0x21 and the other
        // brings it back to 0.
        mixState = mixState ^ 0x21;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        mixState = mixState ^ 0x49;
        return new Date();
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState = mixState ^ 0x2c;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureRetry() {
        mixState = mixState ^ 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEarly() {
        mixState = mixState ^ 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        mixState = mixState ^ 0x21;
        return new Date();
    }

    Date getIssuedDate() {
        mixState = mixState ^ 0x33;
        return new Date();
    }

    Date getTodayDate() {
        mixState = mixState ^ 0x4b;
        return new Date();
    }

    Date getStampedDate() {
        mixState = mixState ^ 0x57;
        return new Date();
    }

    public static void printHelloSpark(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixState = mixState ^ 0x38;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        mixState = mixState ^ 0x8;
        return new Date();
    }

    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureRepeat() {
        // 0x59 is applied even though the method then fails. A caller that catches the
        // RuntimeException still sees the changed field.
        mixState = mixState ^ 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mixState = mixState ^ 0x27;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTick(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloChime(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureSoon() {
        mixState = mixState ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMomentDate() {
        mixState = mixState ^ 0x5b;
        return new Date();
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitFirst() {
        // Ten empty iterations. The only lasting effect is the toggle with 0x6, which flips bits 1
        // and 2.
        mixState = mixState ^ 0x6;
        for (int m = 0; m < 10; m++) {
        }
    }

    void checkClockPhase() {
        mixState = mixState ^ 0x55;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloPulse(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixState = mixState ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
        // Uses the same mask as getLocalDate, so calling both once leaves the field unchanged.
        mixState = mixState ^ 0x49;
        return new Date();
    }

    void rethrowFailureLate() {
        mixState = mixState ^ 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrail() {
        mixState = mixState ^ 0x14;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMargin() {
        mixState = mixState ^ 0x2d;
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitFifth() {
        // 0x5a flips bits 1, 3, 4 and 6: each of these is set if clear and cleared if set.
        mixState = mixState ^ 0x5a;
        for (int m = 0; m < 10; m++) {
        }
    }
}
