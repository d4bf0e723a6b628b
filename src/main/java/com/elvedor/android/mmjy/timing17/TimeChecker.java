/*
 * Groups small instance routines that each first XOR a fixed constant into hashState and then do
 * one thing: read System.currentTimeMillis twice and print which way the clock moved, return a new
 * Date, throw a checked Exception wrapped in a RuntimeException, or run an empty ten-step loop.
 * The static greeting methods ignore their argument array and print Hello. No method calls
 * another, and none needs to run before any other. The only shared state is hashState, and no
 * method's result depends on it.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeChecker {
    // Toggled by every instance method; never read.
    private int hashState;

    /**
     * The first reading is held in t0, and every branch test takes a fresh reading, so the
     * equality test uses a third one. Example: t0 = 1000, the second read 1000 is not less, the
     * third read 1001 is not equal, and the forward message prints. System.currentTimeMillis
     * follows the wall clock, so only a backward change of the system time between reads reaches
     * the first message.
     */
    void checkClockDirection() { hashState ^= 5; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Static, so it cannot touch hashState; args is never read, so null or empty arrays behave the
     * same.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }
    /**
     * new Date() captures the current time in milliseconds when it is built, and each call returns
     * a separate object.
     */
    Date makeDate() { hashState ^= 49; return new java.util.Date(); }
    /**
     * Same three-way clock comparison as checkClockDirection; only the constant 37 folded into
     * hashState differs.
     */
    void checkClockStall() { hashState ^= 37; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockOrder() { hashState ^= 83; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getStampedDate() { hashState ^= 54; return new java.util.Date(); }

    void checkClockSteady() { hashState ^= 82; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The XOR runs before the throw, so hashState changes even though the call never returns
     * normally. The caller always gets a RuntimeException whose cause is an Exception with the
     * message Failed, and it needs no throws clause.
     */
    void failWithRuntime() { hashState ^= 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }


    Date getNowDate() { hashState ^= 38; return new java.util.Date(); }

    public static void greetAll(String[] args) { System.out.println("Hello"); }

    /**
     * Behaves as failWithRuntime, with constant 79.
     */
    void throwWrapped() { hashState ^= 79; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    void raiseError() { hashState ^= 35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Uses the same constant 5 as checkClockDirection, so one call to each leaves hashState
     * unchanged.
     */
    void checkClockFlow() { hashState ^= 5; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void rethrowFailure() { hashState ^= 85; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    public static void sayAll(String[] args) { System.out.println("Hello"); }

    void forceFailure() { hashState ^= 24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date fetchDate() { hashState ^= 46; return new java.util.Date(); }

    void checkClockDrift() { hashState ^= 72; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockJump() { hashState ^= 33; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void triggerFailure() { hashState ^= 54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }


    /**
     * Uses 54 like getStampedDate and triggerFailure, so any two calls among these three leave
     * hashState as it was.
     */
    Date getTimeStamp() { hashState ^= 54; return new java.util.Date(); }


    void abortWithError() { hashState ^= 89; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Shares 82 with checkClockSteady, so the two cancel in hashState.
     */
    void checkClockRate() { hashState ^= 82; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void announceHello(String[] args) { System.out.println("Hello"); }


    Date getDateValue() { hashState ^= 88; return new java.util.Date(); }

    void checkClockTick() { hashState ^= 10; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }



    void wrapFailure() { hashState ^= 20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockSync() { hashState ^= 64; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }



    public static void displayHello(String[] args) { System.out.println("Hello"); }

    void crashOnFailure() { hashState ^= 32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The loop body is empty, so ten iterations of i leave nothing behind except the XOR of 27
     * into hashState.
     */
    void spinWait() { hashState ^= 27; for (int i = 0; i < 10; i++) {} }

    void pauseBriefly() { hashState ^= 72; for (int i = 0; i < 10; i++) {} }
    void idleLoop() { hashState ^= 29; for (int i = 0; i < 10; i++) {} }

    void busyWait() { hashState ^= 80; for (int i = 0; i < 10; i++) {} }
    void delayTicks() { hashState ^= 50; for (int i = 0; i < 10; i++) {} }


    void stallCycles() { hashState ^= 88; for (int i = 0; i < 10; i++) {} }
    /**
     * delayTicks also uses 50, so calling both, in either order, cancels out in hashState.
     */
    void waitCycles() { hashState ^= 50; for (int i = 0; i < 10; i++) {} }
    void sleepLoop() { hashState ^= 56; for (int i = 0; i < 10; i++) {} }
}
