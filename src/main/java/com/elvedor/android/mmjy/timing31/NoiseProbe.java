/*
 * Uses the same pattern as ClockProbe11 on its own field, mixKey. Each instance method XORs a
 * fixed mask into mixKey and then either compares clock readings and prints a verdict, returns a
 * new Date, throws a wrapped exception, or runs an empty loop. Several masks repeat across
 * methods, for example 0x4e three times and 0x5e three times, so pairs of those calls cancel one
 * another. Neither class reads or writes the other's field, so instances of the two types never
 * share state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class NoiseProbe {
    /**
     * Starts at 0 per instance; for example, throwWrappedFailureTwenty then
     * throwWrappedFailureThirteen gives 0 ^ 0x4e = 78, then 78 ^ 0x4e = 0, even though both calls
     * end by throwing.
     */
    private int mixKey;

    void throwWrappedFailureTwenty() {
        // The mask is applied before the throw, so a caller that catches the RuntimeException
        // still sees the changed mixKey.
        mixKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause, so callers can catch RuntimeException and
            // reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThirteen() {
        mixKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEleven2() {
        // The timestamp sample is taken once; each condition below makes a fresh read, so up to
        // three clock reads happen per call.
        mixKey ^= 0xb;
        long timestamp = System.currentTimeMillis();

        // Reached only if the wall clock is set back between the first read and this one.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        // Mask 0x21 also appears in spinLoopNine; calling both restores mixKey.
        mixKey ^= 0x21;
        return new Date();
    }

    void throwWrappedFailureFourteen() {
        mixKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwelve() {
        mixKey ^= 0x24;
        // The comparison uses the first sample as its baseline: with 500 stored and a later read
        // of 501, both tests fail and the moving-forward line prints.
        long idiomaticalTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < idiomaticalTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == idiomaticalTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFifteen() {
        mixKey ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThirteen() {
        mixKey ^= 0x36;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNine() {
        mixKey ^= 0x1d;
        return new Date();
    }

    Date currentDateTen() {
        mixKey ^= 0x53;
        return new Date();
    }

    /**
     * Static, with no access to mixKey; args is never read, so null or an empty array prints the
     * same line.
     */
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEleven() {
        mixKey ^= 0x47;
        return new Date();
    }

    void checkClockFourteen() {
        mixKey ^= 0x3f;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwelve() {
        mixKey ^= 0x64;
        return new Date();
    }

    void checkClockFifteen() {
        // Shares 0x5e with checkClockEighteen and spinLoopSeven; calling any two of the three
        // leaves mixKey unchanged, and calling all three nets 0x5e.
        mixKey ^= 0x5e;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixteen() {
        mixKey ^= 0x4c;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSixteen() {
        // Mask 0x42 flips bits 1 and 6; from 0 the field becomes 66 before the exception leaves
        // the method.
        mixKey ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeventeen() {
        mixKey ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThirteen() {
        mixKey ^= 0x17;
        return new Date();
    }

    void checkClockSeventeen() {
        mixKey ^= 0x9;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwentyThree() {
        // Same mask 0x3 as throwWrappedFailureTwentyOne, so one call to each cancels bits 0 and 1
        // even though both calls throw.
        mixKey ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureNineteen() {
        mixKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourteen() {
        mixKey ^= 0x37;
        return new Date();
    }

    void throwWrappedFailureTwentyFive() {
        mixKey ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEighteen() {
        mixKey ^= 0x5e;
        // Despite the local's name, the value is only compared against later reads in this method
        // and is not kept after it returns.
        long pipelineStartedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < pipelineStartedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pipelineStartedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwentyOne() {
        mixKey ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwentyTwo() {
        // Mask 0xe matches spinLoopEight; from 0, this call gives 14 and that call brings it back
        // to 0.
        mixKey ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifteen() {
        mixKey ^= 0x27;
        return new Date();
    }

    void throwWrappedFailureTwentyFour() {
        mixKey ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixteen() {
        // A fresh Date is created on each call; mask 0x62 is applied first, so the state change
        // happens even if the caller discards the result.
        mixKey ^= 0x62;
        return new Date();
    }

    void checkClockNineteen() {
        mixKey ^= 0x16;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwenty() {
        mixKey ^= 0x20;
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwentyTwoB() {
        // Mask 0x2c flips bits 2, 3 and 5; from 0 the field becomes 44 before the rethrow.
        mixKey ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFive() {
        // The empty loop does no work, so the only lasting effect is the XOR with 0x34; i stops at
        // 10 after ten passes.
        mixKey ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixKey ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixKey ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        mixKey ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        mixKey ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTen() {
        // Mask 0x4b matches throwWrappedFailureFifteen, so this non-throwing call undoes that
        // method's toggle.
        mixKey ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
