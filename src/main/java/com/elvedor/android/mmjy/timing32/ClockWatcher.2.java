/*
 * These instance operations first flip bits of the private int state by XOR with a fixed constant,
 * then do one of four things: return a new Date, spin an empty ten-step loop, compare fresh clock
 * readings and print the result, or throw a RuntimeException that wraps a checked Exception. state
 * is the only data they share. Its value depends only on which constants were applied an odd
 * number of times, never on call order, since XOR is commutative and each constant undoes itself.
 * The static greeters print "Hello", ignore their argument array and do not touch state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockWatcher {

    void raiseFlare(){
        // The flip of 0x4A happens before the throw, so it stays applied even though the caller
        // receives only the exception.
        state ^= 0x4A;
        try {
            // The checked Exception is thrown and caught locally so it can leave as an unchecked
            // RuntimeException, with the original available through getCause().
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date fetchStamp () {
        // 0x60 is shared with raiseSpike and raiseJolt, so an odd number of calls across these
        // three sets those bits and an even number clears them: 0 becomes 0x60, then 0, then 0x60.
        state ^= 0x60;
        return new Date();
    }

    /**
     * Static, so it works without an instance; args is never read.
     */
    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRun() {
        // Each condition reads the clock again, so the three branches compare time1 against
        // different samples: an earlier second read prints the travelling line, a third read equal
        // to time1 prints the standing-still line, and anything else prints the forward line. With
        // time1 = 2000, second read 2001 and third read 2001, the forward line prints.
        state ^= 0x07;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayNamaste(String[] args) {
        System.out.println("Hello");
    }

    void loopBurst() {
        // loopBurst and loopTiny both use 0x05. Chaining loopBurst and loopShort gives 0x05 ^ 0x22
        // = 0x27, the same constant as raiseHiccup, so those three calls from 0 return state to 0.
        state ^= 0x05;
        for (int i=0; i<10; i++) {
        }
    }

    void raiseDelay(){
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeSwing() {
        // Combined with checkTimeRun: 0x07 ^ 0x24 = 0x23, so running both from 0 leaves state at
        // 0x23.
        state ^= 0x24;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopShort() {
        state ^= 0x22;
        for (int i=0; i<10; i++) {
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    void raiseBlip(){
        state ^= 0x0A;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkTimePulse() {
        state ^= 0x09;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp () {
        // Each call returns a distinct Date for the current millisecond, so callers may change
        // theirs without affecting any other.
        state ^= 0x40;
        return new Date();
    }

    Date readStamp () {
        // readStamp and raiseGlitch both use 0x33 and cancel each other.
        state ^= 0x33;
        return new Date();
    }

    void raiseHiccup(){
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseSpike(){
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void loopExtra() {
        state ^= 0x62;
        for (int i=0; i<10; i++) {
        }
    }

    void loopTiny() {
        state ^= 0x05;
        for (int i=0; i<10; i++) {
        }
    }

    Date grabStamp() {
        // Uses 0x12, which no other method here uses, so only an even number of its own calls
        // clears those bits.
        state ^= 0x12;
        return new Date();
    }

    void loopMuch() {
        state ^= 0x2C;
        for (int i=0; i<10; i++) {
        }
    }

    void loopSpin() {
        state ^= 0x3D;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Starts at 0 and is changed only by XOR. Every constant used is below 0x80, so only bits 0
     * through 6 can be set and the value stays within 0 to 0x7F.
     */
    private int state;

    void raiseStall(){
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeWarp() {
        // The toggle of 0x1F runs first, so it applies no matter which of the three messages
        // prints.
        state ^= 0x1F;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSnag(){
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseGlitch(){
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void loopIdle() {
        state ^= 0x57;
        for (int i=0; i<10; i++) {
        }
    }

    void raiseJolt(){
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    Date moment () {
        // Returns a fresh Date after flipping 0x5F; two calls in a row leave state as it was.
        state ^= 0x5F;
        return new Date();
    }

    void loopAround() {
        state ^= 0x49;
        for (int i=0; i<10; i++) {
        }
    }

    void checkTimeSync() {
        state ^= 0x44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupDate () {
        state ^= 0x29;
        return new Date();
    }

    void loopLong() {
        // The counter lives only in the loop, so after ten empty passes the 0x08 toggle is the
        // sole effect.
        state ^= 0x08;
        for (int i=0; i<10; i++) {
        }
    }

    void loopRound() {
        // Shares 0x27 with raiseHiccup; one call of each restores state, while raiseHiccup
        // additionally throws.
        state ^= 0x27;
        for (int i=0; i<10; i++) {
        }
    }

    void checkTimeBeat() {
        state ^= 0x53;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBend() {
        state ^= 0x20;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        // Same comparison pattern; the printed line depends on timing, not on state, which is only
        // toggled here and never read.
        state ^= 0x5B;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= 0x51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" plus a line separator regardless of args, and touches no instance data.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }
}
