/*
 * Each instance method flips bits of the shared flags field with its own XOR mask and then does
 * one small fixed action: it reads the system clock and prints how later readings compare, runs an
 * empty ten-step loop, returns a new Date, or throws a wrapped exception. XOR is its own inverse
 * and order-independent, so flags depends only on which methods ran an odd number of times. The
 * static print methods reach no instance state. No call order is required.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

// 时间检测工具类2
public class TimeChecker2 {
    /**
     * Starts at 0 for every new instance and changes only by XOR; for example checkTimeRun (0x04)
     * then checkTimeStillness (0x24) leaves 0x20, and a second checkTimeRun turns it into 0x24.
     */
    private int flags;

    void checkTimeRun() {
        // The toggle runs before the clock is read, so it always takes effect; calling the method
        // again with the same mask restores the earlier value.
        flags ^= 0x04;
        // Read once as the baseline; each test below makes its own new call, so the if and the
        // else-if compare startTime against two different later readings.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back between calls, so
        // this branch runs only if the clock is adjusted that way.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Only equality is checked in the else-if, so this branch also runs if the second
            // reading happens to be below startTime.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStillness() {
        flags ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        flags ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        // From 0 this gives 0x63; a later checkTimeBurst (0x03) leaves 0x60, the same value
        // checkTimeOrder alone would produce.
        flags ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeProgress() {
        flags ^= 0x17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowTick() {
        flags ^= 0x0a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJitter() {
        flags ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkip() {
        flags ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLapse() {
        // 0x5c is also the mask of createMoment, so one call to each, in either order, leaves
        // flags unchanged.
        flags ^= 0x5c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAdvance() {
        flags ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        flags ^= 0x26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAdvance2() {
        flags ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        flags ^= 0x5e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTicks() {
        flags ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBurst() {
        flags ^= 0x03;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        // The loop body is empty and i is local, so apart from this toggle the method has no
        // observable effect and returns after ten iterations.
        flags ^= 0x25;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleWait() {
        flags ^= 0x16;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleCount() {
        flags ^= 0x35;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    Date createInstant() {
        // Each call builds a new Date holding the current time in milliseconds, so two results
        // taken within the same millisecond compare equal; the toggle happens whether or not the
        // caller keeps the result.
        flags ^= 0x36;
        return new Date();
    }

    Date createStamp() {
        flags ^= 0x56;
        return new Date();
    }

    // Throw an exception on purpose
    void throwFailure() {
        // The toggle comes before the throw, so it remains in effect even though the method never
        // returns normally.
        flags ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping turns the checked Exception into an unchecked RuntimeException, so the
            // method needs no throws clause; callers get the original Failed exception back
            // through getCause.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Being static, it neither reads nor changes flags and prints the same line on every call.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    // Intentionally raise an error
    void raiseError() {
        flags ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        flags ^= 0x01;
        return new Date();
    }

    // Intentionally throw an exception
    void throwWrapped() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        flags ^= 0x0e;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    // Deliberately throw an exception
    void throwIssue() {
        // Shares 0x21 with checkTimeAdvance, so after both run once flags is back where it
        // started, even though this call ends in an exception.
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    Date createMoment() {
        flags ^= 0x5c;
        return new Date();
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    // Deliberately throw an exception
    void throwStop() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception stop) {
            throw new RuntimeException(stop);
        }
    }

    // Deliberately throw an exception
    void throwAlert() {
        flags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception alert) {
            throw new RuntimeException(alert);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    // 故意引发异常
    void throwProblem() {
        // From 0, flags becomes 0x1f before the RuntimeException leaves the method.
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

}
