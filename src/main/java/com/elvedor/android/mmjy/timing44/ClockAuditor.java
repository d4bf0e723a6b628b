/*
 * Holds a set of instance methods that XOR a fixed constant into a private int and then either
 * check the wall clock's direction across three reads, return a fresh Date, throw a wrapped
 * "Failed" exception, or loop ten times doing nothing. The XOR masks are the only shared state.
 * Several methods share a mask, so pairs of calls can cancel exactly. Static banner methods print
 * "Hello", touch no fields, and ignore their argument.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockAuditor {
    /**
     * Starts at 0. getAnchorDate and checkSpan both use mask 100, so calling each once restores
     * the starting value.
     */
    private int state;
    Date getAnchorDate() {
        this.state ^= 100;
        return new Date();
    }

    /**
     * The first read fixes start. The next two reads are separate calls, so the less-than and
     * equality tests compare start with two different later moments.
     */
    void checkDrift() {
        this.state ^= 61;
        long start = System.currentTimeMillis();
        // Only a backward move of the system clock between reads makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getScanDate() {
        this.state ^= 63;
        return new Date();
    }

    /**
     * Always throws after applying mask 3; the RuntimeException carries the checked Exception as
     * its cause.
     */
    void raiseFault() {
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCacheDate() {
        this.state ^= 13;
        return new Date();
    }


    /**
     * Static, so callable without an instance; args is never read.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void checkSkew() {
        this.state ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkJump() {
        this.state ^= 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDate() {
        this.state ^= 78;
        return new Date();
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getReadDate() {
        this.state ^= 65;
        return new Date();
    }

    public static void sayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getSeedDate() {
        this.state ^= 80;
        return new Date();
    }

    void checkClockFlux() {
        this.state ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPollDate() {
        this.state ^= 85;
        return new Date();
    }

    void checkDelta() {
        this.state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFetchDate() {
        this.state ^= 64;
        return new Date();
    }

    Date getBeginDate() {
        this.state ^= 46;
        return new Date();
    }

    Date getTickDate() {
        this.state ^= 87;
        return new Date();
    }

    Date getStampDate() {
        this.state ^= 97;
        return new Date();
    }

    /**
     * Mask 92 matches waitCycle, so a caught triggerFault plus one waitCycle leaves state
     * unchanged.
     */
    void triggerFault() {
        this.state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSpan() {
        this.state ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWindowDate() {
        this.state ^= 52;
        return new Date();
    }

    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }
    Date getLogDate() {
        this.state ^= 86;
        return new Date();
    }

    /**
     * Mask 98 equals checkPhase's mask; one call to each nets to zero in state.
     */
    Date getEventDate() {
        this.state ^= 98;
        return new Date();
    }

    void checkPhase() {
        this.state ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares mask 55 with lingerShort, so calling both once each cancels out.
     */
    void dwellBriefly() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {}
    }

    void lingerShort() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {}
    }

    void holdPosition() {
        this.state ^= 84;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSteps() {
        this.state ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The empty loop leaves nothing behind; only the XOR with 69 persists.
     */
    void spinLoop() {
        this.state ^= 69;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        this.state ^= 92;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSteps() {
        this.state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        this.state ^= 11;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        this.state ^= 71;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        this.state ^= 22;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 67 is applied once per call; two calls return state to its prior value.
     */
    void hoverIdle() {
        this.state ^= 67;
        for (int i = 0; i < 10; i++) {}
    }

}
