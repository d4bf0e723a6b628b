/*
 * Samples the system clock in several ways. Instance methods return new Date objects, compare a
 * millisecond baseline with later reads and print which way time appeared to move, throw a checked
 * exception wrapped in RuntimeException, or run an empty ten-step loop. Every instance method
 * first XORs a fixed constant into scrambleState, the only state the instance keeps, so two calls
 * carrying equal constants cancel out. The static print methods stand apart: they ignore their
 * array argument and write the same greeting.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimestampSampler2 {


    /**
     * Zero at construction. Because XOR is its own inverse and order-independent, its value after
     * any sequence of calls is the XOR of the constants of the methods called an odd number of
     * times. Example: getDateZeta then getDateTheta both apply 0xD and restore the prior value.
     */
    private int scrambleState;

    /**
     * Shares its constant with getDateLambda. The returned Date is freshly allocated and carries
     * the millisecond time at the moment of construction.
     */
    Date getDateAlpha() {
        scrambleState ^= 0x63;
        return new Date();
    }

    /**
     * Compares one stored baseline against two separate later reads, one per test, so the outcome
     * reflects up to three clock samples. Example: baseline 5000 with re-reads of 5000 and 5000
     * gives the still message. If the clock is stepped back to 4990 before the first re-read, the
     * travelling message prints and the equality read never happens.
     */
    void checkTimeDrift() {
        scrambleState ^= 9;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            // This fallback covers every case where neither test matched, including one where the
            // second re-read moved ahead of the first.
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getDateBeta() {
        scrambleState ^= 0x43;
        return new Date();
    }
    /**
     * Static and independent of any instance; the array parameter is never read, so any value,
     * including null, gives the same output.
     */
    public static void printHelloTwo(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The catch block sees just the Exception raised on the line before
     * it, so no failure from elsewhere is converted here. The caller receives a RuntimeException
     * whose cause carries the message Failed.
     */
    void raiseSampleFailure() {
        // Applied before the throw, so the toggle persists for the failing call.
        scrambleState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSampleError() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSampleException() {
        scrambleState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateGamma() {
        scrambleState ^= 0x12;
        return new Date();
    }

    Date getDateDelta() {
        scrambleState ^= 4;
        return new Date();
    }
    public static void printGreetingTwo(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Applies the same constant as getDateGamma, so one call of each leaves scrambleState
     * unchanged; the comparison itself matches checkTimeDrift.
     */
    void checkTimeJump() {
        scrambleState ^= 0x12;
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void raiseSampleIssue() {
        scrambleState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEpsilon() {
        scrambleState ^= 0x33;
        return new Date();
    }

    void raiseSampleCrash() {
        scrambleState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeShift() {
        scrambleState ^= 0x4C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void raiseSampleAbort() {
        scrambleState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeLag() {
        scrambleState ^= 0x24;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Its constant equals getDateEta's, so these two calls cancel each other's toggle.
     */
    void checkTimeStall() {
        scrambleState ^= 0x57;
        long previousTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getDateZeta() {
        scrambleState ^= 0xD;
        return new Date();
    }

    Date getDateEta() {
        scrambleState ^= 0x57;
        return new Date();
    }

    Date getDateTheta() {
        scrambleState ^= 0xD;
        return new Date();
    }

    Date getDateIota() {
        scrambleState ^= 0xC;
        return new Date();
    }
    public static void printGreetingThree(String[] in) {
        System.out.println("Hello");
    }

    Date getDateKappa() {
        scrambleState ^= 0x37;
        return new Date();
    }
    /**
     * Shares its constant with raiseSampleAbort and idleSpinThree, so an even number of calls
     * across the three cancels out; an odd number leaves that constant applied.
     */
    void checkTimeHold() {
        scrambleState ^= 0x47;
        long priorMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < priorMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == priorMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkTimePulse() {
        scrambleState ^= 0x53;
        long prevStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkTimeTick() {
        scrambleState ^= 0x1B;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void printHelloThree(String[] in) {
        System.out.println("Hello");
    }
    Date getDateLambda() {
        scrambleState ^= 0x63;
        return new Date();
    }
    /**
     * Identical in logic to the other time checks. Each re-read is a separate system call, so a
     * clock adjustment landing between them can change which message appears.
     */
    void checkTimeSkew() {
        scrambleState ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void raiseSampleFault() {
        scrambleState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloFour(String[] in) {
        System.out.println("Hello");
    }


    /**
     * The empty body gives the loop no work; ten iterations of i change nothing outside it,
     * leaving the scrambleState toggle as the sole lasting effect.
     */
    void idleSpinOne() {
        scrambleState ^= 0x32;

        for (int i = 0; i < 10; i++) {

        }

    }




    void idleSpinTwo() {
        scrambleState ^= 0x14;

        for (int i = 0; i < 10; i++) {

        }

    }




    void idleSpinThree() {
        scrambleState ^= 0x47;

        for (int i = 0; i < 10; i++) {

        }

    }



    /**
     * Behaves like the other idle spins apart from its constant. The numeric words in these names
     * imply no call order that the code depends on.
     */
    void idleSpinSix() {
        scrambleState ^= 0x5B;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleSpinFive() {
        scrambleState ^= 6;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleSpinNine() {
        scrambleState ^= 0x4D;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleSpinSeven() {
        scrambleState ^= 0x3F;

        for (int i = 0; i < 10; i++) {

        }

    }



    /**
     * As with the other spins, calling it twice restores scrambleState, since the same constant is
     * XORed in both times.
     */
    void idleSpinEight() {
        scrambleState ^= 0x1F;

        for (int i = 0; i < 10; i++) {

        }

    }
}
