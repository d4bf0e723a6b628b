/*
 * Holds a single int, checksum, that every instance method XORs with its own constant before
 * running its body. The bodies fall into four groups. Drift and tick checks read the wall clock
 * once, then compare two further readings against it and print one of three messages. Stamp
 * methods return a new Date. Fault methods always end by throwing a RuntimeException. Idle methods
 * run an empty ten-step loop. Static greeting methods print "Hello" and never touch the field. The
 * final value of checksum depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DriftProbe {
    /**
     * Several methods share a constant and so cancel each other: checkTimeTick and pollDrift
     * (0x1b), inspectDrift and breakNow (0x2d), checkTimeSkew and fetchStamp (0x59), raiseCrash
     * and runPause (0xa). Mixed constants combine, too: from 0, checkTimeTick then inspectDrift
     * gives 0x1b^0x2d = 0x36, and haltFault's 0x36 brings the field back to 0.
     */
    private int checksum;

    void checkTimeTick() {
        // The XOR happens first, so it is counted whichever message prints.
        checksum ^= 0x1b;
        // Both tests below re-read the clock. The message describes two separate comparisons, not
        // one elapsed time. For example, a < test reading t1 followed by an == test reading t1+1
        // falls through to the "moving forward" message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectDrift() {
        checksum ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of checksum. The args array is accepted but never read.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception carrying the message
     * "Failed". A caller that catches it will still find checksum changed by 0xa.
     */
    void raiseCrash() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeDrift() {
        checksum ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testDrift() {
        checksum ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call yields a separate
     * object.
     */
    Date currentStamp() {
        checksum ^= 0x64;
        return new Date();
    }

    void scanDrift() {
        checksum ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceStamp() {
        checksum ^= 0x2b;
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void compareDrift() {
        checksum ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        checksum ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainStamp() {
        checksum ^= 0x27;
        return new Date();
    }

    Date fetchStamp() {
        checksum ^= 0x59;
        return new Date();
    }

    void examineDrift() {
        checksum ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreet(String[] args) {
        System.out.println("Hello");
    }

    void pollDrift() {
        checksum ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        checksum ^= 0x40;
        return new Date();
    }

    void sampleDrift() {
        checksum ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readDrift() {
        checksum ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        checksum ^= 0x44;
        return new Date();
    }

    void failFast() {
        // Like the other fault methods, it applies its constant before the throw, so a failed call
        // still counts toward checksum.
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltFault() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreet(String[] args) {
        System.out.println("Hello");
    }

    void breakNow() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOut() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 to 9 with an empty body. The loop changes nothing outside it, leaving the XOR
     * with 0x47 as the method's only effect.
     */
    void idleWait() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallSpin() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitIdle() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdIdle() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPause() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delaySpin() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleWait() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCycle() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBurn() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final idle loop. Its constant 0x21 is used by no other method in this class, so it cannot be
     * cancelled by one.
     */
    void runBurn() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
}
