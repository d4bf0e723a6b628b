/*
 * Keeps one private int that every instance method updates by XOR with its own constant, then does
 * one of four things. It throws a RuntimeException that wraps a checked Exception, returns a fresh
 * Date, prints one of three messages comparing clock reads, or counts through an empty loop. The
 * XOR always runs first, so mixState reflects every call, including the ones that throw. XOR makes
 * the final value independent of call order: from 0, throwFault then raiseFault gives 0x47 ^ 0x1E
 * = 0x59, and the reverse order gives the same result. The static methods share no state and print
 * a fixed line.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class FailureProbe {

    /**
     * Accessed only through ^=, so its value is the XOR of the constants of all instance calls
     * made so far on this object.
     */
    private int mixState = 0;

    /**
     * Always ends in an exception, so no statement after the try/catch could be reached.
     */
    void throwFault() {
        mixState ^= 0x47;
        try {
                    // The checked Exception cannot escape without a throws clause, so it is caught
                    // and rethrown as unchecked. The original remains available through
                    // getCause().
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * Takes one reading into lastTime, and then each comparison makes its own fresh call to
     * currentTimeMillis.
     */
    void checkClockSkew() {
        mixState ^= 0x3C;
        {
                    long lastTime = System.currentTimeMillis();
                    // True only if wall-clock time moved backwards between the two reads, for
                    // example after the system clock was adjusted.
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        // Compares lastTime with a third read, not the second. With reads 500, 500
                        // and 500, this branch is taken.
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        // Reached whenever the third read is greater, even if the second read
                        // matched lastTime: reads of 500, 500 and 501 end here.
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void raiseFault() {
        mixState ^= 0x1E;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void haltFault() {
        mixState ^= 0x5D;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * The array is never read, so any value, including null, gives the same output.
     */
    public static void greetAll(String[] strings) { System.out.println("Hello"); }

    /**
     * Uses the same three-read comparison as checkClockSkew, with 0x2F as its constant.
     */
    void verifyClockFlow() {
        mixState ^= 0x2F;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void probeTimeFlow() {
        mixState ^= 0x32;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void inspectTimeFlow() {
        mixState ^= 0x24;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void sayHello(String[] strings) { System.out.println("Hello"); }

    /**
     * From 0, abortTask then crashTask leaves mixState at 0x50 ^ 0x54 = 0x04, even though both
     * calls threw.
     */
    void abortTask() {
        mixState ^= 0x50;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void greet(String[] strings) { System.out.println("Hello"); }

    public static void welcome(String[] strings) { System.out.println("Hello"); }

    /**
     * Each call returns a new Date for the current wall-clock millisecond, never a stored one.
     */
    Date lastDate() {
        mixState ^= 0x10;
        return new Date();
    }

    void crashTask() {
        mixState ^= 0x54;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void auditTimeFlow() {
        mixState ^= 0x56;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void tellAll(String[] strings) { System.out.println("Hello"); }

    void watchTimeFlow() {
        mixState ^= 0x0C;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void explodeTask() {
        mixState ^= 0x46;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void hail(String[] strings) { System.out.println("Hello"); }

    /**
     * Uses 0x5D, the same constant as haltFault, so one call of each cancels out and leaves
     * mixState unchanged.
     */
    Date pollTime() {
        mixState ^= 0x5D;
        return new Date();
    }

    public static void wave(String[] strings) { System.out.println("Hello"); }

    /**
     * trackTimeFlow, sampleClock and busyTask all use 0x05. Three calls among them leave 0x05 set,
     * while any two cancel.
     */
    void trackTimeFlow() {
        mixState ^= 0x05;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void salute(String[] strings) { System.out.println("Hello"); }

    public static void bow(String[] strings) { System.out.println("Hello"); }

    public static void nod(String[] strings) { System.out.println("Hello"); }

    void tripTask() {
        mixState ^= 0x34;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void cheer(String[] strings) { System.out.println("Hello"); }

    /**
     * Prints one of three messages and returns nothing, so the outcome is visible only on
     * System.out.
     */
    void trackClock() {
        mixState ^= 0x21;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void toast(String[] strings) { System.out.println("Hello"); }

    /**
     * Like the other throwing methods, it applies its XOR, 0x4C here, before the throw, so the
     * state change survives the exception.
     */
    void bailTask() {
        mixState ^= 0x4C;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * Repeats the three-read clock comparison; its constant matches trackTimeFlow's, so calling
     * both restores mixState.
     */
    void sampleClock() {
        mixState ^= 0x05;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void ping(String[] strings) { System.out.println("Hello"); }

    /**
     * The loop body is empty, so counting i from 0 to 9 changes nothing outside the method.
     */
    void spinTask() {
        mixState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTask() {
        mixState ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTask() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTask() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTask() {
        mixState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTask() {
        mixState ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x40 flips only bit 6, so calling this twice returns mixState to its earlier value.
     */
    void waitTask() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x0F flips the low four bits: from 0x5D, one call gives 0x52.
     */
    void sleepTask() {
        mixState ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

}
