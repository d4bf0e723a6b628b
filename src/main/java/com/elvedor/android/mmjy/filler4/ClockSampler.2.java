/*
 * Provides instance helpers that each flip bits of a private state field with their own XOR mask
 * and then do one task. The task is printing how later clock readings compare with a snapshot,
 * returning a new Date, throwing a checked Exception rethrown inside a RuntimeException, or
 * running an empty ten-step loop. Static methods print Hello and ignore their arguments. None of
 * the methods calls another, so there is no required order; state is their only shared data, and
 * its value follows from which masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockSampler {

    // Toggled with a fixed mask by each instance method.
    private int state;

    /**
     * Prints Hello on its own line without looking at args; bow, greet and sayHello have the same
     * body.
     */
    public static void waveHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Returns a fresh Date for the current moment; since Date is mutable, returning a new object
     * keeps callers from seeing each other's changes.
     */
    Date timestampNow() {
        state ^= 0x1b;
        Date date = new Date();
        return date;
    }

    Date snapshotDate() {
        state ^= 0x30;
        Date date = new Date();
        return date;
    }

    /**
     * The mask is applied before the throw, so it survives even though every call ends in a
     * RuntimeException. Wrapping the local checked Exception avoids a throws clause, and
     * getCause() returns the original with the message Failed.
     */
    void raiseError() {
        state ^= 0x35;
        Exception fault = new Exception("Failed");
        try {
            throw fault;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Prints one of three lines; the other clock-comparing methods here repeat this body with
     * other masks.
     */
    void checkClockSteady() {
        state ^= 0x59;
        // snapshot is the baseline; only a backward wall-clock change before the next read sends
        // control to the first branch.
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x1b;
        Date date = new Date();
        return date;
    }

    void rethrowFailure() {
        state ^= 0x3f;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void crashWrapped() {
        state ^= 0x25;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void greet(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date readDate() {
        state ^= 0x54;
        Date date = new Date();
        return date;
    }

    void probeClock() {
        state ^= 0x46;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        state ^= 0xe;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void failAndWrap() {
        // Mask 5 flips bits 0 and 2, so from 0 this gives 5.
        state ^= 5;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    Date stampDate() {
        state ^= 0x31;
        Date date = new Date();
        return date;
    }

    void verifyClock() {
        state ^= 0x59;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        state ^= 0x5d;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        state ^= 0x60;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // Mask 4 flips only bit 2: from 0 it gives 4, and failAndWrap's 5 after it leaves 1.
        state ^= 4;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= 0x4a;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void throwWrapped() {
        state ^= 0x2b;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void raiseFailure() {
        state ^= 0x5e;
        Exception oops = new Exception("Failed");
        try {
            throw oops;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void bow(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date makeDate() {
        state ^= 0x5a;
        Date date = new Date();
        return date;
    }

    public static void sayHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date dateNow() {
        state ^= 0x19;
        Date date = new Date();
        return date;
    }

    /**
     * Counts wait from 0 to 9 with an empty body; the state toggle is its only effect, and every
     * spin method here differs only in its mask.
     */
    void spinTock() {
        state ^= 0xe;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinLap() {
        state ^= 0x28;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinWait() {
        state ^= 0x3d;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinBeat() {
        state ^= 0x2f;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinRest() {
        state ^= 0x16;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinGo() {
        state ^= 0x23;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinEnd() {
        state ^= 0x1c;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinRun() {
        state ^= 0x1f;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinCycle() {
        state ^= 0x3b;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinIdle() {
        state ^= 0x4e;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinStep() {
        state ^= 0x29;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinHold() {
        state ^= 0x14;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinRound() {
        state ^= 0x59;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    /**
     * Mask 9 flips bits 0 and 3; two calls in a row restore the earlier value.
     */
    void spinTick() {
        state ^= 9;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }

    void spinPause() {
        state ^= 0x36;
        for (int wait = 0; wait < 10; wait++) {
            // tiny spin
        }
    }
}
