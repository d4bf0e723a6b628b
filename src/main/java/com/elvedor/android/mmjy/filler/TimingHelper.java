/*
 * Groups instance methods that each XOR a fixed constant into the private mixState field. After
 * that, each one produces a Date, compares successive clock readings and prints the result, throws
 * a wrapped exception, or runs an empty ten-step loop; static methods print a greeting. No member
 * calls another, so call order matters only for mixState, which always equals the XOR of every
 * constant applied so far.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimingHelper {
    /**
     * Belongs to each instance and is never reset. Because XOR is its own inverse, the value
     * reflects only the constants applied an odd number of times. For example, checkTickDrift,
     * sampleDate and raiseBreak all use 0x5f, so calling all three leaves a net 0x5f.
     */
    private int mixState;

    /**
     * Builds a new Date at the current millisecond after toggling 0x3a. The toggle happens even if
     * the caller ignores the returned value.
     */
    Date takeStamp() {
        mixState ^= 0x3a;
        return new Date();
    }

    /**
     * start is the first clock read, and the if and else-if each make a new read. With reads of
     * 1000 then 999 the first branch prints; with 1000, 1001, 1000 the middle branch prints;
     * otherwise the last branch prints.
     */
    void inspectTicks() {
        mixState ^= 0x61;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureTicks() {
        mixState ^= 0x13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0xb;
        return new Date();
    }

    void checkTickDrift() {
        mixState ^= 0x5f;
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
     * Always throws: a checked Exception with the message "Failed" is caught at once and rethrown
     * wrapped in a RuntimeException, with the original as its cause. mixState is changed first.
     */
    void raiseFault() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        mixState ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTicks() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceTicks() {
        mixState ^= 0x29;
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
     * args is never read, so any array or null works, and the output is always "Hello" on standard
     * output.
     */
    public static void printSalutes(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixState ^= 0x41;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    void raiseIssue() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditTicks() {
        mixState ^= 0x28;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlourish(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same 0x4a as triggerFailure in FillerActivity, but each class holds its own
     * mixState, so the two calls do not cancel each other.
     */
    void triggerCrash() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTicks() {
        mixState ^= 0x39;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTicks() {
        mixState ^= 0x54;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * abortFault and rethrowFault both use 0x31, so calling each once restores mixState, even
     * though both throw.
     */
    void abortFault() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixState ^= 0x60;
        return new Date();
    }

    Date nowStamp() {
        mixState ^= 0x1f;
        return new Date();
    }

    /**
     * 0x42 flips bits 1 and 6, and like the other throwing methods this one never returns
     * normally.
     */
    void forceFault() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x38, the same constant as triggerFault, so this loop method and that throwing method
     * cancel each other on mixState.
     */
    void settleSpin() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x26 matches raiseFault, so one call of each leaves mixState unchanged.
     */
    void waitSpin() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stillSpin() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lullSpinTwo() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinDown and restSpinTwo both apply 0x1d and cancel each other.
     */
    void spinDown() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napSpinTwo() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restSpinTwo() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpinTwo() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hushSpinTwo() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dozeSpinTwo() {
        mixState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop counter is local and the body is empty, so the only observable effect is mixState ^
     * 0x53.
     */
    void idleSpinTwo() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

}
