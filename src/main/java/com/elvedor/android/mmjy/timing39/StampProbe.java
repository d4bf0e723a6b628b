/*
 * Instance methods first XOR a fixed constant into the private mixer field and then do one fixed
 * action. That action is one of four: compare successive system-clock readings and print whether
 * time went back, stood still or moved on; return a new Date for the current moment; throw a
 * checked Exception wrapped in a RuntimeException; or spin an empty ten-step loop. The static
 * print methods ignore args and print "Hello" without touching mixer. Several methods share a
 * constant, so pairs of them cancel on mixer.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

/**
 * Stamp 探测
 */
public class StampProbe {

    /**
     * Starts at 0 per instance; checkClockLag then verifyClockHealth gives 0x62, then 0x62 ^ 0x07
     * = 0x65.
     */
    private int mixer;

    void checkClockLag() {
        mixer ^= 0x62;
        // Only start is kept; the two conditions below each make a new currentTimeMillis call, so
        // they compare start against two different later readings.
        long start = System.currentTimeMillis();
        // True only when the wall clock is moved back between the first two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockHealth() {
        mixer ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date set to the current time in milliseconds; separate calls never
     * share an object.
     */
    Date createHorizon() {
        mixer ^= 0x10;
        return new Date();
    }

    void sampleClockRate() {
        // 0x2a is also the constant in createAnchor, so sampleClockRate and createAnchor together
        // leave mixer unchanged.
        mixer ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * args is never read, so null or an empty array gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");

    }

    Date createAnchor() {
        mixer ^= 0x2a;
        return new Date();
    }

    void observeClockFlow() {
        mixer ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR on mixer happens before the throw and stays applied; callers receive a
     * RuntimeException whose cause is an Exception with message "Failed", and the method never
     * returns normally.
     */
    void raiseError() {
        mixer ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createVault() {
        mixer ^= 0x01;
        return new Date();
    }

    void triggerError() {
        mixer ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");

    }

    Date createSeal() {
        mixer ^= 0x3a;
        return new Date();
    }

    Date createDeadline() {
        // createDeadline, createEpoch and measureClockTrend all use 0x3b: after all three, mixer
        // differs by 0x3b, since two of the XORs cancel.
        mixer ^= 0x3b;
        return new Date();
    }

    Date createEpoch() {
        mixer ^= 0x3b;
        return new Date();
    }

    void checkClockPulse() {
        mixer ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createReceipt() {
        // 0x3e is shared with probeClockBias, so those two calls cancel.
        mixer ^= 0x3e;
        return new Date();
    }

    void measureClockTrend() {
        mixer ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        mixer ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockPhase() {
        // sampleClockPhase and scanClockPhase use the same constant 0x43 and identical bodies, so
        // calling both prints two messages but leaves mixer unchanged.
        mixer ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockPhase() {
        mixer ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockBias() {
        mixer ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClockSpeed() {
        mixer ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printSalutation(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Wrapping lets the checked Exception leave a method with no throws clause; getCause() on the
     * caught RuntimeException returns it.
     */
    void breakError() {
        mixer ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createLedgerStamp() {
        mixer ^= 0x37;
        return new Date();
    }

    void checkClockTicks() {
        // 0x19 is also the constant in stallFor, so the two calls cancel on mixer.
        mixer ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printIntro(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Returns a separate Date per call; two calls within one millisecond may hold equal times.
     */
    Date createTimeRecord() {
        mixer ^= 0x33;
        return new Date();
    }


    public static void printHeader(String[] args) {
        System.out.println("Hello");

    }

    void compareClockEpochs() {
        mixer ^= 0x0d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainError() {
        mixer ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printNotice(String[] args) {
        System.out.println("Hello");

    }

    void watchClockAlignment() {
        // 0x56 appears nowhere else in this class, so only a second call of this method undoes its
        // change to mixer.
        mixer ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty body with only a local counter, so after ten iterations the XOR on mixer is the only
     * lasting effect.
     */
    void spinClock() {
        mixer ^= 0x54;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        mixer ^= 0x59;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseFor() {
        // 0x60 matches observeClockFlow: one call of each leaves mixer where it started.
        mixer ^= 0x60;
        for (int i = 0; i < 10; i++) ;
    }

    void stallFor() {
        mixer ^= 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    void idleWait() {
        mixer ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    void burnLoop() {
        mixer ^= 0x5e;
        for (int i = 0; i < 10; i++) ;
    }

    void tickLoop() {
        // tickLoop and idleWait both XOR 0x42, so running both restores mixer.
        mixer ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }
}
