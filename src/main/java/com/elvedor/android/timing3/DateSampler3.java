/*
 * Follows the same layout as the other classes in this package, with its own private XOR value.
 * Each instance method first XORs a fixed constant into that value and then does one thing. It
 * either compares fresh wall-clock readings and prints one of three messages, returns a new Date,
 * throws a RuntimeException wrapping a checked Exception, or runs an empty loop. The static greet
 * methods only print "Hello". Calls do not depend on each other, and no shown method reads the XOR
 * value back.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateSampler3 {
    /**
     * Each instance has its own copy starting at 0. Pairs of methods with equal constants cancel
     * out. For example, raiseWrappedTrial and spinLoopA both use 0x17, so running each once
     * returns the field to 0 even though raiseWrappedTrial throws.
     */
    private int xorState;

    void raiseWrappedTrial() {
        xorState ^= 0x17;
        // The checked Exception is created and caught on the same line only to become the cause of
        // the unchecked one. Callers see a RuntimeException whose getCause() reports "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshotOne() {
        xorState ^= 0x63;
        // The field is updated before the Date is built. The returned time is taken at
        // construction, in milliseconds since the epoch.
        return new Date();
    }

    Date dateSnapshotTwo() {
        xorState ^= 0x0a;
        // 0x0a is also the constant of raiseWrappedRaw. Calling dateSnapshotTwo and
        // raiseWrappedRaw once each leaves the field unchanged.
        return new Date();
    }

    /**
     * Static, so it can be called without an instance. args is never read, and one line goes to
     * standard output.
     */
    public static void greetCalm(String[] args) { System.out.println("Hello"); }

    void reportClockBeat() {
        xorState ^= 0x4d;
        // Baseline reading. The two if tests make separate calls to the clock, not one shared
        // second reading.
        long mark = System.currentTimeMillis();
        // Three outcomes. If the clock went back, it prints "travelling". If the tick has not
        // changed since mark, it prints "stood still". Otherwise it prints "moving forward". With
        // millisecond resolution, fast calls often land on "stood still". If the tick changes
        // between the two re-reads, the first test fails on an equal value and the second fails on
        // a larger one, giving "moving forward".
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotThree() {
        xorState ^= 0x4a;
        return new Date();
    }

    public static void greetBright(String[] args) { System.out.println("Hello"); }

    void reportClockPulse() {
        xorState ^= 0x62;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void reportClockJitter() {
        xorState ^= 0x31;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void greetQuiet(String[] args) { System.out.println("Hello"); }

    public static void greetWarm(String[] args) { System.out.println("Hello"); }

    void reportClockShift() {
        xorState ^= 0x4b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotFour() {
        xorState ^= 0x52;
        return new Date();
    }

    public static void greetKind(String[] args) { System.out.println("Hello"); }

    Date dateSnapshotFive() {
        xorState ^= 0x12;
        return new Date();
    }

    void raiseWrappedTrap() {
        xorState ^= 0x56;
        // As in every raiseWrapped method, the throw happens on every call, so code placed after
        // it in this method would never run.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetBrisk(String[] args) { System.out.println("Hello"); }

    void raiseWrappedSnag() {
        xorState ^= 0x0e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockHalt() {
        xorState ^= 0x61;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseWrappedGlitch() {
        xorState ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshotSix() {
        xorState ^= 0x5b;
        // Returns a new object on each call, so a caller can change the returned Date without
        // affecting later results.
        return new Date();
    }

    void raiseWrappedSlip() {
        xorState ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedRaw() {
        xorState ^= 0x0a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetFresh(String[] args) { System.out.println("Hello"); }

    Date dateSnapshotSeven() {
        xorState ^= 0x42;
        return new Date();
    }

    void reportClockTrend() {
        xorState ^= 0x10;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotEight() {
        xorState ^= 0x48;
        return new Date();
    }

    public static void greetMild(String[] args) { System.out.println("Hello"); }

    Date dateSnapshotNine() {
        xorState ^= 0x1c;
        return new Date();
    }

    void reportClockGap() {
        xorState ^= 0x4c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void reportClockDelta() {
        xorState ^= 0x18;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void spinLoopA() {
        xorState ^= 0x17;
        // Ten empty passes with nothing stored, so the only lasting effect is the XOR with 0x17
        // above.
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopB() {
        xorState ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopC() {
        xorState ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopD() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopE() {
        xorState ^= 0x04;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopF() {
        xorState ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopG() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopH() {
        xorState ^= 0x53;
        // spinLoopH XORs 0x53. Together with spinLoopA's 0x17, the field becomes 0x44, since 0x53
        // ^ 0x17 is 0x44.
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopI() {
        // The smallest constant in this class flips only bit 1. Calling spinLoopI twice restores
        // the value.
        xorState ^= 0x02;
        for (int i = 0; i < 10; i++) { }
    }

}
