/*
 * Holds the same kinds of members as its sibling probes: static methods that print "Hello",
 * instance methods returning a new Date for the current instant, empty ten-step loops, methods
 * that always throw a RuntimeException wrapping a checked Exception, and three-reading clock
 * comparisons. Each instance method XORs its own constant into the private int before doing its
 * work. The field's value is therefore the XOR of every constant applied so far, and a repeated
 * constant cancels its earlier use. The methods neither call each other nor need any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeTwo2 {
    /**
     * Ignores inputs entirely, so it never dereferences the array and accepts null; greetSilver
     * through greetGreen print the same single line.
     */
    public static void greetPurple(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetSilver(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetGold(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetBronze(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetIvory(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetRed(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetGreen(String[] inputs) {
        System.out.println("Hello");
    }

    // toggled by every instance method, never read
    private int mixKey;

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * a caller can keep or change the result without affecting later calls.
     */
    Date getEpochDate() {
        mixKey = mixKey ^ 0x3c;
        return new Date();
    }

    /**
     * Shares 0x46 with throwWrappedAlert, so one call to each leaves the field where it started.
     */
    Date getReferenceDate() {
        mixKey = mixKey ^ 0x46;
        return new Date();
    }

    /**
     * 0x0f is also used by checkClockPulse and checkClockGap; an odd number of calls among these
     * three leaves 0x0f applied, and an even number removes it.
     */
    Date getAnchorDate() {
        mixKey = mixKey ^ 0x0f;
        return new Date();
    }

    Date getStartDate() {
        mixKey = mixKey ^ 0x37;
        return new Date();
    }

    Date getStopDate() {
        mixKey = mixKey ^ 0x35;
        return new Date();
    }

    Date getLatestDate() {
        mixKey = mixKey ^ 0x01;
        return new Date();
    }

    Date getFinalDate() {
        mixKey = mixKey ^ 0x56;
        return new Date();
    }

    // reads the wall clock twice and reports how the later readings compare
    void checkClockTick() {
        mixKey = mixKey ^ 0x28;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock up to three times: the first read is the baseline, the second decides the
     * backwards case, and the third alone decides between the still and forward messages.
     */
    void checkClockPulse() {
        mixKey = mixKey ^ 0x0f;
        long timeStamp1 = System.currentTimeMillis();
        // Example: a baseline of 5000 and a second reading of 4999 print the travelling message,
        // and no third reading is taken because the else-if is skipped.
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkClockPulse, including the constant, so calling both in sequence cancels
     * their effect on the field.
     */
    void checkClockGap() {
        mixKey = mixKey ^ 0x0f;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixKey = mixKey ^ 0x1b;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixKey = mixKey ^ 0x39;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixKey = mixKey ^ 0x5a;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixKey = mixKey ^ 0x13;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with x from 0 to 9; apart from the XOR it changes nothing, and every
     * loop method in this class follows this form.
     */
    void spinOnceMore() {
        mixKey = mixKey ^ 0x19;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void spinQuick() {
        mixKey = mixKey ^ 0x1d;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void spinSlow() {
        mixKey = mixKey ^ 0x33;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void burnLess() {
        mixKey = mixKey ^ 0x37;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void delayMore() {
        mixKey = mixKey ^ 0x2c;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void stallMore() {
        mixKey = mixKey ^ 0x26;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void waitLoop() {
        mixKey = mixKey ^ 0x4a;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void waitShort() {
        mixKey = mixKey ^ 0x12;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void waitMid() {
        mixKey = mixKey ^ 0x32;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void pauseShort() {
        mixKey = mixKey ^ 0x20;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void idleMore() {
        mixKey = mixKey ^ 0x57;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void idleLoop() {
        mixKey = mixKey ^ 0x49;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void busyLoop() {
        mixKey = mixKey ^ 0x03;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    /**
     * Always completes by throwing: the checked Exception raised in the try is caught immediately
     * and rethrown as a RuntimeException with it as cause, so the method needs no throws clause.
     */
    void throwWrappedDelay() {
        mixKey = mixKey ^ 0x30;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedProblem() {
        mixKey = mixKey ^ 0x0a;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedNotice() {
        // Uses 0x0a like throwWrappedProblem, so if both are called and their exceptions caught,
        // the field ends as it began.
        mixKey = mixKey ^ 0x0a;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedAlert() {
        mixKey = mixKey ^ 0x46;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedHalt() {
        mixKey = mixKey ^ 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    /**
     * The XOR happens before the throw, so the field keeps the 0x35 toggle even though the call
     * fails; getStopDate uses the same constant.
     */
    void throwWrappedExit() {
        mixKey = mixKey ^ 0x35;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }
}
