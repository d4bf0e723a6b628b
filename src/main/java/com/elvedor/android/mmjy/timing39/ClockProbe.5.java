/*
 * Each instance method XORs a fixed constant no larger than 100 into runningXor and then does one
 * fixed action: it throws a wrapped failure, compares repeated millisecond clock reads and prints
 * which way time appeared to move, returns a new Date, or runs an empty loop. The static methods
 * print "Hello" and share no state with instances. runningXor is the only shared value. Since XOR
 * is order-independent and self-cancelling, any two methods with the same constant undo each
 * other.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and stays within 0..127, because no constant reaches 128. Example:
     * fetchCurrentDate (54) then fetchTodayDate (97) gives 54 ^ 97 = 87.
     */
    private int runningXor;


    /**
     * Uses 62, the same constant as checkClockLag, so calling each once restores runningXor. The
     * XOR lands before the throw, so it persists after the failure.
     */
    void throwStartupFailure() {
        runningXor ^= 62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloTo(String[] inputArgs) {

        System.out.println("Hello");
    }


    /**
     * Reads the clock up to three times, and the equality test uses its own read. So start=500
     * followed by reads of 500 and 501 reports forward movement, while reads of 500 and 500 report
     * that time stood still.
     */
    void checkClockSpeed() {
        runningXor ^= 86;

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
     * Each call builds a separate Date set to the time of the call, so two calls never return the
     * same object.
     */
    Date fetchCurrentDate() {

        runningXor ^= 54;

        return new Date();
    }

    Date fetchTodayDate() {

        runningXor ^= 97;

        return new Date();
    }

    public static void sayGreeting(String[] inputArgs) {

        System.out.println("Hello");
    }


    /**
     * 79 is also used by fetchRecordDate; one call of each leaves runningXor unchanged. The
     * checked Exception becomes the cause of an unchecked one, so callers see a RuntimeException
     * whose getCause() is the "Failed" Exception.
     */
    void throwWrappedError() {
        runningXor ^= 79;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateValue() {

        runningXor ^= 55;

        return new Date();
    }

    Date fetchDateStamp() {

        runningXor ^= 18;

        return new Date();
    }

    public static void printGreetingLine(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * With constant 2, starting from 0 this sets the field to 2, and a second call clears it.
     */
    void checkClockSkip() {
        runningXor ^= 2;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        runningXor ^= 40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 100, the largest constant in this class; 100 is still below 128, so the field stays
     * in range.
     */
    void checkClockGap() {
        runningXor ^= 100;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        runningXor ^= 62;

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
     * The array argument is never dereferenced, so null is fine.
     */
    public static void displayGreeting(String[] inputArgs) {

        System.out.println("Hello");
    }

    void checkClockTrend() {
        runningXor ^= 34;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Shares 98 with fetchCurrentStamp, so the two cancel in runningXor.
     */
    void throwChainedError() {
        runningXor ^= 98;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBanner(String[] inputArgs) {

        System.out.println("Hello");
    }

    void throwSecondaryError() {
        runningXor ^= 82;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNowDate() {

        runningXor ^= 59;

        return new Date();
    }

    Date fetchCurrentStamp() {

        runningXor ^= 98;

        return new Date();
    }

    /**
     * The first branch is reached only if the wall clock is set back between the first two reads.
     */
    void checkClockShift() {
        runningXor ^= 88;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOverlap() {
        runningXor ^= 11;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {

        runningXor ^= 43;

        return new Date();
    }

    /**
     * 16 matches spinIdleSix, so calling both leaves runningXor as it was.
     */
    void checkClockPulse() {
        runningXor ^= 16;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchEpochDate() {

        runningXor ^= 33;

        return new Date();
    }

    void checkClockDrag() {
        runningXor ^= 76;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloText(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Always ends by throwing; any code after a call to it in the same block is reached only if
     * the caller catches the RuntimeException.
     */
    void throwDeferredError() {
        runningXor ^= 57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFold() {
        runningXor ^= 77;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] inputArgs) {

        System.out.println("Hello");
    }

    void throwPendingError() {
        runningXor ^= 39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 65, then runs the same comparison. If the second read is ahead of start and the
     * third differs from start, the forward message prints.
     */
    void checkClockBeat() {
        runningXor ^= 65;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTo2(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Applies 10 before throwing. From 0, the field is 10 once the exception has propagated.
     */
    void throwBufferedError() {
        runningXor ^= 10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for now after toggling 79.
     */
    Date fetchRecordDate() {

        runningXor ^= 79;

        return new Date();
    }

    void throwQueuedError() {
        runningXor ^= 61;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleSix() {
        runningXor ^= 16;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    /**
     * Ten empty iterations follow the XOR by 94; the method returns normally every time.
     */
    void spinIdleSeven() {
        runningXor ^= 94;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

}
