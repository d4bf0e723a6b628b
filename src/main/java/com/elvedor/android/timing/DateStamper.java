/*
 * Wraps one private int that every instance method XORs with its own constant. The methods then
 * return a new Date, compare currentTimeMillis readings and print one of three messages, loop ten
 * times over an empty body, or throw an unchecked exception built around a checked one. Static
 * print methods print "Hello" and ignore both args and state. The field is only written, never
 * read, so the methods have no ordering requirement. dateGrab and dateNote both use 0x13, and
 * dateLog and dateSpan both use 0x42, so each pair cancels.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateStamper {

    /**
     * Worked example: a new instance holds 0, dateStart makes it 0x48, and checkTime then gives
     * 0x48 ^ 0x15 = 0x5d, the same value dateDeclare alone would give from 0.
     */
    private int state;

    /**
     * The Date holds milliseconds since the epoch taken at construction; later calls give new
     * objects with equal or later values unless the wall clock is set back.
     */
    Date dateStart() {
        state ^= 0x48;
        return new Date();
    }

    void checkTime() {
        state ^= 0x15;
        // now is read once; the two tests each read the clock afresh rather than reusing a single
        // second reading.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTime() {
        state ^= 0x01;
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateEcho() {
        state ^= 0x19;
        return new Date();
    }

    void raiseSnap() {
        // The flip comes first and survives the throw, so a caller that catches the
        // RuntimeException still sees state changed by 0x21.
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so this method needs no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Output is the same whatever args holds, including null, since args is never touched.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlop() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLog() {
        state ^= 0x42;
        return new Date();
    }

    Date dateMark() {
        state ^= 0x5c;
        return new Date();
    }

    Date dateMemo() {
        state ^= 0x18;
        return new Date();
    }

    Date dateQuery() {
        state ^= 0x63;
        return new Date();
    }

    void watchTime() {
        state ^= 0x03;
        final long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void timeCompare() {
        state ^= 0x32;
        final long T0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < T0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == T0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFizz() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        state ^= 0x11;
        return new Date();
    }

    Date dateHold() {
        state ^= 0x0a;
        return new Date();
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    Date dateTrace() {
        state ^= 0x62;
        return new Date();
    }

    Date dateCapture() {
        state ^= 0x17;
        return new Date();
    }

    Date dateFetch() {
        state ^= 0x46;
        return new Date();
    }

    Date dateGrab() {
        state ^= 0x13;
        return new Date();
    }

    Date dateNote() {
        state ^= 0x13;
        return new Date();
    }

    void raiseTwist() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBook() {
        state ^= 0x47;
        return new Date();
    }

    Date dateDeclare() {
        state ^= 0x5d;
        return new Date();
    }

    void clockRun() {
        state ^= 0x4d;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void clockTrack() {
        // clockTrack uses 0x21 like raiseSnap and churnCycles, so any two of those calls together
        // leave state unchanged.
        state ^= 0x21;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSlip() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockMark() {
        state ^= 0x1c;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date dateSpan() {
        state ^= 0x42;
        return new Date();
    }

    void raiseCut() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeyo(String[] args) {
        System.out.println("Hello");
    }

    void spinCycle() {
        // spinCycle differs from loopWait, pauseTicks, holdCycles and churnCycles only in its XOR
        // constant; none of them reads i or state, so each call's one lasting effect is this flip.
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopWait() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

}
