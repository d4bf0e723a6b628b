/*
 * Holds its own per-instance counter, checksumB, which every instance method XORs with a fixed
 * constant before doing its small task. The tasks are to print the outcome of comparing clock
 * readings, throw a RuntimeException wrapping a checked Exception, return a new Date, or run an
 * empty loop. The static greeting methods print a line and never touch checksumB. No method
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeSampler5 {
    /**
     * Separate for each TimeSampler5 instance. It starts at 0, and since every constant applied to
     * it is below 128, it stays within 0 to 127.
     */
    private int checksumB;

    /**
     * Static and stateless: it prints one line per call and cannot reach checksumB.
     */
    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After toggling checksumB with 84, it always ends in a RuntimeException whose cause is the
     * caught Exception.
     */
    void throwWrappedFailureJ() {
        this.checksumB ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages by comparing a baseline reading with later ones. Each
     * comparison calls the clock again, so the three outcomes are judged at different instants.
     */
    void compareClockToBegin() {
        this.checksumB ^= 17;
        long startMillis = System.currentTimeMillis();
        // This branch is reached only if the system clock is set backwards between the calls,
        // since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureK() {
        this.checksumB ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockToTick() {
        // From 0, calling compareClockToBegin and then this method gives 17 ^ 34 = 51, because the
        // two constants share no set bits. The reverse order gives the same 51.
        this.checksumB ^= 34;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingL(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureL() {
        this.checksumB ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockToSnap() {
        this.checksumB ^= 62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date, so each caller gets its own object holding the time of this
     * call.
     */
    Date getCurrentDateO() {
        this.checksumB ^= 14;
        return new Date();
    }

    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateK() {
        this.checksumB ^= 78;
        return new Date();
    }

    public static void printGreetingN(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateL() {
        this.checksumB ^= 99;
        return new Date();
    }

    public static void printGreetingO(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureM() {
        this.checksumB ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureN() {
        this.checksumB ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockToMid() {
        this.checksumB ^= 45;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockToEnd() {
        // compareClockToReset also uses 75, so calling both from 0 returns checksumB to 0: 0 ^ 75
        // = 75, then 75 ^ 75 = 0.
        this.checksumB ^= 75;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockToStop() {
        this.checksumB ^= 55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateM() {
        // The 84 matches throwWrappedFailureJ. That method applies its XOR before throwing, so the
        // pair cancels even when the other call ends in an exception.
        this.checksumB ^= 84;
        return new Date();
    }

    void throwWrappedFailureO() {
        this.checksumB ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockToRun() {
        this.checksumB ^= 98;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateN() {
        this.checksumB ^= 29;
        return new Date();
    }

    Date getCurrentDateO2() {
        this.checksumB ^= 96;
        return new Date();
    }

    Date getCurrentDateP() {
        // The 98 matches compareClockToRun, so running each once leaves checksumB unchanged.
        this.checksumB ^= 98;
        return new Date();
    }

    void compareClockToRestart() {
        this.checksumB ^= 68;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingP(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureP() {
        // Toggles only the bit worth 2: from 0 it gives 2, and from 51 it gives 49.
        this.checksumB ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateQ() {
        this.checksumB ^= 13;
        return new Date();
    }

    public static void printGreetingQ(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateR() {
        // compareClockToSnap uses the same 62, so one call of each cancels out.
        this.checksumB ^= 62;
        return new Date();
    }

    void compareClockToResume2() {
        this.checksumB ^= 25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockToPause() {
        this.checksumB ^= 44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateS() {
        // The 89 pairs with throwWrappedFailureM in the same way, so a Date returned here and an
        // exception thrown there leave the counter as it was.
        this.checksumB ^= 89;
        return new Date();
    }

    void compareClockToReset() {
        this.checksumB ^= 75;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingR(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten iterations do no work, so the only effect is the XOR with 63, which flips the six
     * lowest bits at once: from 0 it gives 63, and from 63 it gives 0.
     */
    void spinLoopH() {
        this.checksumB ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        this.checksumB ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method in this class uses 77, so these bits are undone only by calling spinLoopJ
     * again.
     */
    void spinLoopJ() {
        this.checksumB ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }
}
