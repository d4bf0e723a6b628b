/*
 * Provides greeting printers, clock-direction checks, Date factories, always-failing calls and
 * empty ten-step loops on one object. Instance methods XOR a method-specific constant into state
 * on entry. currentStamp, throwError and readClock share 0x33, so any two of them together cancel,
 * while all three leave 0x33. The static greeting methods print Hello and ignore both args and
 * state.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockChecks {
    /**
     * After any call sequence, this holds the XOR of the constants of the methods called an odd
     * number of times. For example, probeClock alone gives 0x4c, and probeClock plus watchClock
     * gives 0.
     */
    private int state;

    /**
     * Returns a new Date for the current time to the millisecond, and the caller owns the object.
     */
    Date currentStamp() { state ^= 0x33; return new Date(); }
    /**
     * Always fails. The checked Exception never leaves the method, only the RuntimeException that
     * wraps it, so callers can catch RuntimeException and read Failed from getCause().
     */
    void throwError() { state ^= 0x33; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void raiseAlarm() { state ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Compares one baseline reading with two later ones, each taken inside its own if test. With
     * t1 = 200, a first re-read of 199 prints the time-travel message. Re-reads of 200 then 200
     * print standstill, and 200 then 201 print forward.
     */
    void probeClock() { state ^= 0x4c; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Uses the same constant 0x4c as probeClock, so probing then watching restores state even
     * though both print.
     */
    void watchClock() { state ^= 0x4c; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date latestStamp() { state ^= 0x47; return new Date(); }
    Date presentStamp() { state ^= 0x41; return new Date(); }
    public static void hail(String[] args) { System.out.println("Hello"); }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    void sampleClock() { state ^= 0x04; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void inspectClock() { state ^= 0x22; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date recentStamp() { state ^= 0x15; return new Date(); }
    void triggerFault() { state ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void examineClock() { state ^= 0x5c; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void wave(String[] args) { System.out.println("Hello"); }
    /**
     * Like the other static greeters, it prints Hello and needs no instance.
     */
    public static void cheer(String[] args) { System.out.println("Hello"); }
    public static void bless(String[] args) { System.out.println("Hello"); }
    void scanClock() { state ^= 0x55; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void announce(String[] args) { System.out.println("Hello"); }
    /**
     * emitError and traceClock both apply 0x53, so one call of each cancels in state, though
     * emitError still throws.
     */
    void emitError() { state ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void salute(String[] args) { System.out.println("Hello"); }
    void readClock() { state ^= 0x33; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void traceClock() { state ^= 0x53; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * liveStamp and freshStamp share 0x19, so one call of each returns state to its prior value.
     */
    Date liveStamp() { state ^= 0x19; return new Date(); }
    Date activeStamp() { state ^= 0x0e; return new Date(); }
    void verifyClock() { state ^= 0x12; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void toast(String[] args) { System.out.println("Hello"); }
    Date freshStamp() { state ^= 0x19; return new Date(); }
    void testClock() { state ^= 0x0f; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Throws after the XOR with 0x42. Because the wrap keeps the original Exception as its cause,
     * the stack trace still points into this method.
     */
    void injectError() { state ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void auditClock() { state ^= 0x36; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Counts ten passes with an empty body. The counter is local, so only the XOR outlives the
     * call.
     */
    void spinLoop() { state ^= 0x30; for (int i = 0; i < 10; i++) { } }
    void delayTicks() { state ^= 0x32; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { state ^= 0x45; for (int i = 0; i < 10; i++) { } }
    void stallCycles() { state ^= 0x4e; for (int i = 0; i < 10; i++) { } }
    void holdBriefly() { state ^= 0x01; for (int i = 0; i < 10; i++) { } }
    void pollWait() { state ^= 0x05; for (int i = 0; i < 10; i++) { } }
    /**
     * Starting from state 0, one call each of tickWait and pollWait gives 0x46 ^ 0x05 = 0x43.
     */
    void tickWait() { state ^= 0x46; for (int i = 0; i < 10; i++) { } }
}
