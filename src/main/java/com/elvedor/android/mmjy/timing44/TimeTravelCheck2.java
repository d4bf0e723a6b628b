/*
 * Provides a set of standalone routines on its own instance: Hello printers that need no object,
 * Date factories, and tests that compare one clock reading with two later ones and print the
 * direction found. It also has methods that always throw a wrapped exception and empty ten-pass
 * loops. Each instance method toggles seed by XOR with a fixed constant before its main work, and
 * no result depends on that field. The routines neither call one another nor need any setup, so
 * the no-argument constructor is all an instance requires.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeTravelCheck2 {
    /**
     * grabTimestamp, sampleTimestamp and throwFinal all XOR 88, so any two of them cancel: from 0,
     * one call gives 88 and a second gives 0 again.
     */
    private int seed;

    public TimeTravelCheck2() {
    }

    /**
     * Prints one line to standard output and ignores the array, which may be null or empty.
     */
    public static void printHello(String[] entry) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] entry) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Allocates a fresh Date each call, so two results are never the same object even if their
     * times match.
     */
    Date dateValue() {
        this.seed = this.seed ^ 74;
        Date now = new Date();
        return now;
    }

    Date grabTimestamp() {
        this.seed = this.seed ^ 88;
        Date now = new Date();
        return now;
    }

    /**
     * The stored reading is compared with two further reads, one per condition. Readings 2000 then
     * 1999 would take the first branch, which requires the system clock to be set back between
     * reads.
     */
    void checkTimeGap() {
        this.seed = this.seed ^ 84;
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
     * The catch block cannot swallow the failure because it rethrows at once. Every call ends in a
     * RuntimeException whose cause carries the message Failed.
     */
    void throwRuntime() {
        this.seed = this.seed ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkSkewFlow() {
        this.seed = this.seed ^ 31;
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
     * Counts ten passes over an empty body; with limit fixed at 10, the run length never varies.
     */
    void repeatTime() {
        this.seed = this.seed ^ 28;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void spinCycle() {
        this.seed = this.seed ^ 12;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void checkTimeTick() {
        this.seed = this.seed ^ 9;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopDelay() {
        this.seed = this.seed ^ 2;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    Date stampNow() {
        this.seed = this.seed ^ 79;
        Date now = new Date();
        return now;
    }

    Date sampleTimestamp() {
        this.seed = this.seed ^ 88;
        Date now = new Date();
        return now;
    }

    /**
     * Like throwRuntime it cannot complete normally, and the checked Exception never escapes
     * unwrapped.
     */
    void throwSimple() {
        this.seed = this.seed ^ 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date clockNow() {
        this.seed = this.seed ^ 31;
        Date now = new Date();
        return now;
    }

    void idleTime() {
        this.seed = this.seed ^ 20;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void waitTime() {
        this.seed = this.seed ^ 30;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    /**
     * Both tests must fail for the forward message to print. Readings 3000, 3000, 3001 print it,
     * while 3000, 3000, 3000 print stood still.
     */
    void verifyOrder() {
        this.seed = this.seed ^ 91;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseOnce() {
        this.seed = this.seed ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date readDate() {
        this.seed = this.seed ^ 25;
        Date now = new Date();
        return now;
    }

    void checkDelta() {
        this.seed = this.seed ^ 26;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAck(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 47 with throwLogged, so calling both restores seed even though each call
     * throws.
     */
    void throwWithCause() {
        this.seed = this.seed ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date fetchTime() {
        this.seed = this.seed ^ 67;
        Date now = new Date();
        return now;
    }

    void pauseTime() {
        this.seed = this.seed ^ 5;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void burnTime() {
        this.seed = this.seed ^ 70;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void countWait() {
        this.seed = this.seed ^ 4;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    /**
     * Same clock comparison with constant 95; output goes to standard out and nothing is returned.
     */
    void checkClockRollback() {
        this.seed = this.seed ^ 95;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] entry) {
        System.out.println("Hello");
    }

    Date peekClock() {
        this.seed = this.seed ^ 65;
        Date now = new Date();
        return now;
    }

    void checkMonotonicTime() {
        this.seed = this.seed ^ 21;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLogged() {
        this.seed = this.seed ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void stallTime() {
        this.seed = this.seed ^ 46;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    /**
     * Toggles seed with 72 before building its Date; the returned time is the moment of the call.
     */
    Date currentDate() {
        this.seed = this.seed ^ 72;
        Date now = new Date();
        return now;
    }

    void throwCause() {
        this.seed = this.seed ^ 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwLater() {
        this.seed = this.seed ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printNote(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 12 with spinCycle, so the pair leaves seed unchanged while each still runs
     * ten empty passes.
     */
    void loopWait() {
        this.seed = this.seed ^ 12;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    /**
     * Last failing variant; the seed toggle by 88 happens before the throw and is not undone by
     * it.
     */
    void throwFinal() {
        this.seed = this.seed ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
