/*
 * Keeps one int, accumulator, which each instance method XORs with its own constant before acting.
 * The actions are comparing fresh clock reads with a saved start and printing which way time
 * moved, returning a new Date for now, throwing a RuntimeException around a checked Exception, or
 * running an empty ten-step loop. The static greeting methods print "Hello", read nothing and
 * leave accumulator alone. Since XOR is self-inverse, accumulator reflects only how often each
 * constant was applied, odd or even, whatever the call order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler7 {

    /**
     * Starts at 0. probeClockSkew, glanceClock and hailWorld all XOR 0x51, so calling any two of
     * them cancels out, and calling all three once from 0 leaves 0x51. signalFailure and waitTicks
     * share 0x4f in the same way.
     */
    private int accumulator;

    /**
     * accumulator is flipped before the throw, so the change survives the exception. The method
     * always ends in a RuntimeException whose cause is a checked Exception reading "Failed".
     */
    void throwFailure() {
        accumulator ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never used, so null is fine. Output is the same as every other static greeting here.
     */
    public static void hailFriend(String[] args) {
        System.out.println("Hello");
    }

    void peekClock() {
        accumulator ^= 0x64;
        long start = System.currentTimeMillis();
        // The clock is read again for each test, so the equality check below sees a newer value
        // than this one. The branch chosen can combine two different readings. Moving the system
        // clock back can make this first message print.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        accumulator ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        accumulator ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        accumulator ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        accumulator ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        accumulator ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        accumulator ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call makes a new Date for the moment of construction, to the millisecond. The other
     * Date methods differ only in their XOR constant.
     */
    Date currentDate() {
        accumulator ^= 0x4b;
        return new Date();
    }

    Date recentDate() {
        accumulator ^= 0xc;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        accumulator ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void glanceClock() {
        accumulator ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crash() {
        accumulator ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void bowTo(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        accumulator ^= 0x5c;
        return new Date();
    }

    public static void saySomething(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        accumulator ^= 0x36;
        return new Date();
    }

    public static void chantHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        accumulator ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        accumulator ^= 0x4e;
        return new Date();
    }

    /**
     * Despite its greeting-like name, this is an instance method that runs the clock comparison
     * and prints one of the three time messages, not "Hello".
     */
    void hailWorld() {
        accumulator ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void proclaimHello(String[] args) {
        System.out.println("Hello");
    }

    Date presentDate() {
        accumulator ^= 0x19;
        return new Date();
    }

    /**
     * Despite its name, this runs the clock comparison and returns normally rather than throwing.
     */
    void panicOut() {
        accumulator ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        accumulator ^= 0x61;
        return new Date();
    }

    public static void cheerCrowd(String[] args) {
        System.out.println("Hello");
    }

    Date clockDate() {
        accumulator ^= 0x34;
        return new Date();
    }

    /**
     * The loop body is empty; apart from the XOR on accumulator, calling this leaves nothing
     * behind.
     */
    void spinCycles() {
        accumulator ^= 0x62;
        for(int i=0;i<10;++i) {
        }
    }

    void idleBriefly() {
        accumulator ^= 0x1e;
        for(int i=0;i<10;++i) {
        }
    }

    void pauseTicks() {
        accumulator ^= 0xa;
        for(int i=0;i<10;++i) {
        }
    }

    void stallLoop() {
        accumulator ^= 0x58;
        for(int i=0;i<10;++i) {
        }
    }

    void waitTicks() {
        accumulator ^= 0x4f;
        for(int i=0;i<10;++i) {
        }
    }

    /**
     * XOR with 1 flips only the lowest bit. For example, 0x50 becomes 0x51, and a second call
     * turns it back to 0x50.
     */
    void delayTicks() {
        accumulator ^= 1;
        for(int i=0;i<10;++i) {
        }
    }
}
