/*
 * A second collection of the same kinds of small methods, all driven by one per-instance int.
 * Clock checks compare an initial reading with later readings and print which way time moved. Date
 * methods return the current time. Error methods always end in an unchecked exception. Loop
 * methods spin ten empty iterations. Static methods print Hello. Every instance method toggles
 * state with its own XOR constant before doing its work, and there is no required call order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockDemo3 {

    /**
     * Several methods share a constant: raiseError, spinWait and signalError all XOR 0x55. From 0,
     * any one of them gives 0x55, any two together give 0, and all three give 0x55 again.
     */
    private int state;

    /**
     * The first reading is kept. The less-than test and the equality test each take a fresh
     * reading, so a clock that ticks between them skips the stood-still branch.
     */
    void checkClockSkew() {
        state ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output is Hello on one line; args plays no part, so null is accepted.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date at call time; callers get their own object each time.
     */
    Date stampNow() {
        state ^= 9;
        return new Date();
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void printOk(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Wrapping the checked Exception in a RuntimeException lets this method be called without try
     * or throws. It never returns normally.
     */
    void raiseError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        state ^= 0x5f;
        return new Date();
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void declare(String[] args) {
        System.out.println("Hello");
    }
    void triggerError() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void callOut(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same logic as checkClockSkew under another variable name. The backward branch needs the
     * system clock to be adjusted between reads, because currentTimeMillis follows wall time.
     */
    void checkClockDrift() {
        state ^= 0x4b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        state ^= 0x44;
        return new Date();
    }

    void checkTimeTick() {
        state ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        state ^= 0x58;
        return new Date();
    }

    Date cacheDate() {
        state ^= 0x48;
        return new Date();
    }

    void causeError() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queueDate() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * domainA holds only the first clock reading. Example: if it is 500 and the next reads are 500
     * then 500, the stood-still message prints.
     */
    void checkClockSync() {
        state ^= 8;
        long domainA = System.currentTimeMillis();
        if (System.currentTimeMillis() < domainA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == domainA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 0xf;
        return new Date();
    }

    Date sampleNow() {
        state ^= 0x25;
        return new Date();
    }

    Date recordDate() {
        state ^= 0xb;
        return new Date();
    }

    Date logDate() {
        state ^= 0x41;
        return new Date();
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    Date noteDate() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * The state change of 0x27 is applied before the throw, so it persists even though the caller
     * sees an exception.
     */
    void abortError() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Ten empty iterations with no side effects; the XOR of 0x10 is all that remains afterwards.
     */
    void idleCycle() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycle() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods; it behaves the same, with constant 0xd.
     */
    void pauseCycle() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
