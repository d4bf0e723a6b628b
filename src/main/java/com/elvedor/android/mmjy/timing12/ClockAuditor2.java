/*
 * Bundles clock-ordering probes, date sampling, forced failures, greeting printers and empty
 * loops, with one private int as the only shared state. Every instance method first XORs its own
 * constant into that int and then does its work, so the update happens even when the method
 * throws. Clock probes take up to three System.currentTimeMillis readings and print whether time
 * went back, stood still or moved on, while date methods return a new Date each call. Static
 * greetings print Hello and never touch the int, and no call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockAuditor2 {
    /**
     * Starts at 0; XOR makes updates order-free and self-cancelling, so currentDay then fetchDay
     * gives 0x58 ^ 0x40 = 0x18, while checkElapsedTime and checkTimeRegression, both 0x34, undo
     * each other.
     */
    private int checksum;

    /**
     * args is never read and the method is static, so it prints one line regardless of input and
     * leaves checksum alone.
     */
    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    Date currentDay() {
        checksum ^= 0x58;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0xc;
        // start is fixed once, and every comparison below reads the clock anew against it.
        long start = System.currentTimeMillis();

        // A reading below start is only possible when the wall clock steps back; otherwise the
        // equality test reads again, so a tick between the second and third reads skips the middle
        // branch and prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsedTime() {
        checksum ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAge() {
        checksum ^= 0x1a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 0x44;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSoft() {
        checksum ^= 0x32;
        try {
            // The checked exception is wrapped at once, so callers see only a RuntimeException
            // whose cause has the message Failed, and the method declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTarget(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRegression() {
        checksum ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopRun() {
        // Constant 4 flips one bit, so from 0 stopRun leaves checksum at 4 even though the call
        // ends in an exception.
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDay() {
        // Returns a new Date each call, set to the current time in milliseconds, so callers can
        // modify it without affecting each other.
        checksum ^= 0x2e;
        return new Date();
    }

    Date sampleStamp() {
        checksum ^= 0x22;
        return new Date();
    }

    void reportFailure() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void interruptRun() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegal() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        checksum ^= 0x12;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        // 0x43 is also linger's constant, so a thrown escalateFault followed by linger leaves
        // checksum unchanged.
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDay() {
        checksum ^= 0x40;
        return new Date();
    }

    void checkClockStep() {
        checksum ^= 0x10;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    void rest() {
        // The ten passes have empty bodies, so the XOR above is the only change this call makes.
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void chew() {
        // Shares 0x1a with checkClockAge, so one call to each cancels out.
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void mull() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stew() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void halt() {
        // 0x20 flips bit 5 alone, so calling halt twice restores checksum.
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void ponder() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dawdle() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hover() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tarry() {
        // 0x23 appears nowhere else in this class, so only a second tarry call cancels its effect
        // on checksum.
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
