/*
 * Holds an int that every instance method toggles by XOR with its own constant before doing one
 * fixed job. The jobs are: comparing wall-clock readings and printing which way time moved,
 * returning a fresh Date, always throwing a RuntimeException, or running an empty ten-step loop.
 * The static methods ignore their argument array and only print Hello. Methods share no data
 * except that int and need no call order, and because XOR is commutative the int after any series
 * of calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0, as any int field does, and changes only by XOR with constants below 0x80, so it
     * always stays between 0 and 127 and cannot overflow.
     */
    private int mixState;

    /**
     * The args array is never read, so a null or empty array behaves the same; like the other
     * static methods here, this needs no instance and leaves mixState alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void waitHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading into now1, then compares fresh readings against it;
     * System.currentTimeMillis follows the wall clock, which the system can set backwards, so any
     * of the three messages can appear.
     */
    void checkDrift() {
        // With mixState at 0 this makes it 15 (0 ^ 0xf); a second call gives 15 ^ 0xf = 0, so two
        // calls cancel out.
        mixState ^= 0xf;
        long now1 = System.currentTimeMillis();
        // This test uses its own second reading and is true only if the clock was set back between
        // the two calls.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            // The equality test above takes a third reading, not the one used by the less-than
            // test, so this prints when that third reading still equals now1, as when all calls
            // fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than now1, for example now1 = 1000 and a
            // reading of 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClocks() {
        mixState ^= 0x1a;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectDrift() {
        mixState ^= 0x43;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDrift() {
        mixState ^= 0xe;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeDrift() {
        mixState ^= 0x20;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDrift() {
        mixState ^= 0x34;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixState ^= 0x4e;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixState ^= 0x46;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        mixState ^= 0xb;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        mixState ^= 0x6;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time; each call builds a separate object that the
     * caller may change without affecting later calls.
     */
    Date sampleDate() {
        mixState ^= 0x9;
        return new Date();
    }

    Date pollDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x4;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x49;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x13;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x51;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x32;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and find the message Failed through
     * getCause.
     */
    void raiseError() {
        // The toggle runs before the throw, so mixState stays changed even though the call ends in
        // an exception.
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        // Shares 0x46 with inspectClock, so one call of each restores mixState, even though this
        // one ends by throwing.
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does nothing observable apart from the toggle: the loop body is empty and the counter i is
     * local.
     */
    void spinWait() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant 0xb as traceClock, so calling both once leaves mixState as it was:
     * 0xb ^ 0xb = 0.
     */
    void delayBriefly() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}
