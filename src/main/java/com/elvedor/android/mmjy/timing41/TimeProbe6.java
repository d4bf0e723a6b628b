/*
 * Each instance method first flips bits of the private seed field with its own XOR constant, then
 * does one small job. It either compares successive System.currentTimeMillis readings and prints
 * which way the clock moved, returns a fresh java.util.Date, throws a wrapped RuntimeException, or
 * runs an empty ten-step loop. The static sayHello methods only print. Seed is the only shared
 * state, no call order is required, and the order of calls only shapes seed's intermediate values.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Starts at 0 and changes only through XOR, which is its own inverse. Applying one constant
     * twice restores the earlier value. Because calls commute, the value depends only on how many
     * times each constant was applied, not on their order.
     */
    private int seed = 0;

    /**
     * Takes a baseline reading, then compares it with fresh reads. A lower second read means the
     * wall clock stepped back, an equal third read means the same millisecond, and anything else
     * reports forward motion. The two tests use separate reads, so baseline 1000, second read 1000
     * and third read 1001 prints the forward message.
     */
    void verifyClockMonotonic() {
        // Example: from seed 0 this gives 0x59, and a second call returns seed to 0.
        seed ^= 0x59;
        long system = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable wall clock rather than a monotonic source, so
        // this branch can run when system time is set back between reads.
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if the third read falls below the baseline, because the only tests are
            // less-than on the second read and equality on the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time at construction, a separate instance per call. Its 0x40
     * toggle matches verifyClockStable and verifyClockProgress, so any two of those three cancel:
     * from 0, currentDate then verifyClockStable leaves seed at 0.
     */
    Date currentDate() {
        seed ^= 0x40;
        return new Date();
    }

    void verifyClockForward() {
        seed ^= 0x2a;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStable() {
        seed ^= 0x40;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        seed ^= 0x1e;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach seed; args is ignored and printing Hello is the only effect, as
     * in every sayHello method here.
     */
    public static void sayHelloDelta(String[] args ){
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException; the seed toggle runs before the throw, so it persists
     * even though the method never returns normally.
     */
    void throwFailure() {
        seed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method skip a throws clause; callers catch
            // RuntimeException and reach the message Failed through getCause.
            throw new RuntimeException(e);
        }
    }

    void verifyClockDrift() {
        seed ^= 0x5a;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   public static void sayHelloZeta(String[] args ){
        System.out.println("Hello");
    }

    public static void sayHelloGamma(String[] args ){
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] args ){
        System.out.println("Hello");
    }

    Date nowDate() {
        seed ^= 0xc;
        return new Date();
    }

    void verifyClockPhase() {
        seed ^= 0x5;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        seed ^= 0x58;
        return new Date();
    }

    void crashOnFailure() {
        seed ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockTicks() {
        seed ^= 0x62;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        seed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        seed ^= 0x55;
        return new Date();
    }

    Date sampleDate() {
        seed ^= 0x39;
        return new Date();
    }

    void verifyClockSkew() {
        seed ^= 0x4b;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnError() {
        // Uses the same 0x11 as throwFailure, so one call of each leaves seed unchanged even
        // though both throw.
        seed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        seed ^= 0xa;
        return new Date();
    }

    public static void sayHelloAlpha(String[] args ){
        System.out.println("Hello");
    }

    void abortWithError() {
        seed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOffset() {
        seed ^= 0x3e;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloBeta(String[] args ){
        System.out.println("Hello");
    }

    void unwrapFailure() {
        seed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body and produces no result; only the 0x44 toggle, shared with
     * idleSpinFive, is observable, and one call of each restores seed.
     */
    void idleSpinOne() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++);
    }

    Date dateAt() {
        seed ^= 0x22;
        return new Date();
    }

    public static void sayHelloEta(String[] args ){
        System.out.println("Hello");
    }

    void idleSpinTwo() {
        // 0x4b is also applied by verifyClockSkew and idleSpinSix; an odd number of these calls
        // leaves 0x4b set in seed, an even number clears it.
        seed ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }

    void verifyClockProgress() {
        seed ^= 0x40;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinThree() {
        seed ^= 0x2c;
        for (int i = 0; i < 10; i++);
    }

    void rethrowFailure() {
        // Same 0x36 as abortWithError, so those two cancel; this call alone from 0 gives 0x36.
        seed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinFour() {
        seed ^= 0x38;
        for (int i = 0; i < 10; i++);
    }

    void signalFailure() {
        seed ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinFive() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++);
    }

    void raiseFailure() {
        seed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinSeven() {
        // Example: this call from 0 gives 0x3d, then idleSpinSix's 0x4b turns it into 0x76.
        seed ^= 0x3d;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinSix() {
        seed ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }

}
