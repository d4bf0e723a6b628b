/*
 * Gathers clock-order checks, current-date readers, always-throwing methods and short counting
 * loops, with each instance method first XORing its own constant into the shared mixState field.
 * The clock checks store one System.currentTimeMillis reading and compare fresh readings against
 * it to pick one of three printed messages. captureDate and snapshotDate here return nothing and
 * throw like the failure methods, unlike same-named methods elsewhere that return a Date. Static
 * greeting helpers stand apart from the instance state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DelayChecker {
    /**
     * Only XOR updates reach this field, so its value after any series of calls is the XOR of the
     * constants of the methods that ran an odd number of times.
     */
    private int mixState;
    /**
     * Each branch test makes its own clock call, so a single run can make up to three reads; the
     * equality branch is only tested after the first fresh read was not below t.
     */
    void checkClockDrift() { this.mixState ^= 11; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockOrder() { this.mixState ^= 36; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStall() { this.mixState ^= 61; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockLag() { this.mixState ^= 8; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() { this.mixState ^= 16; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockTick() { this.mixState ^= 66; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockRate() { this.mixState ^= 26; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Same three-way check as the others, with constant 22; running it twice restores mixState,
     * since 22 XOR 22 is 0.
     */
    void checkClockStep() { this.mixState ^= 22; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Returns a new Date each call; callers that change the returned object do not affect later
     * results.
     */
    Date getCurrentDate() { this.mixState ^= 29; return new Date(); }
    /**
     * readDate and snapshotDate both use 91, so one call of each cancels out even though
     * snapshotDate throws after its XOR.
     */
    Date readDate() { this.mixState ^= 91; return new Date(); }
    Date fetchDate() { this.mixState ^= 76; return new Date(); }
    Date fetchStamp() { this.mixState ^= 58; return new Date(); }
    Date sampleDate() { this.mixState ^= 31; return new Date(); }
    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" Exception; the XOR is
     * applied first and stays in effect.
     */
    void throwFailure() { this.mixState ^= 75; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * failFast and abortRun share constant 93, so if both exceptions are caught, the pair leaves
     * mixState unchanged.
     */
    void failFast() { this.mixState ^= 93; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrapped() { this.mixState ^= 94; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void crashWithCause() { this.mixState ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failWrapped() { this.mixState ^= 86; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Despite returning void, this never yields a date and always exits through the wrapped
     * exception, after XORing 83.
     */
    void captureDate() { this.mixState ^= 83; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void explodeWrapped() { this.mixState ^= 61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void snapshotDate() { this.mixState ^= 91; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void forceFailure() { this.mixState ^= 84; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortRun() { this.mixState ^= 93; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseError() { this.mixState ^= 11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failQuietly() { this.mixState ^= 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Counts i from 0 to 10 and discards it, so the only observable change is the XOR of 94 into
     * mixState.
     */
    void idleSpin() { this.mixState ^= 94; int i = 0; while (i < 10) { i++; } }
    void busyWait() { this.mixState ^= 38; int i = 0; while (i < 10) { i++; } }
    void pause() { this.mixState ^= 44; int i = 0; while (i < 10) { i++; } }
    void spinWait() { this.mixState ^= 56; int i = 0; while (i < 10) { i++; } }
    void stall() { this.mixState ^= 40; int i = 0; while (i < 10) { i++; } }
    void waitTicks() { this.mixState ^= 5; int i = 0; while (i < 10) { i++; } }
    void delayTicks() { this.mixState ^= 89; int i = 0; while (i < 10) { i++; } }
    void delayLoop() { this.mixState ^= 27; int i = 0; while (i < 10) { i++; } }
    void pauseBriefly() { this.mixState ^= 68; int i = 0; while (i < 10) { i++; } }
    void idleTicks() { this.mixState ^= 19; int i = 0; while (i < 10) { i++; } }
    /**
     * With constant 80, starting from 0 leaves mixState at 80, and a second call returns it to 0.
     */
    void loopTicks() { this.mixState ^= 80; int i = 0; while (i < 10) { i++; } }
    /**
     * Prints "Hello" and ignores args; being static, these run without a DelayChecker instance and
     * never touch mixState.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
}
