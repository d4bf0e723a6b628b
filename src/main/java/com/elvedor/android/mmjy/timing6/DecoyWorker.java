/*
 * Groups instance methods that each XOR a private constant into mixState and then run a ten-pass
 * empty loop, compare successive wall-clock reads and print which way time seemed to move, throw
 * an Exception wrapped as a RuntimeException, or return a new Date. The instance methods
 * printGreeting, showHello, displayHello and announce only run the empty loop and print nothing,
 * while the static greeters print "Hello". Each object's mixState is separate, starts at 0, and
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DecoyWorker {

    /**
     * Example: printGreeting (0x18) then showHello (0x31) gives 0x29, and assessClockDrift, also
     * 0x29, then brings it back to 0.
     */
    private int mixState;


    /**
     * Static, so it neither reads nor changes mixState; args is ignored, null included.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints nothing: it applies 0x18 to mixState and runs ten empty passes.
     */
    void printGreeting() {
        mixState ^= 0x18;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * Unlike the static showHello in the other classes, this instance method never writes output;
     * 0x31 matches signalFailure, so those two cancel.
     */
    void showHello() {
        mixState ^= 0x31;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void displayHello() {
        mixState ^= 0x1;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void announce() {
        mixState ^= 0x1f;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }


    /**
     * Samples the clock once, then checks it against two fresh reads in turn. Example: reads 2000,
     * 1999 take the first branch, which happens only if the wall clock was set back; reads 2000,
     * 2000, 2000 print the standstill message.
     */
    void checkClockDirection() {
        mixState ^= 0x13;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x3f is also verifyClockSkew's constant, so one call of each leaves mixState unchanged.
     */
    void probeTimeFlow() {
        mixState ^= 0x3f;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void testClockSkew() {
        mixState ^= 0x34;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockOrder() {
        mixState ^= 0x4d;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x3b is shared with dateNow, so the pair cancels.
     */
    void examineClockDrift() {
        mixState ^= 0x3b;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Prints exactly one line per call; 0x1b flips bits 0, 1, 3 and 4.
     */
    void inspectClockStep() {
        mixState ^= 0x1b;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClockSkew() {
        mixState ^= 0x3f;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x29 equals the combined effect of printGreeting and showHello, so running all three returns
     * mixState to where it began.
     */
    void assessClockDrift() {
        mixState ^= 0x29;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x4a is readDate's constant too; the two cancel.
     */
    void examineClockFlow() {
        mixState ^= 0x4a;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x46;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten passes with index 0 to 9; only the earlier XOR with 0x1c lasts.
     */
    void spinIdle() {
        mixState ^= 0x1c;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void runIdleLoop() {
        mixState ^= 0x2e;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void pauseLoop() {
        mixState ^= 0x25;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void burnCycles() {
        mixState ^= 0x5;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void idleSpin() {
        mixState ^= 0x30;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void waitTenCycles() {
        mixState ^= 0x33;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * 0xb flips bits 0, 1 and 3.
     */
    void rotateCycles() {
        mixState ^= 0xb;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * 0x39 matches currentDate, so calling both restores mixState.
     */
    void stallCycles() {
        mixState ^= 0x39;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown unchecked with it as the
     * cause, after mixState has already changed, so a caller that catches still sees the XOR with
     * 0x31.
     */
    void signalFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException like every other failure method here, after XORing 0x3a into
     * mixState.
     */
    void failSilently() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also throws on every call, with the "Failed" exception as cause; 0x1e flips bits 1 to 4.
     */
    void throwQuietly() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5d matches snapshotDate, so the pair cancels even though this call throws.
     */
    void failFast() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond; each call yields a distinct object.
     */
    Date currentDate() {
        mixState ^= 0x39;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x3b;
        return new Date();
    }

    /**
     * 0x62 flips bits 1, 5 and 6.
     */
    Date fetchDate() {
        mixState ^= 0x62;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x40;
        return new Date();
    }

    /**
     * 0x5e flips bits 1 to 4 and 6; the Date returned reflects the time of this call only.
     */
    Date nowTimestamp() {
        mixState ^= 0x5e;
        return new Date();
    }


}
