/*
 * Collects instance methods that each XOR a fixed mask into the private mixValue field before one
 * fixed action. The action is one of four: returning a new Date, comparing wall-clock reads and
 * printing the outcome, throwing an Exception wrapped in a RuntimeException, or looping ten times
 * over an empty body. The static greet methods print Hello and leave state alone. Calls need no
 * particular order, because XOR makes mixValue depend only on which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbes {
    /**
     * Int field, 0 on a new instance, holding the running XOR of every mask applied so far. For
     * example, verifyClockAgain then verifyClockReverse gives 0x3 ^ 0xA = 0x9.
     */
    private int mixValue;

    /**
     * The start value comes from one read, and the if and the else-if each read the clock again.
     * The equality test is therefore made against a reading taken after the less-than test, and
     * any of the three messages can print.
     */
    void verifyClockAgain() {
        mixValue ^= 0x3;
        long start = System.currentTimeMillis();
        // True only if the system wall clock was adjusted backwards between the two reads, since
        // currentTimeMillis reports that adjustable clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Example: start 5000, if-read 5000 and else-if read 5000 print this message; an
            // else-if read of 5001 falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockReverse() {
        mixValue ^= 0xA;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPhase() {
        mixValue ^= 0x26;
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
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method omit a
     * throws clause. The 0x3C XOR happens before the throw, so a caller that catches the failure
     * still sees mixValue changed.
     */
    void failWithTrace() {
        mixValue ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClockHold() {
        mixValue ^= 0x2A;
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
     * Returns a new Date for the current millisecond, a separate mutable object per call, after
     * applying 0x43; from 0 this gives 67.
     */
    Date getDateFresh() {
        mixValue ^= 0x43;
        return new Date();
    }

    void failWithReason() {
        mixValue ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClockLatency() {
        mixValue ^= 0x2C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSpan() {
        mixValue ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithFault() {
        mixValue ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithError() {
        mixValue ^= 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Mask 0x3F matches getDateLatest, so calling both restores mixValue while still returning two
     * independent Dates.
     */
    Date getDateRecent() {
        mixValue ^= 0x3F;
        return new Date();
    }

    Date getDateLatest() {
        mixValue ^= 0x3F;
        return new Date();
    }

    /**
     * Static and ignores args. It is not named main, so the JVM will not start the program here
     * and it runs only when called.
     */
    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    Date getDateYesterday() {
        mixValue ^= 0x4D;
        return new Date();
    }

    /**
     * Applies 0x8, the same mask as getDateWall, so one failing call here cancels one call there.
     */
    void failWithIssue() {
        mixValue ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    Date getDateToday() {
        mixValue ^= 0xE;
        return new Date();
    }

    Date getDateRaw() {
        mixValue ^= 0x40;
        return new Date();
    }

    Date getDateFixed() {
        mixValue ^= 0x62;
        return new Date();
    }

    void verifyClockTrack() {
        mixValue ^= 0x2E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockPeriod() {
        mixValue ^= 0x4B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithAbort() {
        mixValue ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithCrash() {
        mixValue ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getDateWall() {
        mixValue ^= 0x8;
        return new Date();
    }

    /**
     * Throws in the same way as failWithTrace. From 0, the 0x61 mask leaves mixValue at 97 when
     * the exception escapes.
     */
    void failWithHalt() {
        mixValue ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithStop() {
        mixValue ^= 0xC;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x12 is shared with spinTick and spinPulse. Calling all three once applies it an odd
     * number of times, so mixValue ends XORed with 0x12 as if only one had run.
     */
    void verifyClockSync() {
        mixValue ^= 0x12;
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
     * The loop runs index 0 through 9 with an empty body, so the result is only the 0x21 XOR. This
     * mask equals spinCount's and verifyClockSpan's, so any two of them cancel.
     */
    void spinTally() {
        mixValue ^= 0x21;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinCount() {
        mixValue ^= 0x21;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinChunk() {
        mixValue ^= 0x4A;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinBlock() {
        mixValue ^= 0x53;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinSlice() {
        mixValue ^= 0x6;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinHold() {
        mixValue ^= 0x45;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinTick() {
        mixValue ^= 0x12;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinPulse() {
        mixValue ^= 0x12;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinTrack() {
        mixValue ^= 0x57;
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * From 0, its 0x49 mask gives 73.
     */
    void spinPace() {
        mixValue ^= 0x49;
        for (int index = 0; index < 10; index++) {
        }
    }
}
