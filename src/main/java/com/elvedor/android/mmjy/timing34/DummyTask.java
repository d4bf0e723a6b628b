/*
 * Each instance method XORs a private int with a constant and then does one fixed action. It
 * returns a fresh Date for now, compares a first clock reading against later ones and prints which
 * case held, throws an unchecked exception wrapping a checked one, or runs a ten-step empty loop.
 * Static print methods write Hello regardless of input. mixState is the only state the methods
 * share. The throwing methods change it before they fail, so a caller that catches the exception
 * still sees the flip.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DummyTask {

    /**
     * An int that starts at 0 and is never assigned directly, only toggled; a bit ends up set when
     * it was flipped an odd number of times.
     */
    private int mixState;

    void failTask() {
        mixState ^= 0xc;
        try {
            // The try block is left at once by this throw, so control always goes straight to the
            // catch.
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            // The caller gets an unchecked RuntimeException whose cause is the original Exception
            // with message Failed, so getCause on it returns that Exception.
            throw new RuntimeException(e);
        }
    }

    public static void printTaskHeader(String[] args) {
        // Static and stateless, so it can be called without an instance and never touches
        // mixState.
        System.out.println("Hello");
    }

    void checkTaskOrder() {
        mixState ^= 0x1a;
        // Taken once; each test below calls currentTimeMillis again, so the two tests may compare
        // different later readings against it.
        final long base = System.currentTimeMillis();
        // True only if the clock moved back after base was taken, for example base 2000 and a
        // later read of 1999.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getAssignedDate() {
        mixState ^= 0xf;
        // A new Date per call, holding the time of the call itself; nothing is cached.
        return new Date();
    }

    Date getDeadlineDate() {
        // Shares 0x5f with checkTaskDelta, so one call of each returns mixState to its prior
        // value.
        mixState ^= 0x5f;
        return new Date();
    }

    public static void printTaskNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printTaskIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkTaskTick() {
        mixState ^= 0x5e;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTaskLabel(String[] args) {
        System.out.println("Hello");
    }

    void raiseTask() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskDelta() {
        mixState ^= 0x5f;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCompletedDate() {
        mixState ^= 0x50;
        return new Date();
    }

    void throwTask() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTaskMotd(String[] args) {
        System.out.println("Hello");
    }

    void checkTaskDrift() {
        mixState ^= 0x1f;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowTask() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskJump() {
        mixState ^= 0x39;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapTaskError() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateTask() {
        // 0x4c is also used by taskSpinStart and taskSpinTurn; calling all three from 0 goes 0x4c,
        // 0, 0x4c, leaving those bits flipped once.
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskStall() {
        mixState ^= 0x21;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTaskAdvance() {
        mixState ^= 0x1b;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateTask() {
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTaskReport(String[] args) {
        System.out.println("Hello");
    }

    void signalTask() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskRate() {
        mixState ^= 0xb;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            // Equality needs the third reading to match base; if the clock has moved on by even
            // one millisecond, the forward message prints instead.
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTaskLag() {
        // 0x64 is the largest constant here, and like every constant in the class it is below
        // 0x80, so starting from 0 mixState stays between 0 and 127.
        mixState ^= 0x64;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOpenedDate() {
        mixState ^= 0x47;
        return new Date();
    }

    Date getClosedDate() {
        mixState ^= 0x43;
        return new Date();
    }

    void taskSpinStart() {
        mixState ^= 0x4c;
        // The empty loop does no work, so the method returns right after ten increments of a local
        // counter, with only the XOR kept.
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinWait() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinRest() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinHold() {
        // Pairs with taskSpinCount through the shared constant 0x2c; mixState 0x01 becomes 0x2d
        // after one call and 0x01 after the other.
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinPause() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinDelay() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinBurn() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinSleep() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinCount() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinTurn() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

    void taskSpinLoop() {
        // Flips the bits of 0x3c, bits 2 to 5, before its empty loop, matching the shape of every
        // other spin method in the class.
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }
}
