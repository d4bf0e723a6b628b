/*
 * A further set of helpers sharing one private int, state, that every instance method XORs with
 * its own constant before acting. The actions are clock-direction reports on standard output,
 * fresh Date values, unconditional unchecked throws, and ten-step empty loops. Because XOR is
 * order-free and self-inverse, the value depends only on how many times, odd or even, each mask
 * has been applied. The static print helpers touch none of this.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeSampler4 {

    /**
     * Changes only by XOR. raiseSnag (0x48) and raiseException (0x49) together leave 0x48 ^ 0x49 =
     * 0x01 from a start of 0.
     */
    private int state;

    void raiseMishap() {
        // The toggle happens before the exception, so it survives the failed call.
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException avoids a throws clause. The caller gets an unchecked
            // exception whose cause has message "Failed".
            throw new RuntimeException(e);
        }

    }

    void raiseProblem() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift() {
        state ^= 0x43;
        // Only this read is held in a local; each comparison below takes a fresh reading, so up to
        // three distinct clock values are involved.
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockJump() {
        state ^= 0x07;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        state ^= 0x2F;
        // A new Date per call, stamped with the current millisecond; no instance is shared between
        // calls.
        return new Date();
    }

    Date getTimestamp() {
        // Mask 0x17 is the same as getStampLater's, the only repeated mask in this class, so one
        // call of each leaves state unchanged.
        state ^= 0x17;
        return new Date();
    }

    void raiseSnag() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockStall() {
        state ^= 0x3A;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // Static and independent of state; the args array is not read, so any value, including
        // null, gives the same output.
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x58;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 0x30;
        return new Date();
    }

    void checkClockOffset() {
        state ^= 0x4F;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        state ^= 0x37;
        return new Date();
    }

    Date getDateValue() {
        state ^= 0x4B;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        state ^= 0x08;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampLater() {
        // Undoes getTimestamp's toggle, since both use 0x17.
        state ^= 0x17;
        return new Date();
    }

    void raiseCrash() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= 0x55;
        return new Date();
    }

    void raiseTrouble() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseAbort() {
        // 0x10 flips a single bit, so repeated raiseAbort calls alternate that bit on and off.
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNext() {
        state ^= 0x16;
        return new Date();
    }

    void raiseError() {
        state ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseBreak() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoop() {
        state ^= 0x50;
        // Loop runs exactly ten empty passes; the XOR with 0x50 is its only effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinCount() {
        state ^= 0x4C;
        // spinCount (0x4C) followed by spinWait (0x4D) changes state by just 0x01.
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurns() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPasses() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        // Last of the spin helpers; 0x25 appears nowhere else in the class, so only another
        // spinRounds call can undo it.
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

}
