/*
 * Samples the wall clock, builds Date objects and raises wrapped exceptions, with one int field
 * flipped by each instance method. Every instance method XORs its own constant into state before
 * acting. The clock-ordering methods keep one currentTimeMillis reading and compare it with fresh
 * readings. The throwing methods always end in a RuntimeException carrying a checked cause, and
 * the tick methods run empty ten-step loops. Static methods print Hello and share nothing with
 * instances, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Because XOR commutes, the final value depends only on which methods ran an odd number of
     * times, not on their order. snapshotDate (0x13) then checkClockNow (4) gives 0x17 either way,
     * and validateClock followed by throwChained (both 0x63) leaves state unchanged.
     */
    private int state;

    /**
     * Each branch test takes a new reading rather than reusing one, so the printed message
     * reflects the second and third readings against d1. A value below d1 appears only after the
     * wall clock is set back; a later reading that differs from d1 prints the forward message.
     */
    void checkClockNow() {
        state ^= 4;
        long d1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < d1){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == d1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x1d;
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x13 and returns a new Date stamped at construction; separate calls never share an
     * instance, so mutating one leaves the others alone.
     */
    Date snapshotDate() {
        state ^= 0x13;
        return new Date();
    }

    Date dateSnap() {
        state ^= 0x5f;
        return new Date();
    }

    Date captureDate() {
        state ^= 8;
        return new Date();
    }

    /**
     * Throwing inside the try only to catch it turns a checked Exception into an unchecked one, so
     * callers need no catch. The RuntimeException's getCause() returns the Exception with message
     * Failed. The state XOR of 0x46 has already happened when it propagates.
     */
    void throwRaw() {
        state ^= 0x46;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    /**
     * Static and argument-free in effect: args is ignored, the only output is Hello plus a line
     * separator on standard output, and state is unreachable.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x19;
        return new Date();
    }

    void raiseError() {
        state ^= 0x60;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void throwAlert() {
        state ^= 0x4c;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    /**
     * Shares 0x63 with throwChained, so calling both leaves state unchanged even though one prints
     * and the other throws.
     */
    void validateClock() {
        state ^= 0x63;
        long dt = System.currentTimeMillis();

        if(System.currentTimeMillis() < dt){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == dt){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrder() {
        state ^= 0xd;
        long ts = System.currentTimeMillis();

        if(System.currentTimeMillis() < ts){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == ts){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x22;
        return new Date();
    }

    void throwChained() {
        state ^= 0x63;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    Date fetchStamp() {
        state ^= 0x43;
        return new Date();
    }

    void failNow() {
        state ^= 0x41;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    /**
     * The stood-still message needs both later readings to equal now. With now at 5000 and both
     * reads at 5000 it prints. With reads 5000 then 5001 the equality test fails and the forward
     * message prints instead.
     */
    void compareTimes() {
        state ^= 0x19;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        state ^= 0x3f;
        return new Date();
    }

    Date timeValue() {
        state ^= 0x24;
        return new Date();
    }

    /**
     * State is already changed by the time the wrapped exception leaves. From 0x17 a call leaves
     * 0x15 (0x17 ^ 2), and a caller that catches the RuntimeException sees that value.
     */
    void panicThrow() {
        state ^= 2;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void sayHeyTo(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x18;
        return new Date();
    }

    Date dateTick() {
        state ^= 0x3c;
        return new Date();
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void failChain() {
        state ^= 0x3e;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    Date startDate() {
        state ^= 3;
        return new Date();
    }

    Date endDate() {
        state ^= 0x1f;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void judgeClock() {
        state ^= 0x49;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == then){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBurst() {
        state ^= 0x43;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void measureClock() {
        state ^= 0x11;
        long ts = System.currentTimeMillis();

        if(System.currentTimeMillis() < ts){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == ts){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x3f;
        return new Date();
    }

    /**
     * Ten empty iterations with i from 0 to 9; the XOR of 0x5c is the only lasting effect.
     */
    void pauseTick() {
        state ^= 0x5c;
        for(int i=0; i<10; i++) {
        }
    }

    void idleTick() {
        state ^= 0x3c;
        for(int i=0; i<10; i++) {
        }
    }

    void waitTick() {
        state ^= 0x44;
        for(int i=0; i<10; i++) {
        }
    }

    void spinTick() {
        state ^= 0x58;
        for(int i=0; i<10; i++) {
        }
    }

    void stallTick() {
        state ^= 9;
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Uses 0x5f like dateSnap, so one call of each cancels out in state.
     */
    void spinIdle() {
        state ^= 0x5f;
        for(int i=0; i<10; i++) {
        }
    }
}
