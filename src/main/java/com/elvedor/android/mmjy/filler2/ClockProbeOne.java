/*
 * Instance methods here each flip bits of the shared state field with XOR and then do one small
 * job: compare wall-clock readings and print a verdict, run an empty ten-step loop, return a fresh
 * Date, or throw an unchecked exception. XOR is commutative and a constant cancels itself, so the
 * value of state after any series of calls depends on which methods ran and how many times, not on
 * their order. The static print methods stand apart, since they cannot reach the field and ignore
 * their argument.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0 as an int field default; checkClockDrift turns it into 0x31 and a second call
     * brings it back to 0.
     */
    private int state;

    /**
     * Stores one wall-clock reading in t and compares it with later readings: a smaller one means
     * the system clock was set back in between, and an equal one means the reads fell in the same
     * millisecond.
     */
    void checkClockDrift() {
        state ^= 0x31;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        // Uses 0x0c like checkClockStall, so one call of each leaves state as it was.
        state ^= 0x0c;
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
     * The loop body is empty, so the XOR on state is the method's one lasting effect.
     */
    void spinLoop() { state ^= 0x27; for (int i=0;i<10;i++) { } }
    void checkClockSkew() {
        state ^= 0x3e;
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
     * spinCycle and spinHold share 0x3e with checkClockSkew, so any two of these three calls
     * together cancel out, because 0x3e ^ 0x3e is 0.
     */
    void spinCycle() { state ^= 0x3e; for (int i=0;i<10;i++) { } }
    void spinHold() { state ^= 0x3e; for (int i=0;i<10;i++) { } }
    void spinRest() { state ^= 0x52; for (int i=0;i<10;i++) { } }
    /**
     * Static, so it cannot touch state; the array is never read, so a null argument still just
     * prints Hello.
     */
    public static void printWelcome(String[] x) { System.out.println("Hello"); }

    void checkClockJitter() {
        state ^= 0x5a;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x0c;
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
     * The toggle runs before the throw, so it persists even though every call ends in a
     * RuntimeException.
     */
    void throwFailure() {
        state ^= 0x1e;
        // Wrapping the checked Exception lets the method compile without a throws clause; callers
        // reach the original, with message Failed, through getCause.
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    void throwFault() {
        state ^= 0x16;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    void spinRound() { state ^= 0x11; for (int i=0;i<10;i++) { } }
    public static void printBanner(String[] x) { System.out.println("Hello"); }
    /**
     * The Date holds the wall-clock time at the call, taken after the toggle.
     */
    Date getDateReading() { state ^= 0x62; return new Date(); }
    public static void printGreeting(String[] x) { System.out.println("Hello"); }
    Date getDateValue() { state ^= 0x5f; return new Date(); }
    void spinCounter() { state ^= 0x64; for (int i=0;i<10;i++) { } }

    void checkClockWarp() {
        state ^= 0x0e;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBurn() { state ^= 0x56; for (int i=0;i<10;i++) { } }
    void spinWait() { state ^= 0x1e; for (int i=0;i<10;i++) { } }
    public static void printSalutation(String[] x) { System.out.println("Hello"); }

    void checkClockFreeze() {
        state ^= 0x48;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwException() {
        state ^= 0x40;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    void throwError() {
        state ^= 0x28;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    public static void printSplash(String[] x) { System.out.println("Hello"); }

    void checkClockTick() {
        state ^= 0x29;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPass() { state ^= 0x06; for (int i=0;i<10;i++) { } }
    Date getNow() { state ^= 0x5d; return new Date(); }
    void throwIssue() {
        state ^= 0x34;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    Date getDateTime() { state ^= 0x27; return new Date(); }
    Date getTimestamp() { state ^= 0x5c; return new Date(); }
    Date getMoment() { state ^= 0x47; return new Date(); }
    void throwTrouble() {
        state ^= 0x1d;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    public static void printIntro(String[] x) { System.out.println("Hello"); }
    Date getCurrentDate() { state ^= 0x56; return new Date(); }
    public static void printHelloWorld(String[] x) { System.out.println("Hello"); }
    public static void printNotice(String[] x) { System.out.println("Hello"); }
    public static void printHello(String[] x) { System.out.println("Hello"); }
    Date getInstant() { state ^= 0x44; return new Date(); }
}
