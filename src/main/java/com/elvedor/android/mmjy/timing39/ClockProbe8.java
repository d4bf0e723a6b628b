/*
 * Keeps one int, checksum, which almost every instance method XORs with its own constant before
 * doing one of four things. Those are comparing later clock reads with an earlier one and printing
 * the result, returning a new Date for the current moment, throwing an unchecked exception that
 * wraps a checked one, or running an empty ten-step loop. The static methods print "Hello", ignore
 * args and never touch checksum. XOR undoes itself, so the final checksum depends only on which
 * methods ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 and changes only by XOR. For example, checkClockDirection and churnTen both use
     * 0x48, so one call of each from 0 brings it back to 0.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so the change to checksum remains even though the call always
     * ends in a RuntimeException. Its cause is a checked Exception with the message "Failed".
     * Wrapping lets the method skip a throws clause.
     */
    void throwFailure() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        checksum ^= 0x48;
        long start = System.currentTimeMillis();
        // The clock is read afresh in each comparison, not only for start, so the two tests may
        // see different times. A read equal to start here followed by a read one millisecond later
        // below prints the forward message. currentTimeMillis is wall-clock time, so setting the
        // system clock back can reach this first branch.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array or null works. The output matches every other static
     * greeting method.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the moment of construction to the millisecond. The other
     * Date methods work the same way and differ only in the constant they XOR into checksum.
     */
    Date currentDate() {
        checksum ^= 0x1b;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        checksum ^= 6;
        return new Date();
    }

    Date todayDate() {
        checksum ^= 2;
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

    /**
     * Uses the same three-read comparison as checkClockDirection; only the XOR constant differs.
     */
    void compareClockTicks() {
        checksum ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        checksum ^= 0x60;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x3d;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date presentDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    void verifyClockOrder() {
        checksum ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 0x27;
        return new Date();
    }

    void abortFailure() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        checksum ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR on checksum. Ten iterations
     * promise no set delay.
     */
    void spinCycles() {
        checksum ^= 0x50;
        for(int i=0;i<10;++i) {
        }
    }

    void idleBriefly() {
        checksum ^= 0x49;
        for(int i=0;i<10;++i) {
        }
    }

    void pauseTicks() {
        checksum ^= 0xf;
        for(int i=0;i<10;++i) {
        }
    }

    void stallLoop() {
        checksum ^= 0x12;
        for(int i=0;i<10;++i) {
        }
    }

    void waitTicks() {
        checksum ^= 0x22;
        for(int i=0;i<10;++i) {
        }
    }

    void delayTicks() {
        checksum ^= 0x2e;
        for(int i=0;i<10;++i) {
        }
    }

    void busyWait() {
        checksum ^= 0x63;
        for(int i=0;i<10;++i) {
        }
    }

    void countToTen() {
        checksum ^= 0x1c;
        for(int i=0;i<10;++i) {
        }
    }

    void repeatTen() {
        checksum ^= 5;
        for(int i=0;i<10;++i) {
        }
    }

    void churnTen() {
        checksum ^= 0x48;
        for(int i=0;i<10;++i) {
        }
    }

    void cycleTen() {
        checksum ^= 0x1f;
        for(int i=0;i<10;++i) {
        }
    }

    void tickTen() {
        checksum ^= 0x4a;
        for(int i=0;i<10;++i) {
        }
    }

    void lingerTicks() {
        checksum ^= 0x3c;
        for(int i=0;i<10;++i) {
        }
    }

    void pulseTicks() {
        checksum ^= 0xe;
        for(int i=0;i<10;++i) {
        }
    }

    void loiterTicks() {
        checksum ^= 0x1b;
        for(int i=0;i<10;++i) {
        }
    }

    void tallyLoop() {
        checksum ^= 0x41;
        for(int i=0;i<10;++i) {
        }
    }

    void stammerTicks() {
        checksum ^= 0x38;
        for(int i=0;i<10;++i) {
        }
    }

    /**
     * Worked example: starting from 0, one call leaves checksum at 0x24 and a second call returns
     * it to 0.
     */
    void dallyTicks() {
        checksum ^= 0x24;
        for(int i=0;i<10;++i) {
        }
    }
}
