/*
 * Keeps one int, xorState, that every instance method flips by XOR with its own fixed constant
 * before doing one small fixed job: throwing a wrapped exception, printing how readings of the
 * millisecond clock compare, returning a fresh Date, or running an empty ten-step loop. The static
 * methods only print Hello and never touch the field. No method reads xorState or calls another
 * member, so calls may come in any order. The field's value depends only on which methods ran an
 * odd number of times, because each XOR undoes itself.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 as an int field default, and each XOR flips the bits of one constant, so
     * applying the same constant twice restores the earlier value, e.g. 0 ^ 0x18 = 0x18 and 0x18 ^
     * 0x18 = 0.
     */
    private int xorState;

    void raiseError() {
        // The flip runs before the throw, so it stays in effect even though this method never
        // returns normally.
        xorState ^= 0x17;
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException with it
            // as the cause, so the method needs no throws clause and callers get an unchecked
            // exception whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonotonic() {
        xorState ^= 0x18;
        // t0 is read once, but each condition below calls currentTimeMillis again, so the two
        // tests compare t0 with two different later readings.
        long t0 = System.currentTimeMillis();
        // If the second reading is not below t0, the else-if reads the clock a third time. With t0
        // = 1000, a second read of 1000 and a third of 1001, neither test matches and the forward
        // message prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it cannot change xorState; the same holds for every Hello
     * printer in this class.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        xorState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        xorState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call builds a new Date set to the current time in milliseconds, so two calls return
        // distinct objects even when their times are equal.
        xorState ^= 0x15;
        return new Date();
    }

    Date nowStamp() {
        xorState ^= 0x38;
        return new Date();
    }

    void crashNow() {
        xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        xorState ^= 0x3b;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        xorState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        xorState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        xorState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        // Uses the same three-read comparison as checkMonotonic with only the XOR constant
        // changed, so the printed message depends on the clock readings and not on xorState.
        xorState ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        xorState ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOrder() {
        xorState ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        xorState ^= 0x45;
        return new Date();
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        xorState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        xorState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        xorState ^= 0xd;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        xorState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        xorState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // The loop below has no body and touches nothing, so this XOR is the method's only lasting
        // effect.
        xorState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        xorState ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltSpin() {
        // 0x1c is also escalateFault's constant, so one call of each leaves xorState as it was,
        // e.g. 0x05 ^ 0x1c ^ 0x1c = 0x05.
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        xorState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        xorState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRound() {
        xorState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // Shares 0x17 with raiseError, so after both are called once the two flips cancel.
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRound() {
        xorState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        xorState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollIdle() {
        // Shares 0x1f with forceFailure, so those two calls together leave the field unchanged.
        xorState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        xorState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
