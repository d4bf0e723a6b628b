/*
 * Instance methods toggle the private scrambleKey field by XOR with a per-method constant, then
 * perform one trivial act. The acts are: comparing clock readings and printing, throwing a
 * RuntimeException that wraps a checked Exception, returning a new Date, or counting an empty loop
 * to ten. Nothing reads the field back in these methods, and no method calls another, so any call
 * order is valid. Eight static methods print Hello and share nothing with the instance side.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

/**
 * Filler methods that each flip bits of a private field.
 */
public class ErrorRaiser {
    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it stays in 0..127.
     * Example: getFirstDate then getSecondDate, both using 11, give 0 ^ 11 = 11 and then 11 ^ 11 =
     * 0.
     */
    private int scrambleKey;

    /**
     * Static and independent of scrambleKey. args is not read, so null is accepted and output is
     * always the single line Hello.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }


    Date getFirstDate() {
        // The toggle happens before the Date is built, so it is applied even if the caller
        // discards the result.
        scrambleKey ^= 11;
        return new Date();
    }


    void throwWrappedFailure() {
        // The thrown Exception is caught at once and rethrown wrapped, so the method always ends
        // with a RuntimeException whose cause has the message Failed.
        scrambleKey ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFaultTwo() {
        scrambleKey ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift() {
        scrambleKey ^= 20;
        // startTime is taken once, but each later comparison reads the clock again. Which message
        // prints depends on when each read happens relative to the millisecond tick or to any
        // clock adjustment.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedException() {
        scrambleKey ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedFault() {
        scrambleKey ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }


    Date getSecondDate() {
        // Constant 11 matches getFirstDate, so one call of each restores the previous value.
        scrambleKey ^= 11;
        return new Date();
    }


    void checkClockDriftTwo() {
        scrambleKey ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDriftThree() {
        scrambleKey ^= 60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFailureFour() {
        // Like the other throwWrapped methods, there is no path that returns normally, so code
        // after a call to it in the same block never runs unless the exception is caught.
        scrambleKey ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedTrouble() {
        scrambleKey ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getThirdDate() {
        scrambleKey ^= 12;
        return new Date();
    }


    void throwWrappedIssue() {
        scrambleKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }


    Date getFourthDate() {
        // Each Date getter returns a distinct new object stamped with the current time; two quick
        // calls may still carry equal millisecond values.
        scrambleKey ^= 48;
        return new Date();
    }


    Date getFifthDate() {
        scrambleKey ^= 30;
        return new Date();
    }


    Date getSixthDate() {
        scrambleKey ^= 24;
        return new Date();
    }


    void throwWrappedMishap() {
        scrambleKey ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedBreakdown() {
        scrambleKey ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedCrash() {
        scrambleKey ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDriftFour() {
        // Toggles with 87 before doing the same three-read clock comparison as the other drift
        // methods.
        scrambleKey ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getSeventhDate() {
        // Shares 74 with checkClockDriftFive; calling both once leaves scrambleKey unchanged.
        scrambleKey ^= 74;
        return new Date();
    }


    void checkClockDriftFive() {
        scrambleKey ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getEighthDate() {
        scrambleKey ^= 84;
        return new Date();
    }


    void throwWrappedFailureTwo() {
        // The update to scrambleKey persists after the exception propagates, since it precedes the
        // throw.
        scrambleKey ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void spinLoopOne() {
        scrambleKey ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopTwo() {
        scrambleKey ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopThree() {
        scrambleKey ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopFour() {
        // Same constant 29 as spinLoopTwo, so those two together are a no-op on the field.
        scrambleKey ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopFive() {
        scrambleKey ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopSix() {
        scrambleKey ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopSeven() {
        // 30 matches getFifthDate. The loop body is empty, so only the XOR has an effect.
        scrambleKey ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopEight() {
        // Final method here; like every spin loop it counts i from 0 to 9 and returns nothing.
        scrambleKey ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

}
