/*
 * Pairs a private int with many one-step instance methods. Each toggles bits of the int by XOR,
 * then returns a current Date, prints a verdict from repeated System.currentTimeMillis reads,
 * throws a RuntimeException wrapping an Exception, or spins an empty ten-step loop. Static
 * greeting methods print "Hello" without touching instance state. Nothing here calls anything else
 * in the class, so no call order matters. Several methods share a constant, so calling such a pair
 * restores the field.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecker4 {

    /**
     * Begins at 0. Every update is an XOR with a constant below 0x80, which keeps the value in 0
     * to 0x7F.
     */
    private int mixedState;

    /**
     * Static and independent of the field. The args parameter is ignored, so passing null or an
     * empty array prints the same line.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x06 with dwellCycles, and getCurrentTime shares 0x35 with lingerCycles. One call to
     * each method of a pair leaves the field unchanged, and each call here still returns its own
     * new Date.
     */
    Date getTimeStamp() {
        mixedState ^= 0x06;
        return new Date();
    }

    Date getCurrentTime() {
        mixedState ^= 0x35;
        return new Date();
    }

    Date getEpochDate() {
        mixedState ^= 0x02;
        return new Date();
    }

    public static void printWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The inner Exception is thrown and caught at once, then passed as the cause to
     * a RuntimeException, so a caller sees an unchecked exception whose getCause().getMessage() is
     * "Failed".
     */
    void throwFailedWrap() {
        mixedState ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        mixedState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedException() {
        mixedState ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        mixedState ^= 0x36;
        return new Date();
    }

    void throwRuntimeError() {
        mixedState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one reading, then reads again for each test, so the equality test compares a third
     * reading with the first. Readings 2000, 2000, 2000 print "Time stood still!", while 2000,
     * 2000, 2001 print the forward message.
     */
    void checkClockAdvance() {
        mixedState ^= 0x4E;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwInnerError() {
        mixedState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedError() {
        mixedState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        mixedState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x13 with hoverCycles. For example, 0x01 becomes 0x12 after this call and returns to
     * 0x01 after hoverCycles.
     */
    Date getDateStamp() {
        mixedState ^= 0x13;
        return new Date();
    }

    void checkClockFlow() {
        mixedState ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        mixedState ^= 0x62;
        return new Date();
    }

    /**
     * The result depends only on wall-clock readings taken inside this call; nothing about earlier
     * calls or the field affects which line prints.
     */
    void checkClockSync() {
        mixedState ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTime() {
        mixedState ^= 0x03;
        return new Date();
    }

    void checkClockBias() {
        mixedState ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRuntime() {
        mixedState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCalendarDate() {
        mixedState ^= 0x4D;
        return new Date();
    }

    /**
     * Shares 0x41 with stallCycles, and getDateInstant shares 0x29 with pulseCycles.
     */
    Date getInstantDate() {
        mixedState ^= 0x41;
        return new Date();
    }

    Date getDateInstant() {
        mixedState ^= 0x29;
        return new Date();
    }

    void checkClockSpan() {
        mixedState ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop does no work beyond counting to ten, so the XOR is the only effect that
     * outlasts the call.
     */
    void spinCycles() {
        mixedState ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixedState ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixedState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseCycles() {
        mixedState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hoverCycles() {
        mixedState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellCycles() {
        mixedState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycles() {
        mixedState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        mixedState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        mixedState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSteps() {
        mixedState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        mixedState ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x38 with throwWrappedError, so calling this method undoes the XOR left behind by
     * that method's throw.
     */
    void grindCycles() {
        mixedState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final loop method. Its 0x17 is used nowhere else in this class, so no single call to
     * another method cancels it.
     */
    void pivotCycles() {
        mixedState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
}
