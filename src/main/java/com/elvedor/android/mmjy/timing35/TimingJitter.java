/*
 * Provides instance methods that each flip bits of one private int with a fixed XOR constant and
 * then do one of four things: return a fresh Date, compare two wall-clock readings and print the
 * outcome, throw a wrapped exception, or spin through an empty ten-step loop. Static methods only
 * print a greeting and never touch the instance state. No method depends on another having run
 * first. The only shared data is the state field, and its final value depends only on which
 * methods ran and how often each ran, not on the order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingJitter {
    /**
     * Starts at 0 as a Java int default. Each call XORs in its own constant, so two calls with
     * equal constants cancel out: forceError then abortRun (both 0x20) gives 0 ^ 0x20 ^ 0x20 = 0.
     * No shown method reads the field.
     */
    private int state;
    /**
     * Being static, this cannot reach state. The args array is never read, so null or empty input
     * prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built. Each call returns a new Date holding the current
     * wall-clock time, so a caller that changes it affects no other result.
     */
    Date currentTimestamp() {
        state ^= 0x31;
        return new Date();
    }
    void checkClockDrift() {
        state ^= 0x49;
        // The baseline comes from System.currentTimeMillis, which follows the wall clock and is
        // not monotonic, so a later reading can be smaller if the system time is set back.
        long startMillis = System.currentTimeMillis();

        // Each condition reads the clock again. With startMillis 1000, the first read might give
        // 1000 (not less) and the clock might tick before the second read gives 1001 (not equal),
        // so the final branch runs even though the clock stood still at the first check.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAndWrap() {
        state ^= 0x4F;
        // The checked Exception is caught straight away and rethrown as an unchecked
        // RuntimeException. That is why the method needs no throws clause. The method never
        // returns normally, and the state change above stays in place after the throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose cause holds the message "Failed". They must
            // catch it, or it ends the calling thread.
            throw new RuntimeException(e);
        }
    }

    Date sampleTime() {
        state ^= 0x3E;
        return new Date();
    }

    Date snapshotTime() {
        state ^= 0x64;
        return new Date();
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseFault() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void watchClockJump() {
        state ^= 0x4B;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSync() {
        state ^= 0x39;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockSkew() {
        state ^= 0x44;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceError() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void breakPipe() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashLoop() {
        state ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortRun() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date peekTime() {
        // Uses the same constant as poisonCall, so one call of each leaves state as it was.
        state ^= 0x3A;
        return new Date();
    }
    void watchClockLag() {
        state ^= 0x24;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockLead() {
        state ^= 0x2C;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void tripFuse() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    Date captureTime() {
        state ^= 0x50;
        return new Date();
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date stampTime() {
        state ^= 0x5F;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void spoilStep() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void poisonCall() {
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date lastTime() {
        // Shares 0x07 with readTime, so calling both restores state. For example, from 0x10, 0x10
        // ^ 0x07 = 0x17, and 0x17 ^ 0x07 = 0x10.
        state ^= 0x07;
        return new Date();
    }
    Date recordTime() {
        state ^= 0x55;
        return new Date();
    }
    Date readTime() {
        state ^= 0x07;
        return new Date();
    }
    void errorOut() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchTime() {
        state ^= 0x42;
        return new Date();
    }
    void spinDelay() {
        state ^= 0x2D;
        // The loop has an empty body and leaves nothing behind. Its counter is local, so the XOR
        // above is the method's only lasting effect.
        for (int i = 0; i < 10; i++);
    }
    void pauseBriefly() {
        state ^= 0x1A;
        for (int i = 0; i < 10; i++);
    }
    void waitTurn() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++);
    }
    void skipCycle() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++);
    }
    void burnCycles() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    void pauseCycles() {
        // Shares 0x55 with recordTime, so the two cancel each other's effect on state.
        state ^= 0x55;
        for (int i = 0; i < 10; i++);
    }
    void stallSpin() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++);
    }
    void spinCycles() {
        state ^= 0x1D;
        for (int i = 0; i < 10; i++);
    }
    void sleepLoop() {
        // Shares 0x09 with waitTurn. Running both leaves state unchanged.
        state ^= 0x09;
        for (int i = 0; i < 10; i++);
    }
}
