/*
 * Gathers clock probes around one private int: checks that read System.currentTimeMillis() up to
 * three times and print whether time went back, stood still or moved on; methods that return a new
 * Date; methods that always throw a RuntimeException wrapping a checked Exception; ten-step loops;
 * and static methods that print Hello. Each instance method starts by XORing a fixed constant into
 * state, so state reflects which methods ran an odd number of times, regardless of order. The
 * static printers need no instance and never touch state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and is changed only by XOR with constants below 0x80, so it stays within 0 to
     * 127. Repeating any one method restores the earlier value.
     */
    private int state;

    Date createDate() {
        // From 0, this call leaves state at 8. The Date returned reflects the moment of this call,
        // not when the probe was created.
        state ^= 0x08;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        // Prints Hello with a newline whatever args holds, including null.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void traceClock() {
        state ^= 0x4A;
        long start = System.currentTimeMillis();
        // Only a backward step of the wall clock between the first two reads can make this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x27;
        try {
            // Caught immediately and wrapped, so every call ends in a RuntimeException carrying
            // this Exception as its cause with the message Failed. The XOR above has already been
            // applied when it propagates.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        // Uses 0x49, as errorOut does, so a call to each leaves state where it started.
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 0x26;
        return new Date();
    }

    void abortRun() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void bailOut() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x5F;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        // 0x31 matches logClock's constant, so calling both cancels their effect on state.
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateTick() {
        state ^= 0x5A;
        return new Date();
    }

    Date buildDate() {
        state ^= 0x53;
        return new Date();
    }

    void logClock() {
        state ^= 0x31;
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
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 0x1E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void haltRun() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceDate() {
        state ^= 0x35;
        return new Date();
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        // watchClock and inspectClock both XOR 0x36: from 0, calling both leaves state at 0, and
        // calling either alone leaves it at 54.
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakRun() {
        state ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void saySalutation(String[] args) {
        System.out.println("Hello");
    }

    Date gatherDate() {
        state ^= 0x33;
        return new Date();
    }

    void scanClock() {
        state ^= 0x3D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        state ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date collectDate() {
        state ^= 0x05;
        return new Date();
    }

    void faultRun() {
        state ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        // 0x60 is the largest constant in this class, setting bits 5 and 6 only: from 0, one call
        // gives 96.
        state ^= 0x60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop() {
        state ^= 0x15;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void holdLoop() {
        state ^= 0x03;
        int i = 0;
        // The counter is local and the loop ends after exactly ten increments, so the call takes
        // no input, returns nothing, and alters only state.
        while (i < 10) {
            i++;
        }
    }
}
