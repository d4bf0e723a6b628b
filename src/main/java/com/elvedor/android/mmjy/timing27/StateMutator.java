/*
 * Keeps one private int that every instance method toggles by XOR with its own constant before
 * doing its visible work: returning a fresh Date, printing which way the clock moved between
 * reads, throwing an unchecked exception, or running an empty ten-step loop. The static methods
 * only print "Hello" and never touch the field. XOR undoes itself and its order does not matter,
 * so the field's value depends only on which constants were applied an odd number of times, not on
 * the order of calls.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class StateMutator {
    /**
     * Starts at 0 and, since every constant used here is below 0x80, always stays in 0..127; e.g.
     * raiseError (0x5c) then currentDate (0x64) leaves 0x38, the same as a single nowDate call.
     */
    private int state;

    /**
     * The XOR runs before the throw, so the toggle sticks even though the method never returns
     * normally; callers get a RuntimeException whose cause is an Exception with message "Failed".
     */
    void raiseError() {
        state ^= 0x5c; // update internal state (XOR)
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored; this and the other static greeters print the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x64;
        return new Date();
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHalt() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDefect() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        state ^= 0x2c;
        // The clock is read again for each test, so the equality branch compares a newer reading
        // than the one used by the earlier test. Example: now = 1000, next read 1000 (not
        // earlier), next read 1001, so the else branch prints the forward message.
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x38;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0xd;
        return new Date();
    }

    Date presentDate() {
        state ^= 0x43;
        return new Date();
    }

    public static void chant(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 0x33;
        return new Date();
    }

    Date dateStamp() {
        state ^= 0x50;
        return new Date();
    }

    void verifyClock() {
        state ^= 0x2e;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeNow() {
        state ^= 0x24;
        return new Date();
    }

    Date dateNow() {
        state ^= 0x41;
        return new Date();
    }

    void raiseCrash() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        // Uses 0x5c like raiseError, so calling both leaves the field as it was.
        state ^= 0x5c;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        state ^= 0x2d;
        return new Date();
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; the only lasting effect is the XOR. pause and waitBriefly share
     * 0x58, so one call of each cancels out.
     */
    void pause() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldTurn() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycle() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x50 matches dateStamp, so a dateStamp followed by sleepBriefly restores the prior value.
     */
    void sleepBriefly() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
