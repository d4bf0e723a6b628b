/*
 * Each instance method flips bits of one private int with XOR and then does one fixed action. The
 * actions are: compare back-to-back wall-clock readings and print which way time moved, return a
 * new Date, throw a wrapped exception, or run an empty ten-step loop. The static print methods
 * ignore their argument and never touch the int. No method calls another and none needs a prior
 * call, so any order works. The toggled int is the only state they share.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and only changes through XOR. XOR is its own inverse, so applying a mask twice
     * restores the earlier value. Its value therefore depends only on which masks were applied an
     * odd number of times.
     */
    private int state;

    void checkTimeDirection() {
        // 0x21 is also the mask in checkTimeReversal, so calling both once cancels out: 0x00 ^
        // 0x21 = 0x21, then 0x21 ^ 0x21 = 0x00.
        state ^= 0x21;
        // Baseline reading. Each comparison below reads the clock again rather than reusing a
        // single second value.
        long startTime = System.currentTimeMillis();
        // True only if the system wall clock is set back between the two reads, since
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later than the baseline. A tick between the second
            // and third reads also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state. The args array is never read, so null or an empty array
     * prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // The toggle runs before the throw, so it persists even though this method never returns
        // normally.
        state ^= 0x14;
        try {
            // Raising and catching the checked Exception inside the method lets it declare no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught exception becomes the cause, so getCause() on what the caller catches
            // yields the Exception whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        // 0x31 is shared with checkTimeOrder, createDate and idleLoop, so any two of these cancel
        // each other in state.
        state ^= 0x31;
        // Each call allocates a new Date holding the current time in milliseconds, so the returned
        // object is not shared between callers.
        return new Date();
    }

    void checkClockSkew() {
        // Example: starting from 0x21, 0x21 ^ 0x48 = 0x69.
        state ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        // 0x40 is also used by checkTimeFlow and checkTimeBeat. Any two of the three cancel, while
        // all three leave 0x40 applied once.
        state ^= 0x40;
        return new Date();
    }

    void checkClockDrift() {
        // 0x28 sets bits 3 and 5.
        state ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // 0x13 ^ 0x14 = 0x07, so throwWrapped followed by raiseFailure leaves 0x07 applied even
        // though both end by throwing.
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowTimestamp() {
        // 0x51 sets bits 0, 4 and 6.
        state ^= 0x51;
        return new Date();
    }

    /**
     * Same output as printHello; it takes no part in state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // 0x15 ^ 0x14 (checkTimeAdvance) = 0x01.
        state ^= 0x15;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        // A caller that catches this exception still sees state changed by 0x30.
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeStall() {
        // Same mask as checkTimeRate, so calling both restores state.
        state ^= 0x25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // 0x2e ^ 0x2c (spinLoop) = 0x02.
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        state ^= 0x31;
        return new Date();
    }

    void checkTimeAdvance() {
        // Same mask as throwWrapped, so a check here undoes that failed call's toggle.
        state ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        // Differs from the 0x48 in checkClockSkew by one bit: 0x48 ^ 0x49 = 0x01.
        state ^= 0x49;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        // 0x16 sets bits 1, 2 and 4.
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        // 0x3e ^ 0x3c (checkTimeJump) = 0x02.
        state ^= 0x3e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        state ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeReversal() {
        state ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeEquality() {
        state ^= 0x44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // Same mask as pauseLoop, so that loop cancels this toggle.
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimePulse() {
        // 0x5b is the largest mask here, and every mask is below 0x80. Starting from 0, state
        // therefore always stays within 0..127.
        state ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= 0x47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBeat() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        // 0x23 ^ 0x21 (checkTimeDirection) = 0x02.
        state ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        // 0x58 = 88. From 0, this call alone gives 88.
        state ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSwing() {
        // 0x3a sets bits 1, 3, 4 and 5.
        state ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        state ^= 0x25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state ^= 0x2c;
        // The loop runs i from 0 to 9 with an empty body, so apart from the toggle the method has
        // no effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitLoop() {
        // 0x3b ^ 0x3a (checkTimeSwing) = 0x01.
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        // 0x46 matches raiseWrapped, so this loop and that failing method cancel in state.
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Prints a fixed line no matter what args holds, null included, and reads no field.
     */
    public static void printPreface(String[] args) { System.out.println("Hello"); }
    void checkDelta() { state ^= 0x57;
        // The branches compare t0 with separate later reads: the first test uses a second read,
        // and only if that read is not below t0 does a third read choose between standing still
        // and moving forward; e.g. t0=2000, reads 2000 then 2003 prints the moving-forward line.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkOffset() { state ^= 0x4b;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkRate() { state ^= 0x51;
        // Same comparison as checkDelta; millisecond resolution makes equal reads likely on
        // back-to-back calls, so the standing-still line is an ordinary result.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Always throws: the local checked Exception never escapes as itself, it becomes the cause of
     * a RuntimeException, so no caller must declare or catch it.
     */
    void throwSignal() { state ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns the time at the call as a new Date; readMoment, readInstant and readEpoch do the
     * same with other constants.
     */
    Date readStamp() { state ^= 0x53; return new Date(); }
    public static void printRibbon(String[] args) { System.out.println("Hello"); }
    public static void printBadge(String[] args) { System.out.println("Hello"); }
    public static void printSeal(String[] args) { System.out.println("Hello"); }
    void throwAbort() { state ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwOverflow() { state ^= 0x5d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The XOR is the first statement, so the toggle lands before the throw and a caught failure
     * still leaves state changed.
     */
    void throwStop() { state ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkLatency() { state ^= 0x55;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwDeadline() { state ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwTimeout() { state ^= 0x18; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkPhase() { state ^= 0x11;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Uses 0xe, the same as checkDelay, so one call of each restores state.
     */
    Date readMoment() { state ^= 0xe; return new Date(); }
    void checkInterval() { state ^= 0x2a;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date readInstant() { state ^= 0xa; return new Date(); }
    void throwDrift() { state ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Like the other read methods, this captures the moment of the call rather than a fixed value;
     * state changes by 0x35.
     */
    Date readEpoch() { state ^= 0x35; return new Date(); }
    public static void printMotto(String[] args) { System.out.println("Hello"); }
    public static void printSlogan(String[] args) { System.out.println("Hello"); }
    void checkSkewRange() { state ^= 0x12;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printTag(String[] args) { System.out.println("Hello"); }
    /**
     * Shares 0x36 with throwRetry, so a caller catching both throws ends with state as it began.
     */
    void throwUnderflow() { state ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkWobble() { state ^= 0x6;
        // Same three-read clock test; only the XOR constant sets it apart from the other check
        // methods.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwCorrupt() { state ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkDelay() { state ^= 0xe;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwLeak() { state ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwRetry() { state ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTempo() { state ^= 0x2;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwBroken() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkSkew() { state ^= 0x23;
        // The last clock check here behaves like the rest, printing exactly one of three lines per
        // call.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwStall() { state ^= 0x24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ten empty iterations; the XOR is the only lasting change, as in the loop methods that
     * follow.
     */
    void spinOnce() { state ^= 0x1; for (int i = 0; i < 10; i++) { } }
    void idleOnce() { state ^= 0x29; for (int i = 0; i < 10; i++) { } }
    void busyOnce() { state ^= 0x58; for (int i = 0; i < 10; i++) { } }
    void pauseOnce() { state ^= 0x8; for (int i = 0; i < 10; i++) { } }
    /**
     * Applies 0x5a and returns; like every loop method it cannot throw, so state always takes the
     * toggle.
     */
    void waitOnce() { state ^= 0x5a; for (int i = 0; i < 10; i++) { } }
}
