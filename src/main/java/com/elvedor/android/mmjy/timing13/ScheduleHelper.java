/*
 * Stores one private int that every instance method XORs with its own constant on entry. Each
 * method then does a single job: returning a new Date for the current time, reading the clock up
 * to three times and printing whether it went back, stayed or advanced, throwing a
 * RuntimeException around a checked Exception, or counting locally to ten. The static greeting
 * methods print "Hello" and leave the field alone. No method depends on another having been called
 * first.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ScheduleHelper {
    /**
     * Begins at 0. Because XOR undoes itself, methods that share a mask cancel each other's effect
     * on this field.
     */
    private int state;

    /**
     * Returns a new Date per call, taken from the system clock at millisecond resolution.
     */
    Date captureStamp() {
        this.state ^= 0x32;
        Date ts = new Date();
        return ts;
    }

    public static void printHello(String[] items) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] items) {
        System.out.println("Hello");
    }

    Date obtainNowStamp() {
        this.state ^= 0x34;
        Date ts = new Date();
        return ts;
    }

    /**
     * Up to three separate calls to the clock are made. The equality branch compares a third read
     * with the first, not with the second.
     */
    void checkClockOrder() {
        this.state ^= 0xa;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x3b is also used by burnCycles, so one call of each leaves the field unchanged.
     */
    void probeClockSkew() {
        this.state ^= 0x3b;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        this.state ^= 0x51;
        Date ts = new Date();
        return ts;
    }

    Date fetchStamp() {
        this.state ^= 0x44;
        Date ts = new Date();
        return ts;
    }

    void compareWallClock() {
        this.state ^= 0x4d;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHelloLine(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x5a matches pauseLoop; the flip sticks even though this method always throws.
     */
    void failAndRethrow() {
        this.state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedError() {
        this.state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The caught Exception is wrapped, not discarded, so its message and stack trace are available
     * from the RuntimeException's cause.
     */
    void throwWrappedFailure() {
        this.state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainStamp() {
        this.state ^= 0x2;
        Date ts = new Date();
        return ts;
    }

    Date produceStamp() {
        this.state ^= 0x45;
        Date ts = new Date();
        return ts;
    }

    void testClockTicking() {
        this.state ^= 0x7;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeError() {
        this.state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] items) {
        System.out.println("Hello");
    }

    /**
     * 0x4d is shared by this method, compareWallClock and cycleIdle. Calling all three gives 0 →
     * 0x4d → 0 → 0x4d, because an odd number of applications leaves the mask set.
     */
    Date generateStamp() {
        this.state ^= 0x4d;
        Date ts = new Date();
        return ts;
    }

    Date buildStamp() {
        this.state ^= 0x1f;
        Date ts = new Date();
        return ts;
    }

    void wrapFailureInRuntime() {
        this.state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] items) {
        System.out.println("Hello");
    }

    public static void showHello(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x28 is also used by idleTicks, so the two cancel on the field.
     */
    Date newStamp() {
        this.state ^= 0x28;
        Date ts = new Date();
        return ts;
    }

    void signalFailure() {
        this.state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] items) {
        System.out.println("Hello");
    }

    void causeWrappedFault() {
        this.state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createStamp() {
        this.state ^= 0x4c;
        Date ts = new Date();
        return ts;
    }

    /**
     * Prints the same fixed line whatever the argument, including null.
     */
    public static void outputGreeting(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten iterations of a local counter and then returns with no other effect.
     */
    void spinIdle() {
        this.state ^= 0x31;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void waitBriefly() {
        this.state ^= 0x3f;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    void pauseLoop() {
        this.state ^= 0x5a;
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    void burnCycles() {
        this.state ^= 0x3b;
        int count = 0;
        while (count < 10) {
            count = count + 1;
        }
    }

    /**
     * Uses 0xd, the same mask as idleLoop: 0x00 → 0x0d after this call, and back to 0x00 after
     * idleLoop.
     */
    void pauseSpin() {
        this.state ^= 0xd;
        int value = 0;
        while (value < 10) {
            value = value + 1;
        }
    }

    void idleTicks() {
        this.state ^= 0x28;
        int x = 0;
        while (x < 10) {
            x = x + 1;
        }
    }

    void waitTicks() {
        this.state ^= 0x18;
        int y = 0;
        while (y < 10) {
            y = y + 1;
        }
    }

    void delayLoop() {
        this.state ^= 0x11;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    /**
     * Mask 0xf flips the low four bits, e.g. 0x0a becomes 0x05.
     */
    void busyWait() {
        this.state ^= 0xf;
        int count = 0;
        while (count < 10) {
            count = count + 1;
        }
    }

    void cycleIdle() {
        this.state ^= 0x4d;
        int value = 0;
        while (value < 10) {
            value = value + 1;
        }
    }

    /**
     * Its local counter ends at 10. The only effect that outlasts the call is the XOR with 0xd.
     */
    void idleLoop() {
        this.state ^= 0xd;
        int d = 0;
        while (d < 10) {
            d = d + 1;
        }
    }
}
