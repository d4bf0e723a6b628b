/*
 * Methods in this class first XOR the private state field with a per-method constant, then compare
 * successive wall-clock readings, spin an empty loop, return a new Date, or throw an unchecked
 * exception. Static print methods print Hello without touching the field. Several methods share a
 * constant, so pairs of them cancel each other's effect on state.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Default 0; getInstant then getNow leaves 0x32 ^ 0x1f = 0x2d.
     */
    private int state;

    Date getInstant() { state ^= 0x32; return new Date(); }
    void throwError() {
        state ^= 0x4e;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    /**
     * Reads t, then reads again for the less-than test and a third time for the equality test; a
     * clock set back between reads prints the first message, the same millisecond prints the
     * second, and anything else prints the third.
     */
    void checkClockOffset() {
        state ^= 0x38;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] x) { System.out.println("Hello"); }
    Date getNow() { state ^= 0x1f; return new Date(); }
    Date getTimestamp() { state ^= 0x4c; return new Date(); }
    /**
     * An empty ten-pass loop whose one lasting effect is the XOR with 0x22.
     */
    void spinRound() { state ^= 0x22; for (int i=0;i<10;i++) { } }
    void checkClockDrift() {
        state ^= 0x17;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] x) { System.out.println("Hello"); }
    public static void printHelloWorld(String[] x) { System.out.println("Hello"); }
    /**
     * 0x1f is also getNow's constant, so a jitter check and a getNow call together leave state
     * unchanged.
     */
    void checkClockJitter() {
        state ^= 0x1f;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] x) { System.out.println("Hello"); }
    Date getDateValue() { state ^= 0x41; return new Date(); }
    void spinCounter() { state ^= 0x1e; for (int i=0;i<10;i++) { } }
    void spinPulse() { state ^= 0x41; for (int i=0;i<10;i++) { } }
    public static void printGreeting(String[] x) { System.out.println("Hello"); }

    void checkClockTick() {
        state ^= 0x0f;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 0x15 and then always throws; the toggle is kept because nothing restores it on
     * the way out.
     */
    void throwFailure() {
        state ^= 0x15;
        // Wrapping the checked Exception in RuntimeException removes the need for a throws clause;
        // the message Failed sits on the cause.
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    Date getDateMoment() { state ^= 0x14; return new Date(); }
    Date getDateSample() { state ^= 0x3a; return new Date(); }
    /**
     * getDateMark, checkClockWarp and getClockDate all use 0x2c, so an odd number of calls among
     * them flips state by 0x2c and an even number leaves it unchanged.
     */
    Date getDateMark() { state ^= 0x2c; return new Date(); }
    void checkClockWarp() {
        state ^= 0x2c;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockTock and checkClockRate both use 0x53, so one call of each cancels.
     */
    void checkClockTock() {
        state ^= 0x53;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() { state ^= 0x30; return new Date(); }
    void checkClockRate() {
        state ^= 0x53;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date stamped at the call time, after toggling by 0x64.
     */
    Date getDateSnapshot() { state ^= 0x64; return new Date(); }
    void checkClockFreeze() {
        state ^= 0x18;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateInstant() { state ^= 0x05; return new Date(); }
    Date getDateNow() { state ^= 0x4f; return new Date(); }
    void spinWait() { state ^= 0x34; for (int i=0;i<10;i++) { } }
    void throwIssue() {
        state ^= 0x64;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    Date getClockDate() { state ^= 0x2c; return new Date(); }
    void spinBurn() { state ^= 0x25; for (int i=0;i<10;i++) { } }
    /**
     * checkClockOffset, spinStep and this method all use 0x38, so its toggle pairs off with either
     * of theirs even though this one ends by exception.
     */
    void throwException() {
        state ^= 0x38;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    /**
     * The array is not read and, being static, the method cannot reach state, so only the printed
     * line results.
     */
    public static void printHello(String[] x) { System.out.println("Hello"); }
    void spinStep() { state ^= 0x38; for (int i=0;i<10;i++) { } }
    Date getMoment() { state ^= 0x3f; return new Date(); }
    void spinLoop() { state ^= 0x28; for (int i=0;i<10;i++) { } }
    Date getDateClock() { state ^= 0x59; return new Date(); }
    /**
     * state is XORed with 0x19 before the RuntimeException leaves, so the change survives the
     * throw.
     */
    void throwMishap() {
        state ^= 0x19;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }
}
