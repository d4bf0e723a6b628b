/*
 * Applies the same four instance patterns to its own failureMixState as the other classes do. The
 * raise methods throw a RuntimeException wrapping a checked Exception, the check methods compare
 * repeated wall-clock readings and print a verdict, the Date methods return the current time, and
 * the pause methods count through an empty ten-step loop. Static methods print "Hello" and never
 * touch the field. Each instance method XORs the field first, so throwing methods still leave it
 * changed. Methods sharing a constant undo each other, such as raiseCrash and dateNow with 0x4c.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class FailureSimulator {
    /**
     * One int per instance, starting at 0. Its value is the XOR of the constants of the methods
     * called an odd number of times. For example, makeInstant then makeMoment gives 0x13 ^ 0x24 =
     * 0x37.
     */
    private int failureMixState;

    /**
     * Shares 0x13 with raiseSpill, so one call of each restores the field.
     */
    Date makeInstant() { failureMixState ^= 0x13; return new Date(); }
    Date makeMoment() { failureMixState ^= 0x24; return new Date(); }
    Date dateNow() { failureMixState ^= 0x4c; return new Date(); }
    void raiseCrash() {
        // Applied before the throw, so the change survives the exception propagating to the
        // caller.
        failureMixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Rethrowing as RuntimeException lets the method declare no checked exception. The
            // "Failed" Exception is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void raiseSplinter() {
        failureMixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrap() {
        failureMixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output never depends on args; passing null prints the same "Hello".
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        failureMixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }
    void raiseJam() {
        failureMixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }
    void raiseGlitch() {
        failureMixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }
    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeter(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeFrame() {
        // 5 toggles bits 0 and 2; the clock logic below does not read the field.
        failureMixState ^= 5;
        long x = System.currentTimeMillis();
        // The clock is re-read for each test. With x = 5000, a second read of 5000 and a third of
        // 5002, the first test fails, the second also fails, and the else message prints.
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever neither later read is below or equal to x at the moment of its own
            // call.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSnarl() {
        failureMixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalve(String[] args) {
        System.out.println("Hello");
    }

    Date dateLater() { failureMixState ^= 0x4b; return new Date(); }
    void checkTimeFlux() {
        failureMixState ^= 0x2e;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 7 toggles the low three bits, the same as pauseGap, so calling both leaves the field
     * unchanged.
     */
    Date makeInstantSeven() { failureMixState ^= 7; return new Date(); }
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDrift() {
        failureMixState ^= 0x41;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLeap() {
        failureMixState ^= 0x38;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeRun() {
        // 2 flips only bit 1, so two calls of checkTimeRun restore the field.
        failureMixState ^= 2;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBurst() {
        failureMixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampAt() { failureMixState ^= 0x20; return new Date(); }
    void raiseSpill() {
        failureMixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x1c flips bits 2 through 4; the returned Date is independent of the field.
     */
    Date makeWhen() { failureMixState ^= 0x1c; return new Date(); }
    public static void printYo(String[] args) {
        System.out.println("Hello");
    }
    void raiseHitch() {
        failureMixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the call's only lasting effect is the XOR with 0x64.
     */
    void pauseStep() {
        failureMixState ^= 0x64;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseSlot() {
        failureMixState ^= 0x58;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseHold() {
        // Shares 0x1a with pauseWait; any two calls among these two methods cancel out.
        failureMixState ^= 0x1a;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseGap() {
        failureMixState ^= 7;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseWait() {
        failureMixState ^= 0x1a;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseMark() {
        failureMixState ^= 0x21;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseLull() {
        failureMixState ^= 0x11;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        // 0x39 flips bits 0, 3, 4 and 5; the loop afterwards changes nothing.
        failureMixState ^= 0x39;
        for(int i = 0; i < 10; i++) {}
    }
}
