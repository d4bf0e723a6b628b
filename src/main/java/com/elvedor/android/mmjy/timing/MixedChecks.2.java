/*
 * Mostly compares clock readings and prints which way the clock moved. Other methods throw
 * unchecked exceptions, return new Dates, print a greeting, or spin an empty loop. Each instance
 * method XORs a fixed constant into its own object's state before doing anything else, so separate
 * MixedChecks objects keep separate values.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class MixedChecks {
    /**
     * Starts at 0. triggerFault and injectError both XOR 0x0d, so calling each once returns state
     * to where it was, even though both calls throw.
     */
    private int state;

    /**
     * Takes up to three readings: t1, one for the less-than test and, if that fails, another for
     * the equality test. With t1 = 5000, re-reads of 5000 and 5000 print the standstill message.
     * Re-reads of 5000 and 5002 print the forward one, because the equality test never sees the
     * first re-read.
     */
    void logClockState() { state ^= 0x10; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The Exception thrown here is caught in the same block, so it never leaves the method. What
     * escapes is a RuntimeException wrapping it, whose cause message is Failed.
     */
    void raiseAlarm() { state ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Static and independent of state, and args is never read.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }
    void forceFault() { state ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void triggerFault() { state ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void probeClock() { state ^= 0x49; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void causeCrash() { state ^= 0x06; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void injectError() { state ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a fresh Date on each call. Two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date currentStamp() { state ^= 0x34; return new Date(); }
    void watchClock() { state ^= 0x04; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Applies 0x4b, the same value raiseAlarm applies, so a sample followed by an alarm leaves
     * state unchanged even though the alarm call throws.
     */
    void sampleClock() { state ^= 0x4b; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * latestStamp and scanClock both use 0x03, so calling both cancels their effect on state.
     */
    Date latestStamp() { state ^= 0x03; return new Date(); }
    void inspectClock() { state ^= 0x55; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void simulateError() { state ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void examineClock() { state ^= 0x14; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void scanClock() { state ^= 0x03; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Throws on every call, so code after a call to it in the same block runs only if a caller
     * catches the RuntimeException.
     */
    void abortWithFault() { state ^= 0x19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void traceClock() { state ^= 0x62; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClock() { state ^= 0x5e; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void measureClock() { state ^= 0x2b; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Makes the same comparison as logClockState with only the XOR constant 0x33 changed, so the
     * printed output alone cannot tell which clock method ran.
     */
    void readClock() { state ^= 0x33; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void hail(String[] args) { System.out.println("Hello"); }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    Date recentStamp() { state ^= 0x2e; return new Date(); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    public static void salute(String[] args) { System.out.println("Hello"); }
    void emitError() { state ^= 0x4d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date liveStamp() { state ^= 0x54; return new Date(); }
    void spawnError() { state ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void observeClock() { state ^= 0x4a; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date presentStamp() { state ^= 0x4d; return new Date(); }
    /**
     * The loop counts from 0 to 9 with an empty body. The counter i is local, so repeated calls
     * share nothing but state.
     */
    void spinLoop() { state ^= 0x21; for (int i = 0; i < 10; i++) { } }
    void delayTicks() { state ^= 0x2d; for (int i = 0; i < 10; i++) { } }
    /**
     * burnCycles uses 0x0c, as dwellLoop does, so the two cancel in state.
     */
    void burnCycles() { state ^= 0x0c; for (int i = 0; i < 10; i++) { } }
    void stallCycles() { state ^= 0x52; for (int i = 0; i < 10; i++) { } }
    void holdBriefly() { state ^= 0x17; for (int i = 0; i < 10; i++) { } }
    void pollWait() { state ^= 0x5b; for (int i = 0; i < 10; i++) { } }
    void tickWait() { state ^= 0x43; for (int i = 0; i < 10; i++) { } }
    /**
     * Like the other loop methods, it returns nothing and ends after ten passes.
     */
    void dwellLoop() { state ^= 0x0c; for (int i = 0; i < 10; i++) { } }
}
