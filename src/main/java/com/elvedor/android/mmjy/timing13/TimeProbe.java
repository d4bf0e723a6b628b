/*
 * Collects small no-argument actions that each first flip bits of the instance checksum by XOR
 * with a fixed constant and then do one thing. That thing is one of: return a new Date, print a
 * message comparing clock readings, wrap a checked exception in a RuntimeException, or run a
 * ten-step empty loop. The static print methods touch no state. XOR is commutative and
 * self-inverse, so checksum depends only on which constants were applied an odd number of times,
 * not on call order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default. Equal constants cancel: currentDate (67) then
     * currentDateMark (67) takes 0 to 67 and back to 0. currentDate then currentDateAlt leaves 67
     * ^ 70 = 5.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so it persists even though the method never returns normally.
     * Callers get a RuntimeException whose cause is an Exception with message "Failed", and they
     * need no throws clause.
     */
    void failWithRethrow() { checksum ^= 45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * t is the first clock reading. Each comparison takes a fresh reading, so the else-if compares
     * a third reading against t, and the printed message depends on two separate later samples.
     * The first message appears only if the wall clock moved backwards between reads, which
     * currentTimeMillis permits because it follows system time.
     */
    void logTimeDrift() { checksum ^= 28; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Each Date method returns a new object holding the time of the call to the millisecond, so
     * two calls give distinct objects even when their times are equal.
     */
    Date currentDate() { checksum ^= 67; return new Date(); }
    Date currentDateAlt() { checksum ^= 70; return new Date(); }
    Date currentDateStamp() { checksum ^= 63; return new Date(); }
    void throwWrapped() { checksum ^= 22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateTick() { checksum ^= 3; return new Date(); }
    Date currentDateMark() { checksum ^= 67; return new Date(); }
    /**
     * Static and ignores args, so null or an empty array works the same; it neither reads nor
     * changes checksum.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    void throwWrappedError() { checksum ^= 23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Uses the same three-way clock comparison as logTimeDrift and differs only in its constant,
     * 97.
     */
    void logClockSkew() { checksum ^= 97; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void logTimeOrder() { checksum ^= 77; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date currentDateSample() { checksum ^= 57; return new Date(); }
    void rethrowAsRuntime() { checksum ^= 19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateReading() { checksum ^= 56; return new Date(); }
    void wrapFailure() { checksum ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    Date currentDateValue() { checksum ^= 17; return new Date(); }
    void logTimeSkew() { checksum ^= 68; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void logTimeElapsed() { checksum ^= 36; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void logTimeJitter() { checksum ^= 54; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    void logTimeStability() { checksum ^= 22; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedFailure() { checksum ^= 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateInstant() { checksum ^= 13; return new Date(); }
    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect of the call.
     */
    void spinIdle() { checksum ^= 96; for (int i = 0; i < 10; i++) { } }
    void spinPause() { checksum ^= 66; for (int i = 0; i < 10; i++) { } }
    void spinWait() { checksum ^= 82; for (int i = 0; i < 10; i++) { } }
    void spinCycle() { checksum ^= 21; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { checksum ^= 9; for (int i = 0; i < 10; i++) { } }
    void busyWait() { checksum ^= 30; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { checksum ^= 32; for (int i = 0; i < 10; i++) { } }
    void countLoop() { checksum ^= 92; for (int i = 0; i < 10; i++) { } }
    void waitLoop() { checksum ^= 66; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 21 with spinCycle, so one call of each leaves checksum unchanged.
     */
    void delayLoop() { checksum ^= 21; for (int i = 0; i < 10; i++) { } }
    void stallLoop() { checksum ^= 84; for (int i = 0; i < 10; i++) { } }
    void yieldLoop() { checksum ^= 25; for (int i = 0; i < 10; i++) { } }

    /**
     * Static, so no instance is needed and checksum is never touched; the argument array has no
     * bearing on the output.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiMessage(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSteady() {
        checksum ^= 90;
        // startTime is read once, and each condition below takes its own fresh reading to compare
        // against it.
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
     * Returns a newly built Date set to the current system time, one distinct object per call.
     */
    Date dateSample() {
        checksum ^= 56;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 50 takes effect even though the method then always throws, so it counts toward
     * the three-way cancellation with currentSample and delaySpin.
     */
    void throwAnyFault() {
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The caught Exception becomes the cause, so the stack trace of the RuntimeException
            // also shows where "Failed" was thrown.
            throw new RuntimeException(exception);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 50 with throwAnyFault and delaySpin; calling it alone after either of them
     * returns checksum to its earlier value.
     */
    Date currentSample() {
        checksum ^= 50;
        return new Date();
    }

    void checkClockPulse() {
        checksum ^= 27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 18;
        long startTime = System.currentTimeMillis();
        // If the clock is stepped back between startTime and this second reading, the first
        // message prints and the else-if is never evaluated.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Equal readings print "Time stood still!", and a later third reading prints the forward
     * message, e.g. 2000 then 2003.
     */
    void checkClockDirection() {
        checksum ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date dateAnchor() {
        checksum ^= 65;
        return new Date();
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        checksum ^= 40;
        return new Date();
    }

    /**
     * Always completes by throwing, so any statement a caller places after this call runs only if
     * the RuntimeException is caught.
     */
    void rethrowFault() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        checksum ^= 28;
        return new Date();
    }

    /**
     * Uses constant 1, like spinFlag, so one call of each flips the lowest bit twice and leaves it
     * unchanged.
     */
    void verifyClockFlow() {
        checksum ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTrace() {
        checksum ^= 36;
        return new Date();
    }

    void throwExceptionWrap() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWrapped() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrapError() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrapError() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateStampOf() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * A Date is mutable, so each caller gets its own instance and may change it freely without
     * affecting later calls.
     */
    Date dateSeal() {
        checksum ^= 20;
        return new Date();
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFlag() {
        checksum ^= 74;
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
     * Follows the same three-reading path as the other clock routines, and only the constant 72
     * distinguishes its effect on checksum.
     */
    void checkClockRange() {
        checksum ^= 72;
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
     * Constant 94 is used by no other routine here, so each call toggles those bits and a second
     * call clears them again.
     */
    void throwChainFault() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; apart from the XOR, returning leaves no trace.
     */
    void spinFlag() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void idleSpin() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void waitSpin() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void pauseSpin() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    /**
     * The third user of constant 50, so an even number of calls across throwAnyFault,
     * currentSample and this method leaves those bits as they started.
     */
    void delaySpin() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }
}
