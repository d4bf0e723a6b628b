/*
 * Each instance method first flips bits of the private int with its own fixed XOR mask and then
 * does one small thing. It either returns the current time as a Date, takes several wall-clock
 * readings and prints which way time moved, throws an unchecked exception, or runs an empty
 * ten-step loop. The static methods only print a greeting and never touch the field. Because XOR
 * commutes and undoes itself, call order never changes the final value; only how many times each
 * mask was applied matters.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0 as an int field default. Every mask used is below 128, so XOR keeps it within 0
     * to 127, and none of the methods here reads it to choose a branch.
     */
    private int state;

    /**
     * The args array is never touched, so null, empty or any other array gives the same single
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        // Applying a mask twice restores the old value: from 0 this call leaves 16, currentDate
        // then gives 16 ^ 36 = 52, and a second createDate gives 52 ^ 16 = 36.
        state = state ^ 16;
        // The Date captures the wall-clock time in milliseconds at construction, so two quick
        // calls can return equal times.
        return new Date();
    }

    void throwFailure() {
        state = state ^ 44;
        try {
            // The checked exception is caught at once and rethrown wrapped in RuntimeException, so
            // callers need no throws clause and see the "Failed" exception as the cause; the XOR
            // above has already been applied when it propagates.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        state = state ^ 86;
        // Each branch test reads the clock again, so up to three readings are taken. If the second
        // is below now the backward message prints; otherwise the equality test uses a fresh third
        // reading, so a tick between the second and third reading lands in the last branch.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only if that
        // clock is set back between readings.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state = state ^ 52;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state = state ^ 36;
        return new Date();
    }

    Date makeTimestamp() {
        // pollCycles uses the same mask 22, so calling both leaves state where it was; readDate
        // and spinLoop share 65 the same way.
        state = state ^ 22;
        return new Date();
    }

    void verifyClockMonotonic() {
        state = state ^ 69;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state = state ^ 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        state = state ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state = state ^ 65;
        return new Date();
    }

    void abortRun() {
        state = state ^ 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state = state ^ 48;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFault() {
        state = state ^ 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state = state ^ 70;
        return new Date();
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockFlow() {
        state = state ^ 11;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void traceClockSteps() {
        state = state ^ 37;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockMoves() {
        state = state ^ 38;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state = state ^ 65;
        // The loop body is empty and i is local, so the XOR above is the only lasting effect.
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state = state ^ 2;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state = state ^ 32;
        for(int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        state = state ^ 74;
        for(int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state = state ^ 89;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state = state ^ 6;
        for(int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state = state ^ 64;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state = state ^ 27;
        for(int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        state = state ^ 99;
        for(int i = 0; i < 10; i++) {
        }
    }

    void sweepCycles() {
        state = state ^ 8;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pollCycles() {
        state = state ^ 22;
        for(int i = 0; i < 10; i++) {
        }
    }

    void cycleWait() {
        state = state ^ 15;
        // Mask 15 flips the low four bits, so from 0 the field becomes 15 and a second call
        // returns it to 0.
        for(int i = 0; i < 10; i++) {
        }
    }
}
