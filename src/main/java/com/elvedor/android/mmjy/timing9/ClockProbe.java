/*
 * Holds the same four kinds of routines as ClockMonitor but keeps its own private seed. Each
 * instance method XORs a constant into seed. It then returns a new Date, reports whether
 * successive millisecond readings went back, stayed equal or advanced, throws a wrapped exception,
 * or spins ten empty iterations. No method calls another, and the static Hello printers touch no
 * instance state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe {

    /**
     * Each ClockProbe object has its own value, starting at 0. raiseAlert and detectTimeJump both
     * use 0x22, so calling each once returns seed to its starting value.
     */
    private int seed;

    /**
     * Always ends by throwing: the inner throw is caught right away and becomes the cause of a
     * RuntimeException. That wrapper's message is the cause's toString, java.lang.Exception:
     * Failed.
     */
    void raiseAlert() {
        seed ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first branch compares exactly one pair of readings; the equality test reads the
     * clock again, so its outcome rests on a third value.
     */
    void checkDrift() {
        seed ^= 0x14;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyOrder() {
        seed ^= 0x48;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * args is never read, so passing null still prints Hello.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void sampleTimeFlow() {
        seed ^= 0x2a;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeJump() {
        seed ^= 0x22;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void causeCrash() {
        seed ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWrapped() {
        seed ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        seed ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date captures the current millisecond at the call. Two calls within the same millisecond
     * give equal but distinct objects.
     */
    Date getBaseDate() {
        seed ^= 0xa;
        return new Date();
    }

    public static void showHiMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x13 is shared with getCheckpointDate, so one call of each leaves seed unchanged.
     */
    void checkTickOrder() {
        seed ^= 0x13;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void issueException() {
        seed ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshotDate() {
        seed ^= 0x41;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getStartTime() {
        seed ^= 0x8;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getEndTime() {
        seed ^= 0x51;
        return new Date();
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The type thrown is RuntimeException itself, so a caller catching a narrower subclass such as
     * IllegalArgumentException will not catch it.
     */
    void throwIllegal() {
        seed ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRecoverable() {
        seed ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTickDate() {
        seed ^= 0x3f;
        return new Date();
    }

    Date getCheckpointDate() {
        seed ^= 0x13;
        return new Date();
    }

    Date getMarkerDate() {
        seed ^= 0x4a;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times, not once; the counter is local, so nothing from the loop survives the
     * return.
     */
    void spinOnce() {
        seed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        seed ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        seed ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        seed ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoops() {
        seed ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoops() {
        seed ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        seed ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x63 like failWrapped. In general, seed after any series of calls is the XOR of the
     * constants of methods called an odd number of times.
     */
    void delayCycles() {
        seed ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
