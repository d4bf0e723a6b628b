/*
 * Checks whether the wall clock moved between separate reads and prints what it saw, creates Date
 * snapshots, throws checked failures wrapped as unchecked ones, and runs empty counting loops.
 * Every instance method starts by XORing its own constant into seedValue, the only state shared
 * between calls. Because XOR undoes itself, two calls that use the same constant cancel, whichever
 * methods they belong to. The static greeters are independent of any instance and only print a
 * fixed line.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TickProbe2 {

    /**
     * Holds the running XOR of every constant applied so far, starting from 0; calling the same
     * method an even number of times leaves no trace, and an odd number leaves its constant
     * applied.
     */
    private int seedValue;

    void measureGap() {
        seedValue ^= 54;
        // startTime is only compared with later reads and nothing is subtracted from it, so the
        // method reports the direction of the clock, not the size of any gap.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Needs the third clock read to equal startTime; a millisecond tick after the second
            // read skips this branch even when the second read matched.
            System.out.println("Time stood still!");
        } else {
            // Covers both real forward movement and the tick-between-reads case, so this message
            // alone cannot tell them apart.
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureJitter() {
        seedValue ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; prints the same line whether or not any TickProbe2 instance exists.
     */
    public static void greetElder(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPupil(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        seedValue ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTicks() {
        seedValue ^= 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleDelta() {
        seedValue ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuiet() {
        seedValue ^= 68;
        try {
            // The throw is caught right below, so the method always ends with a RuntimeException
            // whose cause is this Exception, and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        seedValue ^= 77;
        // Each call allocates a new mutable Date set to the current millisecond, so two calls can
        // return equal but distinct objects.
        Date date = new Date();
        return date;
    }

    void faultRun() {
        seedValue ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClock() {
        seedValue ^= 6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAttendee(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        // Uses the same 65 as throwWrapped; starting from 0, testClock gives 65 and throwWrapped
        // then brings it back to 0 before its exception escapes.
        seedValue ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTick() {
        seedValue ^= 90;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        seedValue ^= 65;
        // The XOR above runs before the throw, so the state change stays in place even though the
        // caller sees only an exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testDrift() {
        seedValue ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuiet() {
        seedValue ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        seedValue ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        seedValue ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        seedValue ^= 71;
        Date date = new Date();
        return date;
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void observeOrder() {
        // XOR with 1 flips only the lowest bit, so repeated calls make that bit alternate: 0, 1,
        // 0, 1.
        seedValue ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        seedValue ^= 73;
        // Creates the Date after the XOR, so the returned time is read after the state change.
        Date date = new Date();
        return date;
    }

    Date stampDate() {
        seedValue ^= 29;
        Date date = new Date();
        return date;
    }

    Date outputDate() {
        seedValue ^= 8;
        Date date = new Date();
        return date;
    }

    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        seedValue ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date emitDate() {
        seedValue ^= 55;
        Date date = new Date();
        return date;
    }

    Date produceDate() {
        seedValue ^= 28;
        Date date = new Date();
        return date;
    }

    void failSoft() {
        seedValue ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countRounds() {
        seedValue ^= 87;
        // The counter lives only inside the loop and the body is empty, so after ten passes
        // nothing but seedValue has changed.
        for (int i = 0; i < 10; i++) {

        }
    }

    void countQuick() {
        seedValue ^= 13;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countSteps() {
        seedValue ^= 5;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countBursts() {
        seedValue ^= 96;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countCycles() {
        seedValue ^= 69;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countPasses() {
        // Uses the same 54 as measureGap, so calling both restores seedValue: 54 ^ 54 = 0.
        seedValue ^= 54;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countLaps() {
        seedValue ^= 57;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countSpins() {
        // Like every method here, it updates seedValue with a non-atomic ^=, so concurrent callers
        // must synchronize externally or some updates can be lost.
        seedValue ^= 89;
        for (int i = 0; i < 10; i++) {

        }
    }

}
