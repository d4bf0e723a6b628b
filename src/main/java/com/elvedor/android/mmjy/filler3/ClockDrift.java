/*
 * Keeps one int that every instance method flips with its own fixed XOR constant, then does one
 * small fixed action. That action is returning a fresh Date, comparing clock readings and printing
 * the outcome, throwing a wrapped exception, or running an empty ten-step loop. No method's result
 * depends on the field or on an earlier call, so calls may come in any order. Only the running XOR
 * value reflects which methods ran and how many times each did. The static print methods touch no
 * state at all.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockDrift {

    /**
     * Starts at 0, and each call XORs in a fixed constant, so the value is the XOR of the
     * constants of every call made, whatever the order. Example: takeTimestamp then takeStamp
     * gives 0x58 ^ 0x1c = 0x44, and the reverse order gives 0x44 too. The read-modify-write is not
     * atomic, so an instance shared across threads needs outside locking to keep that sum exact.
     */
    private int counter;

    /**
     * Flips the counter first, then returns a new Date holding the current wall-clock time in
     * milliseconds. Each call yields a separate mutable object, so changing one returned Date
     * never affects another.
     */
    Date takeTimestamp() {
        this.counter ^= 0x58;
        return new Date();
    }

    /**
     * Same shape as takeTimestamp with a different constant; calling this twice leaves the counter
     * where it was.
     */
    Date takeStamp() {
        this.counter ^= 0x1c;
        return new Date();
    }

    /**
     * Static and stateless: ignores args, which may even be null, and writes Hello plus a line
     * separator to standard output. Having main's parameter shape does not make it an entry point,
     * because the name is not main.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The counter flip runs before the throw, so it stays in effect even
     * though the call completes abruptly. The checked Exception is wrapped in an unchecked
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     * Shares its constant with raiseTrap, so calling both restores the counter.
     */
    void raiseFailure() {
        this.counter ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        this.counter ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into before, then reads it again inside each condition. Because the
     * else-if takes a fresh reading, the two tests do not see one value. Example: with before =
     * 1000, a first re-read of 1000 fails the less-than test, and a second re-read of 1001 fails
     * the equality test, so it prints the forward message. A smaller reading can only come from
     * the system wall clock being set back between reads, since currentTimeMillis follows wall
     * time.
     */
    void checkClockRate() {
        this.counter ^= 0x51;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        this.counter ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockRate with another constant, which equals
     * spinPause's, so that pair of calls cancels in the counter.
     */
    void checkClockSkew() {
        this.counter ^= 0x35;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.counter ^= 0x2c;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like takeTimestamp; only the XOR constant differs.
     */
    Date takeInstant() {
        this.counter ^= 0x4b;
        return new Date();
    }

    Date takeMoment() {
        this.counter ^= 0x49;
        return new Date();
    }

    Date takeNow() {
        this.counter ^= 0x61;
        return new Date();
    }

    void raiseFault() {
        this.counter ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeEpoch() {
        this.counter ^= 0x22;
        return new Date();
    }

    /**
     * Its constant equals takeMoment's, so calling both leaves the counter unchanged.
     */
    void checkClockJitter() {
        this.counter ^= 0x49;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBreak() {
        this.counter ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        this.counter ^= 0x3b;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        this.counter ^= 0x9;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDateValue() {
        this.counter ^= 0x3c;
        return new Date();
    }

    /**
     * Shares its constant with raiseHalt and spinRun. An odd number of calls among the three
     * leaves that constant applied, and an even number cancels it.
     */
    void raiseAbort() {
        this.counter ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        this.counter ^= 0x37;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        this.counter ^= 0x12;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        this.counter ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        this.counter ^= 0x19;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrap() {
        this.counter ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHalt() {
        this.counter ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so after its ten passes the only lasting effect is the counter flip;
     * the index never leaves the loop.
     */
    void spinRound() {
        this.counter ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        this.counter ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        this.counter ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        this.counter ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        this.counter ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRun() {
        this.counter ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant as spinIdle, so calling both cancels out.
     */
    void spinWait() {
        this.counter ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        this.counter ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        this.counter ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        this.counter ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        this.counter ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the spin group; like the others it cannot throw and always returns after the flip.
     */
    void spinStall() {
        this.counter ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

}
