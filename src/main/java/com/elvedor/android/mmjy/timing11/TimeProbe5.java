/*
 * Groups small helpers that each fold a fixed constant into the private seed field by XOR and then
 * do one fixed action: compare wall-clock readings and print a verdict, return a fresh Date, throw
 * a RuntimeException wrapping a checked Exception, or spin an empty ten-step loop. The static
 * methods print "Hello" and touch no state. No method calls another, so no call order is needed.
 * The only shared state is seed, which starts at 0 and is changed only by XOR. Because XOR is its
 * own inverse, seed depends only on which constants were applied an odd number of times, not on
 * the order of calls.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 as an int field default. For example, checkClockStep then currentDate leaves 99
     * ^ 98 = 1, and calling either one again undoes its part.
     */
    private int seed;

    /**
     * Takes one reading as startTime, then each condition takes its own fresh reading, so the ==
     * test compares a third reading, not the one the < test saw. With startTime 1000 and later
     * readings 1000 then 1001, both earlier branches are skipped and the forward message prints.
     * The < branch runs only if the wall clock is set back between reads, because
     * currentTimeMillis is not monotonic.
     */
    void checkClockStep() {
        seed ^= 99;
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
     * Returns a new Date holding the current time to the millisecond. Each call builds a separate
     * object, so a caller that mutates it affects no other caller.
     */
    Date currentDate() {
        seed ^= 98;
        return new Date();
    }

    /**
     * Never reads strArr, so any array, or null, gives the same single line on standard output.
     */
    public static void printGreeting(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Always ends abruptly: the checked Exception is caught at once and rethrown wrapped. Callers
     * need no throws clause and can reach the message "Failed" through getCause(). The seed change
     * just above has already taken effect when the exception leaves.
     */
    void raiseWrappedCrash() {
        seed ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        seed ^= 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 74 as checkClockRate, so calling both once leaves seed unchanged
     * while still printing two verdicts.
     */
    void checkClockJitter() {
        seed ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        seed ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        seed ^= 92;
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
     * Together with currentInstant, this leaves a zero seed at 84 ^ 93 = 9, in either order.
     */
    Date currentTimestamp() {
        seed ^= 84;
        return new Date();
    }

    public static void printBanner(String[] strArr) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        seed ^= 93;
        return new Date();
    }

    Date currentMoment() {
        seed ^= 11;
        return new Date();
    }

    void raiseWrappedFault() {
        seed ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseWrappedIssue() {
        seed ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        seed ^= 42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedProblem() {
        seed ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAlert() {
        seed ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentHour() {
        seed ^= 66;
        return new Date();
    }

    public static void printMessage(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printCongrats(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        seed ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        seed ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedException() {
        seed ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedBlunder() {
        seed ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i never leaves the loop, so the only lasting effect is the XOR
     * with 22. spinLoop uses the same constant and cancels it.
     */
    void spinIdle() {
        seed ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        seed ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        seed ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 33 with spinPause, as spinHold shares 35 with spinRetry. Running both methods of such
     * a pair leaves seed as it was.
     */
    void spinSnooze() {
        seed ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNap() {
        seed ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        seed ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        seed ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        seed ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        seed ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starting from zero, spinCycle followed by spinRound yields 100 ^ 88 = 60.
     */
    void spinCycle() {
        seed ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        seed ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }
}
