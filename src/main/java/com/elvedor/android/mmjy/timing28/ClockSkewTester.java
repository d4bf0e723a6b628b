/*
 * Keeps one int, skewState, that every instance method toggles by XOR with its own constant before
 * doing its work. The instance methods fall into four groups: wall-clock comparisons that print a
 * line, Date getters, methods that always throw an unchecked exception, and fixed ten-pass empty
 * loops. No method returns skewState, and none needs another to have run first, so calls may come
 * in any order. Because XOR is order-free, the field's value depends only on which methods ran an
 * odd number of times. The static print methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockSkewTester {
    /**
     * Starts at 0 as an int field default, and every constant XORed in is at most 0x7F, so the
     * value always stays within 0..127. Pairs cancel: checkTimeSkew and checkTimeStep both apply
     * 0x3C, taking 0 to 0x3C and back to 0. The updates are plain ^= with no locking, so callers
     * sharing one instance across threads must order the calls themselves.
     */
    private int skewState;

    /**
     * Samples the wall clock once, then compares that sample with fresh readings to print whether
     * time went back, stood still or moved on.
     */
    void checkTimeSkew() {
        skewState ^= 0x3C;
        // currentTimeMillis is wall-clock time in milliseconds, and the system can set it
        // backwards; that is the only way the first branch can be taken.
        long now1 = System.currentTimeMillis();
        // Each condition makes its own call, so the equality test compares now1 with a newer
        // reading than the one just tested. With millisecond resolution, two quick calls usually
        // match: now1 = 1000 and a later read of 1000 prints the still message, while 1001 falls
        // through to the last branch.
        if (System.currentTimeMillis() < now1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeShift() {
        skewState ^= 0x34;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDrift() {
        skewState ^= 0x55;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeJitter() {
        skewState ^= 0x1B;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeTick() {
        skewState ^= 0x64;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now5) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeLapse() {
        skewState ^= 0x5F;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now6) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeGap() {
        skewState ^= 0x2F;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeStep() {
        // 0x3C is the same constant as checkTimeSkew, so one call to each leaves skewState as it
        // was.
        skewState ^= 0x3C;
        long now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now8) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeRange() {
        skewState ^= 0x27;
        long now9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeWindow() {
        skewState ^= 0x48;
        long now10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now10) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now10) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrder() {
        skewState ^= 0x58;
        long now11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now11) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now11) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the time at construction, to the millisecond. Each call yields a
     * distinct object, so a caller may change it without affecting later results.
     */
    Date getCurrentDate() {
        skewState ^= 0x03;
        return new Date();
    }

    Date getLatestDate() {
        skewState ^= 0x46;
        return new Date();
    }

    Date getInstantDate() {
        skewState ^= 0x01;
        return new Date();
    }

    Date getStampedDate() {
        skewState ^= 0x43;
        return new Date();
    }

    Date getRecentDate() {
        skewState ^= 0x0B;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
     * callers see a RuntimeException whose getCause() is the inner Exception with message
     * "Failed", and they need no throws clause.
     */
    void throwFailure() {
        // The XOR runs before the throw, so skewState changes even though the call ends in an
        // exception.
        skewState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxed() {
        skewState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTagged() {
        skewState ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        skewState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        skewState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLinked() {
        skewState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelayed() {
        skewState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty loop of exactly ten passes over a local counter, so the only lasting effect is
     * the toggle of skewState.
     */
    void burnCycles() {
        skewState ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        skewState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        skewState ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runSpin() {
        skewState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        skewState ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        skewState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        skewState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        skewState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        skewState ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        skewState ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        skewState ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x5F is shared by checkTimeLapse, pauseBriefly and this method. Any two of them cancel, and
     * all three together leave a net 0x5F.
     */
    void holdLoop() {
        skewState ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        skewState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it cannot reach skewState. args is never read, so a null or empty array is
     * accepted; the only effect is one "Hello" line on standard output.
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

}
