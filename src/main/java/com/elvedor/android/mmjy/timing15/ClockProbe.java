/*
 * Collects small probes that each flip bits in the private mode field and then do one fixed
 * action: compare successive wall-clock readings and print which way time moved, return a fresh
 * Date, throw a wrapped exception, or count through a ten-step loop. The static printHello methods
 * only print one line and touch no instance state. Every instance method changes mode by XOR, so
 * its value depends only on which methods have run an odd number of times, never on their order.
 * No call has to come before another.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe {
    /**
     * Toggled by every instance method with that method's own constant, starting at the int
     * default of 0. XOR undoes itself, so a method called twice restores the earlier value: 0
     * becomes 0x48 after checkClockDrift and returns to 0 after a second call.
     */
    private int mode;

    /**
     * Static, so it runs without an instance and cannot change mode; it prints the same fixed line
     * on each call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading in now, then takes a separate reading for each comparison, so up to
     * three readings pick the message. Example: now is 1000, the first re-read gives 1000 (not
     * less), the second gives 1001 (not equal), so the last branch prints even though the first
     * re-read matched.
     */
    void checkClockDrift() {
        mode ^= 0x48;
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back. Only a backward
        // adjustment between the two reads leads here.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mode ^= 0x29;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mode ^= 0x3c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond. Every caller gets
     * its own object, so changing one returned Date leaves the others alone.
     */
    Date getCurrentDate() {
        mode ^= 0x32;
        return new Date();
    }

    public static void printHelloTick(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mode ^= 0x2e;
        return new Date();
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and wrapped, so callers
     * receive a RuntimeException and need no throws clause. mode is toggled before the throw, so
     * that change remains after the failure.
     */
    void raiseFailure() {
        mode ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause() returns it with its message
            // "Failed" and its stack trace.
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        mode ^= 0x5d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        mode ^= 0x2d;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void raiseHalt() {
        mode ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mode ^= 0x36;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x39, the same constant checkClockPhase uses, so one call of each leaves mode where
     * it started.
     */
    void checkClockShift() {
        mode ^= 0x39;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        mode ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBurst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        mode ^= 0x50;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mode ^= 0x4c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlert() {
        mode ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        mode ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFrame(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mode ^= 0x11;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        mode ^= 0x59;
        return new Date();
    }

    void raiseBreak() {
        mode ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        mode ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        mode ^= 0x39;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles mode, then counts i from 0 to 9. i is local, so the change to mode is the only one
     * that outlasts the call.
     */
    void spinCycles() {
        mode ^= 0x5c;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinRounds() {
        mode ^= 0x16;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinPasses() {
        mode ^= 0x50;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinTurns() {
        mode ^= 0x63;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinBeats() {
        mode ^= 0x3;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinSteps() {
        mode ^= 0x2c;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinLaps() {
        mode ^= 0x7;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinTicks() {
        mode ^= 0x19;
        for (int i = 0;i < 10;i++) {
        }
    }

    /**
     * Same shape as the other spin methods with only the constant changed; two calls cancel, since
     * 0x23 XOR 0x23 is 0.
     */
    void spinRuns() {
        mode ^= 0x23;
        for (int i = 0;i < 10;i++) {
        }
    }

}
