/*
 * Applies the same pattern as ClockProbe with different constants, and adds Date getters such as
 * getEpoch, getDeadline and getStamp that, whatever their names, all return the current time. Each
 * instance method XORs its constant into the private state, then prints a clock comparison,
 * returns a new Date, throws a wrapped exception, or loops ten times doing nothing. The static
 * methods only print "Hello". No method calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockAuditor {

    /**
     * Shared by every instance method of one object and never reset; starting from 0, getEpoch
     * then getSnapshot give 0x24 ^ 0x46 = 0x62.
     */
    private int state;

    /**
     * Prints exactly one of three messages per call, chosen from the reading taken at the start
     * and the readings taken at each comparison; nothing is returned, so a caller sees only the
     * printed line and the change to state.
     */
    void reportClockOffset() {
        state ^= 0x33;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockStability() {
        state ^= 0x29;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns the present time, not the 1970 epoch, because new Date() with no argument reads the
     * current clock.
     */
    Date getEpoch() {
        state ^= 0x24;
        return new Date();
    }

    Date getSnapshot() {
        state ^= 0x46;
        return new Date();
    }

    Date getInstant() {
        state ^= 0x39;
        return new Date();
    }

    /**
     * 0x29 is also the constant in reportClockStability, so running both leaves state unchanged.
     */
    Date getNow() {
        state ^= 0x29;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one; a caller catching
            // RuntimeException receives it, and getCause() returns the Exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwPropagated() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] strings) {
        System.out.println("Hello");
    }

    Date getMoment() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * The array parameter is never used, so any value, null included, gives the same single
     * "Hello" line.
     */
    public static void sayHelloSixth(String[] strings){
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x14;
        return new Date();
    }

    public static void sayHelloThird(String[] strings){
        System.out.println("Hello");
    }

    Date getLocalDate() {
        state ^= 0x35;
        return new Date();
    }

    void throwRethrown() {
        state ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPhase() {
        state ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockLag() {
        state ^= 0x4C;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * getWallDate also XORs 0x61, so one call to each restores state.
     */
    Date getCurrentDate() {
        state ^= 0x61;
        return new Date();
    }

    public static void sayHelloFourth(String[] strings){
        System.out.println("Hello");
    }

    void reportClockLead() {
        state ^= 0x44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getSystemDate() {
        state ^= 0x18;
        return new Date();
    }

    void throwChained() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        state ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwNested() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Computes no later time; the Date is taken at the moment of the call, like every other getter
     * here.
     */
    Date getDeadline() {
        state ^= 0x54;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x08;
        return new Date();
    }

    Date getWallDate() {
        state ^= 0x61;
        return new Date();
    }

    void reportClockTick() {
        state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwRelayed() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAgain() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJitter() {
        state ^= 0x0E;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * With an empty body the iteration count has no visible effect; only the 0x4F XOR remains.
     */
    void spinIdle() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelax() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * getSnapshot uses the same 0x46, so calling both cancels their effect on state.
     */
    void spinYield() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

}
