/*
 * Applies the same pattern again with its own private XOR value. Each instance method first XORs
 * in a constant and then does one of four things. It prints a verdict from comparing wall-clock
 * readings, returns a new Date, throws a RuntimeException wrapping "Failed", or spins through ten
 * empty iterations. The static greet methods print "Hello" and ignore their argument. The state is
 * per instance and can only be observed inside the class. Since XOR is its own inverse, the value
 * depends on how many times each method ran, not on the order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockDriftChecker {
    /**
     * Each instance starts at 0. Several constants here repeat: 0x07 (raiseWrappedMiss,
     * reportClockFlow), 0x0e (raiseWrappedStall, spinLoopF), 0x1e (reportClockEdge, spinLoopB) and
     * 0x21 (raiseWrappedBlip, spinLoopG). Each of these pairs cancels out.
     */
    private int xorState;

    void reportClockWobble() {
        xorState ^= 0x16;
        // The clock is read three times in all: once here and once in each comparison. The message
        // describes the last comparison reached, not a single measured interval.
        long mark = System.currentTimeMillis();
        // Example: if mark is 500 and both re-reads return 500, the first test fails and the
        // second succeeds, printing "stood still". A backwards adjustment of the wall clock
        // between reads is the only way to reach the first message.
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The result does not depend on args, which may be null or empty. Only "Hello" is printed.
     */
    public static void greetSunrise(String[] args) { System.out.println("Hello"); }

    public static void greetSunset(String[] args) { System.out.println("Hello"); }

    public static void greetHarbor(String[] args) { System.out.println("Hello"); }

    void raiseWrappedSpill() {
        // The constant 0x5a is applied first. If a caller catches the RuntimeException and calls
        // again, the field goes back to its earlier value.
        xorState ^= 0x5a;
        // Each call throws a new exception pair, so the stack trace points into this method.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedMiss() {
        xorState ^= 0x07;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedDrop() {
        xorState ^= 0x0a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedLeak() {
        xorState ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetOrchard(String[] args) { System.out.println("Hello"); }

    void raiseWrappedHitch() {
        xorState ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockSurge() {
        xorState ^= 0x10;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotTen() {
        xorState ^= 0x5b;
        // The Date reflects the call time. Two calls within one millisecond can give equal
        // getTime() values.
        return new Date();
    }

    Date dateSnapshotEleven() {
        xorState ^= 0x24;
        return new Date();
    }

    void reportClockFlow() {
        xorState ^= 0x07;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotTwelve() {
        xorState ^= 0x0c;
        return new Date();
    }

    void raiseWrappedBlip() {
        // Cancels with spinLoopG, which also uses 0x21: 0 becomes 0x21 here and returns to 0 after
        // spinLoopG.
        xorState ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshotThirteen() {
        xorState ^= 0x14;
        return new Date();
    }

    Date dateSnapshotFourteen() {
        xorState ^= 0x01;
        // 0x01 flips only the lowest bit, so this call changes whether the field is odd or even.
        return new Date();
    }

    public static void greetMeadow(String[] args) { System.out.println("Hello"); }

    Date dateSnapshotNineteen() {
        xorState ^= 0x32;
        return new Date();
    }

    void reportClockSlope() {
        xorState ^= 0x2b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void reportClockBias() {
        xorState ^= 0x40;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotSixteen() {
        xorState ^= 0x47;
        return new Date();
    }

    void raiseWrappedShock() {
        xorState ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetValley(String[] args) { System.out.println("Hello"); }

    public static void greetRiver(String[] args) { System.out.println("Hello"); }

    void reportClockRim() {
        xorState ^= 0x22;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void reportClockEdge() {
        xorState ^= 0x1e;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void greetCanyon(String[] args) { System.out.println("Hello"); }

    void raiseWrappedStall() {
        xorState ^= 0x0e;
        // Shares 0x0e with spinLoopF. Running one of the two an odd number of times leaves bits 1,
        // 2 and 3 flipped.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshotSeventeen() {
        xorState ^= 0x3f;
        return new Date();
    }

    Date dateSnapshotEighteen() {
        xorState ^= 0x4c;
        return new Date();
    }

    public static void greetGlade(String[] args) { System.out.println("Hello"); }

    void spinLoopA() {
        xorState ^= 0x2a;
        // The counter only bounds the ten passes. Because the body is empty, the loop neither
        // prints nor returns anything.
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopB() {
        xorState ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopH() {
        // The name breaks the alphabetical run, but it does the same thing with 0x42: from 0x2a it
        // gives 0x68.
        xorState ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopD() {
        xorState ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopE() {
        xorState ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopF() {
        xorState ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopG() {
        xorState ^= 0x21;
        // The last spin method. 0x21 here undoes an earlier raiseWrappedBlip call.
        for (int i = 0; i < 10; i++) { }
    }

}
