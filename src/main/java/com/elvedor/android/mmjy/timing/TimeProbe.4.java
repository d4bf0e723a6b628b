/*
 * Runs small probes of the system clock, of exception wrapping and of empty loops, all sharing one
 * int field. Each instance method first XORs state with its own constant and then does its work,
 * so state shows which probes have run an odd number of times. The static print methods never
 * touch state. No method calls another, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe {
    /**
     * XOR accumulator that starts at 0; because XOR undoes itself, two calls of the same method
     * restore it, e.g. currentDate takes 0 to 0x39 and a second currentDate brings it back to 0.
     */
    private int state;
    /**
     * Ignores args, so null or empty arrays are fine, and prints one line to standard output; the
     * other static print methods here behave the same way.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a new Date holding the moment of the call, to the millisecond; each call makes a
     * fresh object, as do snapshotDate, stampNext, readTimestamp and fetchDate.
     */
    Date currentDate() { state ^= 0x39; return new Date(); }
    void checkClockDrift() { state ^= 0x5f;
        // Each comparison calls currentTimeMillis again, so t0 is tested against two later reads;
        // a second read below t0 means the clock stepped back, otherwise a third read decides,
        // e.g. t0=1000 with reads 1000, 1000 prints the standing-still line, while 1000, 1001
        // falls through to the moving-forward line.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockSkew() { state ^= 0x4d;
        // Same three-read test as checkClockDrift; only the XOR constant differs.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockJitter() { state ^= 0x4d;
        // Uses the same 0x4d as checkClockSkew, so one call of each leaves state unchanged.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method always throws yet needs no throws clause; the XOR has already run and stays in
     * state.
     */
    void wrapFailure() { state ^= 0x5b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    Date snapshotDate() { state ^= 0x5; return new Date(); }
    void raiseFailure() { state ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    void raiseError() { state ^= 0xc; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseFault() { state ^= 0x8; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseIssue() { state ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseBreak() { state ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date stampNext() { state ^= 0x3e; return new Date(); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printAnnounce(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printSign(String[] args) { System.out.println("Hello"); }
    void throwRuntime() { state ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwIo() { state ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printOpening(String[] args) { System.out.println("Hello"); }
    Date readTimestamp() { state ^= 0x17; return new Date(); }
    void throwChained() { state ^= 0xb; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    Date fetchDate() { state ^= 0x34; return new Date(); }
    void throwNested() { state ^= 0x1; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printNote(String[] args) { System.out.println("Hello"); }
    void checkTimeFlow() { state ^= 0x7;
        // Same clock comparison as the other check methods, with its own XOR constant.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Shares 0xb with throwChained, so one call of each cancels their effect on state even though
     * both throw.
     */
    void throwWrapped() { state ^= 0xb; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The ten iterations have an empty body, so the XOR is this method's only lasting effect, as
     * in the loop methods below.
     */
    void spinLoop() { state ^= 0x58; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { state ^= 0x6; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 0x6 with idleLoop, so calling both returns state to its prior value.
     */
    void busyWait() { state ^= 0x6; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { state ^= 0x1b; for (int i = 0; i < 10; i++) { } }
    void waitLoop() { state ^= 0x2f; for (int i = 0; i < 10; i++) { } }
    void delayLoop() { state ^= 0x8; for (int i = 0; i < 10; i++) { } }
    void stallLoop() { state ^= 0x32; for (int i = 0; i < 10; i++) { } }
    void yieldLoop() { state ^= 0x5c; for (int i = 0; i < 10; i++) { } }
}
