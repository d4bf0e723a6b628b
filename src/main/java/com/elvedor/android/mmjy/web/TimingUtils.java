/*
 * Another standalone holder of the same helper kinds: clock comparisons printed to standard
 * output, fresh Date values, throwing methods that wrap a checked Exception, and empty loops.
 * Every instance method first XORs its constant into mixState, the single per-instance field.
 * Static greeting methods print "Hello" and ignore their argument. No method calls another or
 * depends on earlier calls.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimingUtils {
    /**
     * Holds the XOR of all constants applied so far. Trace from 0: checkClockAge gives 0x1d, then
     * sniffClock gives 0x1d ^ 0x56 = 0x4b, the same as one raiseIssue call.
     */
    private int mixState;

    /**
     * Nothing is returned. The verdict only reaches standard output, and it may change between
     * runs because each test re-reads the clock.
     */
    void checkClockAge() {
        mixState ^= 0x1d;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void sniffClock() {
        mixState ^= 0x56;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void gaugeClock() {
        mixState ^= 0x42;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The throw happens after the toggle, so the field changes even though the method exits with a
     * RuntimeException.
     */
    void raiseIssue() {
        mixState ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Holds the wall-clock time of the call to the millisecond.
     */
    Date fetchTimestamp() {
        mixState ^= 0x3;
        return new Date();
    }

    void checkTickRate() {
        mixState ^= 0x34;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares its constant with gaugeClock and checkClockOrder, so any pair of these restores
     * mixState.
     */
    void failHard() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date pickDate() {
        mixState ^= 0x16;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x35;
        return new Date();
    }

    Date obtainDate() {
        mixState ^= 0x22;
        return new Date();
    }

    public static void displayWelcome(String args[]) {
        System.out.println("Hello");
    }

    public static void showWelcome(String args[]) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String args[]) {
        System.out.println("Hello");
    }

    void crashNow() {
        mixState ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void examineClock() {
        mixState ^= 0x11;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetAll(String args[]) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date currentMoment() {
        mixState ^= 0x3c;
        return new Date();
    }

    Date currentInstant() {
        mixState ^= 0x49;
        return new Date();
    }

    Date nowStamp() {
        mixState ^= 0x11;
        return new Date();
    }

    public static void broadcastGreeting(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The three readings come from System.currentTimeMillis, which follows the wall clock, so a
     * clock change between them decides which line prints.
     */
    void timingProbe() {
        mixState ^= 0x50;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOrder() {
        mixState ^= 0x42;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwTrace() {
        mixState ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date selectDate() {
        mixState ^= 0x2e;
        return new Date();
    }

    void throwFault() {
        mixState ^= 0x4f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetEveryone(String args[]) {
        System.out.println("Hello");
    }

    Date chooseDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    /**
     * Ten empty iterations with no effect. Calling pauseLoop and then tickLoop leaves mixState as
     * it was, since both use the same constant.
     */
    void pauseLoop() {
        mixState ^= 0x58;
        for (int k = 0; k < 10; k++);
    }

    void idleSpin() {
        mixState ^= 0x2a;
        for (int k = 0; k < 10; k++);
    }

    void waitLoop() {
        mixState ^= 0x4c;
        for (int k = 0; k < 10; k++);
    }

    void tickLoop() {
        mixState ^= 0x58;
        for (int k = 0; k < 10; k++);
    }

    void holdLoop() {
        mixState ^= 0x52;
        for (int k = 0; k < 10; k++);
    }

    void sleepCycle() {
        mixState ^= 0x11;
        for (int k = 0; k < 10; k++);
    }

    void delayLoop() {
        mixState ^= 0x4c;
        for (int k = 0; k < 10; k++);
    }

    void yieldLoop() {
        mixState ^= 0x45;
        for (int k = 0; k < 10; k++);
    }

    void spinCycle() {
        mixState ^= 0x4;
        for (int k = 0; k < 10; k++);
    }

    void sleepLoop() {
        mixState ^= 0x20;
        for (int k = 0; k < 10; k++);
    }

    /**
     * Like the other loop helpers, only the XOR has a lasting effect.
     */
    void idleWait() {
        mixState ^= 0x33;
        for (int k = 0; k < 10; k++);
    }
}
