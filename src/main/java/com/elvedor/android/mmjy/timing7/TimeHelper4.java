/*
 * Keeps one private int that every instance method toggles by XOR with its own constant before its
 * main action. That action is one of four kinds: printing the result of comparing fresh wall-clock
 * readings against a first reading, returning a new Date, always throwing a RuntimeException that
 * wraps a checked Exception, or counting through an empty ten-step loop. The static print methods
 * are independent of the state and each writes Hello. Since no method branches on helperState,
 * call order matters only for the field's final value.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeHelper4 {
    /**
     * Changed only by XOR. checkClockBase, checkClockTrend and checkClockShift all use 16, so
     * starting from zero, one of those calls gives 16, two give 0 and three give 16 again.
     */
    private int helperState;

    /**
     * Writes Hello to standard output; args is never read, so the method works with any array or
     * with null.
     */
    public static void printHeader(String[] args){
        System.out.println("Hello");
    }

    /**
     * Reads the clock into startTime, then compares startTime with a new reading in each
     * condition. A backward jump of the system clock prints the first message, a reading in the
     * same millisecond prints the second, and anything later prints the third. Exactly one message
     * is printed per call.
     */
    void checkClockSpan() {
        helperState ^= 99;
        long startTime = System.currentTimeMillis();
        // Wall-clock time, not a monotonic source, so a clock adjustment between reads can make
        // this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        helperState ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        helperState ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAge() {
        helperState ^= 79;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current instant; each call allocates a separate object.
     */
    Date dateSeen() {
        helperState ^= 21;
        return new Date();
    }

    /**
     * Always exits by exception. The checked Exception is caught right away and becomes the cause
     * of a RuntimeException, so the caller sees an unchecked type whose getCause() carries the
     * "Failed" message. The XOR has already been applied by then.
     */
    void throwIoFailure() {
        helperState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        helperState ^= 81;
        return new Date();
    }

    void compareClockEpoch() {
        helperState ^= 17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBase() {
        helperState ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStall() {
        helperState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMoment() {
        helperState ^= 44;
        return new Date();
    }

    void throwPanic() {
        helperState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        helperState ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        helperState ^= 57;
        return new Date();
    }

    public static void printFooter(String[] args){
        System.out.println("Hello");
    }

    Date dateEntry() {
        helperState ^= 68;
        return new Date();
    }

    void checkClockShift() {
        helperState ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        helperState ^= 79;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwFault and throwCrash both use 68, so if a caller catches the exception from one call of
     * each, helperState ends unchanged.
     */
    void throwFault() {
        helperState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        helperState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        helperState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBlock(String[] args){
        System.out.println("Hello");
    }

    Date dateCapture() {
        helperState ^= 90;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockSpan, with 19 as the constant. checkClockAge
     * and checkClockPhase, which both use 79, cancel each other when each is called once.
     */
    void checkClockOffset() {
        helperState ^= 19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] args){
        System.out.println("Hello");
    }

    Date dateTimestamp() {
        helperState ^= 14;
        return new Date();
    }

    void throwRecovered() {
        helperState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        helperState ^= 70;
        return new Date();
    }

    void throwAbort() {
        helperState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so after the XOR nothing observable changes; i counts 0 through 9
     * and is local.
     */
    void scanLoop() {
        helperState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blockLoop() {
        helperState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanWait() {
        helperState ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * lapLoop also uses 79, so lapLoop together with checkClockAge and checkClockPhase is an odd
     * count and leaves 79 applied.
     */
    void lapLoop() {
        helperState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellLoop() {
        helperState ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        helperState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void boundLoop() {
        helperState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepLoop() {
        helperState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainLoop() {
        helperState ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops, ends after ten empty iterations; only its constant, 20, sets it apart.
     */
    void settleLoop() {
        helperState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

}
