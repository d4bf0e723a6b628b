/*
 * Keeps a private int that every instance method XORs with its own constant before its main step:
 * printing how wall-clock readings compare, returning a new Date, throwing a RuntimeException that
 * wraps a checked Exception, or looping ten times with nothing in the body. Static methods print
 * Hello, ignore their arguments and never read or write the field. Methods are independent of each
 * other, so any call order works and the field is the only state they share.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe {

    /**
     * Default 0; each XOR flips exactly the bits set in the caller's constant, so 0x36 then 0x33
     * leaves 0x05.
     */
    private int mixSeed;

    /**
     * Three branches pick a message by comparing start with a newer millisecond reading; since the
     * clock is wall time, a backwards adjustment between reads sends control to the first branch.
     */
    void checkClockDrift() {
        mixSeed ^= 0x36;
        long start = System.currentTimeMillis();
        // The comparisons each call currentTimeMillis again, so a reading that first equals start
        // and then ticks forward before the second test skips both tests and prints the final
        // message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing; the field update above it has already happened, so a caller that
     * catches the exception still sees the new value.
     */
    void raiseWrappedError() {
        mixSeed ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause of the unchecked one, so stack traces show
            // both and no throws declaration is needed.
            throw new RuntimeException(e);
        }
    }

    void raiseNestedError() {
        mixSeed ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: prints Hello whatever args holds, including null, since args is never
     * dereferenced.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date captured at the call; because Date is mutable, each caller owns its own
     * object.
     */
    Date readDateStamp() {
        mixSeed ^= 0x1F;
        return new Date();
    }

    /**
     * Constant 0x17 is also used by raiseCaughtError, so one call of each leaves the field as it
     * was: 0x20 becomes 0x37 and then 0x20.
     */
    Date readDateValue() {
        mixSeed ^= 0x17;
        return new Date();
    }

    void checkClockJump() {
        mixSeed ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixSeed ^= 0x4E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTick() {
        mixSeed ^= 0x60;
        return new Date();
    }

    Date readDateBase() {
        mixSeed ^= 0x02;
        return new Date();
    }

    void raiseRethrownError() {
        mixSeed ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseBoxedError() {
        mixSeed ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrappedError() {
        mixSeed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        mixSeed ^= 0x4D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixSeed ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOrigin() {
        mixSeed ^= 0x0B;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date readDateCurrent() {
        mixSeed ^= 0x41;
        return new Date();
    }

    Date readDateSnap() {
        mixSeed ^= 0x58;
        return new Date();
    }

    /**
     * Shares 0x24 with burnCycles; from 0 this gives 0x24, and burnCycles then returns the field
     * to 0.
     */
    void checkClockStall() {
        mixSeed ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        mixSeed ^= 0x0A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCaughtError() {
        mixSeed ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x58 like readDateSnap, so pairing the two cancels: 0x01 goes to 0x59 and back to 0x01.
     */
    void raiseRelayedError() {
        mixSeed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        mixSeed ^= 0x2C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateLatest() {
        mixSeed ^= 0x3B;
        return new Date();
    }

    void raiseForwardedError() {
        mixSeed ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTrace() {
        mixSeed ^= 0x29;
        return new Date();
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes through an empty loop body; the method's only effect is the XOR with 0x14.
     */
    void idleSpin() {
        mixSeed ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixSeed ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixSeed ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as the other loop methods, with only the constant differing, so from 0x24 it
     * leaves 0x32.
     */
    void waitCycles() {
        mixSeed ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

}
