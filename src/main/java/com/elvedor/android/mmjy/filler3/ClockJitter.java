/*
 * Holds one int, state, that every instance method toggles with a fixed XOR constant before doing
 * one simple thing. That thing is returning a new Date, printing how a second and third clock
 * reading compare with a first, throwing a wrapped exception, or spinning through an empty loop.
 * The static methods only print Hello and never touch state. Nothing reads state or relies on
 * earlier calls, so the methods can run in any order. Their only joint effect is the combined XOR.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockJitter {

     /**
      * Zero at construction and thereafter the XOR of every applied constant, so pairs of equal
      * constants cancel. Example: raiseFailure (0x62) and spinRound (0x62) together leave 0, while
      * takeTimestamp (0x30) then takeClock (0x15) leaves 0x25. The ^= is not atomic, so concurrent
      * callers on one instance need outside locking.
      */
     private int state;

    /**
     * Static and stateless; args is ignored, so even null is accepted, and it writes Hello
     * followed by a line separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * first is read once, but each condition calls currentTimeMillis again, so the two tests may
     * see different readings. Example: first = 2000, the next read is 2000 and the one after is
     * 2001, so neither test matches and the forward message prints. A reading below first needs
     * the wall clock to be moved back between calls. Its constant matches spinRun's.
     */
    void checkClockFlow() {
        this.state ^= 0x1c;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state, then returns a newly created Date for the current millisecond; repeated calls
     * never share an object.
     */
    Date takeTimestamp() {
        this.state ^= 0x30;
        return new Date();
    }

    /**
     * Always throws. state is toggled before the throw, so the change persists even though the
     * caller only sees a RuntimeException whose cause is an Exception with message Failed.
     * Wrapping makes the failure unchecked, so no throws clause is needed.
     */
    void raiseFailure() {
        this.state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeClock() {
        this.state ^= 0x15;
        return new Date();
    }

    Date takeInstant() {
        this.state ^= 0x26;
        return new Date();
    }

    void raiseError() {
        this.state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        this.state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.state ^= 0x14;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.state ^= 0x52;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x22 with takeMoment, so one call of each restores state.
     */
    void checkClockJitter() {
        this.state ^= 0x22;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        this.state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date takeMoment() {
        this.state ^= 0x22;
        return new Date();
    }

    void checkClockStep() {
        this.state ^= 0x3c;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeNow() {
        this.state ^= 0xa;
        return new Date();
    }

    Date takeEpoch() {
        this.state ^= 0x3b;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        this.state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 0x35 also belongs to raiseTrap and spinLoop; an even total count of those three
     * calls removes it from state.
     */
    void checkClockShift() {
        this.state ^= 0x35;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same constant as checkClockPulse and raiseError; two of the three cancel, all three leave
     * 0x45 applied.
     */
    void checkClockTick() {
        this.state ^= 0x45;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        this.state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPolite(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        this.state ^= 0x45;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrap() {
        this.state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkClockFlow; its only difference is the value toggled into
     * state.
     */
    void checkClockBeat() {
        this.state ^= 0x5f;
        var first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes of an empty loop leave no trace, so toggling state is the lasting effect; the
     * constant matches raiseFailure's.
     */
    void spinRound() {
        this.state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        this.state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        this.state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLap() {
        this.state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRun() {
        this.state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        this.state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final spin method; it cannot fail and returns right after its ten empty passes.
     */
    void spinIdle() {
        this.state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

}
