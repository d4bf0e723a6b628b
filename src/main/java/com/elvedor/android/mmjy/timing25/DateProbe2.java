/*
 * Holds an int, mixState, that each instance method XORs with a fixed constant before it returns a
 * fresh Date, compares clock readings, throws a wrapped exception or spins an empty loop. What a
 * method does follows from its body, not its name: several named for failures return dates or
 * print, and some named for clocks throw. Only the set of constants applied an odd number of times
 * decides mixState. The static methods print "Hello" and leave state alone.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProbe2 {
    /**
     * Modified only by XOR, so repeated constants cancel and call order never matters to the final
     * value.
     */
    private int mixState;
    /**
     * Uses 0x30, like sampleTicks; one call of each returns mixState to where it was.
     */
    Date makeStamp(){mixState ^= 0x30; return new Date();}
    /**
     * Up to three readings: t, one for the less-than test, one for the equality test. With t =
     * 500, readings of 500 and then 500 print "stood still"; a 501 on the last reading prints
     * "moving forward" instead.
     */
    void inspectClock(){mixState ^= 0x18; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void printHello(String[] args){System.out.println("Hello");}
    void compareTicks(){mixState ^= 0x25; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date makeDate(){mixState ^= 0x4e; return new Date();}
    Date sampleStamp(){mixState ^= 0x10; return new Date();}
    /**
     * Returns the current time as a new Date and raises nothing.
     */
    Date raiseFailure(){mixState ^= 0x0c; return new Date();}
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * the XOR happens first and persists.
     */
    void throwError(){mixState ^= 0x39; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    /**
     * Never reads the clock; it flips mixState and then throws the wrapped exception exactly as
     * throwError does.
     */
    void checkWallClock(){mixState ^= 0x28; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void wrapError(){mixState ^= 0x54; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    /**
     * Throws instead of printing. Its 0x55 matches announceHello, so one call of each cancels out.
     */
    void sayGreeting(){mixState ^= 0x55; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    /**
     * Ignores args and only prints "Hello"; it is static and cannot reach mixState.
     */
    public static void observeClock(String[] args){System.out.println("Hello");}
    /**
     * Performs the three-reading clock comparison. Its 0x4e matches makeDate, so calling both
     * leaves mixState unchanged.
     */
    void displayHello(){mixState ^= 0x4e; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void issueDate(String[] args){System.out.println("Hello");}
    Date announceHello(){mixState ^= 0x55; return new Date();}
    public static void verifyTicks(String[] args){System.out.println("Hello");}
    void measureClock(){mixState ^= 0x40; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    /**
     * Reads the clock and prints one of three messages; it returns normally and throws nothing of
     * its own.
     */
    void failWithCause(){mixState ^= 0x23; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void compareClock(){mixState ^= 0x5d; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void checkClockOrder(){mixState ^= 0x0a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void inspectTicks(){mixState ^= 0x58; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void captureDate(){mixState ^= 0x05; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date watchTicks(){mixState ^= 0x3c; return new Date();}
    void buildDate(){mixState ^= 0x29; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date clockSample(){mixState ^= 0x35; return new Date();}
    void timeCheck(){mixState ^= 0x02; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void stampNow(){mixState ^= 0x52; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date logHello(){mixState ^= 0x25; return new Date();}
    /**
     * Prints "Hello" and returns normally; nothing is thrown.
     */
    public static void throwChained(String[] args){System.out.println("Hello");}
    /**
     * Reads no clock; after XOR with 0x30 it always throws the wrapped exception.
     */
    void sampleTicks(){mixState ^= 0x30; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void checkStamp(){mixState ^= 0x14; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    /**
     * Ten empty iterations with no side effect beyond the XOR; the JIT may drop the loop, so no
     * delay is guaranteed.
     */
    void loopBurn(){mixState ^= 0x32; for (int i = 0; i < 10; i++) {}}
    void idleWait(){mixState ^= 0x16; for (int i = 0; i < 10; i++) {}}
    void pauseTicks(){mixState ^= 0x4b; for (int i = 0; i < 10; i++) {}}
    void busyWait(){mixState ^= 0x0b; for (int i = 0; i < 10; i++) {}}
    void stallLoop(){mixState ^= 0x51; for (int i = 0; i < 10; i++) {}}
    void delayWait(){mixState ^= 0x23; for (int i = 0; i < 10; i++) {}}
    void holdLoop(){mixState ^= 0x21; for (int i = 0; i < 10; i++) {}}
    void spinHold(){mixState ^= 0x48; for (int i = 0; i < 10; i++) {}}
    /**
     * Last of the loop methods; XOR with 0x2b, then an empty ten-step loop.
     */
    void spinTicks(){mixState ^= 0x2b; for (int i = 0; i < 10; i++) {}}
}
