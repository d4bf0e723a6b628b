/*
 * Groups instance methods that each XOR a fixed constant into the shared int state and then do one
 * small thing: return a new Date, compare clock readings and print the outcome, run an empty
 * ten-step loop, or throw a wrapped exception. The static printGreeting methods stand apart. They
 * touch no instance state and print "Hello". No method calls another, so calls may come in any
 * order, and the only effect one call has on another is the value left in state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeKeeper {

    /**
     * Starts at 0, the int field default, and is changed only by XOR. XOR is its own inverse, so
     * the value depends only on which constants were applied an odd number of times, not on call
     * order. For example, takeDateReading then takeDateMark gives 0x3e ^ 0x02 = 0x3c, and calling
     * takeDateMark again brings it back to 0x3e.
     */
    private int state;

    /**
     * Ignores args, so a null or empty array behaves the same. Despite the main-like signature,
     * the JVM will not launch this as an entry point because the method is not named main.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwenty(String[] args) {
        System.out.println("Hello");
    }

    Date takeDateReading() {
        // The XOR runs before the Date is built, so state changes even when the caller discards
        // the result. Each call returns a new object holding the current time.
        state ^= 0x3e;
        return new Date();
    }

    Date takeDateMark() {
        state ^= 0x02;
        return new Date();
    }

    void verifyTimeGap() {
        state ^= 0x2c;
        // Each comparison below calls currentTimeMillis again instead of reusing one second
        // reading, so the branches compare first with different instants. Trace: first is 1000,
        // the less-than check reads 1000 and fails, the equality check reads 1001 and fails, so
        // the forward message prints even though the second reading matched first.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyTimeShift() {
        state ^= 0x14;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date takeDateSample() {
        state ^= 0x5b;
        return new Date();
    }

    void verifyTimeOrder() {
        state ^= 0x2e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDateToken() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the same block and
     * rethrown as an unchecked RuntimeException, so callers need no throws clause. The XOR on
     * state has already happened by the time the exception leaves.
     */
    void triggerWrappedHalt() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original "Failed" exception reachable through
            // getCause() on what the caller catches.
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only effect that outlives the call.
     */
    void spinIdleBrief() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerWrappedCrash() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeConsistency() {
        state ^= 0x41;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDateSeal() {
        state ^= 0x1f;
        return new Date();
    }

    void verifyTimeSpan() {
        // Uses 0x2c, the same constant as verifyTimeGap and takeDateToken, so any two of these
        // three calls cancel each other in state.
        state ^= 0x2c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyTimeSync() {
        state ^= 0x54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingFifteen(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedFault() {
        // Shares 0x57 with triggerWrappedHalt, so after both have run, state is as it was before,
        // even though each call ends in an exception.
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateProbe() {
        state ^= 0x35;
        return new Date();
    }

    void verifyTimeAccuracy() {
        state ^= 0x2f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDateMarker() {
        state ^= 0x29;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date takeDateStamp() {
        state ^= 0x0e;
        return new Date();
    }

    void triggerWrappedError() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeDrift() {
        // 0x41 is also the constant of verifyTimeConsistency, so running this check and that one
        // leaves state unchanged apart from the printed lines.
        state ^= 0x41;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleShort() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyTimeFlow() {
        state ^= 0x5b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedAbort() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateSnapshot() {
        state ^= 0x4b;
        return new Date();
    }

    void verifyTimeCycle() {
        state ^= 0x1f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedBreak() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedStop() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeTick() {
        state ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedBlock() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleQuick() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleLight() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSoft() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleCalm() {
        state ^= 0x0f;
        // Last of the idle methods; applying 0x0f to a state of 0x3c would give 0x33.
        for (int i = 0; i < 10; i++) {
        }
    }

}
