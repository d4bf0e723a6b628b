/*
 * Holds one int, seed, which each instance method XORs with its own constant before acting. The
 * actions are comparing later clock reads with an earlier one and printing the outcome, returning
 * a new Date for now, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-step loop. The static greeting methods only print "Hello" and leave seed alone.
 * Because XOR is its own inverse, seed ends up showing only which methods ran an odd number of
 * times; call order makes no difference.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockTester {

    /**
     * Starts at 0. Different methods can cancel each other: scanClock and timestampNow both use
     * 0xe, freshDate and explode both use 0x3c, and raiseFailure and presentDate both use 0x41.
     * One call of each method in a pair returns seed to its earlier value.
     */
    private int seed;

    /**
     * seed changes before the throw, so a caller that catches the RuntimeException still sees the
     * new value. The wrapped cause is always a checked Exception with the message "Failed".
     */
    void throwFailure() {
        seed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null is accepted. The same holds for every other static greeting method
     * here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        seed ^= 0xe;
        long start = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the else-if tests a newer reading than
        // this if. The chosen branch can therefore come from two different readings. A wall-clock
        // reading can also drop below start if the system time is set back.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        seed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        seed ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        seed ^= 0x54;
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
     * Returns a new, separate Date for the moment of the call. Later calls never change a Date
     * already returned.
     */
    Date currentDate() {
        seed ^= 0x14;
        return new Date();
    }

    Date freshDate() {
        seed ^= 0x3c;
        return new Date();
    }

    void examineClock() {
        seed ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        seed ^= 0x5a;
        return new Date();
    }

    void signalFailure() {
        seed ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeCrowd(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        seed ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other failure methods, this never returns normally. A caller that wants to go on
     * must catch RuntimeException.
     */
    void fault() {
        seed ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crash() {
        seed ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void chantHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        seed ^= 0xe;
        return new Date();
    }

    void explode() {
        seed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void proclaimHello(String[] args) {
        System.out.println("Hello");
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        seed ^= 1;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Worked example: from 0, this gives 0x47. A following examineClock call (0x1e) gives 0x47 ^
     * 0x1e = 0x59.
     */
    void auditClock() {
        seed ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicOut() {
        seed ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date presentDate() {
        seed ^= 0x41;
        return new Date();
    }

    void inspectClockFlow() {
        seed ^= 0x1e;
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
     * Despite its name, this method throws like the failure methods and never returns normally. It
     * still flips seed with 9 before throwing.
     */
    void stirTicks() {
        seed ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        seed ^= 0x11;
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
     * The loop body is empty, so the XOR on seed is the only lasting effect. The loop gives no
     * reliable pause.
     */
    void spinCycles() {
        seed ^= 0x49;
        for(int i=0;i<10;++i) {
        }
    }

    void idleBriefly() {
        seed ^= 0x20;
        for(int i=0;i<10;++i) {
        }
    }

    void pauseTicks() {
        seed ^= 0x23;
        for(int i=0;i<10;++i) {
        }
    }

    void stallLoop() {
        seed ^= 0x64;
        for(int i=0;i<10;++i) {
        }
    }

    void waitTicks() {
        seed ^= 0x29;
        for(int i=0;i<10;++i) {
        }
    }

    /**
     * 0x14 matches currentDate's constant, so one call of each leaves seed unchanged.
     */
    void delayTicks() {
        seed ^= 0x14;
        for(int i=0;i<10;++i) {
        }
    }
}
