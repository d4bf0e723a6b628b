/*
 * Gathers independent helpers on a single instance: static printers that each write Hello,
 * factories for the current Date, three-read checks of the system clock's direction, methods that
 * always fail with an unchecked exception, and empty ten-step loops. Each instance method first
 * folds its own constant into seed by XOR, and no output depends on that field. The methods share
 * state but no behaviour, and none relies on another having run first.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockDrift {
    /**
     * Several methods share a constant, so their toggles cancel. throwAndWrap, checkTimeJitter and
     * throwCheckedFailure all use 17, so after any two of them seed is back where it was: 0 ^ 17 =
     * 17, then 17 ^ 17 = 0.
     */
    private int seed;

    public ClockDrift() {
    }

    /**
     * The argument is ignored, so callers may pass null. The method prints one line and touches no
     * instance state.
     */
    public static void printLogo(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * The try block can only throw, and the catch turns the checked Exception into an unchecked
     * RuntimeException carrying it as cause, so no call returns. Seed is XORed with 6 beforehand,
     * so that change remains after the failure.
     */
    void throwBoxed() {
        this.seed = this.seed ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Three reads in all: one stored, one for the less-than test, one for the equality test. With
     * readings 500, 501, 501 the first test fails, the second compares 500 with 501 and fails, and
     * the forward message prints.
     */
    void checkTimeOrder() {
        this.seed = this.seed ^ 27;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Runs a fixed ten increments of i over an empty body, so it always finishes and its only
     * effect is the seed toggle.
     */
    void idleSpin() {
        this.seed = this.seed ^ 4;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    public static void printSignature(String[] entry) {
        System.out.println("Hello");
    }

    public static void printGoodbye(String[] entry) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        this.seed = this.seed ^ 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a newly allocated Date for the current millisecond. pauseBriefly also toggles 47, so
     * calling both leaves seed unchanged.
     */
    Date grabDate() {
        this.seed = this.seed ^ 47;
        Date now = new Date();
        return now;
    }

    /**
     * The equality test takes a new reading rather than reusing the one from the less-than test. A
     * tick between those two tests therefore sends control to the forward branch even when the
     * first two reads matched.
     */
    void checkElapsed() {
        this.seed = this.seed ^ 36;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        this.seed = this.seed ^ 50;
        Date now = new Date();
        return now;
    }

    public static void printNote(String[] entry) {
        System.out.println("Hello");
    }

    void waitSpin() {
        this.seed = this.seed ^ 55;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void pauseBriefly() {
        this.seed = this.seed ^ 47;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void checkTimeStep() {
        this.seed = this.seed ^ 60;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        this.seed = this.seed ^ 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Only a reading lower than the stored one enters the first branch, which needs the system
     * clock to be set back during the call.
     */
    void detectTimeJump() {
        this.seed = this.seed ^ 97;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        this.seed = this.seed ^ 83;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    Date fetchDate() {
        this.seed = this.seed ^ 15;
        Date now = new Date();
        return now;
    }

    public static void printBanner(String[] entry) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Fails the same way as throwBoxed; callers catching RuntimeException see an Exception with
     * message Failed as its cause.
     */
    void throwNested() {
        this.seed = this.seed ^ 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinTen() {
        this.seed = this.seed ^ 82;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    Date timestampNow() {
        this.seed = this.seed ^ 81;
        Date now = new Date();
        return now;
    }

    void stallLoop() {
        this.seed = this.seed ^ 59;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void waitCycles() {
        this.seed = this.seed ^ 34;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void repeatLoop() {
        this.seed = this.seed ^ 66;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void loopDelay() {
        this.seed = this.seed ^ 61;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    /**
     * Shares constant 15 with fetchDate, so the pair cancels in seed, while the clock test itself
     * behaves as in checkTimeOrder.
     */
    void checkStillness() {
        this.seed = this.seed ^ 15;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        this.seed = this.seed ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeJitter() {
        this.seed = this.seed ^ 17;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAgain() {
        this.seed = this.seed ^ 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkDriftWindow() {
        this.seed = this.seed ^ 78;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleClock() {
        this.seed = this.seed ^ 21;
        Date now = new Date();
        return now;
    }

    Date readClockDate() {
        this.seed = this.seed ^ 37;
        Date now = new Date();
        return now;
    }

    void throwCheckedFailure() {
        this.seed = this.seed ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Empty loop with constant 67. limit is local, so the pass count cannot change between calls.
     */
    void idleLoop() {
        this.seed = this.seed ^ 67;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void loopIdle() {
        this.seed = this.seed ^ 46;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void checkClockRate() {
        this.seed = this.seed ^ 85;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Final Date factory; repeated calls give distinct objects even within one millisecond.
     */
    Date currentInstant() {
        this.seed = this.seed ^ 38;
        Date now = new Date();
        return now;
    }
}
